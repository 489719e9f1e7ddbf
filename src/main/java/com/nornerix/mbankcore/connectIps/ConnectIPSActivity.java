/*
 * Runs the screen for sending money from one of the user's own accounts to an account at another
 * bank. onCreate creates the presenter, which registers itself and then fills the screen through
 * callbacks: setUpAccount fills the source spinner, setUpBank and setUpBranch set up the bank and
 * branch pickers, and setUpScheme stores the charge schemes. The bank and branch pickers open
 * search screens and get their answers back through onActivityResult. Proceeding runs in a fixed
 * order: local validation, then a server check of the account name (setAccountValidation), then
 * the charge and a confirmation dialog (setUpSchemeCharge). After that comes a PIN or fingerprint
 * check, then presenter.proceedTransfer, and finally showOnTransferSuccess. paymentDetailsModel
 * carries the transfer summary across all of these steps.
 */
package com.nornerix.mbankcore.connectIps;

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
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBankActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBranchActivity;
import com.nornerix.mbankcore.connectIps.dialog.PaymentDialogeFragment;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

/**
 * The view half of the contract: the presenter drives the screen by calling the public overrides
 * below, and the screen hands user actions back to the presenter.
 */
public class ConnectIPSActivity extends BaseActivity implements ConnectIPSContract.View {
    /**
     * schemeCharge is a display-only field; setUpSchemeCharge fills it with the server charge, and
     * its text is read back and sent as the charge when the transfer is submitted.
     */
    EditText
            etbankname, etbranchname,
            edittextdestinationAccount,  editTextaccountholdername,
            editTextAmount,  editTextRemarks,schemeCharge;
    TextInputLayout
            tlbankname, tlbranchname,
            tldestinationaccount, tlaccountholdername,
            tlAmount,  tlRemarks,chargeLayout;
    TextView tvbranchname, tvbankname;
    Toolbar toolbar;
    LinearLayout ltbankk, llbranch;
    AppCompatSpinner spinnerAccount;
    /**
     * Display names of the chosen bank and branch. They are copied into paymentDetailsModel and
     * also sent to proceedTransfer.
     */
    String bankname, branchname;
    /**
     * Both ids start null. bankid is set by a search result, a QR name match or a favourite
     * account; branchid is set only by a branch search result or the automatic QR branch pick.
     * They are passed unchanged to the presenter, so branchid can still be null at submit time.
     */
    String bankid = null, branchid = null;
    Button proceedButton;
    LinearLayout mRlInfo;
    LinearLayout mCvInfo;
    WebView mTvInfo;
    CheckBox checkBox;
    /**
     * Set true when the user leaves the fingerprint dialog through "use PIN" or cancel.
     * onAuthenticationSucceeded checks it, so a fingerprint result that arrives afterwards does
     * not submit a transfer.
     */
    private boolean isCancelClicked=false;
    private TmkSharedPreferences tmkSharedPreferences;
    ImageView mDirectionPointer;
    private SlidingUpPanelLayout mLayout;
    private ConnectIPSContract.Presenter presenter;
    private BiometricHelper biometricHelper;
    private TextView fingerprintUsePin;
    FavrioteAccountModel favrioteAccountModel;
    /**
     * Filled step by step: validation sets colour and message, the charge step sets amount,
     * charge, parties and remarks, and the response sets transaction id, date and status. It is
     * sent as JSON to the confirmation dialog and to the details screen.
     */
    PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel();
    /**
     * Both maps use the same keys: key 0 holds the "Select Account" placeholder (with an empty
     * AccountDetail), and the other keys are account ids. A spinner label is turned back into its
     * account by looking up the key for the label and then the detail for that key.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private final List<BankListDetail> bankListDetails = new ArrayList<>();

    private final List<BranchListDetail> branchListDetails = new ArrayList<>();
    /**
     * Only the id of the first entry is ever sent with a transfer. The PIN path refuses to submit
     * while this list is empty.
     */
    private final List<IPSChargeDetail> schemeListDetails = new ArrayList<>();
    private BankListDetail selectedBank;
    private BranchListDetail selectedBranch;
    private AccountDetail selectedAccount;
    private TextView fingerprintTitle, usePinConfirm, useFingerprint, cancelButtonEnterPin;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private ImageView fingerprintImage;
    /**
     * The signal for the fingerprint scan that is running, if any. It is cancelled and cleared
     * before a new scan starts, when the user backs out, and in onDestroy.
     */
    private CancellationSignal fingerprintCancellationSignal;
    private TextView fingerprintText, cancelBtn;
    private DaoSession daoSession;
    private Dialog dialogConfirm, dialogmPin;
    private EditText editTextEnterPin;
    /**
     * mPin is the PIN typed into the PIN dialog. The other two hold the stored PINs from
     * preferences, decrypted with AESHelper.
     */
    private String mPin, decryptedMpin, decryptedBiometricMpin;
    CoordinatorLayout rootLayout;
    private IPSChargeDetail selectedScheme;
    /**
     * Created on the first showProgress call and reused after that, so only the first call's title
     * and message are ever shown.
     */
    private MaterialDialog progressDialog;
    ImageButton imageButtonback;

