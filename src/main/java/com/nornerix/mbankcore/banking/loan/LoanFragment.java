/*
 * Runs the loan request screen: the presenter supplies the accounts, only loan-mode ones are
 * listed, and the user picks an account and a loan service before confirming. Confirmation uses
 * either a fingerprint dialog or an MPIN dialog, depending on a stored preference, and both paths
 * end in presenter.getBalance with the selected account and a PIN. The presenter field is assigned
 * only through setPresenter, so the LoanPresneter constructor must hand it back before getAccounts
 * runs. The fragment and its inner fingerprint callback share cancellationSignal, isCancelClicked
 * and the spinner selections that isValid checks.
 */
package com.nornerix.mbankcore.banking.loan;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BalanceInquiryResponseFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/**
 * Acts as the loan contract's view and as the selection listener for both spinners, which
 * onItemSelected tells apart by view id.
 */
public class LoanFragment extends Fragment implements LoanContract.View, AdapterView.OnItemSelectedListener {

    MaterialSpinner spinnerAccount, spinnerLoanOption;
    Button buttonNext;
    EditText edittextPIN;
    TextInputLayout tilPIN;
    TextView tvLoanAccNotPresent;
    private LoanContract.Presenter presenter;
    /**
     * Stays null until the account spinner reports a non-negative position, and isValid rejects
     * the request while it is null.
     */
    private AccountDetail selectedAccount;
    private MaterialDialog progressDialog;
    /**
     * Holds only the filtered loan accounts, so spinner positions index straight into this list.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    private String selectedLoanOption = null;

    /**
     * Becomes true when the user leaves the fingerprint dialog through Use PIN or Cancel, and
     * onAuthenticationSucceeded sends nothing while it is set.
     */
    private boolean isCancelClicked = false;

