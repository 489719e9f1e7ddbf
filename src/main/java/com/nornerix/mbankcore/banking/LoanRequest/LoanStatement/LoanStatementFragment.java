/*
 * Collects a loan account and a from/to date range, checks them, confirms the user with the stored
 * mPIN or a fingerprint, and then asks the presenter for the loan statement. onCreateView wires
 * the views and builds a LoanSchedulePresenter, which reports back through setUpAccounts to fill
 * the spinner with loan-mode accounts only. The Proceed button checks the inputs and opens either
 * the fingerprint dialog or the PIN dialog. Both dialogs end in presenter.getLoanStatement, whose
 * answer arrives in SetUpLoanStatement. The dialogs, the fingerprint callback and the click
 * handlers share state through selectedAccount, the two date fields, isCancelClicked and
 * cancellationSignal.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ParseException;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanSchedulePresenter;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LoanStatementFragment extends Fragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener {
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private BiometricHelper biometricHelper;
    private EditText editTextEnterPin;
    private TextView fingerprintTitle;
    DaoSession daoSession;
    private TmkSharedPreferences preferences;
    MaterialDialog progressDialog;
    MaterialSpinner spinnerAccount;
    EditText asFromEt;
    AppCompatButton proceedbtn;
    private String dateErrorMessage;
    EditText asToEt;
    RecyclerView RecycleLoanStatement;
    private int mYear;
    private int mMonth;
    private int mDay;
    private AccountDetail selectedAccount;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    private TextView cancelButton;
    public Dialog dialogConfirm;
    /**
     * mPin holds what was typed into the PIN dialog; the two decrypted values are compared with it
     * and are reused by the fingerprint callback.
     */
    private String mPin, decryptedMpin, decryptedBiometricMpin;
    public Dialog dialogmPin;
    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private TextView fingerprintUsePin;
    private TextView cancelBtn;
    private LoanScheduleContract.Presenter presenter;
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private ArrayList<LoanStatementDetail> loanStatementDetails = new ArrayList<>();
    /**
     * When true, a fingerprint success that arrives later sends no request; the cancel and use-PIN
     * buttons set it.
     */
    private boolean isCancelClicked = false;
    /**
     * Held as a field so the cancel button can stop the scan that the current
     * FingerprintLoanStatement started.
     */
    private CancellationSignal cancellationSignal;

    /**
     * One listener serves both date fields; the tag that showDatePicker puts on the DatePicker
     * decides which field gets the text.
     */
    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker reports months from zero, so the +1 turns month index 2 with day 5 of
            // year Y into the text "Y-3-5".
            StringBuilder sb = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            // Any tag other than "FROM" writes to the To field, so a picker opened with "TO" lands
            // there.
            if (view.getTag().equals("FROM")) {
                asFromEt.setText(sb);
            } else
                asToEt.setText(sb);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loan_statement, container, false);
        RecycleLoanStatement = v.findViewById(R.id.recycleLoanStatement);
        // preferences and daoSession must exist before the presenter is built further down,
        // because they are passed into its constructor.
        preferences = new TmkSharedPreferences(getContext());
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecycleLoanStatement.setLayoutManager(layoutManager);


        spinnerAccount = v.findViewById(R.id.spinnerAccount);
        asFromEt = v.findViewById(R.id.asFromEt);
        proceedbtn = v.findViewById(R.id.asProceedBtn);
        asToEt = v.findViewById(R.id.asToEt);
        // Today's year, month and day become the values each date picker shows when it opens.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, mDay + 3);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.YEAR, mYear);
        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("FROM");
            }
        });
        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("TO");
            }
        });
        // The first isLoanValid call only marks the spinner with an error, even when the dates are
        // missing; the later call is the one that decides whether a dialog opens.
        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoanValid();
                if (!asFromEt.getText().toString().isEmpty() && !asToEt.getText().toString().isEmpty()) {
                    // getDateDiff returns its result through the dateErrorMessage field, so it
                    // must run before the isEmpty check below reads that field.
                    getDateDiff(asFromEt.getText().toString(), asToEt.getText().toString());

                    if (!dateErrorMessage.isEmpty()) {
                        Toast.makeText(getContext(), dateErrorMessage, Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (isLoanValid()) {
                        // The fingerprint-payment preference picks the dialog; without it, the PIN
                        // dialog opens with its fingerprint option hidden.
                        if (preferences.getFingerPrintPaymentEnableClicked()) {
                            showUsePinOrFingerprint(getActivity());
                            // Authentication has already started inside showUsePinOrFingerprint,
                            // but its callback arrives later, so resetting the flag here still
                            // lets that success go through.
                            isCancelClicked = false;
                        } else {
                            showUsePinDialogue(getActivity());
                            // These visibility calls must come after showUsePinDialogue, because
                            // that method is what assigns useFingerprint and cancelButton.
                            useFingerprint.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.VISIBLE);
                            preferences.setFingerPrintDialog(true);
                        }
                    }
                } else {
                    asToEt.setError("Provide valid date");
                    asFromEt.setError("Provide valid date");
                    // The watchers added here remove these errors once a date is later put into
                    // either field.
                    initViews();
                }
            }
        });
        // The constructor result is not kept; presenter.getAccounts on the next line relies on the
        // presenter field having been set through setPresenter while that constructor ran.
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());
        presenter.getAccounts();

        // Created before the user can press Proceed, since
        // enableFingerprintValidationBalanceInquiry uses it to generate the key and set up the
        // cipher.
        biometricHelper = new BiometricHelper();
        return v;
    }

    private void showDatePicker(String flag) {
        // The picker opens on the date captured in onCreateView, and maxDate set to the current
        // time blocks future dates.
        DatePickerDialog tpd = new DatePickerDialog(getContext(), R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);

        tpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        tpd.getDatePicker().setTag(flag);
        tpd.show();
    }

    /**
     * Month and day are not zero-padded, but getDateDiff's yyyy-MM-dd pattern still parses values
     * such as "Y-3-5".
     */
    private StringBuilder getFormattedDate(int dayOfMonth, int monthOfYear, int year) {
        return new StringBuilder().append(year)
                .append("-").append(monthOfYear).append("-").append(dayOfMonth);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A negative position clears the selection, so isLoanValid then fails. A valid position
        // indexes accountDetails directly, so the adapter must be built from that same list in the
        // same order.
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean isValid() {
        return false;
    }


    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetail) {

        // Only a null list gives the toast; an empty but non-null list still opens the response
        // dialog.
        loanStatementDetails = loanStatementDetail;
        if (loanStatementDetails == null) {
            Toast.makeText(getActivity(), "NO Loan Statement Available", Toast.LENGTH_SHORT).show();
        } else {
            LoanStatementResposnseFragment.newInstance(loanStatementDetail).show(getFragmentManager(), "Response");
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Clearing first keeps repeated callbacks from stacking duplicate accounts; only accounts
        // whose mode is LOAN are kept.
        accountDetails.clear();
        for (AccountDetail account : accounts) {
            if (account.getAccountMode() == AccountMode.LOAN)
                accountDetails.add(account);
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        // The adapter is built from accountDetails itself, so spinner positions match the indexes
        // that onItemSelected reads.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {

    }


    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanStatementDetail) {
    }

    @Override
    public void accessTokenFailed(boolean value) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isLoanValid() {
        // Only the account selection is checked here; the date fields are checked in the Proceed
        // click handler.
        boolean valid = true;
        if (selectedAccount == null) {
            spinnerAccount.setError("Please select an account");
            valid = false;
        }
        return valid;
    }

    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // A failure while showing the dialog is printed and swallowed, and progressDialog keeps
        // whatever it held before.
        try {
            progressDialog = Utility.showProgressDialog(getContext(), title, message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // This replaces the progressDialog reference with the info dialog, and dismissing that
        // dialog starts MainActivity.
        progressDialog = Utility.showInfoDialog(getContext(), title, message);
        progressDialog.setOnDismissListener((dialog) -> {
            startActivity(new Intent(getActivity(), MainActivity.class));
        });
    }

    @Override
    public void initViews() {

        // Each watcher sets the error again when its field becomes empty, and clears both the
        // error and focus once it has text.
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asToEt.getText().toString().isEmpty()) {
                    asToEt.setError("Provide valid date");
                } else {
                    asToEt.setError(null);
                    asToEt.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        asFromEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (asFromEt.getText().toString().isEmpty()) {
                    asFromEt.setError("Provide valid date");
                } else {
                    asFromEt.setError(null);
                    asFromEt.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void clearFields() {
        // Moves the spinner back to position 0 and removes the error that isLoanValid may have
        // set.
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
    }

    /**
     * The dialog cannot be dismissed with back or an outside touch, so only its two buttons or a
     * successful scan close it. Fingerprint authentication starts right away, before the dialog is
     * shown.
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
        //fingerprint code
        enableFingerprintValidationBalanceInquiry();

        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan started for this dialog is not cancelled here; the flag stops a later
                // success from sending a request while the PIN dialog is open.
                isCancelClicked = true;
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancelClicked = true;
                // The null check covers the case where authentication never started, for example
                // when a device check failed or the API level is below 23.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();
    }

    /**
     * Each call builds a new dialog and reassigns the shared view fields, so the click handlers in
     * onCreateView then see this instance's views.
     */
    public void showUsePinDialogue(Activity activity) {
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
                                        }
        );
        // Shows the earlier fingerprint dialog again and resets the flag so its scan can send the
        // request; dialogmPin exists only if showUsePinOrFingerprint ran before.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
                isCancelClicked = false;
                dialogmPin.show();
            }
        });
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mPin = editTextEnterPin.getText().toString();
                    // If decryption throws, the exception is printed and the value left over from
                    // an earlier attempt stays in the field.
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Either stored PIN is accepted. The dates are saved to preferences before the
                // request, and the dialog closes only after the request is made.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
                    preferences.setTFROM(asFromEt.getText().toString());
                    preferences.setTTO(asToEt.getText().toString());
                    presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(), asToEt.getText().toString(), mPin);
                    dialogConfirm.dismiss();
                } else {
                    // On a mismatch the dialog stays open so the user can type again.
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialogConfirm.show();
    }

    /**
     * An empty dateErrorMessage means the range is acceptable. after() is strict, so equal From
     * and To dates pass, while From 5 and To 3 in the same month set the message.
     */
    private void getDateDiff(String sDate, String eDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        dateErrorMessage = "";
        try {
            Date fDate = format.parse(sDate);
            Date tDate = format.parse(eDate);
            if (fDate.after(tDate)) {
                dateErrorMessage = "To date should not be less than From date";
            }
        } catch (ParseException ex) {
            dateErrorMessage = ex.getMessage();
            ex.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
    }

    public void enableFingerprintValidationBalanceInquiry() {
        // Fingerprint checks run only on API 23 (M) or later; below that nothing starts, and only
        // the dialog's buttons remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            // The checks run in order, and the first one that fails shows its toast and skips
            // authentication.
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
                // generateKey must come before cipherInit, whose success fills the static
                // BiometricHelper.cipher that the CryptoObject wraps.
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerprintLoanStatement fingerprintLoanStatement = new FingerprintLoanStatement(getActivity());
                    fingerprintLoanStatement.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }

    /**
     * An inner class, so its callbacks read and write the fragment's preferences, presenter,
     * dialogs and flag fields directly.
     */
    public class FingerprintLoanStatement extends FingerprintManager.AuthenticationCallback {
        private Context context;

        // Constructor
        public FingerprintLoanStatement(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            // Any earlier scan is cancelled before a new signal replaces it, so only one
            // authentication is tied to the shared cancellationSignal field.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            cancellationSignal = new CancellationSignal();
            // Flags are 0 and the handler is null, so the framework delivers the callbacks on the
            // main looper, where touching the views is allowed.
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
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);
            // The user is turned away here only when the fingerprint setting is off and both
            // stored PINs are null.
            if (!preferences.getFingerPrintPaymentEnableClicked() && preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Forcing null on a decryption failure makes the next check stop the flow
                    // instead of sending a leftover value.
                    decryptedBiometricMpin = null;
                }
                if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isCancelClicked) {
                    // The request uses the decrypted biometric PIN, not the regular mPIN, and the
                    // dialog closes only after the request is made.
                    presenter.getLoanStatement(selectedAccount, asFromEt.getText().toString(), asToEt.getText().toString(), decryptedBiometricMpin);
                    dialogmPin.dismiss();
                }
            }
        }

        private void update(String message, boolean success) {
        }
    }
}
