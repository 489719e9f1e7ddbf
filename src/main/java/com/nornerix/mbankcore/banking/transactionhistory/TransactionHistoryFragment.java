/*
 * Collects a From/To date range, checks it, then confirms the user by MPIN or fingerprint before
 * asking the presenter for a statement. The proceed button validates the range with getDateDiff.
 * It then opens either the fingerprint dialog (dialogmPin) or the PIN dialog (dialogConfirm),
 * depending on a stored preference, and the two dialogs can hand off to each other. A successful
 * check calls presenter.getFullStatement when Constant.Statement is 1, and
 * presenter.getTransaction otherwise. The presenter then reports back through the contract
 * callbacks such as showTransactionList, showFullStatement and accessTokenFailed. The dialog
 * buttons and the fingerprint callback share the isCancelClicked flag and the current
 * CancellationSignal, so a cancelled scan never submits.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementFragment;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.TransactionResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * Implements the contract's View side; the presenter reaches it only through the interface methods
 * overridden below.
 */
public class TransactionHistoryFragment extends DialogFragment implements TransactionHistoryContract.View {

    /**
     * Bundle keys shared by all three factory methods; every payload type is stored under the same
     * DATA key.
     */
    private static final String TITLE = "title";
    private static final String DATA = "data";
    RecyclerView recyclerView;

    private TransactionHistoryContract.Presenter presenter;

    Toolbar toolbar;

    TextInputLayout tilFrom;

    EditText asFromEt;

    TextInputLayout tilTo;

    EditText asToEt;

    private MaterialDialog progressDialog;

    /**
     * Today's date, captured in onCreateView, used as the initial selection of both date pickers.
     */
    private int mYear, mMonth, mDay;


    /**
     * Result of the last getDateDiff call. An empty string means the range passed, and any other
     * text is shown to the user as a toast.
     */
    private String dateErrorMessage;

    AppCompatButton proceedbtn;

    TransactionHistoryFragment transactionHistoryFragment;
    TextInputLayout mpinLayout;
    EditText  editTxtPin;

    private DaoSession daoSession;
    /**
     * dialogmPin is the fingerprint dialog and dialogConfirm the PIN-entry dialog; each is rebuilt
     * every time its show method runs.
     */
    public Dialog dialogmPin, dialogConfirm;
    private TextView fingerprintUsePin;
    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private TextView fingerprintTitle;
    private TextView useFingerprint;
    private TextView usePinConfirm;
    private TextView cancelBtn;
    private TextView cancelButton;
    private EditText editTextEnterPin;
    /**
     * Decrypted copies of the two stored MPINs; an entered PIN is accepted if it equals either
     * one.
     */
    private String decryptedMpin, decryptedBiometricMpin;
    private String mPin;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private BiometricHelper biometricHelper;
    /**
     * Set to true when the user leaves the fingerprint dialog, so that a scan result arriving
     * later does not submit a request; set back to false when fingerprint is chosen again.
     */
    private boolean isCancelClicked = false;
    /**
     * Signal of the authentication in progress; replaced by each startAuth and cancelled by the
     * fingerprint dialog's buttons.
     */
    private CancellationSignal fingerprintCancellationSignal;
    private TmkSharedPreferences preferences;

    public TransactionHistoryFragment() {
    }


    Context context;

