/*
 * Shows one loan's header details, taken from a Parcels-wrapped LoanRequestDetail in the fragment
 * arguments, together with a list of schedule entries fetched for a loan account the user picks.
 * onCreateView builds the presenter, which hands itself back through setPresenter, and asks it for
 * accounts; setUpAccounts keeps only LOAN-mode accounts for the spinner. Submit checks that an
 * account is selected, then opens a fingerprint dialog (dialogmPin) or a PIN dialog
 * (dialogConfirm), chosen by a stored preference. Both paths end in
 * presenter.getLoanScheduleDetails with the selected account and a PIN, and
 * SetUpLoanScheduleDetails rebinds the list. isCancelClicked and fingerprintCancellationSignal are
 * shared by the dialog buttons and the fingerprint callback, so a scan the user abandoned does not
 * submit.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestDetails;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as the LoanScheduleContract view the presenter drives, and as the listener for the account
 * spinner's selection events.
 */
public class LonaScheduleResponseFragment extends DialogFragment implements LoanScheduleContract.View, AdapterView.OnItemSelectedListener {
    RecyclerView recyclerViewLoanSchedule;
    /**
     * Starts empty, so onViewCreated first binds an empty list; SetUpLoanScheduleDetails replaces
     * it with the fetched rows.
     */
    ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    LoanRequestDetail loanRequestDetail;
    ArrayList<LoanRequestDetails> loanRequestDetails;

    int id_2;


    public static String PIN = "pin";
    public static String ACCOUNT_NUMBER = "account";
    /**
     * Taken from the application in onCreateView and passed only to the presenter's constructor.
     */
    DaoSession daoSession;