    private FingerprintManager fingerprintManager;
    private android.app.KeyguardManager keyguardManager;
    private TmkSharedPreferences preferences;
    private String mPin;
    /**
     * Filled by decrypting the stored MPIN each time the PIN dialog is confirmed; when decryption
     * throws, it keeps its earlier value.
     */
    private String decryptedMpin;
    private String decryptedBiometricMpin;
    private BiometricHelper biometricHelper;
    private TextView fingerprintText, fingerprintUsePin, cancelBtn;
    private ImageView fingerprintImage;
    private Dialog dialogmPin;
    private Dialog dialogConfirm;
    private EditText editTextEnterPin;
    private TextView fingerprintTitle, usePinConfirm, useFingerprint;
    /**
     * Shared with FingerPrintHandlerBalanceInquiry so at most one scan is pending, and it is
     * cancelled from the Cancel button, a new scan or view teardown.
     */
    private CancellationSignal cancellationSignal;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_loan, container, false);

        biometricHelper = new BiometricHelper();
        tvLoanAccNotPresent = root.findViewById(R.id.tvLoanAccNotPresent);
        spinnerAccount = root.findViewById(R.id.spinnerAccount);
        spinnerLoanOption = root.findViewById(R.id.spinnerLoanOption);
        tilPIN = root.findViewById(R.id.tilPIN);
        edittextPIN = root.findViewById(R.id.edittextPIN);
        buttonNext = root.findViewById(R.id.buttonNext);

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the selections through the presenter before any confirmation dialog
                // opens, so a missing account or loan option stops here.
                if (presenter.isValid()) {
                    // When fingerprint payment is enabled, the fingerprint dialog opens first;
                    // otherwise the PIN dialog opens by itself.
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    } else {
                        showUsePinDialogue(getActivity());
                        // useFingerprint is assigned inside showUsePinDialogue, so this must come
                        // after that call; the option is hidden because no scan is running on this
                        // path.
                        useFingerprint.setVisibility(View.GONE);
                        preferences.setFingerPrintDialog(true);
                    }
                }
            }
        });

        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // Built before getAccounts is called, because presenter is null until this constructor
        // calls setPresenter.
        new LoanPresneter(this, daoSession, getContext());
        // Assigned here but first read in the Next click listener, which can only run after
        // onCreateView returns.
        preferences = new TmkSharedPreferences(getContext());
        presenter.getAccounts();

        return root;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loan services come from a string array resource, and the chosen entry's text becomes
        // selectedLoanOption.
        String[] loan_services = getResources().getStringArray(R.array.spinnerLoanOption);
        //CREATING ADAPTER
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, loan_services);
        //SETTING ADAPTER
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLoanOption.setAdapter(adapter);
        //ADDING ONITEMSELECTMETHOD LISTENER
        spinnerLoanOption.setOnItemSelectedListener(this);

        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
    }

    @Override
    public void onDestroyView() {
        // Stops any pending scan so that fingerprint callbacks do not arrive after the view is
        // gone.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(LoanContract.Presenter presenter) {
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
        // Keeps the dialog reference so hideProgress can dismiss it; exceptions are printed and
        // not rethrown.
        try {
            progressDialog = Utility.showProgressDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getContext())
                .title("Loan inquiry request sent")
                .content("An SMS with loan inquiry request has been sent. You'll soon receive an SMS informing about your inquiry.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean error) {
        // Only a true flag marks the token expired, and the lock screen opens once the user
        // dismisses the info dialog, which requires the host activity to be a BaseActivity.
        if (error) {
            preferences.setTokenExpired(error);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(LoanFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Clears the previous list before filtering so repeated calls do not pile up duplicates.
        this.accountDetails.clear();
        for (AccountDetail account : accountDetails) {
            // Only LOAN-mode accounts pass; for example, three accounts with one loan account
            // leave a list of one, while none leave it empty and enableViews(false) shows the "not
            // present" text.
            if (account.getAccountMode() == AccountMode.LOAN) {
                this.accountDetails.add(account);
            }
        }
        // Enabling goes through the presenter, which calls enableViews on this fragment.
        presenter.enableViews(!this.accountDetails.isEmpty());
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is attached before the adapter so that the selection the new adapter
        // produces is recorded.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);
    }

    @Override
    public void enableViews(boolean enable) {
        // The "no loan account" message appears exactly when the controls are disabled.
        tvLoanAccNotPresent.setVisibility(enable ? View.GONE : View.VISIBLE);
        spinnerAccount.setEnabled(enable);
        edittextPIN.setEnabled(enable);
        buttonNext.setEnabled(enable);
    }

    @Override
    public void showSuccess(BalanceResponse response) {
        // Shows the response details in a dialog fragment titled for the loan request, tagged
        // "RESPONSE".
        BalanceInquiryResponseFragment
                .getInstance("Loan Request", response.getDetails())
                .show(getFragmentManager(), "RESPONSE");
    }


    @Override
    public boolean isValid() {
        // Both fields are checked without returning early, so both spinner errors can show at
        // once.
        boolean isValid = true;
        if (selectedAccount == null) {
            isValid = false;
            spinnerAccount.setError("Please select an account");
        }
        if (selectedLoanOption == null) {
            isValid = false;
            spinnerLoanOption.setError("Please select loan service");
        }
        return isValid;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinnerAccount) {
            if (i >= 0) {
                // Position 0 maps to accountDetails.get(0) because the adapter was built from this
                // same list in setUpAccounts.
                selectedAccount = accountDetails.get(i);
            } else {
                selectedAccount = null;
            }
        } else if (adapterView.getId() == R.id.spinnerLoanOption) {
            if (i >= 0) {
                selectedLoanOption = (String) spinnerLoanOption.getItemAtPosition(i);
                Log.e("LOAN OPTIONS", selectedLoanOption);
            } else {
                selectedLoanOption = null;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Opens a non-cancelable dialog and starts a fingerprint scan at once; on success the handler
     * sends the request and dismisses this dialog.
     */
    public void showUsePinOrFingerprint(final Activity activity) {

        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        // Starts the scan before the buttons are wired, so a finger can be read while the dialog
        // is opening.
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag keeps a scan that is still running from sending the request
                // while the PIN dialog, opened on top of this one, is in use.
                isCancelClicked = true;
                showUsePinDialogue(getActivity());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan is stopped here, and the flag also keeps a late success from sending
                // the request.
                isCancelClicked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                    cancellationSignal = null;
                }
                dialogmPin.dismiss();
            }
        });

        dialogmPin.show();
    }

    /**
     * Builds a new non-cancelable PIN dialog on each call and reassigns its view fields, which the
     * Next listener then reads.
     */
    public void showUsePinDialogue(final Activity activity) {

        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);

        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);

        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The typed PIN is kept in mPin and, on a match, is the value sent to
                    // getBalance.
                    mPin = editTextEnterPin.getText().toString();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The biometric MPIN is decrypted as a second accepted value; if this throws,
                    // the earlier value is kept.
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The entered PIN may match either the stored MPIN or the one saved when enabling biometrics
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
                    // Selections are checked again, and the dialog stays open if they are missing.
                    if (presenter.isValid()) {
                        presenter.getBalance(selectedAccount, mPin);
                        dialogConfirm.dismiss();
                    }
                } else {
                    // On a mismatch the dialog stays open so the user can try again.
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag so that the scan still running under the fingerprint dialog can
                // send the request, then returns to that dialog.
                isCancelClicked = false;
                dialogConfirm.dismiss();
            }
        });


        dialogConfirm.show();
    }

    /**
     * Runs four checks in order (scanner hardware, permission, secure lock screen, enrolled
     * fingerprint); the first that fails shows a toast and no scan starts, and below API 23
     * nothing happens.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void enableFingerprintValidationBalanceInquiry() {

        if (Build.VERSION.SDK_INT >= 23) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();

                // A key is generated before the cipher is initialised, and the scan starts only if
                // cipherInit returns true.
                biometricHelper.generateKey();

                if (biometricHelper.cipherInit()) {
                    // The static cipher from BiometricHelper is wrapped so the scan is tied to
                    // that key.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintHandlerBalanceInquiry helper = new FingerPrintHandlerBalanceInquiry(getActivity());
                    helper.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }

    /**
     * An inner class, so its callbacks read and write the fragment's preferences, presenter,
     * selections and cancellationSignal.
     */
    public class FingerPrintHandlerBalanceInquiry extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerPrintHandlerBalanceInquiry(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            // Cancels any earlier scan before starting a new one, so opening the dialog again
            // leaves only one scan pending.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            cancellationSignal = new CancellationSignal();
            // Passes no flags and no handler; results arrive through the callbacks below.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors, failed matches and help hints all go to update with success set to false and
            // send nothing.
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);

            // The toast appears only when all three hold: fingerprint payment not enabled and both
            // stored MPINs null; if any one is present, the biometric MPIN is decrypted.
            if (!preferences.getFingerPrintPaymentEnableClicked() && preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {

                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed decrypt leaves null, which leads to the "Enable fingerprint first!"
                    // toast below.
                    decryptedBiometricMpin = null;
                }

                // Nothing is sent once Use PIN or Cancel has set the flag, even though the scan
                // succeeded.
                if (!isCancelClicked) {
                    if (decryptedBiometricMpin == null) {
                        Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    } else if (presenter.isValid()) {
                        // The decrypted biometric MPIN takes the place of a typed PIN, and the
                        // fingerprint dialog closes only when the selections are valid.
                        presenter.getBalance(selectedAccount, decryptedBiometricMpin);
                        dialogmPin.dismiss();
                    }
                }
            }
        }

        private void update(String message, boolean success) {

        }
    }
}