    /**
     * All three factories put the title and a Parcels-wrapped payload into the arguments; they
     * differ only in the payload type (history, detail or statement list).
     */
    public static TransactionHistoryFragment getInstanceof(String title, MiniTransactionListHistory history) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(history));
        fragment.setArguments(args);
        return fragment;
    }
    public static TransactionHistoryFragment getInstance(String title, MiniStatementDetail detail) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(detail));
        fragment.setArguments(args);
        return fragment;
    }


    public static TransactionHistoryFragment getInstances(String title, List<AccountStatementDtos> detail) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(DATA, Parcels.wrap(detail));
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * One listener serves both pickers. The picker's tag, set in showDatePicker, tells it which
     * field to fill, and any tag other than "FROM" fills the To field.
     */
    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based, hence the +1, so month index 2 is written as 3.
            StringBuilder formattedDate = getFormattedDate(dayOfMonth, monthOfYear + 1, year);
            if (view.getTag().equals("FROM"))
                asFromEt.setText(formattedDate);
            else
                asToEt.setText(formattedDate);
        }
    };

    /**
     * Builds year-month-day with no zero padding; getDateDiff parses this text back with the
     * yyyy-MM-dd pattern.
     */
    private StringBuilder getFormattedDate(int dayOfMonth, int monthOfYear, int year) {
        return new StringBuilder().append(year).append("-").append(monthOfYear).append("-").append(dayOfMonth);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        // Preferences and the biometric helper are created before any dialog can open, because the
        // click handlers and the fingerprint callback read them.
        preferences = new TmkSharedPreferences(getContext());
        biometricHelper = new BiometricHelper();
        transactionHistoryFragment = this;
        mpinLayout=view.findViewById(R.id.tilPIN);
        editTxtPin=view.findViewById(R.id.edittextPIN);
        proceedbtn=view.findViewById(R.id.asProceedBtn);
        context = view.getContext();

        tilFrom = view.findViewById(R.id.tilFrom);
        asFromEt = view.findViewById(R.id.asFromEt);
        tilTo = view.findViewById(R.id.tilTo);
        asToEt = view.findViewById(R.id.asToEt);
        // The To field starts at today's date, so usually only the From date must be picked.
        asToEt.setText(Utility.getCurrentDate());
        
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
        // setting visibility of MPIN layout false
         mpinLayout.setVisibility(View.GONE);

        // Proceed runs the range check first. Only a range with no error message leads to a PIN or
        // fingerprint dialog.
        proceedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // If either field is empty, no dialog opens; both fields get errors and initViews
               // attaches the watchers that clear those errors once text is entered.
               if (!asFromEt.getText().toString().isEmpty() && !asToEt.getText().toString().isEmpty()) {
                    // getDateDiff reports through dateErrorMessage instead of a return value, so
                    // that field is read right after the call.
                    getDateDiff(asFromEt.getText().toString(), asToEt.getText().toString());
                    if (!dateErrorMessage.isEmpty()) {
                        Toast.makeText(getContext(), dateErrorMessage, Toast.LENGTH_LONG).show();
                    } else {
                                // The preference picks the first dialog: the fingerprint dialog
                                // when it is set, the PIN dialog otherwise.
                                if (preferences.getFingerPrintPaymentEnableClicked()) {
                                    showUsePinOrFingerprint(getActivity());
                                    isCancelClicked = false;
                                } else {
                                    // useFingerprint and cancelButton only exist after
                                    // showUsePinDialogue has run, so the next two lines must
                                    // follow it. Hiding useFingerprint matters because its handler
                                    // reshows dialogmPin, which is built only on the fingerprint
                                    // path.
                                    showUsePinDialogue(getActivity());
                                    useFingerprint.setVisibility(View.GONE);
                                    cancelButton.setVisibility(View.VISIBLE);
                                    preferences.setFingerPrintDialog(true);
                                }
                            }
                } else {
                    asToEt.setError("Provide valid date");
                    asFromEt.setError("Provide valid date");
                    initViews();
                }

            }
        });

        // The presenter instance is not kept here; the presenter field is filled only through
        // setPresenter.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        new TransactionHistoryPresenter(this, daoSession, getContext());

        // Today's date becomes the starting selection of both pickers.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        Calendar calendarTo = Calendar.getInstance();
        calendarTo.set(Calendar.DAY_OF_MONTH, mDay + 3);
        calendarTo.set(Calendar.MONTH, mMonth);
        calendarTo.set(Calendar.YEAR, mYear);

        return view;
    }

    /**
     * The tag ("FROM" or "TO") rides on the DatePicker, so the shared listener can route the
     * chosen date.
     */
    private void showDatePicker(String tag) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, onDateSetFromListener, mYear, mMonth, mDay);
        // Future dates cannot be picked, so the To date is at most today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }



    /**
     * Failures while opening or closing the progress dialog are caught and only logged, so a
     * detached fragment does not crash.
     */
    @Override
    public void showProgress(String title, String message) {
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

    /**
     * The shown text is fixed; the message argument is not used.
     */
    @Override
    public void showSuccessSms(String message) {
        try {
            new MaterialDialog.Builder(getContext())
                    .title("Transaction list request sent")
                    .content("An SMS with transaction list request has been sent. You'll soon receive an SMS with a mini transaction list.")
                    .neutralText(R.string.ok)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void initViews() {
        asToEt.setText(Utility.getCurrentDate());
        // Resets To to today and adds watchers that set an error while a field is empty and clear
        // the error and focus once it has text.
        asToEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String toDate = asToEt.getText().toString();
                if (toDate.isEmpty()) {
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
                String fromDate = asFromEt.getText().toString();
                if (fromDate.isEmpty()) {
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
    public boolean isFormValid() {
            return true;
    }

    /**
     * On true, marks the token as expired and shows an info dialog. Closing that dialog asks the
     * host activity, which must be a BaseActivity, to show its lock screen, passing this class's
     * simple name.
     */
    @Override
    public void accessTokenFailed(boolean status) {
        if (status) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(status);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(TransactionHistoryFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    /**
     * Clears the PIN field of the main layout, not the PIN entered in dialogConfirm.
     */
    @Override
    public void clearFields() {
        editTxtPin.setText("");
        editTxtPin.setError(null);
    }

    /**
     * A null result gets an info dialog; any other result opens a TransactionResponseFragment
     * under the tag "RESPONSE".
     */
    @Override
    public void showTransactionList(MiniTransactionListHistory data) {
        if (data == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            TransactionResponseFragment transactionResponseFragment = TransactionResponseFragment.getInstance("Transaction list Request", data);
            transactionResponseFragment.show(getFragmentManager(), "RESPONSE");
        }
    }

    /**
     * A non-null list opens FullStatementFragment only while Constant.Statement is 1; in other
     * cases nothing is shown.
     */
    @Override
    public void showFullStatement(List<AccountStatementDtos> data, Details details) {
        if (data == null) {
            Utility.showInfoDialog(getContext(), "Transaction list unavailable", "No transaction list available at this moment ");
        } else {
            // Constant.Statement is global state that also decides, in both confirm paths, which
            // presenter call is made.
            if(Constant.Statement==1) {
                FullStatementFragment transactionResponseFragment = FullStatementFragment.getInstance("Transaction list Request", data,details);
                transactionResponseFragment.show(getFragmentManager(), "RESPONSE");
            }
        }
    }

    /**
     * Builds the fingerprint dialog, starts a scan right away, and wires its two buttons to cancel
     * that scan.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog can only be left through its buttons or a successful scan.
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);

        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        // The scan starts before the dialog is shown, so the callback may arrive while the dialog
        // is opening.
        enableFingerprintValidationBalanceInquiry();


        // Switching to PIN sets isCancelClicked first, so that a scan result landing after the
        // cancel is ignored by onAuthenticationSucceeded.
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isCancelClicked = true;
                if (fingerprintCancellationSignal != null) fingerprintCancellationSignal.cancel();
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });

        // Same cancel steps as above, but no PIN dialog follows, so the request is abandoned.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isCancelClicked = true;
                if (fingerprintCancellationSignal != null) fingerprintCancellationSignal.cancel();
                dialogmPin.dismiss();
            }
        });

        dialogmPin.show();
    }

    /**
     * Builds the PIN dialog; its confirm button checks the entered PIN against the decrypted
     * stored MPINs before calling the presenter.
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
        });

        // Goes back to fingerprint: clears isCancelClicked, starts a new scan, and reshows the
        // fingerprint dialog built earlier by showUsePinOrFingerprint.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
                isCancelClicked = false;
                enableFingerprintValidationBalanceInquiry();
                dialogmPin.show();
            }
        });

        // Both stored MPINs are decrypted on each confirm; decryption errors are caught and only
        // logged.
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The entered PIN is accepted if it equals either the stored MPIN or the MPIN
                // saved for biometrics.
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {

                    if (presenter.isFormValid()) {
                        // Full statement: closes the dialog, then requests the statement for
                        // Constant.Account_Number with the entered dates and PIN.
                        if(Constant.Statement==1) {
                            dialogConfirm.dismiss();
                            presenter.getFullStatement(Constant.Account_Number, asFromEt.getText().toString(), asToEt.getText().toString() , mPin);
                        }
                        else {
                            // Mini list path: makes the request, then stores the PIN and both
                            // dates in preferences.
                            presenter.getTransaction(mPin, asFromEt.getText().toString(), asToEt.getText().toString(), "1");
                            dialogConfirm.dismiss();
                            preferences.setTPIN(mPin);
                            preferences.setTFROM(asFromEt.getText().toString());
                            preferences.setTTO(asToEt.getText().toString());
                        }
                    }

                } else {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialogConfirm.show();
    }

    @Override
    public void onBackPressed() {

    }

    public void onButtonPressed() {

    }

    /**
     * Sets dateErrorMessage to empty when From is on or before To and the gap is at most 90 whole
     * days. Otherwise it sets the error text, or the parser's message if either date cannot be
     * parsed.
     */
    private void getDateDiff(String date1, String date2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long maxDuration = 90;
        dateErrorMessage = "";
        try {
            Date dateA = dateFormat.parse(date1);
            Date dateB = dateFormat.parse(date2);
            // The same date on both sides is not after, so a one-day range passes.
            if (dateA.after(dateB)) {
                dateErrorMessage = "To date should not be less than From date";
            } else {
                long diff = dateB.getTime() - dateA.getTime();
                // Whole days come from truncating milliseconds by 86,400,000. A gap of 90 days
                // passes, and 91 fails.
                long days = diff / (24 * 60 * 60 * 1000);
                if (days > maxDuration) {
                    dateErrorMessage = "Statement only available between 90 days";
                }
            }
        } catch (ParseException e) {
            dateErrorMessage = e.getMessage();
            e.printStackTrace();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Starts a fingerprint scan only on API 23 and up. Each unmet precondition (hardware,
     * permission, secure lock screen, enrolled finger) is checked in that order and shows its own
     * toast, with no scan started.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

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

                // A key is generated and the cipher initialised before each scan. When cipherInit
                // fails, no scan starts and no message is shown.
                biometricHelper.generateKey();

                if (biometricHelper.cipherInit()) {

                    // The scan is bound to BiometricHelper's static cipher, wrapped in a
                    // CryptoObject.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerprintTransactionHistory fingerprintHandler = new FingerprintTransactionHistory(getActivity());
                    fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }


    /**
     * Inner class, so its callbacks read and write the fragment's fields: dialogs, dates,
     * preferences, presenter and the cancel flag.
     */
    public class FingerprintTransactionHistory extends FingerprintManager.AuthenticationCallback {

        private Context context;

        // Constructor
        public FingerprintTransactionHistory(Context mContext) {
            context = mContext;
        }

        /**
         * Cancels any scan still running before starting a new one, so at most one scan is active.
         * The new signal is stored in the fragment field, where the dialog buttons can cancel it.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

            if (fingerprintCancellationSignal != null) fingerprintCancellationSignal.cancel();
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintCancellationSignal = cancellationSignal;
            // Flags 0 and a null handler are passed, so callbacks arrive on the main thread's
            // looper.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            update("There was an Auth Error." + errString, false);

        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        /**
         * A good scan sends the MPIN stored for biometrics, not one typed by the user, to the
         * presenter.
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);

            // The request can go on if fingerprint payment is enabled or either stored MPIN is
            // non-null.
            if(preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin()!=null || preferences.getMpinForEnableBiometric()!=null) {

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
                    // A failed decryption sets the value to null, so a user who has not enabled
                    // fingerprint is told to do so and no request is sent.
                    if (decryptedBiometricMpin == null) {
                        Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Skipped when the user has already chosen PIN or cancel in the fingerprint
                    // dialog.
                    if (!isCancelClicked) {
                        if (presenter.isFormValid()) {
                            if(Constant.Statement==1) {
                                dialogmPin.dismiss();
                                presenter.getFullStatement(Constant.Account_Number, asFromEt.getText().toString(), asToEt.getText().toString() , decryptedBiometricMpin);
                            }
                            else {
                                // Same order as the PIN path: request first, then store the PIN
                                // and the date range.
                                presenter.getTransaction(decryptedBiometricMpin, asFromEt.getText().toString(), asToEt.getText().toString(), "1");
                                    dialogmPin.dismiss();
                                    preferences.setTPIN(decryptedBiometricMpin);
                                    preferences.setTFROM(asFromEt.getText().toString());
                                    preferences.setTTO(asToEt.getText().toString());
                            }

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
