/*
 * Runs the lock screen as a plain fragment inside an activity and, on unlock, finishes that
 * activity with RESULT_OK. onCreate builds a LockScreenPresenter that registers itself through
 * setPresenter. The login button sends the typed mpin and the stored device ID to
 * presenter.getToken. The fingerprint icon or its message opens a dialog that, when allowed,
 * authenticates with FingerprintManager, decrypts the stored biometric mpin and sends it the same
 * way. Errors appear in an info dialog, and each new scan cancels the previous scan's signal
 * first.
 */
package com.nornerix.mbankcore.lockScreen;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

public class LockScreenFragment extends Fragment implements LockScreenContract.View {

    EditText passwordEt;
    Button loginBtn;


    private ImageView fingerprintIcon;
    private TextView fingerPrintMessage;
    private TextView fingerprintCancel;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private BiometricHelper biometricHelper;
    private ImageView fingerprintIconVerify;
    /**
     * Set only after a fingerprint match, from the AES-decrypted biometric mpin, and passed
     * straight to getToken.
     */
    private String decryptedBiometricMpin;
    /**
     * True after the fingerprint dialog's cancel button is tapped and reset by each new tap on the
     * icon or message. A late success callback reads it before requesting a token.
     */
    private boolean isCancelClicked = false;
    private Dialog dialog2;
    private TextView fingerprintMessageVerify;
    private TmkSharedPreferences preferences;
    /**
     * Always holds the signal of the most recent scan. startAuth cancels it before replacing it,
     * and the cancel button cancels it to stop the pending scan.
     */
    private CancellationSignal fingerprintCancellationSignal;


    /*Impl Callback*/
    private LockScreenContract.Presenter presenter;
    private MaterialDialog progressDialog;


    public LockScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Needs the fragment to be attached, and the application to be a MoboScanApplication, to
        // reach the shared DaoSession.
        DaoSession daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();

        this.preferences = new TmkSharedPreferences(getContext());
        // the presenter registers itself through setPresenter
        new LockScreenPresenter(this, daoSession ,preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lock_screen, container, false);
        initView(view);

