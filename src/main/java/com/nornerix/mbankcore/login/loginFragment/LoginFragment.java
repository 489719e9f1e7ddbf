/*
 * Runs the login form: it checks the mobile number and mPIN locally, then asks LockScreenModel for
 * a token with the mPIN and the device's random id. The host activity must implement both
 * OnLanguageChangeListener and RegisterUserFragment.IRegisterListener, because onAttach casts the
 * context to each. The token request has three outcomes. Success saves the encrypted mPIN and
 * tells the host the user is logged in. Failure shows the server's message. A device-verification
 * answer opens VerifyFragment once its info dialog is dismissed. The language link flips the
 * stored preference and passes the matching locale to the host.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenModel;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Locale;

/**
 * Login with mobile number and mPIN: the bank's token is requested for username CLIENT_ID +
 * mobile, as the lock screen does, and stored; the host then opens the main screen. Also switches
 * the app between English and Nepali.
 */
public class LoginFragment extends Fragment {

    private EditText etMobileNumber;
    private EditText etMpin;
    private TmkSharedPreferences preferences;
    /**
     * Built in onCreate, sharing the same preferences object that login() writes the username into
     * before each token request.
     */
    private LockScreenModel model;
    private MaterialDialog progressDialog;
    /**
     * Both listeners are the host activity itself.
     */
    private OnLanguageChangeListener languageListener;
    private RegisterUserFragment.IRegisterListener loginListener;

    public interface OnLanguageChangeListener {
        void onLanguageChanged(Locale newLocale);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that lacks either interface fails here with ClassCastException, on attach rather
        // than at the first click.
        languageListener = (OnLanguageChangeListener) context;
        loginListener = (RegisterUserFragment.IRegisterListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when onCreateView reads the saved username to
        // prefill the form.
        preferences = new TmkSharedPreferences(getContext());
        model = new LockScreenModel(((MoboScanApplication) requireActivity().getApplication()).getDaoSession(), preferences);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        etMobileNumber = view.findViewById(R.id.etMobileNumber);
        etMpin = view.findViewById(R.id.etMpin);
        // Prefills the last username saved, which login() overwrites on every attempt that passes
        // validation.
        etMobileNumber.setText(preferences.getUsername());
        view.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        view.findViewById(R.id.tvChangeLanguage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is saved before the host is told, so the stored choice and the
                // announced locale agree: stored Nepali switches to en-US, otherwise to ne-NP.
                boolean nepali = !preferences.isNepaleseLanguage();
                preferences.setAppLanguage(nepali);
                languageListener.onLanguageChanged(nepali ? new Locale("ne", "NP") : new Locale("en", "US"));
            }
        });
        return view;
    }

    private void login() {
        // The mobile number is trimmed but the mPIN is not, so spaces typed in the mPIN are sent
        // as part of it.
        final String mobile = etMobileNumber.getText().toString().trim();
        final String mpin = etMpin.getText().toString();
        // Fields are checked in order; the first empty one gets an error and no request is made.
        if (TextUtils.isEmpty(mobile)) {
            etMobileNumber.setError(getString(R.string.enter_mobile_number));
            return;
        }
        if (TextUtils.isEmpty(mpin)) {
            etMpin.setError(getString(R.string.mpin_required));
            return;
        }
        // the token request sends CLIENT_ID + this username
        preferences.setUsername(mobile);
        // Kept in a field so each of the three callbacks can dismiss it.
        progressDialog = Utility.showProgressDialog(getContext(), getString(R.string.please_wait), getString(R.string.verifying_login));
        model.getToken(mpin, null, preferences.getRandomUniqueID(), new LockScreenModel.TokenCallback() {
            @Override
            public void onTokenSuccess(TokenResponse response) {
                progressDialog.dismiss();
                try {
                    // The mPIN is stored, encrypted, only after the bank accepts it; if encryption
                    // throws, the error is printed, the stored value is not updated, and login
                    // continues.
                    preferences.setMpin(AESHelper.encrypt(mpin));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loginListener.onUserLoggedIn();
            }

            @Override
            public void onTokenFailed(String msg) {
                progressDialog.dismiss();
                // isAdded guards the dialog, because getContext is null once the fragment is
                // detached.
                if (isAdded()) {
                    Utility.showInfoDialog(getContext(), "Error", msg);
                }
            }

            @Override
            public void showVerify(String txtPass, String message) {
                progressDialog.dismiss();
                if (isAdded()) {
                    // The verify dialog opens only after the user dismisses the message; it
                    // receives the entered mPIN here, whereas registration opens it with null.
                    Utility.showInfoDialog(getContext(), "Verify your device", message).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            VerifyFragment.getInstance(mobile, mpin).show(getParentFragmentManager(), VerifyFragment.class.getSimpleName());
                        }
                    });
                }
            }
        });
    }
}
