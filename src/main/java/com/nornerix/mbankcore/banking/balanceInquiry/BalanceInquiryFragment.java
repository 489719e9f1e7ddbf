/*
 * Lets the user pick a non-loan account and confirm a balance request with a fingerprint or an
 * mPin, then passes the account and PIN to the presenter. onCreateView binds the views and builds
 * a BalanceInquiryPresenter, then immediately calls presenter.getAccounts, so the presenter must
 * already have arrived through setPresenter by that point. The accounts come back through
 * setUpAccounts and fill the spinner. The Next button validates the form, then opens either the
 * fingerprint dialog or the PIN dialog, depending on a stored preference. The two dialogs can
 * switch to each other and share the isCancelClicked flag and the cancellationSignal field.
 * Results come back through updateBalance, showSuccessSms, showErrorMsg or accessTokenFailed.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BalanceInquiryResponseFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class BalanceInquiryFragment extends Fragment implements BalanceInquiryContract.View, AdapterView.OnItemSelectedListener, SmsHelper.SmsCallback {

    private static final String TAG = "BalanceInquiryFragment";

    Button buttonNext;
    MaterialSpinner spinnerAccount;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    /**
     * Raw text read from the PIN dialog; it is sent to presenter.getBalance only after it matches
     * one of the stored mPins.
     */
    private String mPin;

    private BalanceInquiryContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * Backing list for the spinner adapter, with loan accounts left out; spinner positions index
     * straight into it, so it must stay in the adapter's order.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Stays null until the spinner reports a selection; isValid rejects a null account.
     */
    private AccountDetail selectedAccount;
    private DaoSession daoSession;
    private BiometricHelper biometricHelper;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;

    private TextView fingerprintText;
    private ImageView fingerprintImage;
    private TextView fingerprintUsePin;
    private TextView cancelButton;

    private TextView fingerprintTitle;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private EditText editTextEnterPin;
    private TextView cancelBtn;
    public Dialog dialogmPin;
    public Dialog dialogConfirm;
    private TmkSharedPreferences preferences;
    /**
     * Plain-text values decrypted from the preferences. They keep their previous values when a
     * later decryption throws.
     */
    private String decryptedMpin, decryptedBiometricMpin;
    /**
     * Set true when the user leaves the fingerprint dialog, so a success callback that still
     * arrives does not start a balance request. Reset to false whenever the fingerprint path is
     * opened again.
     */
    private boolean isCancelClicked = false;
    /**
     * Holds the signal of the latest fingerprint authentication, so the fingerprint dialog's
     * buttons can stop the sensor listening.
     */
    private CancellationSignal cancellationSignal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_balance_inquiry, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        // Created here, before the click listener below can run, because both branches read
        // preferences.
        preferences = new TmkSharedPreferences(getContext());
        biometricHelper = new BiometricHelper();
        buttonNext= view.findViewById(R.id.buttonNext);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter.isValid()) {
                    // If this flag is set the fingerprint dialog opens first; otherwise the user
                    // goes straight to the PIN dialog.
                    if(preferences.getFingerPrintPaymentEnableClicked()){
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    }else{
                        showUsePinDialogue(getActivity());
                        // useFingerprint and cancelButton are only assigned inside
                        // showUsePinDialogue, so these lines must follow that call. Hiding
                        // useFingerprint keeps the user from switching to dialogmPin, which may
                        // not have been built on this path.
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }
                }
            }
        });

        // The database session is shared through the application object; the presenter and model
        // read accounts and tokens from it.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        new BalanceInquiryPresenter(this, daoSession,getContext());
        // Runs right after the presenter is constructed and depends on that constructor having set
        // presenter through setPresenter.
        presenter.getAccounts();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the PIN field and its layout exist when the presenter asks
        // for initViews.
        presenter.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(BalanceInquiryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        try {
            // Each call replaces progressDialog, so hideProgress dismisses only the most recent
            // dialog.
            progressDialog = Utility.showProgressDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Guards the case where hideProgress runs before any progress dialog was shown, for
        // example from an SMS callback.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            Utility.showInfoDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the PIN error as soon as the user types again.
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        // Only an expired token does anything here. When the flag is false, nothing is stored and
        // no dialog appears.
        if (isTokenExpired) {
            preferences.setTokenExpired(isTokenExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(BalanceInquiryFragment.this.getClass().getSimpleName());

                        }
                    });
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A negative position counts as no selection and clears selectedAccount, so isValid then
        // fails with the spinner error.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The list is cleared first so that repeated calls do not add duplicates. For example,
        // three accounts with one LOAN give a two-item spinner.
        accountDetails.clear();
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }

        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        // The listener is attached before the adapter, so the selection events fired by setting
        // the adapter reach onItemSelected.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    @Override
    public void updateBalance(BalanceResponse balanceResponse) {
        // A null response shows an info dialog instead of opening the balance dialog.
        if (balanceResponse == null) {
            Utility.showInfoDialog(getContext(), "Statement unavailable", "No statements available at this moment ");
        } else {
            BalanceInquiryResponseFragment dialog =
                    BalanceInquiryResponseFragment.getInstance("Your Balance is: ", balanceResponse.getDetails());
            dialog.show(getFragmentManager(), "RESPONSE");

        }
    }

    @Override
    public void clearFields() {
        // Resets the spinner to its first position and clears the PIN text and both error states.
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
        edittextPIN.setText("");
        edittextPIN.setError(null);
    }

    @Override
    public void showSuccessSms(String msg) {
        new MaterialDialog.Builder(getContext())
                .title("Balance request sent")
                .content("An SMS with balance request has been sent. You'll soon receive an SMS informing about your balance.")
                .neutralText(R.string.ok)
                .show();
    }


    @Override
    public boolean isValid() {
        // The loan check repeats the filter in setUpAccounts as a guard. A null account gets the
        // spinner error and returns false without reaching the toast.
        boolean valid = true;

        String pin = edittextPIN.getText().toString().trim();

        if (selectedAccount == null) {
            spinnerAccount.setError("Please select an account");
            valid = false;
        }

        if (selectedAccount != null) {
            if (selectedAccount.getAccountMode() == AccountMode.LOAN) {
                Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void onSmsSent(String msg) {
        // SMS results close any open progress dialog before showing the message.
        hideProgress();
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSmsFailed(String msg) {
        hideProgress();
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Builds a fingerprint dialog that cannot be cancelled and starts the sensor listening before
     * it is shown. Its two buttons cancel the listening and close it, and one of them switches to
     * the PIN dialog. The dialog is kept in dialogmPin so the PIN dialog can show it again.
     */
    public void showUsePinOrFingerprint(Activity activity) {

        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        // Called after the dialog's views are bound and before show, so scanning starts as soon as
        // the dialog appears.
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before the cancel call, so a success callback that still
                // comes in is ignored in onAuthenticationSucceeded.
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
            }
        });

        dialogmPin.show();
    }

    public void showUsePinDialogue(Activity activity) {
        // Each call builds a new dialog and rebinds editTextEnterPin, useFingerprint and
        // cancelButton, so these fields always point at the latest PIN dialog.
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);

        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButton = dialogConfirm.findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogConfirm.dismiss();
                isCancelClicked = false;
                // Shows the existing fingerprint dialog again, which must already have been built
                // by showUsePinOrFingerprint. A new authentication is started because the earlier
                // one was cancelled when the user left that dialog.
                dialogmPin.show();
                enableFingerprintValidationBalanceInquiry();
            }
        });

        // Compare the entered mPin with the encrypted mPins saved in the preferences
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    mPin = editTextEnterPin.getText().toString();
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    mPin = editTextEnterPin.getText().toString();
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The entry is accepted if it equals either the regular stored mPin or the one
                // saved when biometrics were enabled. For example, a stored "1234" and an entry of
                // "1234" start getBalance. A mismatch shows a toast and leaves the dialog open for
                // another try, and so does a failed presenter check.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
                    if (presenter.isValid()) {
                        presenter.getBalance(selectedAccount, mPin);
                        dialogConfirm.dismiss();
                    }
                } else {
                    Toast.makeText(activity, "MPin does not match", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogConfirm.show();
    }

    //validation for fingerprint
    public void enableFingerprintValidationBalanceInquiry() {
        // Uses the FingerprintManager API, which needs Android M or later. On older versions
        // nothing happens and the dialog opens without scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            //Check whether the device has a fingerprint sensor//
            if (!fingerprintManager.isHardwareDetected()) {
                // The checks run in order: hardware, permission, secure lock screen, then enrolled
                // fingerprints. The first one that fails shows a toast and starts no
                // authentication.
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            }
            //Check whether the user has granted your app the USE_FINGERPRINT permission//
            else if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            }

            //Check that the lock screen is secured//
            else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            }

            //Check that the user has registered at least one fingerprint//
            else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();

                //Generate the key used by the cipher of the CryptoObject
                biometricHelper.generateKey();

                //Call cipherInit method from BiometricHelper class//
                if (biometricHelper.cipherInit()) {
                    // The CryptoObject wraps the static cipher in BiometricHelper that cipherInit
                    // prepared. When cipherInit returns false, no authentication starts and the
                    // dialog stays open without the sensor listening.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintHandlerBalanceInquiry helper = new FingerPrintHandlerBalanceInquiry(getActivity());
                    helper.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }

    /**
     * An inner, non-static class, so its callbacks can reach the fragment's preferences,
     * presenter, dialogmPin, isCancelClicked and cancellationSignal.
     */
    public class FingerPrintHandlerBalanceInquiry extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerPrintHandlerBalanceInquiry(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {

            // A new signal is made for every authentication and replaces the field, so the dialog
            // buttons always cancel the latest one.
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
            update("You can now access the app.", true);
            // Rejects the fingerprint only when fingerprint payment was never enabled and both
            // stored mPins are absent. Otherwise the biometric mPin must still decrypt below.
            if (!preferences.getFingerPrintPaymentEnableClicked() && preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {

                try {
                    // A decryption failure is treated the same as a missing biometric mPin, and
                    // the method returns early with the toast.
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    decryptedBiometricMpin = null;
                }
                if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The decrypted biometric mPin is sent as the PIN. The dialog closes only when the
                // request is made; otherwise it stays open.
                if (!isCancelClicked && presenter.isValid()) {
                    presenter.getBalance(selectedAccount, decryptedBiometricMpin);
                    dialogmPin.dismiss();
                }
            }
        }

        private void update(String message, boolean success) {

        }
    }
}
