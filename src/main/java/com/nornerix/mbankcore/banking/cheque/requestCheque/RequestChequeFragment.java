/*
 * Shows a cheque-book request form, with an account and a number of leaves, and asks the user to
 * confirm with an mPIN or a fingerprint before passing the selections to RequestChequePresenter.
 * Creating the presenter in onCreateView fills the presenter field through setPresenter, and
 * onViewCreated then uses that field to fill the spinners. The confirm button opens either a
 * fingerprint dialog or a PIN dialog, depending on a stored preference. Both paths end in
 * presenter.requestCheque with the selected account number, the leaf count and a PIN. Shared
 * fields such as cancellationSignal, isCancelClicked and the two dialogs tie the dialogs, the
 * fingerprint callback and onDestroy together.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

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
import android.text.Editable;
import android.text.TextWatcher;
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
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View for RequestChequeContract and as the listener for both spinners, which it tells
 * apart by view id.
 */
public class RequestChequeFragment extends Fragment implements RequestChequeContract.View, AdapterView.OnItemSelectedListener {
    private RequestChequeContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private DaoSession daoSession;
    private AccountDetail selectedAccount;
    /**
     * Holds the text of the chosen entry from the cheque_leaves array. It is null until a leaf
     * count is picked, and the presenter later parses it as an integer.
     */
    private String selectedNoLeaves;


    MaterialSpinner spinnerAccount;
    MaterialSpinner spinnerChequeLeaves;
    TextInputLayout tilPIN;
    EditText edittextPIN;
    private String[] noOfLeaves;
    Button buttonConfirm;
    private List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * mPin holds what the user typed. The two decrypted values are the stored PINs it is compared
     * with, and the biometric one is also what a fingerprint confirmation submits.
     */
    private String mPin, decryptedMpin, decryptedBiometricMpin;
    public Dialog dialogmPin;
    public Dialog dialogConfirm;
    private EditText editTextEnterPin;
    private TextView usePinConfirm, fingerprintTitle, cancelBtn;
    private TmkSharedPreferences preferences;
    private TextView useFingerprint, fingerprintText, cancelButton, fingerprintUsePin;
    private BiometricHelper biometricHelper;
    /**
     * Set when the user leaves the fingerprint dialog by cancelling or by choosing PIN entry, so a
     * late fingerprint success does not submit. It is cleared whenever fingerprint confirmation
     * starts again.
     */
    private boolean isCancelClicked = false;
    private ImageView fingerprintImage;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    /**
     * Handle for the running fingerprint authentication. It is replaced on each start and set to
     * null once cancelled.
     */
    private CancellationSignal cancellationSignal;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_cheque, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        spinnerChequeLeaves = view.findViewById(R.id.spinnerChequeLeaves);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        preferences = new TmkSharedPreferences(getContext());
        biometricHelper = new BiometricHelper();

