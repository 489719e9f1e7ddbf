/*
 * Collects the SMS code and sends it down one of two paths, chosen by whether a password argument
 * was given. With no password, SignUpModel verifies or resends a sign-up code, and a success hands
 * the mobile number and code, plus the hosting activity's own extras, to SetupPasswordActivity.
 * With a password, LockScreenModel repeats the token request carrying the code and the install's
 * random unique ID, and deviceCallback stores the encrypted mPIN and ends the login. Both paths
 * report refusals through showMessage, which re-enables the verify button that a click disables.
 */
package com.nornerix.mbankcore.login.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenModel;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.login.signUp.SignUpModel;
import com.nornerix.mbankcore.login.signUp.pinsetup.SetupPasswordActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;

/**
 * Asks for the OTP the bank sent by SMS. Without a password it verifies a sign-up; with the
 * mPIN it verifies this device for a login that the bank refused as coming from an unknown device,
 * repeating the token request with the OTP.
 */
public class VerifyFragment extends DialogFragment {

    /**
     * Bundle keys that getInstance writes and onCreate reads, so the values come back when the
     * fragment is recreated.
     */
    private static final String ARG_USERNAME = "username";
    private static final String ARG_PASSWORD = "password";

    private String username;
    /**
     * Null selects the sign-up path in both verify and resend; non-null selects the device path
     * and is the value saved as the mPIN once the bank accepts it.
     */
    private String password;
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;
    private EditText etOtp;
    private TextView tvVerifyError;
    private Button btnVerify;

    /**
     * @param username the mobile number
     * @param password the mPIN of a login from an unknown device, or null for a sign-up
     */
    public static VerifyFragment getInstance(String username, String password) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        args.putString(ARG_PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = requireArguments().getString(ARG_USERNAME);
        password = requireArguments().getString(ARG_PASSWORD);
        // Both are built before onCreateView, because each verify or resend creates a fresh model
        // from them.
        preferences = new TmkSharedPreferences(getContext());
        daoSession = ((MoboScanApplication) requireActivity().getApplication()).getDaoSession();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        etOtp = view.findViewById(R.id.etOtp);
        tvVerifyError = view.findViewById(R.id.tvVerifyError);
        btnVerify = view.findViewById(R.id.btnVerify);
        ((TextView) view.findViewById(R.id.tvVerifyMessage)).setText(getString(R.string.verify_code_sent, username));
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a code typed with stray spaces is sent without them and a blank
                // entry counts as empty.
                String otp = etOtp.getText().toString().trim();
                if (TextUtils.isEmpty(otp)) {
                    etOtp.setError(getString(R.string.enter_verification_code));
                } else {
                    // Stays disabled until showMessage re-enables it or a success closes the
                    // dialog, so a second tap cannot send the same code again meanwhile.
                    btnVerify.setEnabled(false);
                    tvVerifyError.setText("");
                    verify(otp);
                }
            }
        });
        view.findViewById(R.id.btnResendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the old error is cleared; resending leaves the verify button as it is.
                tvVerifyError.setText("");
                resend();
            }
        });
        return view;
    }

    private void verify(final String otp) {
        if (password == null) {
            new SignUpModel(daoSession, preferences).verifyOtp(username, otp, new SignUpModel.SignUpCallback() {
                @Override
                public void onSignUpSuccess(String message) {
                    // The answer can arrive after the dialog has left its activity, and
                    // requireActivity would then throw, so nothing is done in that case.
                    if (isAdded()) {
                        Activity activity = requireActivity();
                        Intent intent = new Intent(activity, SetupPasswordActivity.class);
                        // The host's extras go in first and the mobile and OTP after, so those two
                        // keys override any extras of the same name.
                        if (activity.getIntent().getExtras() != null) {
                            intent.putExtras(activity.getIntent().getExtras());
                        }
                        intent.putExtra(SetupPasswordActivity.EXTRA_MOBILE, username);
                        intent.putExtra(SetupPasswordActivity.EXTRA_OTP, otp);
                        startActivity(intent);
                        // The host is finished as well, so going back from SetupPasswordActivity
                        // does not return to the code screen.
                        dismiss();
                        activity.finish();
                    }
                }

                @Override
                public void onSignUpFailed(String message) {
                    showMessage(message);
                }
            });
        } else {
            // The OTP rides on the same token request as the mPIN, tied to this install by the
            // random unique ID kept in preferences.
            new LockScreenModel(daoSession, preferences).getToken(password, otp, preferences.getRandomUniqueID(), deviceCallback);
        }
    }

    private void resend() {
        if (password == null) {
            new SignUpModel(daoSession, preferences).resendOtp(username, new SignUpModel.SignUpCallback() {
                @Override
                public void onSignUpSuccess(String message) {
                    showMessage(message);
                }

                @Override
                public void onSignUpFailed(String message) {
                    showMessage(message);
                }
            });
        } else {
            // a token request without the OTP makes the bank send a new one
            new LockScreenModel(daoSession, preferences).getToken(password, null, preferences.getRandomUniqueID(), deviceCallback);
        }
    }

    /**
     * A single field so that verify and resend on the device path share the same handlers.
     */
    private final LockScreenModel.TokenCallback deviceCallback = new LockScreenModel.TokenCallback() {
        @Override
        public void onTokenSuccess(TokenResponse response) {
            try {
                // The mPIN is saved, encrypted, only once the bank has accepted it; if encryption
                // throws, the error is printed and the login still goes ahead.
                preferences.setMpin(AESHelper.encrypt(password));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isAdded()) {
                Activity activity = requireActivity();
                // The activity is captured before dismiss so it is still at hand once the fragment
                // is detached.
                dismiss();
                // A host implementing IRegisterListener carries on the login itself; any other
                // host is finished with RESULT_OK for whoever started it.
                if (activity instanceof RegisterUserFragment.IRegisterListener) {
                    ((RegisterUserFragment.IRegisterListener) activity).onUserLoggedIn();
                } else {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }

        @Override
        public void onTokenFailed(String msg) {
            showMessage(msg);
        }

        // The dialog is already asking for a code, so a further request for verification only
        // shows its message.
        @Override
        public void showVerify(String txtPass, String message) {
            showMessage(message);
        }
    };

    /**
     * Shows the bank's answer under the code field and lets the user try again.
     */
    private void showMessage(String message) {
        // tvVerifyError is null until onCreateView runs, so an answer arriving before then is not
        // shown.
        if (tvVerifyError != null) {
            tvVerifyError.setText(message);
            btnVerify.setEnabled(true);
        }
    }
}
