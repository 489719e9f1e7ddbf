/*
 * Loads money from one of the user's bank accounts into a wallet service and confirms the transfer
 * with an MPIN or a fingerprint. The user picks a non-loan account from a spinner and fills in an
 * identifier, a remarks field and a whole-rupee amount. The presenter supplies the accounts, the
 * service charge (fetched as the amount is typed) and an HTML info block. Proceed runs validation
 * and then a wallet check whose result comes back through onValidateSuccess. That method stores
 * the validation response and opens a confirm dialog, which in turn opens the PIN or fingerprint
 * dialog. Both of those paths call presenter.proceedload, and the outcome returns through
 * setSuccess, showErrorMsg or showSuccessSms. The customername, walletid and amount fields are
 * written only by validate() and are read by the later steps.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoadDetails;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

public class LoadToEsewaActivity extends BaseActivity implements LoadToEsewaContract.View {
    /**
     * Request code for the contact picker; onActivityResult uses it to route the picked number
     * into the first input field.
     */
    private static final int PICK_CONTACT = 7777;
    /**
     * Intent extra key under which the caller may pass a Parceler-wrapped WalletDetail that
     * replaces the stored wallet row.
     */
    public static final String ID = "id";
    TextView mTvCustomerName;
    TextInputLayout tvcustomername;
    TextInputLayout tvwalletid;
    TextInputLayout tvamount;
    /**
     * Decrypted copies of the two stored MPINs; a typed PIN is accepted if it matches either one.
     */
    private String decryptedBiometricMpin;
    private String decryptedMpin;
    TextView mEetServiceCharge;
    TextView mTvWalletId;
    private BiometricHelper biometricHelper;
    String customername;
    private MaterialDialog progressDialog;
    /**
     * Views of the PIN and fingerprint dialogs; they are reassigned each time one of those dialogs
     * is built, so they always point at the most recently built one.
     */
    private TextView fingerprintTitle, useFingerprint, usePinConfirm, fingerprintText, fingerprintUsePin, cancelButton, cancelBtn;
    private EditText editTextEnterPin;
    EditText etcustomername, etwalletid, etamount;
    /**
     * Set true when the user leaves the fingerprint dialog through "use PIN" or cancel, so that a
     * late onAuthenticationSucceeded does not send the load.
     */
    private boolean isCancelClicked = false;
    /**
     * Handle of the single pending fingerprint request; startAuth cancels the old one before
     * storing a new one, and cancelFingerprintAuth clears it.
     */
    private CancellationSignal fingerprintCancellationSignal;
    private String mPin;
    private WalletDetail walletDetail;
    /**
     * walletid and amount are snapshots taken by validate() and sent by the confirm steps, not
     * live reads of the inputs.
     */
    String walletid;
    String amount;
    Toolbar toolbar;
    ImageButton imageButtonback;
    LinearLayout mCvInfo, mRlInfo;
    WebView mTvInfo;
    AppCompatSpinner spinnerAccount;
    AppCompatButton proceedbtn;
    /**
     * Service id sent with proceedload; it is set once in onCreate after any intent override of
     * walletDetail.
     */
    Integer walletServiceId;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private TmkSharedPreferences preferences;
    private LoadToEsewaContract.Presenter presenter;
    /**
     * Both maps are keyed by account id, with key 0 reserved for the placeholder; LinkedHashMap
     * keeps insertion order so that spinner positions follow the order of the accounts.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    public Dialog dialogConfirm, dialogmPin;
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    CoordinatorLayout rootLayout;
    private SlidingUpPanelLayout mLayout;
    TextInputLayout mTilServiceCharge;
    ImageView mDirectionPointer;
    TextView mTvTermsAndCondition;
    /**
     * Last non-null result passed to onValidateSuccess; its validation identifier is sent with
     * every proceedload call.
     */
    ValidationResponseDetails validationResponseDetails;
    private ImageView fingerprintImage;
    private AccountDetail selectedAccount;

    LinearLayout mLvContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_to_esewa);
        toolbar = findViewById(R.id.toolbar);
        imageButtonback = findViewById(R.id.imageButtonback);
        spinnerAccount = findViewById(R.id.spinnerAccount);
        preferences = new TmkSharedPreferences(this);
        biometricHelper = new BiometricHelper();
        mTvCustomerName = findViewById(R.id.tv_customer_name);
        tvcustomername = findViewById(R.id.tvcustomername);
        tvwalletid = findViewById(R.id.tvwalletid);
        mTvWalletId = findViewById(R.id.tv_wallet_id);
        mTvInfo = findViewById(R.id.tv_info);
        tvamount = findViewById(R.id.tvamount);
        etcustomername = findViewById(R.id.etcustomername);
        etwalletid = findViewById(R.id.etwalletid);
        etamount = findViewById(R.id.etAmount);
        proceedbtn = findViewById(R.id.asProceedBtn);
        mTilServiceCharge = findViewById(R.id.til_service_charge);
        mEetServiceCharge = findViewById(R.id.etServiceCharge);
        rootLayout = findViewById(R.id.root_layout);
        mLayout = findViewById(R.id.sliding_layout);
        mDirectionPointer = findViewById(R.id.direction_pointer);
        mLvContacts = findViewById(R.id.lv_contacts);
        mCvInfo = findViewById(R.id.card_info);
        mRlInfo = findViewById(R.id.rv_info);
        // The DAO session comes from the application object, so every screen shares the same
        // database session.
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // Takes the first stored wallet row to label the two input fields; List.get(0) throws
        // IndexOutOfBoundsException if the table is empty.
        walletDetail = daoSession.getWalletDetailDao().loadAll().get(0);
        mTvCustomerName.setText(walletDetail.getDescOneFieldName() + "*");
        mTvWalletId.setText(walletDetail.getDescTwoFieldName());

        // The presenter registers itself through setPresenter
        new LoadToEsewaPresenter(this, daoSession, tmkSharedPreferences);
        // This must come after the presenter construction above, because presenter is null until
        // setPresenter runs.
        presenter.getAccount();

        presenter.initViews();
        Bundle bundle = this.getIntent().getExtras();
        // walletServiceId comes from the launching intent's wallet extra when present, otherwise
        // from the stored wallet row.
        if (bundle != null) {
            // This replaces the row used for the service id and for requests, but the field labels
            // set above still come from the first stored row.
            walletDetail = Parcels.unwrap(bundle.getParcelable(ID));
        }
        walletServiceId = walletDetail.getId();
        imageButtonback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                LoadToEsewaActivity.this.onBackPressed();

            }

        });

        proceedbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (presenter.validate()) {
                    // amount here is the field written by validate(), not a fresh read of
                    // etamount, and the second argument is the wallet id, not the etwalletid text.
                    presenter.valiadateWallet(etcustomername.getText().toString(), String.valueOf(walletDetail.getId()), amount);


                }


            }

        });

        // This is a second watcher on etamount, separate from the error-clearing one added in
        // initViews; both fire on every change.
        etamount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke that parses as a long triggers a charge request; for example
                // "150" requests a charge, while "15a" or "" clears the charge and its error. "-5"
                // also parses and triggers a request.
                if (!TextUtils.isEmpty(s.toString()) && isNumber(s.toString())) {
                    presenter.getServiceCharge(etamount.getText().toString(), String.valueOf(walletDetail.getId()), "WALLET");
                } else {
                    mEetServiceCharge.setText("");
                    mTilServiceCharge.setError(null);
                }

            }

        });

        mLvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone-number picker; the chosen number comes back through
                // onActivityResult.
                onContactsPicked(v);
            }
        });
        // onResume also requests the service info and runs right after onCreate, so the first
        // start asks for it twice.
        presenter.getServiceInfo(String.valueOf(walletDetail.getId()), "WALLET");


    }

    /**
     * Picks a row from the phone-number table; SINGLE_TOP reuses an existing picker instance if
     * one is on top.
     */
    public void onContactsPicked(View view) {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(contactPickerIntent, PICK_CONTACT);
    }

    /**
     * Rebuilds the spinner data from scratch each time it is called, so repeated deliveries do not
     * duplicate entries. Loan accounts are dropped. For example, A (id 5, savings) and B (id 9,
     * loan) give the spinner ["Select Account", A's number]. The placeholder at key 0 keeps
     * spinner index 0 as the text that validate() rejects.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        this.accountDetails.clear();
        stringLinkedHashMap.clear();
        stringLinkedHashMap.put(0L, "Select Account");
        accountDetailMap.clear();

        AccountDetail accountDetailDefault = new AccountDetail();
        accountDetailMap.put(0l, accountDetailDefault);
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetailMap.put(accountDetail.getId(), accountDetail);
                stringLinkedHashMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
                this.accountDetails.add(accountDetail);
            }
        }

        Utility.setValueToSpinner(this, spinnerAccount, stringLinkedHashMap.values().toArray(new String[stringLinkedHashMap.size()]), "");

    }

    /**
     * Reads the three inputs into shared fields, then checks every rule without stopping early, so
     * all failing fields show their errors at once; it returns true only if no rule failed.
     */
    @Override
    public boolean validate() {
        boolean isValid = true;

        customername = etcustomername.getText().toString();
        walletid = etwalletid.getText().toString();
        amount = etamount.getText().toString();
        // An account is treated as chosen by comparing the spinner text with the placeholder
        // label, not by checking the spinner position.
        if (Utility.getValueFromSpinner(spinnerAccount).equalsIgnoreCase("Select Account")) {
            showSnackbarMessage("Please select the account");
            isValid = false;
        }
        if (customername.isEmpty()) {
            tvcustomername.setError(String.format("Please enter the %1$s.", walletDetail.getDescOneFieldName()));
            isValid = false;
        } else if (isNumber(customername)) {
            if (!customername.substring(0, 1).equals("9") || customername.length() != 10) {
                etcustomername.setError("Invalid Phone Number");
                isValid = false;
            }
        }

        if (walletid.isEmpty()) {
            tvwalletid.setError(String.format("Please enter the %1$s.", walletDetail.getDescTwoFieldName()));
            isValid = false;
        }

        if (amount.isEmpty()) {
            tvamount.setError("Please enter the amount");
            isValid = false;
        }

        // Amounts that do not parse as a long fail here; for example "12.5" fails, and so does a
        // value beyond the long range such as twenty nines, because isNumber catches the overflow.
        if (!amount.isEmpty() && !isNumber(amount)) {
            tvamount.setError("Please enter the amount in whole rupees");
            isValid = false;
        } else if (!amount.isEmpty()) {
            long amt = Long.parseLong(etamount.getText().toString());
            // A minimum of 100 applies; "99" is rejected and "100" is accepted.
            if (amt < 100) {
                etamount.setError("Sorry, No transaction for below than Rs 100");
                isValid = false;
            }
        }

        if (selectedAccount != null) {
            if (selectedAccount.getAccountMode() == AccountMode.LOAN) {
                Toast.makeText(this, "Unavailable for loan account", Toast.LENGTH_LONG).show();
                isValid = false;
            }
        }


        return isValid;
    }

    private void showSnackbarMessage(String message) {
        Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Clears the form first, then builds the success text from the returned LoadDetails rather
     * than from the form values.
     */
    @Override
    public void setSuccess(LoadDetails details) {
        clearFields();
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Load to\t " + details.getWalletName(), "Balance of Rs.\t " + details.getAmount() + " successfully loaded to " + details.getDescOneFieldValue() + " from account\t" + details.getAccountNumber(), R.color.greenLight, R.drawable.ic_action_check, "success"));

        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();

            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();

            }
        });
        infoDialogFragment.show(getSupportFragmentManager(), "");


    }

    @Override
    public void setServiceCharge(double msg) {
        // Shows the raw double, so a charge of 10 appears as "10.0".
        mEetServiceCharge.setText(String.valueOf(msg));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the info block each time the screen returns; the guard skips the call if no
        // wallet id is known.
        if (walletDetail != null && walletDetail.getId() != null) {
            presenter.getServiceInfo(String.valueOf(walletDetail.getId()), "WALLET");
        }
    }

    @Override
    public void setServiceChargedFaied(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServiceInfoFetched(String info) {
        if (info != null) {
            mRlInfo.setVisibility(View.VISIBLE);
            // Uses the asset folder as the base URL so that relative links in the HTML resolve
            // under assets/products; a null info hides the whole block.
            mTvInfo.loadDataWithBaseURL("file:///android_asset/products/", info, "text/html", "utf-8", null);
        } else mRlInfo.setVisibility(View.GONE);
    }

    @Override
    public void onValidateSuccess(ValidationResponseDetails validationResponseDetails) {
        if (validationResponseDetails != null) {
            this.validationResponseDetails = validationResponseDetails;
            // Insertion order of this map decides the order of the rows in the confirm dialog.
            LinkedHashMap<String, String> data = new LinkedHashMap<>();

            data.clear();
            data.put("Service Name", "Load " + walletDetail.getName());
            data.put("Account Number", Utility.getValueFromSpinner(spinnerAccount));
            data.put("Amount", amount);
            if (validationResponseDetails.getCustomerName() != null)
                data.put("Customer Name ", validationResponseDetails.getCustomerName());

            // customername and walletid come from the last validate() run and are shown under
            // different labels here.
            data.put("Customer Id", customername);
            data.put("Remarks", walletid);
            data.put("message", validationResponseDetails.getMessage() + ". Do you want to continue?");
            // A status of "success", compared without case, gives green; any other status gives
            // red.
            if (validationResponseDetails.getStatus().equalsIgnoreCase("success")){
                data.put("colorCode", "green");
            }else {
                data.put("colorCode", "red");
            }

            // Uses the customer's profile image if the response has one, otherwise a path built
            // from the wallet's icon name.
            ConfirmDataDialog dialog = new ConfirmDataDialog(data, validationResponseDetails.getCustomerProfileImageUrl()!=null? validationResponseDetails.getCustomerProfileImageUrl() : "mbank/serviceIcon/" + walletDetail.getIcon());
            dialog.show(getSupportFragmentManager(), "");
            dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                @Override
                public void onProceedClicked() {
                    // The fingerprint dialog opens only on API 23 or later, with fingerprint
                    // available and fingerprint payment enabled in preferences. Every other case
                    // opens the PIN dialog with the fingerprint button hidden. Those view calls
                    // must follow showUsePinDialogue, which assigns useFingerprint and
                    // cancelButton.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                            if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                                showUsePinOrFingerprint(LoadToEsewaActivity.this);
                            } else {
                                showUsePinDialogue(LoadToEsewaActivity.this);
                                useFingerprint.setVisibility(View.GONE);
                                cancelButton.setVisibility(View.VISIBLE);
                                preferences.setFingerPrintDialog(true);
                            }
                        } else {
                            showUsePinDialogue(LoadToEsewaActivity.this);
                            useFingerprint.setVisibility(View.GONE);
                            cancelButton.setVisibility(View.VISIBLE);
                            preferences.setFingerPrintDialog(true);
                        }

                    } else {
                        showUsePinDialogue(LoadToEsewaActivity.this);
                        useFingerprint.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        preferences.setFingerPrintDialog(true);
                    }
                }
            });


        }


    }

    @Override
    public void setPresenter(LoadToEsewaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recent
        // one.
        progressDialog = Utility.showProgressDialog(this, title, message);

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            // Any exception from building or showing the dialog is caught and printed, for example
            // when FragmentManager refuses to show a dialog after the state has been saved.
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Transaction Failure!!", msg, R.color.colorRed, R.drawable.ic_action_remove, "fail"));

            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showSuccessSms(String msg) {
        try {
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Load request sent", "An  load request has been sent. You'll soon be informed about your request.", R.color.greenLight, R.drawable.ic_action_check, "success"));

            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    // The form is cleared only when the user taps proceed; cancel leaves the
                    // inputs as they were.
                    infoDialogFragment.dismissAllowingStateLoss();
                    clearFields();

                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();

                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onfetchedFailed(String msg) {
    }

    public void intent() {
        // Starts MainActivity without finishing this screen, so it stays on the back stack.
        Intent back = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(back);
    }


    @Override
    public void accessTokenFailed(boolean status) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {


        // Each watcher turns off its layout's error as soon as its field changes, so the errors
        // set by validate() disappear on the next edit.
        etcustomername.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvcustomername.setErrorEnabled(false);
            }

        });

        etwalletid.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvwalletid.setErrorEnabled(false);
            }

        });

        etamount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvamount.setErrorEnabled(false);
            }

        });

    }

    @Override
    public void clearFields() {
        // Index 0 is the placeholder, so after a reset validate() reports that no account is
        // selected.
        spinnerAccount.setSelection(0);
        tvcustomername.setErrorEnabled(false);
        etcustomername.setText("");
        tvwalletid.setErrorEnabled(false);
        etwalletid.setText("");
        mEetServiceCharge.setText("");
        tvamount.setErrorEnabled(false);
        etamount.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancels any pending fingerprint request so its callbacks cannot act on a destroyed
        // screen.
        cancelFingerprintAuth();
        super.onDestroy();
    }

    /**
     * Nulls the signal after cancelling, which makes a second call do nothing.
     */
    private void cancelFingerprintAuth() {
        if (fingerprintCancellationSignal != null) {
            fingerprintCancellationSignal.cancel();
            fingerprintCancellationSignal = null;
        }
    }

    /**
     * Builds a non-cancelable fingerprint dialog and resets isCancelClicked so that a later match
     * can proceed.
     */
    public void showUsePinOrFingerprint(final Activity activity) {
        isCancelClicked = false;
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
        // Authentication starts before the dialog is shown and runs until the user leaves this dialog.
        enableFingerprintValidationBalanceInquiry();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is set before the request is cancelled, so a success callback that is
                // already queued is ignored.
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
                showUsePinDialogue(LoadToEsewaActivity.this);
            }

        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();


            }

        });

        dialogmPin.show();
    }

    /**
     * Builds a new non-cancelable PIN dialog on each call and reassigns the shared view fields to
     * its views.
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
            public void onClick(View v) {
                dialogConfirm.dismiss();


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
                // If a decrypt throws, the field keeps its value from an earlier attempt, or null,
                // and that value cannot equal the typed PIN.
                try {
                    decryptedMpin = AESHelper.decrypt(preferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
                    if (presenter.validate()) {
                        // Uses walletServiceId of the current wallet and the identifier from the
                        // last onValidateSuccess. The load is sent only after a second validate()
                        // passes.
                        presenter.proceedload(customername, walletid, Utility.getValueFromSpinner(spinnerAccount), walletServiceId, amount, validationResponseDetails.getValidationIdentifier());
                        dialogConfirm.dismiss();
                    }
                } else
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
            }

        });

        // Returns to the fingerprint dialog built by showUsePinOrFingerprint and starts a new
        // request. The direct-PIN paths in onValidateSuccess hide this button.
        useFingerprint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isCancelClicked = false;

                dialogConfirm.dismiss();
                enableFingerprintValidationBalanceInquiry();
                dialogmPin.show();
            }

        });


        dialogConfirm.show();
    }

    /**
     * Checks, in order, for sensor hardware, the USE_FINGERPRINT permission, a secure lock screen
     * and at least one enrolled finger. The first failing check shows a toast and stops. If all
     * pass, it creates a key, initialises the cipher and starts authentication. If cipherInit
     * fails, nothing starts and no message is shown.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager =
                    (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            keyguardManager =
                    (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            //Check whether the device has a Fingerprint sensor.
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else {
                //Check whether the user has granted your app the USE_FINGERPRINT permission.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
                } else {
                    //Check that the lockscreen is secured.
                    if (!keyguardManager.isKeyguardSecure()) {
                        Toast.makeText(this, "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
                    } else {
                        //Check that the user has registered at least one fingerprint.
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            Toast.makeText(this, "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
                        } else {//If everything is alright then proceed with the following fingerprint Authentication.
                            Toast.makeText(this, "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();
                            biometricHelper.generateKey();
                            boolean isCipherSuccess = biometricHelper.cipherInit();
                            if (isCipherSuccess) {
                                // The CryptoObject wraps the static cipher that BiometricHelper
                                // prepared in cipherInit.
                                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                                FingerprintHandlerLoadwalet helper = new FingerprintHandlerLoadwalet(this);
                                helper.startAuth(fingerprintManager, cryptoObject);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses Long.parseLong, so "0012" and "-5" count as numbers, while "", "1.0" and values beyond
     * the long range do not.
     */
    private boolean isNumber(String number) {
        try {
            Long.parseLong(number);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Inner class, so its callbacks can read and write the activity's fields and call the
     * presenter directly.
     */
    public class FingerprintHandlerLoadwalet extends FingerprintManager.AuthenticationCallback {
        private Context context;

        //Keeps the context used for toasts.
        public FingerprintHandlerLoadwalet(Context context) {
            this.context = context;
        }

        //Start the fingerprint listener.
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // Cancels any earlier request first, so that at most one authentication is pending and
            // the stored signal always matches it.
            cancelFingerprintAuth();
            CancellationSignal cancellationSignal = new CancellationSignal();
            fingerprintCancellationSignal = cancellationSignal;
            // Flags 0 and a null handler, so callbacks are delivered on the main thread.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        //onAuthenticationError is called when a fatal error has occurred.
        @Override
        public void onAuthenticationError(int errMsgId,
                                          CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);
        }

        //onAuthenticationFailed is called when the fingerprint doesn't match with any of the fingerprints registered on the device.
        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        //onAuthenticationHelp is called when a non-fatal error has occurred.
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        //onAuthenticationSucceeded is called when a fingerprint has been successfully matched to one of the fingerprints stored on the user's device.
        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);
            // Stops only when fingerprint payment is off and both stored PINs are null. Otherwise
            // it re-decrypts the PINs but does not compare them before proceeding.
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
                }
                // Skips the load if the user already left the fingerprint dialog; the same
                // validate-then-proceedload sequence as the PIN path follows.
                if (!isCancelClicked) {
                    if (presenter.validate()) {
                        presenter.proceedload(customername, walletid, Utility.getValueFromSpinner(spinnerAccount), walletServiceId, amount,validationResponseDetails.getValidationIdentifier());
                        dialogmPin.dismiss();
                    }
                }
            }
        }

        //Status updates are not displayed.
        private void update(String message, boolean success) {
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only successful results for PICK_CONTACT are handled. The number has its country prefix
        // removed before it goes into the first field, where validate() applies the 10-digit rule.
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case PICK_CONTACT:
                    String phoneNo = Utility.contactPicked(data, this);
                    String number = Utility.deleteCountry(phoneNo);
                    etcustomername.setText(number);
                    break;
            }
        }
    }

}