        buttonConfirm = view.findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs here so that a dialog only opens for a complete form. It runs
                // again just before the request is submitted.
                if (presenter.isValid()) {
                    // The stored preference picks the confirmation path: the fingerprint dialog
                    // when it is enabled, otherwise the PIN dialog with its fingerprint option
                    // hidden.
                    if (preferences.getFingerPrintPaymentEnableClicked() == true) {
                        showUsePinOrFingerprint(getActivity());
                        isCancelClicked = false;
                    } else {
                        showUsePinDialogue(getActivity());
                        // useFingerprint and cancelButton only exist after showUsePinDialogue has
                        // inflated its layout, so these calls must come after it.
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);

                        preferences.setFingerPrintDialog(true);
                    }

                }
            }
        });
        // Requires the application object to be a MoboScanApplication, which supplies the shared
        // DAO session.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // The instance is not stored here. Its constructor calls setPresenter, which fills the
        // presenter field before onViewCreated uses it.
        new RequestChequePresenter(this, daoSession, getContext());
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter forwards this call back to initViews below, which fills both spinners.
        presenter.initViews();
        Utility.applyHintTypeFaceCorrection(tilPIN, getContext());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerAccount) {
            // A negative position clears the selection, so isValid reports it as missing. Other
            // positions index straight into accountDetails or noOfLeaves, the same lists the
            // adapters were built from.
            if (position >= 0) {
                selectedAccount = accountDetails.get(position);
            } else {
                selectedAccount = null;
            }
        } else if (parent.getId() == R.id.spinnerChequeLeaves) {
            if (position >= 0)
                selectedNoLeaves = noOfLeaves[position];
            else
                selectedNoLeaves = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Builds a new non-cancelable PIN dialog on every call and rebinds editTextEnterPin,
     * usePinConfirm, useFingerprint and cancelButton to that dialog's views.
     */
    public void showUsePinDialogue(Activity context) {
        dialogConfirm = new Dialog(context);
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
            public void onClick(View view) {
                dialogConfirm.dismiss();
            }
        });
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                try {
                    // Each stored PIN is decrypted separately. If decryption throws, that field
                    // keeps its earlier value, which is still null when nothing was decrypted
                    // before.
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The typed PIN is accepted if it equals either stored PIN. For example, if only
                // the regular PIN is stored and it decrypts to 1234, typing 1234 passes and any
                // other input shows the toast.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
                    // The form is validated again, and the dialog closes only once the request has
                    // been handed to the presenter.
                    if (presenter.isValid()) {
                        presenter.requestCheque(selectedAccount.getAccountNumber(), selectedNoLeaves, mPin);
                        dialogConfirm.dismiss();
                    }
                } else {
                    Toast.makeText(context, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // This button stays visible only when the dialog was opened from the fingerprint dialog's
        // use-PIN option, because the other path hides it. It restarts authentication and shows
        // that existing dialogmPin again.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets the next fingerprint success submit again.
                isCancelClicked = false;
                dialogConfirm.dismiss();
                enableFingerprintValidationRequestChequeFragment();
                dialogmPin.show();
            }
        });
        dialogConfirm.show();

    }

    /**
     * Opens the fingerprint dialog and starts sensor authentication straight away. Both of the
     * dialog's buttons stop authentication and set isCancelClicked before closing it.
     */
    public void showUsePinOrFingerprint(Activity context) {
        dialogmPin = new Dialog(context);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        enableFingerprintValidationRequestChequeFragment();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before cancelling so that a success callback that still arrives does not
                // submit.
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }

        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();
    }

    @Override
    public void onDestroy() {
        // Cancels any fingerprint authentication still running before the fragment is destroyed.
        cancelFingerprintAuth();
        super.onDestroy();
    }

    private void cancelFingerprintAuth() {
        // The null check and the reset make any call after the first do nothing until a new
        // authentication starts.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void setPresenter(RequestChequeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String content) {
        // Keeps the dialog so that hideProgress can dismiss it later.
        progressDialog = Utility.showProgressDialog(getContext(), title, content);
    }

    @Override
    public void hideProgress() {
        // No dialog exists if a callback arrives before showProgress was ever called.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            // Any exception while building the dialog is printed and not rethrown.
            Utility.showInfoDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String msg) {
        new MaterialDialog.Builder(getContext())
                .title("Cheque request sent")
                .content("An SMS with cheque request has been sent. You'll soon receive an SMS informing about your request status.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void initViews() {
        // Rebuilding the list from the database on every call keeps it in the same order as the
        // adapter, which onItemSelected relies on when it looks up an account by position.
        accountDetails.clear();
        accountDetails.clear();
        for (AccountDetail accountDetail : daoSession.getAccountDetailDao().loadAll()) {
            // Loan accounts never appear in the spinner. isValid also rejects them.
            if (accountDetail.getAccountMode() != AccountMode.LOAN)
                accountDetails.add(accountDetail);
        }
        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);

        // The leaf choices come from the cheque_leaves string array and must be numeric text,
        // because the presenter parses the chosen entry with Integer.valueOf.
        noOfLeaves = getResources().getStringArray(R.array.cheque_leaves);
        ArrayAdapter<String> adapterLeaves = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, noOfLeaves);
        spinnerChequeLeaves.setAdapter(adapterLeaves);
        adapterLeaves.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChequeLeaves.setOnItemSelectedListener(this);

        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing removes any error shown on the PIN field.
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled, and false does nothing. The hosting activity must be a
        // BaseActivity. The lock screen opens only after the user dismisses the dialog, and it is
        // tagged with this fragment's simple class name.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(RequestChequeFragment.this.getClass().getSimpleName());

                        }
                    });
        }
    }

    @Override
    public boolean isValid() {
        // Every check runs even after one fails, so each missing selection shows its error at the
        // same time.
        boolean isValid = true;
        if (selectedAccount == null) {
            isValid = false;
            spinnerAccount.setError("Please select account");
        }
        if (selectedNoLeaves == null) {
            isValid = false;
            spinnerChequeLeaves.setError("Please select number of cheque leaves");
        }

        // A loan account is rejected with a toast rather than a field error.
        if (selectedAccount != null && selectedAccount.getAccountMode() == AccountMode.LOAN) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void showSuccessMsg(String message) {
        // Shows the server's message in a ResponseFragment added under the tag RESPONSE.
        ResponseFragment.getInstance("Cheque book request", message).show(getFragmentManager(), "RESPONSE");

    }

    @Override
    public void clearFields() {
        // This is called after both success and failure, so the form is reset after every
        // completed request.
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
        spinnerChequeLeaves.setSelection(0);
        spinnerChequeLeaves.setError(null);
        edittextPIN.setText("");
        edittextPIN.setError(null);
    }

    public void enableFingerprintValidationRequestChequeFragment() {
        // FingerprintManager exists only from API 23, so older devices never start fingerprint
        // authentication.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get an instance of KeyguardManager and FingerprintManager//
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            try {
                // Authentication starts only when the device has a sensor, the permission is
                // granted, a secure lock screen is set and at least one fingerprint is enrolled.
                // Otherwise nothing starts, and the dialog waits for its buttons.
                if (fingerprintManager.isHardwareDetected()
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                        && keyguardManager.isKeyguardSecure() && fingerprintManager.hasEnrolledFingerprints()) {
                    // Generate Key
                    biometricHelper.generateKey();

                    // Initialize cipher
                    if (biometricHelper.cipherInit()) {
                        // Takes the cipher prepared by cipherInit from BiometricHelper's static
                        // field and binds it to the sensor request.
                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);

                        FingerPrintHandlerChequeFragment helper = new FingerPrintHandlerChequeFragment(getActivity());
                        helper.startAuth(fingerprintManager, cryptoObject);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    // Fingerprint authentication callback that submits the cheque request on success
    public class FingerPrintHandlerChequeFragment extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerPrintHandlerChequeFragment(Context mContext) {
            context = mContext;
        }

        /**
         * Cancels any earlier authentication first, so only the newest one holds
         * cancellationSignal and can be stopped later.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            cancelFingerprintAuth();
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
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
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);
            // Goes ahead if fingerprint payment is enabled or either PIN is stored. A request
            // still needs the biometric PIN to decrypt.
            if (preferences.getFingerPrintPaymentEnableClicked() == true || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null) {
                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    decryptedBiometricMpin = null;
                }
                // Without a decrypted biometric PIN there is nothing to submit, so the user is
                // told to enable fingerprint and no request is sent.
                if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A success that arrives after the user cancelled or switched to PIN entry is
                // ignored.
                if (!isCancelClicked) {
                    if (presenter.isValid()) {
                        // Submits the stored biometric PIN, not anything typed, and then closes
                        // the fingerprint dialog.
                        presenter.requestCheque(selectedAccount.getAccountNumber(), selectedNoLeaves, decryptedBiometricMpin);
                        dialogmPin.dismiss();
                    }
                }
            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }
        }

        private void update(String message, boolean success) {
        }
    }
}