    /**
     * Only the spinner selection is checked; a missing account puts the error text on the spinner
     * and blocks the submit flow.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;


        if (selectedAccount == null) {
            valid = false;
            spinnerAccount.setError("Please select an account");
        }


        return valid;
    }

    @Override
    public void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail) {

    }


    @Override
    public void setPresenter(LoanScheduleContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    /**
     * The position indexes the filtered accountDetails list built in setUpAccounts; a negative
     * position clears selectedAccount so that isValid fails.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0) {
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * The field list is cleared before filtering, so repeated calls do not add duplicates; only
     * accounts whose mode is LOAN are kept, and the adapter class is borrowed from TopUpFragment.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode() == AccountMode.LOAN) {
                this.accountDetails.add(accountDetail);

            }
        }

        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is attached before the adapter is set, so a selection event raised by
        // setting the adapter still reaches onItemSelected.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    /**
     * The dialog is kept in a field so hideProgress can close it; if creating it throws, the error
     * is only printed and the field keeps its earlier value.
     */
    @Override
    public void showProgress(String title, String msg) {
        try {
            dialog = Utility.showProgressDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the loan with Parcels under the DATA key; onViewCreated unwraps it from the same key.
     */
    public static LonaScheduleResponseFragment newInstance(LoanRequestDetail loanRequestDetail) {
        LonaScheduleResponseFragment fragment = new LonaScheduleResponseFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(DATA, Parcels.wrap(loanRequestDetail));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // DialogFragment reads its style when it builds the dialog after onCreate, so the
        // full-screen, untitled theme has to be set here; the size change below runs only if a
        // dialog already exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Override
    public void hideProgress() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void showSuccessSms(String msg) {

    }


    /**
     * On dismiss of the info dialog, the PIN dialog is made cancelable again, if one has been
     * built.
     */
    @Override
    public void showErrorMsg(String title, String message) {
        progressDialog = Utility.showInfoDialog(getContext(), title, message);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialogConfirm != null) dialogConfirm.setCancelable(true);
            }
        });


    }

    /**
     * Acts only when the token is expired: it records that in preferences and, once the user
     * closes the notice, asks the host activity for the lock screen, so the host must be a
     * BaseActivity or the cast fails.
     */
    @Override
    public void accessTokenFailed(boolean tokenExpired) {
        if (tokenExpired) {
            try {
                preferences.setTokenExpired(tokenExpired);
                Utility.showInfoDialog(getContext(), "Session Expired",
                        "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        ((BaseActivity) getActivity()).showLockScreen(LonaScheduleResponseFragment.class.getSimpleName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves the spinner back to its first item and removes any error left by isValid.
     */
    @Override
    public void clearFields() {
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
    }

    /**
     * Order matters here: preferences and the views must exist before the presenter is built, and
     * the presenter field is filled by that constructor before getAccounts uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lona_schedule_response, container, false);
        recyclerViewLoanSchedule = view.findViewById(R.id.recyclerViewLoanSchedule);
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        NavText = view.findViewById(R.id.navText);

        imageButtonback = view.findViewById(R.id.imageButtonback);
        Product = view.findViewById(R.id.product);
        AccountNumber = view.findViewById(R.id.accountNumber);
        IssuedOn = view.findViewById(R.id.issuedOn);
        MaturesOn = view.findViewById(R.id.maturesOn);
        InterestType = view.findViewById(R.id.interestType);
        DisbursedAmount = view.findViewById(R.id.disbursedAmount);
        Balance = view.findViewById(R.id.balance);
        btnSubmit = view.findViewById(R.id.btnSubmit);


        // The presenter registers itself through setPresenter
        new LoanSchedulePresenter(this, daoSession, preferences, getContext());

        // The account list returns through setUpAccounts, which needs spinnerAccount to be bound
        // already.
        presenter.getAccounts();
        // Created before any click, so enableFingerprintValidationBalanceInquiry can generate its
        // key and cipher.
        biometricHelper = new BiometricHelper();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (isValid()) {

                    // The stored preference picks the flow; with it off, only the PIN dialog
                    // opens, with the fingerprint option hidden and its cancel button shown.
                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                        showUsePinOrFingerprint(getActivity());
                        // Reset after the scan has started; its callbacks arrive later on the main
                        // thread, so a cancel left over from an earlier dialog cannot suppress
                        // this scan's success.
                        isCancelClicked = false;
                    } else {


                        showUsePinDialogue(getActivity());
                        // useFingerprint and cancelButton are assigned inside showUsePinDialogue,
                        // so these calls must follow it.
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }
                }
            }
        });

        return view;
    }

    /**
     * The header, back button and empty list are set up only when the arguments carry a loan;
     * otherwise the views stay blank.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();


        if (bundle != null) {
            LoanRequestDetail loanRequestDetail = Parcels.unwrap(bundle.getParcelable(DATA));

            if (loanRequestDetail != null) {

                Product.setText(loanRequestDetail.getProduct());
                AccountNumber.setText(loanRequestDetail.getAccountNumber());
                IssuedOn.setText(loanRequestDetail.getIssuedOn());
                MaturesOn.setText(loanRequestDetail.getMaturesOn());
                InterestType.setText(loanRequestDetail.getInterestType());
                DisbursedAmount.setText(loanRequestDetail.getDisbursedAmount());
                Balance.setText(loanRequestDetail.getBalance());


                imageButtonback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back opens MainActivity as a new activity instead of dismissing this
                        // dialog.
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                });

                LoanScheduleAdapter loanScheduleAdapter = new LoanScheduleAdapter(getContext(), loanScheduleDetails);

                recyclerViewLoanSchedule.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                recyclerViewLoanSchedule.setAdapter(loanScheduleAdapter);

            }
        }
    }


    /**
     * Replaces the list and builds a new adapter on each call; the PIN dialog is dismissed here,
     * while the fingerprint path dismisses its own dialog before this returns.
     */
    @Override
    public void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails) {

        this.loanScheduleDetails = loanScheduleDetails;
        if (dialogConfirm != null) dialogConfirm.dismiss();
        LoanScheduleAdapter loanScheduleAdapter = new LoanScheduleAdapter(getContext(), loanScheduleDetails);
        recyclerViewLoanSchedule.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerViewLoanSchedule.setAdapter(loanScheduleAdapter);
    }

    @Override
    public void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {

    }


    MaterialSpinner spinnerAccount;

    private List<AccountDetail> accountDetails = new ArrayList<>();

    private AccountDetail selectedAccount;
    ImageButton imageButtonback;
    TextView NavText;
    TextView Product;
    TextView AccountNumber;
    TextView IssuedOn;
    TextView MaturesOn;
    TextView InterestType;
    TextView DisbursedAmount;
    TextView Balance;
    /**
     * Argument key shared by newInstance and onViewCreated.
     */
    private static final String DATA = "data";
    Button btnSubmit;

    private EditText editTextEnterPin;
    EditText editPin;


    private LoanScheduleContract.Presenter presenter;

    private TmkSharedPreferences preferences;
    MaterialDialog progressDialog;
    /**
     * dialogConfirm holds the PIN entry and dialogmPin the fingerprint prompt; each is rebuilt
     * every time its show method runs.
     */
    public Dialog dialogConfirm, dialogmPin;
    private TextView usePinConfirm, useFingerprint;
    private TextView fingerprintTitle;
    private String mPin;
    private String decryptedMpin;
    private ImageView fingerprintImage;
    private TextView fingerprintText;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private TextView fingerprintUsePin;
    private String decryptedBiometricMpin;
    private BiometricHelper biometricHelper;
    private TextView cancelButton, cancelBtn;
    private int mYear, mMonth, mDay;
    EditText asFromEt;
    EditText asToEt;
    private String dateErrorMessage;
    /**
     * Set by the cancel and use-PIN buttons and read in onAuthenticationSucceeded, where true
     * makes a late success do nothing.
     */
    private boolean isCancelClicked = false;
    private Dialog dialog;
    /**
     * Holds the signal of the scan in progress so either dialog button can stop it.
     */
    private CancellationSignal fingerprintCancellationSignal;



    /**
     * Receives the fingerprint result; on success it submits the request using the stored
     * biometric MPIN rather than a typed one.
     */
    public class FingerPrintLoanScheduleDetailHandler extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerPrintLoanScheduleDetailHandler(Context context) {
            this.context = context;
        }


        /**
         * The signal is stored in the outer field before authenticate runs, so
         * cancelFingerprintAuth can stop this scan; passing no handler delivers callbacks on the
         * main looper.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintCancellationSignal = cancellationSignal;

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

        /**
         * Both stored MPINs are decrypted, and a failed decryption only prints the error; the
         * request is sent with the decrypted biometric MPIN and the selected account, and the
         * fingerprint dialog is then closed.
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);

            // The toast shows only when all three settings are missing; if any one is present, the
            // code goes on to decrypt.
            if (!preferences.getFingerPrintLoginEnableClicked() && preferences.getMpin() == null && preferences.getMpinForEnableBiometric() == null) {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            } else {

                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared first so a value left by an earlier attempt cannot pass the null check
                // below.
                decryptedBiometricMpin = null;
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Nothing happens after a cancel; otherwise a missing biometric MPIN produces the
                // toast instead of a request.
                if (isCancelClicked) {
                } else if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.getLoanScheduleDetails(selectedAccount, decryptedBiometricMpin);
                    dialogmPin.dismiss();


                }
            }
        }

        private void update(String e, boolean success) {
        }


    }


    /**
     * The field is cleared after cancelling, so a second call does nothing.
     */
    private void cancelFingerprintAuth() {
        if (fingerprintCancellationSignal != null) {
            fingerprintCancellationSignal.cancel();
            fingerprintCancellationSignal = null;
        }
    }

    /**
     * Builds a non-cancelable fingerprint dialog and starts the scan before showing it; its "use
     * PIN" option stops the scan and opens the PIN dialog instead.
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


        enableFingerprintValidationBalanceInquiry();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the scan is cancelled, so any success that still arrives
                // is ignored.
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


    /**
     * The dialog stays open after a matching PIN; SetUpLoanScheduleDetails closes it once results
     * arrive, and errors make it cancelable again through showErrorMsg.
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
        cancelButton = dialogConfirm.findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirm.dismiss();

            }
        });


        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the fingerprint dialog built earlier and starts a new scan; the flag is
                // cleared first so that scan's success is acted on.
                dialogConfirm.dismiss();
                isCancelClicked = false;
                dialogmPin.show();
                enableFingerprintValidationBalanceInquiry();
            }
        });

        // The typed PIN is compared with both decrypted stored values, and a match with either one
        // sends the typed PIN, not the stored value, with the selected account.
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    mPin = editTextEnterPin.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // If decryption throws, the error is only printed and decryptedMpin keeps whatever
                // value it had before.
                try {
                    mPin = editTextEnterPin.getText().toString();
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ((mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin))) {
                    presenter.getLoanScheduleDetails(selectedAccount, mPin);

                } else {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialogConfirm.show();

    }


    /**
     * Runs only on API 23 and later. The checks go in order: hardware, permission, secure lock
     * screen, enrolled fingerprints. The first one that fails shows a toast and nothing else
     * happens.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) !=
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                // A key is generated for each scan, and the CryptoObject wraps BiometricHelper's
                // static cipher; if cipherInit returns false, no scan starts and no message is
                // shown.
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintLoanScheduleDetailHandler fingerprintHandler = new FingerPrintLoanScheduleDetailHandler(getActivity());
                    fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }

        }
    }


}