    /**
     * Only delegates to the default back behaviour; the toolbar back button calls this same
     * method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_ips);
        toolbar = findViewById(R.id.toolbar);
        imageButtonback = findViewById(R.id.imageButtonback);
        spinnerAccount = findViewById(R.id.spinnerAccount);
        tldestinationaccount = findViewById(R.id.tilaccount);
        edittextdestinationAccount = findViewById(R.id.edittextAccount);
        tlaccountholdername = findViewById(R.id.tilname);
        editTextaccountholdername = findViewById(R.id.edittextName);
        tlAmount = findViewById(R.id.tilamount);
        editTextAmount = findViewById(R.id.edittextAmount);
        tlRemarks = findViewById(R.id.tilremarks);
        editTextRemarks = findViewById(R.id.edittextRemarks);
        schemeCharge = findViewById(R.id.schemecharge);
        proceedButton = findViewById(R.id.buttonNext);
        etbankname = findViewById(R.id.etbankname);
        etbranchname = findViewById(R.id.etbranchname);
        tlbankname = findViewById(R.id.tlbankname);
        tlbranchname = findViewById(R.id.tlbranchname);
        ltbankk = findViewById(R.id.ltbankk);
        llbranch = findViewById(R.id.llbranch);
        tvbranchname = findViewById(R.id.tvbranchname);
        tvbankname = findViewById(R.id.tvbankname);
        mTvInfo = findViewById(R.id.tv_info);
        mLayout = findViewById(R.id.sliding_layout);
        mDirectionPointer = findViewById(R.id.direction_pointer);
        chargeLayout=findViewById(R.id.chargeLayout);
        mCvInfo = findViewById(R.id.card_info);
        mRlInfo = findViewById(R.id.rv_info);
        rootLayout = findViewById(R.id.root_layout);
        checkBox = findViewById(R.id.cb_save_favrioute_tran);
        // The charge cannot be typed: its value comes only from setUpSchemeCharge and is wiped by
        // clearScheme.
        schemeCharge.setEnabled(false);
        schemeCharge.setInputType(InputType.TYPE_NULL);
        // The branch row stays hidden until setUpBranch receives a non-empty branch list.
        llbranch.setVisibility(View.GONE);
        // Making the bank and branch fields non-focusable means a tap fires their click listeners,
        // which open the search screens, instead of opening the keyboard.
        etbankname.setFocusable(false);
        etbankname.setClickable(true);
        etbranchname.setFocusable(false);
        etbranchname.setClickable(true);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences=new TmkSharedPreferences(this);
        // Resets the saved "add to favourite" flag each time the screen opens, so a tick from an
        // earlier session does not carry over; the checkbox listener keeps it in step after that.
        tmkSharedPreferences.setAddToFavriouteTransactionChecked(false);
        biometricHelper = new BiometricHelper();
        // A favourite account arrives as a JSON string. It is only parsed here; initViews, called
        // through presenter.initViews, copies it into the fields.
        if(getIntent().getStringExtra("favriouteAccount")!=null) {
            favrioteAccountModel =  new Gson().fromJson(getIntent().getStringExtra("favriouteAccount"),FavrioteAccountModel.class);
        }
        // A scanned QR code fills in the holder name and account number at once. Its bank name is
        // matched later in setUpBank, and isDataFromQr also makes setUpBranch pick a branch
        // automatically.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("QRDATATRANSFER")) {
            isDataFromQr = true;
            qPayDetails = Parcels.unwrap(getIntent().getExtras().getParcelable("QRDATATRANSFER"));
            editTextaccountholdername.setText(qPayDetails.getAccountDetails().getAccountName());
            edittextdestinationAccount.setText(qPayDetails.getAccountDetails().getAccountNumber());
        } else {
            isDataFromQr = false;
        }

        // the presenter registers itself through setPresenter
        new ConnectIPSPresenter(this, daoSession,tmkSharedPreferences);
        // These calls need this.presenter, which setPresenter assigned during the constructor call
        // above. initViews must run after the favourite has been parsed, because it reads
        // favrioteAccountModel.
        presenter.getAccount();
        presenter.initViews();
        presenter.getBankList();
        presenter.getScheme();
        // A fixed label carried in the summary model that is shown on the confirmation and details
        // screens.
        paymentDetailsModel.setServiceType("Bank Transfer");
        imageButtonback.setVisibility(View.VISIBLE);
        imageButtonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing reaches the server until the local checks pass. The account-name check
                // is then sent with the current bank and branch ids, and its answer comes back in
                // setAccountValidation.
                if(ConnectIPSActivity.this.presenter.isValid()){
                    ConnectIPSActivity.this.presenter.accountValidation(edittextdestinationAccount.getText().toString(),editTextaccountholdername.getText().toString(),bankid,branchid);
                }
            }
        });
        spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select Account" placeholder, so it clears the selection. Any
                // other position is turned from its label into a key and then into the matching
                // AccountDetail.
                if (i > 0) {
                    selectedAccount = accountDetailMap.get(Utility.getKey(stringLinkedHashMap, adapterView.getItemAtPosition(i).toString()));
                } else {
                    selectedAccount = null;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tmkSharedPreferences.setAddToFavriouteTransactionChecked(isChecked);
            }
        });
        // Asks for the service information under the fixed keys shown. onResume asks again, and it
        // always runs after onCreate, so the request goes out twice when the screen first opens.
        // The answer lands in setSerViceInfo.
        presenter.getServiceInfo( "0","CONNECT_IPS");
    }

    @Override
    public void setPresenter(ConnectIPSContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // If a dialog already exists, it is shown again as it is. For example,
        // showProgress("A","x") followed by hideProgress and showProgress("B","y") still shows A
        // and x.
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog = Utility.showProgressDialog(this, title, msg);
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public void hideProgress() {
        // Only dismisses; the reference is kept so the next showProgress can reuse the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title, msg, R.color.colorRed, R.drawable.ic_action_remove,"fail"));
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
    public void showSuccessSms(String successSms) {
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Transaction Successful", successSms,R.color.greenLight, R.drawable.ic_action_check,"success"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    startActivity(new Intent(ConnectIPSActivity.this, MainActivity.class));
                    finish();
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
    boolean isDataFromQr = false;
    QPayDetails qPayDetails;
    /**
     * The details screen receives the model as JSON under the extra "bankTransfer".
     */
    private void makeTransition(PaymentDetailsModel model) {
        startActivity(new Intent(this, TransactionDetailsActivity.class)
                .putExtra("bankTransfer", new Gson().toJson(model)));

    }