        biometricHelper =  new BiometricHelper();
            // FingerprintManager exists only from API 23 (M). Below that a toast is shown and the
            // fingerprint manager stays null; enableFingerprintValidationLockcreen repeats the
            // version check before using it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            }else{
                Toast.makeText(getContext() , "Fingerprint is not supported in sdk version lower than marshmello" , Toast.LENGTH_SHORT).show();
            }


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // presenter is non-null here because the constructor call in onCreate has already run
        // setPresenter.
        super.onViewCreated(view, savedInstanceState);

        /*Init Views*/
        presenter.initViews();
    }

    /**
     * Sets the presenter for this view. Since Android activities and fragments are created by
     * the system, we cannot do this using dependency injection via a constructor. Therefore the
     * presenter is injected via this method after creation.
     *
     * @param presenter the presenter
     */
    @Override
    public void setPresenter(LockScreenContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {
        // The progress dialog is kept in a field so that hideProgress can dismiss it. hideProgress
        // does nothing if no dialog was ever shown.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Unlike the dialog variant, the error is shown to the user with both title and message
        // rather than forwarded to a listener.
        Utility.showInfoDialog(getActivity(), title, message);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * Methods of Interface
     */
    @Override
    public void dismissLockScreen() {
        // RESULT_OK tells the starting activity that the lock was passed. If the activity is gone,
        // the first call throws; the catch reads getActivity() again and finishes only when it is
        // non-null.
        try {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }catch (Exception e){
            e.printStackTrace();
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }

    @Override
    public void accessTokenFailed(boolean b) {

    }

    /**
     * show the verify screen in action
     * @param password
     * @param msg
     */
    @Override
    public void showVerifyFragment(final String password, String msg) {
        // VerifyFragment opens only once the info dialog is dismissed. It receives the stored
        // username and the same password that needs verification.
        Utility.showInfoDialog(getContext(), "Verify your device" ,
                msg).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                VerifyFragment.getInstance(preferences.getUsername(), password).show(getFragmentManager(), VerifyFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public boolean isValid() {
        boolean valid = true;

        // Only empty text fails. Any non-empty input passes, and the error is shown on the field
        // itself.
        if (passwordEt.getText().toString().isEmpty()) {
            valid = false;
            passwordEt.setError("Please enter mpin");
        }
        return valid;
    }


    private void initView(View view) {
        passwordEt = view.findViewById(R.id.passwordEt);
        loginBtn = view.findViewById(R.id.loginBtn);
        fingerprintIconVerify = view.findViewById(R.id.fingerprintIconVerify);
        fingerprintMessageVerify = view.findViewById(R.id.fingerprintMessageVerify);

        // A tap records that fingerprint login was chosen and clears an earlier cancel before the
        // dialog opens. showAuthenticateDialog and the success callback read these values.
        fingerprintIconVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.setFingerPrintLoginClicked(true);
                isCancelClicked = false;
                showAuthenticateDialog(getActivity());
            }
        });

        // The message text starts the same flow as the icon, so either view opens the fingerprint
        // dialog.
        fingerprintMessageVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferences.setFingerPrintLoginClicked(true);
                isCancelClicked = false;
                showAuthenticateDialog(getActivity());
            }
        });

        // The fingerprint option becomes visible only when an mpin is stored and fingerprint login
        // was enabled. Otherwise these views keep the visibility set in the layout.
        if (!preferences.getMpin().isEmpty() && preferences.getFingerPrintLoginEnableClicked()) {
            fingerprintMessageVerify.setVisibility(View.VISIBLE);
            fingerprintIconVerify.setVisibility(View.VISIBLE);
        }

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation goes through the presenter, which can consult this view's isValid.
                // The device ID comes from preferences.
                if (presenter.isValid()) {
                    /*login action*/
                    presenter.getToken(passwordEt.getText().toString(), preferences.getRandomUniqueID());
                }
            }


        });

    }

    private void showAuthenticateDialog(FragmentActivity activity) {
        // Any exception while building or showing the dialog is printed and swallowed, so the lock
        // screen stays usable for mpin login.
        try {
            dialog2 = new Dialog(getContext());
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so neither back nor an outside touch closes it. Only the cancel
            // button does, and that button also stops the scan.
            dialog2.setCancelable(false);
            dialog2.setContentView(R.layout.dialogue_authenticate_fingerprint);
            fingerPrintMessage = dialog2.findViewById(R.id.fingerprintAuthenticateTextview);
            fingerprintCancel = dialog2.findViewById(R.id.fingerprintCancelBtn);
            fingerprintIcon = dialog2.findViewById(R.id.fingerprintIcon);


            // Scanning starts only when fingerprint login was just chosen and a non-empty mpin is
            // stored. Otherwise the dialog opens with no authentication running.
            if (preferences.getFingerPrintLoginClicked() && preferences.getMpin() != null && !preferences.getMpin().isEmpty()) {
                enableFingerprintValidationLockcreen();
            }

            fingerprintCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The flag is set before the scan is cancelled, so a success already on its
                    // way will not request a token. Clearing the preference means the next attempt
                    // needs a fresh tap.
                    isCancelClicked = true;
                    if (fingerprintCancellationSignal != null) {
                        fingerprintCancellationSignal.cancel();
                    }
                    preferences.setFingerPrintLoginClicked(false);
                    dialog2.dismiss();
                }
            });
            dialog2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @FIngerprint Implementation
     */

    public void enableFingerprintValidationLockcreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            // The checks run in this order: hardware, the USE_FINGERPRINT permission, a secure
            // keyguard, then enrolled fingerprints. The first one that fails writes its message to
            // the verify text and no scan starts. The fingerprint views are hidden only when no
            // fingerprint is enrolled.
            if (!fingerprintManager.isHardwareDetected()) {
                fingerprintMessageVerify.setText("Fingerprint Scanner not detected in Device");
            } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                fingerprintMessageVerify.setText("Permission not granted to use Fingerprint Scanner");
            } else if (!keyguardManager.isKeyguardSecure()) {
                fingerprintMessageVerify.setText("Add Lock to your Phone in Settings");
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                fingerprintMessageVerify.setText("You should add atleast 1 Fingerprint to use this Feature");
                fingerprintIconVerify.setVisibility(View.GONE);
                fingerprintMessageVerify.setVisibility(View.GONE);
            } else {
                fingerprintMessageVerify.setText(getString(R.string.place_fingerprint_msg));
                // A key is generated and the cipher initialised before every scan. If cipherInit
                // returns false, authentication is not started.
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    // The cipher is a static field of BiometricHelper, prepared by the cipherInit
                    // call just before it.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerprintHandlerLockScreen helper = new FingerprintHandlerLockScreen(getContext());
                    helper.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }



    /*support functions for fingerprint*/
    public class FingerprintHandlerLockScreen extends FingerprintManager.AuthenticationCallback {
        private final Context context;

        public FingerprintHandlerLockScreen(Context context) {
            this.context = context;
        }

        public void  startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // Cancels any earlier scan before starting a new one, so two taps never leave two
            // authentications running against the same callback state.
            if (fingerprintCancellationSignal != null) {
                fingerprintCancellationSignal.cancel();
            }
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintCancellationSignal = cancellationSignal;
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        /**
         * Errors, rejected fingers and help hints all go to update with success false and never
         * request a token.
         */
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);
            // The login is skipped only when fingerprint login is disabled and getMpin() returns
            // null. In every other case the biometric copy of the mpin is decrypted.
            if (preferences.getFingerPrintLoginEnableClicked() == false && preferences.getMpin() == null){
                Toast.makeText(context , "Enable fingerprint first!" , Toast.LENGTH_SHORT).show();
            }else{
                try {
                    // Any decryption exception prints the stack trace and returns, so no token
                    // request is made.
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Checked after decryption so that a cancel tapped during the final moments of the
                // scan still blocks the request.
                if (isCancelClicked == false){
                    // Same getToken call as the login button, with the decrypted mpin in place of
                    // the typed text.
                    presenter.getToken(decryptedBiometricMpin, preferences.getRandomUniqueID());
                }
            }
        }

        private void update(String message, boolean success) {

        }


    }

}