    /**
     * Left empty; the toolbar only gets the back button wired in onCreate.
     */
    @Override
    public void initToolbar() {
    }


    @Override
    public void initViews() {
        if (favrioteAccountModel != null ) {
            editTextAmount.setText(favrioteAccountModel.getAmount());
            edittextdestinationAccount.setText(favrioteAccountModel.getAccountNumber());
            editTextaccountholdername.setText(favrioteAccountModel.getAcccountHolderName());
            bankid = favrioteAccountModel.getBankId();
            bankname = favrioteAccountModel.getBankName();
            etbankname.setText(favrioteAccountModel.getBankName());

            if (bankid != null) {
                presenter.getBranchList(bankid);
            }
        }

        // Any edit to the amount wipes the shown charge, so a charge worked out for an old amount
        // is never left next to a new one. It also removes the field's error.
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tlAmount.setErrorEnabled(false);
                clearScheme();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This and the watchers below only remove a field's error while the user types; they never
        // check the new text.
        edittextdestinationAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tldestinationaccount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editTextaccountholdername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tlaccountholdername.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editTextRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tlRemarks.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etbankname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tlbankname.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etbranchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tlbranchname.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void accessTokenFailed(boolean b) {
        try {
            showLockScreen(getClass().getSimpleName());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFields() {
        spinnerAccount.setSelection(0);
        tldestinationaccount.setErrorEnabled(false);
        edittextdestinationAccount.setText("");
        tlaccountholdername.setErrorEnabled(false);
        editTextaccountholdername.setText("");
        tlAmount.setErrorEnabled(false);
        editTextAmount.setText("");
        tlRemarks.setErrorEnabled(false);
        editTextRemarks.setText("");
        tlbankname.setErrorEnabled(false);
        tlbranchname.setErrorEnabled(false);
        etbankname.setError(null);
        etbranchname.setError(null);
        etbankname.setText("");
        etbankname.setError(null);
        etbranchname.setText("");
        etbranchname.setError(null);
    }

    @Override
    public void setUpBank(final ArrayList<BankListDetail> bankListDetails) {
        this.bankListDetails.clear();
        // The QR match is tried only when the QR code carried a non-empty bank name. Otherwise the
        // user has to pick the bank by hand.
        if (isDataFromQr && (qPayDetails.getAccountDetails().getBankName() != null) && (qPayDetails.getAccountDetails().getBankName().length() != 0)) {

            for (BankListDetail bankListDetail : bankListDetails) {
                // pick the first bank whose name closely matches the QR bank name
                double d = StringUtils.getJaroWinklerDistance(bankListDetail.getBankName().toLowerCase()
                        , qPayDetails.getAccountDetails().getBankName().toLowerCase()) * 100.0;
                // The lower-cased similarity score is scaled to a percentage and must be strictly
                // above 90. For example, 0.93 becomes 93 and matches, while exactly 0.90 does not.
                // break keeps the first match in list order.
                if (d > 90.0) {
                    Log.d("jaro_percent", String.valueOf(d));
                    etbankname.setText(bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankName());
                    bankname = bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankName();
                    // call branch api
                    presenter.getBranchList(bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankId());
                    bankid = bankListDetails.get(bankListDetails.indexOf(bankListDetail)).getBankId();
                    break;
                }
            }
        }
        etbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // String.compareTo is case-sensitive, so any name starting with an upper-case
                // letter sorts before names starting with lower case: "Zeta" comes before "alpha".
                Collections.sort(bankListDetails, new Comparator<BankListDetail>() {
                    @Override
                    public int compare(BankListDetail b1 , BankListDetail b2) {
                        return b1.getBankName().compareTo(b2.getBankName());
                    }

                });

                Intent intent = new Intent(ConnectIPSActivity.this, SearchBankActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("BANKLIST", Parcels.wrap(bankListDetails));
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A new bank choice replaces the name and id and starts a new branch fetch, which
                // ends in setUpBranch.
                bankname = data.getStringExtra("bank_name");
                bankid = data.getStringExtra("bank_id");
                etbankname.setText(bankname);
                presenter.getBranchList(bankid);
            }

        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                branchname = data.getStringExtra("branch_name");
                branchid = data.getStringExtra("branch_id");
                etbranchname.setText(branchname);
            }
        }
    }

    @Override
    public void setUpBranch(final ArrayList<BranchListDetail> branchListDetails) {
        if (branchListDetails != null && branchListDetails.size() > 0) {
            llbranch.setVisibility(View.VISIBLE);
            if(isDataFromQr){
                llbranch.setVisibility(View.GONE);
                branchname = branchListDetails.get(0).getBranchName();
                branchid = branchListDetails.get(0).getBranchId();
                etbranchname.setText(branchname);
            }
        } else {
            llbranch.setVisibility(View.GONE);
        }
        // The listener is attached even for an empty or null list. The null check inside means a
        // tap with no list does nothing, and an empty list still opens the search screen.
        etbranchname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (branchListDetails != null) {

                    Collections.sort(branchListDetails, new Comparator<BranchListDetail>() {
                        @Override
                        public int compare(BranchListDetail b1 , BranchListDetail b2) {
                            return b1.getBranchName().compareTo(b2.getBranchName());
                        }
                    });

                    Intent intent = new Intent(ConnectIPSActivity.this, SearchBranchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BRANCHLIST", Parcels.wrap(branchListDetails));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }
            }
        });

    }

    @Override
    public void setUpScheme(ArrayList<IPSChargeDetail> schemeChargeDetails) {
        schemeListDetails.clear();
        for (IPSChargeDetail d:schemeChargeDetails) {
            schemeListDetails.add(d);
        }
    }

    @Override
    public void setUpAccount(ArrayList<AccountDetail> accountDetailList) {
        accountDetails.clear();
        stringLinkedHashMap.clear();
        stringLinkedHashMap.put(Long.valueOf(0), "Select Account");
        accountDetailMap.clear();
        accountDetailMap.put(Long.valueOf(0), new AccountDetail());
        for (AccountDetail accountDetail : accountDetailList) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetailMap.put(accountDetail.getId(), accountDetail);
                stringLinkedHashMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
                accountDetails.add(accountDetail);
            }
        }
        Utility.setValueToSpinner(this, spinnerAccount, stringLinkedHashMap.values().toArray(new String[stringLinkedHashMap.size()]), "");
    }

    @Override
    public void setUpSchemeCharge(Integer charge) {
        schemeCharge.setText(String.valueOf(charge));
        paymentDetailsModel.setAmount(editTextAmount.getText().toString());
        paymentDetailsModel.setCharge(String.valueOf(charge));
        paymentDetailsModel.setCustomerBank(bankname);
        paymentDetailsModel.setCustomerBankBranch(branchname);
        paymentDetailsModel.setCustomerName(editTextaccountholdername.getText().toString());
        paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());
        paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
        paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
        final PaymentDialogeFragment paymentDialogeFragment = PaymentDialogeFragment.newInstance(new Gson().toJson(paymentDetailsModel));
        paymentDialogeFragment.setOnPaymentFragmentDetailsListener(new PaymentDialogeFragment.OnPaymentFragmentDetailsListener() {
            @Override
            public void onProceed() {
                paymentDialogeFragment.dismissAllowingStateLoss();
                // The scan starts inside showUsePinOrFingerprint before this flag is reset. The
                // result arrives later on the main thread, so the reset is always in place before
                // onAuthenticationSucceeded reads it.
                if(tmkSharedPreferences.getFingerPrintPaymentEnableClicked()){  //fingerprint start
                    showUsePinOrFingerprint(ConnectIPSActivity.this);
                    isCancelClicked = false;
                }else{
                    // In plain PIN mode the "use fingerprint" link is hidden and the cancel button
                    // is shown; these views exist only after showUsePinDialogue has built the
                    // dialog, so the order here matters.
                    showUsePinDialogue(ConnectIPSActivity.this);
                    useFingerprint.setVisibility(View.GONE);
                    cancelButtonEnterPin.setVisibility(View.VISIBLE);
                    tmkSharedPreferences.setFingerPrintDialog(true);
                }
            }

            @Override
            public void onCancel() {
                paymentDialogeFragment.dismissAllowingStateLoss();
            }
        });
        try {
            paymentDialogeFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isValid() {
        boolean isValid = true;
        String amount = editTextAmount.getText().toString().trim();
        String account = edittextdestinationAccount.getText().toString().trim();
        String accountHolderName = editTextaccountholdername.getText().toString().trim();
        String selectedAccountName = Utility.getValueFromSpinner(spinnerAccount);
        // The spinner still showing the placeholder text means no source account was picked.
        if (selectedAccountName.equalsIgnoreCase("Select Account")) {

            showSnackbarMessage("Please select the account");
            isValid = false;
        }
        if(amount.isEmpty()){
            tlAmount.setError("Amount must not be empty");
            isValid=false;
        } else if (!Utility.isNumber(amount)) {
            tlAmount.setError("Amount is not valid");
            isValid=false;
        }
        if (account.isEmpty()) {
            tldestinationaccount.setError("Destination account number must not be empty");
            isValid = false;
        }

        if (accountHolderName.isEmpty()) {
            tlaccountholdername.setError("Account holder name must not be empty");
            isValid = false;
        }else {
            int len=accountHolderName.split(" ").length;
            if(len==1){
                tlaccountholdername.setError("Please enter full name");
                isValid=false;
            }
        }

        if(editTextRemarks.getText().toString().trim().isEmpty()) {
            tlRemarks.setError("Remarks must not be empty");
            isValid=false;
        }

        if(etbankname.getText().toString().isEmpty()) {
            tlbankname.setError("Bank name is empty");
            isValid=false;
        }

        if(selectedAccount!=null){
            if(selectedAccount.getAccountMode()==AccountMode.LOAN){
                Toast.makeText(this, "Unavailable for loan account", Toast.LENGTH_LONG).show();
                isValid=false;
            }
        }

        return isValid;
    }

    private void showSnackbarMessage(String message) {
        // Attached to the root coordinator layout so the message shows at the bottom of this
        // screen.
        Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void clearScheme() {
        schemeCharge.setText("");
    }

    @Override
    public void showSchmeErrorMsg(String title, String message) {
            try {
                new MaterialDialog.Builder(this)
                        .title(title)
                        .content(message)
                        .neutralText(R.string.ok)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                              clearScheme();
                            }
                        }).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getServiceInfo("0", "CONNECT_IPS");

    }

    @Override
    protected void onDestroy() {
        // Stops any fingerprint scan that is still running, so the sensor does not keep listening
        // for a screen that has been destroyed.
        cancelFingerprintAuth();
        super.onDestroy();
    }

    private void cancelFingerprintAuth() {
        // The reference is cleared after cancelling, so calling this again, or before any scan has
        // started, does nothing.
        if (fingerprintCancellationSignal != null) {
            fingerprintCancellationSignal.cancel();
            fingerprintCancellationSignal = null;
        }
    }

    @Override
    public void onBranchListFetchedFaied() {
        tlbranchname.setVisibility(View.GONE);
    }

    @Override
    public void setSerViceInfo(String info) {
        // The HTML is loaded with a base inside the app's asset folder, so relative images or
        // styles in the info resolve there. A null answer hides the panel.
        if (info != null) {
            mRlInfo.setVisibility(View.VISIBLE);
            mTvInfo.loadDataWithBaseURL("file:///android_asset/products/", info, "text/html", "utf-8", null);
        } else {
            mRlInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOnTransferSuccess(final BankTransferResponse bankTransferResponse) {
        if (bankTransferResponse.getDetail() != null) {
            paymentDetailsModel.setTransactionId(bankTransferResponse.getDetail().getTransactionIdentifier());
        }
        paymentDetailsModel.setDateAndTime(Utility.getDate());
        InfoDialogFragment.Message message;
        if (bankTransferResponse.getDetail() != null && bankTransferResponse.getDetail().getTransactionStatus() != null) {
            message = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "", bankTransferResponse.getDetails(),
                    R.color.greenLight, R.drawable.ic_action_check, bankTransferResponse.getDetail().getTransactionStatus().toLowerCase() != null ? bankTransferResponse.getDetail().getTransactionStatus().toLowerCase() : "success");
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(message);
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    // Acknowledging clears the form and stores the status. The details screen
                    // opens for every status except "ambiguous" (any case), which stays on this
                    // screen.
                    infoDialogFragment.dismissAllowingStateLoss();
                    clearFields();
                    paymentDetailsModel.setStatus(bankTransferResponse.getDetail().getTransactionStatus());
                    if(!bankTransferResponse.getDetail().getTransactionStatus().equalsIgnoreCase("ambiguous")){
                        makeTransition(paymentDetailsModel);
                    }
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } else {

            // Either text falls back to a fixed failure wording when the server sends none.
            message = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "Transaction Failed!!",
                    bankTransferResponse.getDetails() != null ? bankTransferResponse.getDetails() : "Your Transaction has been failed . Please , try again Later.",
                    R.color.colorRed, R.drawable.ic_action_remove, "fail");
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(message);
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
    }

    @Override
    public void setAccountValidation(ValidationDetail validationDetails) {
        if (validationDetails.getStatus().equalsIgnoreCase("valid")) {
            if(validationDetails.getMatchPercentage() > 90){
                paymentDetailsModel.setColorResId(R.color.colorGreen);
            }else{
                paymentDetailsModel.setColorResId(R.color.colorRed);
            }
            paymentDetailsModel.setMessage(validationDetails.getMessage() + ". Do you want to continue?");
            // Asks for the charge with a null first argument, the typed amount and the bank id.
            // The answer arrives in setUpSchemeCharge, which opens the confirmation dialog.
            presenter.getSchemeCharge(null, editTextAmount.getText().toString(), bankid);

        } else {
            Toast.makeText(this, "Beneficiary Name Does Not Match With The Account Holder Name.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An inner, non-static class, so its callbacks read and write the activity's fields directly:
     * the cancellation signal, the PINs, the form and the presenter.
     */
    public class FingerPrintHandlerBankTransfer extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerPrintHandlerBankTransfer(Context mContext) {
            context = mContext;
        }

        /**
         * Cancels any earlier scan before making a new signal, so only one scan runs at a time.
         * Passing a null handler delivers the callbacks on the main thread.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            cancelFingerprintAuth();
            fingerprintCancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, fingerprintCancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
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
            if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked() || tmkSharedPreferences.getMpin() != null || tmkSharedPreferences.getMpinForEnableBiometric() != null) {
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    decryptedBiometricMpin = null;
                }
                if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Skipped if the user has already moved to PIN entry or cancelled. Otherwise the
                // form is validated again, the model is refreshed, and the transfer is submitted
                // with the first scheme's id. The fingerprint dialog closes only after a valid
                // submit.
                if (!isCancelClicked) {
                    if (ConnectIPSActivity.this.presenter.isValid()) {
                        paymentDetailsModel.setAmount(ConnectIPSActivity.this.editTextAmount.getText().toString());
                        paymentDetailsModel.setCharge(ConnectIPSActivity.this.schemeCharge.getText().toString());
                        paymentDetailsModel.setCustomerBank(bankname);
                        paymentDetailsModel.setCustomerBankBranch(branchname);
                        paymentDetailsModel.setCustomerAccountNumber(ConnectIPSActivity.this.edittextdestinationAccount.getText().toString());
                        paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
                        paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
                        presenter.proceedTransfer(Utility.getValueFromSpinner(spinnerAccount),
                                ConnectIPSActivity.this.editTextAmount.getText().toString(),
                                ConnectIPSActivity.this.schemeCharge.getText().toString(), bankid, bankname, branchid,
                                branchname,
                                ConnectIPSActivity.this.editTextaccountholdername.getText().toString(),
                                edittextdestinationAccount.getText().toString(), schemeListDetails.get(0).getId().toString(),
                                !TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "", decryptedBiometricMpin);
                        dialogmPin.dismiss();
                    }
                }
            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Deliberately empty, so every status message from the callbacks above is dropped.
         */
        private void update(String message, boolean success) { //nothing
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }


    @Override
    public void serviceInfoFetchedFailed() {

    }

    public void showUsePinOrFingerprint(final Activity activity) {

        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
        enableFingerprintValidationBankTransfer();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancelClicked = true;
                cancelFingerprintAuth();
                showUsePinDialogue(ConnectIPSActivity.this);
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

    public void showUsePinDialogue(final Activity activity) {

        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);
        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButtonEnterPin = dialogConfirm.findViewById(R.id.cancelBtn);
        cancelButtonEnterPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });


        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // mPin keeps its value from an earlier attempt if reading the text fails.
                    mPin = editTextEnterPin.getText().toString();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                try {
                    // If decryption throws, the assignment is skipped, so the field keeps the
                    // value from an earlier attempt, or null on the first one.
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The typed PIN is accepted if it equals either stored PIN. For example, typing
                // 1234 passes when either decrypted value is "1234".
                if (mPin.equals(decryptedMpin) || mPin.equals(decryptedBiometricMpin)) {
                    // The first scheme's id is sent with the transfer, so an empty scheme list
                    // stops the submit here with a message.
                    if (schemeListDetails.isEmpty()) {
                        Toast.makeText(activity, "Unable to load scheme details. Please try again.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (ConnectIPSActivity.this.presenter.isValid()) {
                        paymentDetailsModel.setAmount(editTextAmount.getText().toString());
                        paymentDetailsModel.setCharge(schemeCharge.getText().toString());
                        paymentDetailsModel.setCustomerBank(bankname);
                        paymentDetailsModel.setCustomerBankBranch(branchname);
                        paymentDetailsModel.setCustomerAccountNumber(edittextdestinationAccount.getText().toString());
                        paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap, Utility.getValueFromSpinner(spinnerAccount))));
                        paymentDetailsModel.setRemarks(!TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "");
                        presenter.proceedTransfer(Utility.getValueFromSpinner(spinnerAccount),
                                editTextAmount.getText().toString(),
                                schemeCharge.getText().toString(), bankid, bankname, branchid,
                                branchname,
                                editTextaccountholdername.getText().toString(),
                                edittextdestinationAccount.getText().toString(), schemeListDetails.get(0).getId().toString(),
                                !TextUtils.isEmpty(editTextRemarks.getText()) ? editTextRemarks.getText().toString() : "", mPin);
                        // The dialog closes only after a valid submit. If the form is invalid, the
                        // dialog stays open while the field errors show behind it.
                        dialogConfirm.dismiss();
                    }
                } else {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }

            }

        });

        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the PIN dialog and starts the scan again only if the fingerprint dialog
                // is still showing, which is the case when the user came here through "use PIN".
                isCancelClicked = false;
                dialogConfirm.dismiss();
                if (dialogmPin != null && dialogmPin.isShowing()) {
                    enableFingerprintValidationBankTransfer();
                }
            }
        });

        dialogConfirm.show();
    }


    public void enableFingerprintValidationBankTransfer() {
        // Fingerprint entry needs API 23 or newer. Below that nothing happens and no scan starts,
        // so the user has to switch to PIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            // The checks run in order: hardware, permission, a secure lock screen, then an
            // enrolled fingerprint. The first one that fails shows its toast, and no scan starts.
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();

            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(this, "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();

            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();

                // A key is generated each time before the cipher is set up. If cipherInit returns
                // false, no scan starts and no message is shown. The crypto object wraps the
                // shared static cipher from BiometricHelper.
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintHandlerBankTransfer fingerPrintHandler = new FingerPrintHandlerBankTransfer(ConnectIPSActivity.this);

                    fingerPrintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }
}
