/*
 * Drives a same-bank fund transfer form: it binds the views, builds a FundTransferPresenter, fills
 * the debit-account spinner and the branch spinner, and keeps the saved beneficiary list for the
 * picker. The recipient comes from one of three sources: a beneficiary picked in
 * SelectBeneficiaryActivity, a QR payload handed over before the view is created, or an account
 * number typed with a branch. The isBenificiarySelected flag records which source is in force, and
 * every later step builds the receiver from it. Submitting checks the form and asks the presenter
 * to validate the account. The result arrives in setAccountValidation, which shows a confirmation
 * dialog. Proceeding asks for the mPIN or a fingerprint, and either path checks the form again
 * before calling presenter.fundTransfer.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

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
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcels;

public class FundTransferFragment extends Fragment implements FundTransferContract.View, AdapterView.OnItemSelectedListener {


    private static final boolean DEBUG = true;
    LinearLayout contentFundTransfer;
    MaterialSpinner spinnerAccount;
    EditText edittextPIN;
    TextInputLayout tilAccount;
    EditText etAccountNumber;
    EditText etAccountHolderName;
    ImageButton imageBtnBeneficiary;
    EditText etAmount;
    EditText etRemarks;
    TextInputLayout tilPIN;
    AppCompatButton fundTransferButton;
    LinearLayout llbranch;
    Spinner spinnerBankBranch;
    TextInputLayout tlRemarks;
    /**
     * Branch chosen in spinnerBankBranch. The spinner listener sets it, and it is used only when
     * the recipient was typed or scanned rather than picked from the beneficiary list.
     */
    BranchDetail selectedBranch;
    /**
     * PIN text read from the PIN dialog when its confirm button is tapped. It is compared with the
     * stored PINs and, if it matches, sent with the transfer.
     */
    private String mPin;
    CustomProgressDialogFragment customProgressDialogFragment;
    /**
     * Assigned only in setPresenter, so the presenter built at the end of onCreateView must be in
     * place before onViewCreated calls it.
     */
    private FundTransferContract.Presenter presenter;
    /**
     * Filled from the picker result in onActivityResult. It is read only while
     * isBenificiarySelected is true.
     */
    private BeneficiaryDetail selectedBeneficiary;
    /**
     * Set by the account spinner through onItemSelected. isValid rejects the form while it is
     * null.
     */
    private AccountDetail selectedAccount;
    /**
     * Null until setUpBeneficiaries or a picker result supplies it. While it is null, the picker
     * opens without a list and a toast is shown.
     */
    private ArrayList<BeneficiaryDetail> beneficiaryDetails;
    /**
     * Holds only the most recently shown progress dialog, so hideProgress can dismiss only that
     * one.
     */
    private MaterialDialog progressDialog;
    private TmkSharedPreferences preferences;
    TextInputLayout tilAccountHolder;
    TextInputLayout tilAmount;
    private DaoSession daoSession;
    /**
     * Same order as the labels in the branch spinner, so a spinner position indexes straight into
     * this list.
     */
    private List<BranchDetail> branchDetails;
    private BiometricHelper biometricHelper ;
    /**
     * Decrypted form of preferences.getMpin(), refreshed on each PIN confirm. If decryption
     * throws, the value from the previous attempt is kept.
     */
    private String decryptedMpin;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Decrypted form of preferences.getMpinForEnableBiometric(). It is also the PIN sent to
     * fundTransfer after a successful fingerprint scan.
     */
    private String decryptedBiometricMpin;
    /**
     * Fingerprint prompt dialog. The useFingerprint button shows this same instance again instead
     * of building a new one.
     */
    private Dialog dialogmPin;
    private TextView fingerprintText;
    private ImageView fingerprintImage;
    private TextView fingerprintUsePin;
    private TextView cancelBtn;
    private EditText editTextEnterPin;
    private TextView fingerprintTitle;
    private TextView usePinConfirm;
    private TextView useFingerprint;
    /**
     * PIN entry dialog. It is rebuilt on every showUsePinDialogue call.
     */
    private Dialog dialogConfirm;
    private TextView cancelButtonEnterPin;
    /**
     * Passed to accountValidation as the bank id. No line of this class assigns it a new value.
     */
    private String bankid = "";
    QPayDetails qPayDetails;
    boolean isDataFromQr=false;
    /**
     * Has effect only if called before onViewCreated, because that is the only place that reads
     * isDataFromQr. The payload then fills and locks the recipient fields.
     */
    public void updateDataFromQr(QPayDetails qPayDetails)
    {
        this.qPayDetails=qPayDetails;
        this.isDataFromQr=true;
    }

    /**
     * Starts true. The beneficiary button and the picker result set it to true; any edit of the
     * account field and the QR prefill set it to false. It selects the receiver number and branch
     * used for validation, the confirmation dialog and the transfer.
     */
    boolean isBenificiarySelected=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_fund_transfer, container, false);
        contentFundTransfer = view.findViewById(R.id.content_fund_transfer);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilAccount = view.findViewById(R.id.tilAccount);
        etAccountNumber = view.findViewById(R.id.etAccountNumber);
        tilAccountHolder = view.findViewById(R.id.tilAccountHolder);
        etAccountHolderName = view.findViewById(R.id.etAccountHolder);
        imageBtnBeneficiary = view.findViewById(R.id.imageBtnBeneficiary);
        tilAmount = view.findViewById(R.id.tilAmount);
        etAmount = view.findViewById(R.id.etAmount);
        etRemarks = view.findViewById(R.id.etRemarks);
        tilPIN = view.findViewById(R.id.tilPIN);
        edittextPIN = view.findViewById(R.id.edittextPIN);
        fundTransferButton = view.findViewById(R.id.fundTransferButton);
        llbranch = view.findViewById(R.id.llbranch);
        spinnerBankBranch = view.findViewById(R.id.spinnerBankBranch);
        tlRemarks = view.findViewById(R.id.tilRemarks);
        branchDetails = new ArrayList<>();




        // Submit asks the presenter to check the form first. The server-side account validation
        // runs only when that check passes.
        fundTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter.isValid()) {

                    if (isBenificiarySelected) {
                        // Beneficiary account numbers carry the branch code as a prefix
                        String checkAccount = selectedBeneficiary.getAccountNumber().replaceFirst(selectedBeneficiary.getBranchCode(), "");
                        Log.wtf("checkAccount:", checkAccount);

                        // replaceFirst reads the branch code as a regular expression and removes
                        // its first match. For example, account 0011234 with branch 001 becomes
                        // 1234, which is sent together with the beneficiary's bank branch id.
                        presenter.accountValidation(checkAccount, etAccountHolderName.getText().toString(), bankid,String.valueOf(selectedBeneficiary.getBankBranchId()));

                    } else {
                        // A typed or scanned account goes as entered, without a branch prefix.
                        // setAccountValidation and fundTransfer add that prefix later.
                        presenter.accountValidation(etAccountNumber.getText().toString(), etAccountHolderName.getText().toString(), bankid,String.valueOf(selectedBranch.getId()));

                    }
                }
            }
        });

        // Switches to beneficiary mode and hides the branch row before launching the picker. The
        // choice comes back in onActivityResult under OPEN_SELECTABLE_BENEFICIARIES_REQUEST.
        imageBtnBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBenificiarySelected=true;
                llbranch.setVisibility(View.GONE);
                if (beneficiaryDetails != null) {
                    Intent intent = new Intent(getActivity(), SelectBeneficiaryActivity.class);
                    intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaryDetails));
                    startActivityForResult(intent, OPEN_SELECTABLE_BENEFICIARIES_REQUEST);
                } else {
                    // With no list loaded, the picker still opens, but without the
                    // beneficiary_list extra.
                    Intent intent = new Intent(getActivity(), SelectBeneficiaryActivity.class);
                    startActivityForResult(intent, OPEN_SELECTABLE_BENEFICIARIES_REQUEST);
                    Toast.makeText(getContext(), "Add Beneficiary first!", Toast.LENGTH_SHORT).show();

                }
            }
        });


        // A tap restores normal text input, undoing the TYPE_NULL that the QR prefill sets to lock
        // the field.
        etAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountNumber.setInputType(InputType.TYPE_CLASS_TEXT);

            }
        });

        etAccountHolderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountHolderName.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });

        // Tapping the surrounding layout unlocks the field in the same way as tapping the field
        // itself.
        tilAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountNumber.setInputType(InputType.TYPE_CLASS_TEXT);

            }
        });

        tilAccountHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAccountHolderName.setInputType(InputType.TYPE_CLASS_TEXT);

            }
        });

        // The cast needs the application object to be a MoboScanApplication, otherwise it throws
        // ClassCastException. The session is kept for the branch list loaded in onViewCreated.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();

        // The new instance is not stored here. The presenter field is filled through setPresenter.
        new FundTransferPresenter(this, daoSession, getContext());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility.applyHintTypeFaceCorrection(tilPIN,getContext());

        preferences = new TmkSharedPreferences(getContext());
        biometricHelper = new BiometricHelper();

        branchDetails = daoSession.getBranchDetailDao().loadAll();
        branchDetails = daoSession.getBranchDetailDao().loadAll();
        // Each label is "code-name", for example "001-Main". It sits at the same index as its
        // BranchDetail, so the spinner listener can map a position back to a branch.
        String[] branchLabels = new String[branchDetails.size()];
        for (BranchDetail branchDetail : branchDetails) {
            branchLabels[branchDetails.indexOf(branchDetail)] = branchDetail.getBranchCode() + "-" + branchDetail.getName();
        }
        setUpSpinner(branchLabels, spinnerBankBranch);
        spinnerBankBranch.setEnabled(true);
        // QR mode fills the account number and holder name, locks both with TYPE_NULL and shows
        // the branch row. It selects every branch whose code matches the payload, ignoring case.
        // The last match wins, and with no match the selection is left unchanged.
        if(isDataFromQr)
        {
            isBenificiarySelected=false;
            etAccountNumber.setText(qPayDetails.getAccountDetails().getAccountNumber());
            etAccountNumber.setInputType(InputType.TYPE_NULL);
            etAccountHolderName.setText(qPayDetails.getAccountDetails().getAccountName());
            etAccountHolderName.setInputType(InputType.TYPE_NULL);
            llbranch.setVisibility(View.VISIBLE);
            for (BranchDetail branchDetail : branchDetails) {
                if(branchDetail.getBranchCode().equalsIgnoreCase(qPayDetails.getAccountDetails().getBranchCode()))
                {
                    spinnerBankBranch.setSelection(branchDetails.indexOf(branchDetail));
                }
            }
        }
        else
        {
            llbranch.setVisibility(View.GONE);
        }

        // Asks the presenter for the debit accounts, the saved beneficiaries and the view setup,
        // once the branch spinner and QR state are ready.
        presenter.getAccounts();

        presenter.getBeneficiaries();

        presenter.initViews();
    }

    /**
     * Binds the labels with the platform's simple spinner layouts. The listener checks the view
     * id, so only spinnerBankBranch changes selectedBranch.
     */
    private void setUpSpinner(final String[] items, final Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getId() == R.id.spinnerBankBranch) {
                    // A negative position clears selectedBranch instead of indexing branchDetails.
                    if (position >= 0) {
                        selectedBranch = branchDetails.get(position);
                    } else {
                        selectedBranch = null;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void validateFields() {

        String branchCode = etAccountNumber.getText().toString().trim();


    }


    /**
     * Request code that onActivityResult matches to recognise the beneficiary picker's reply.
     */
    private final int OPEN_SELECTABLE_BENEFICIARIES_REQUEST = 9988;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        if (requestCode == OPEN_SELECTABLE_BENEFICIARIES_REQUEST && resultCode == Activity.RESULT_OK) {
            selectedBeneficiary = Parcels.unwrap(data.getParcelableExtra("selected_beneficiary"));
            // Once initViews has attached the account watcher, this setText makes it switch to
            // typed mode and show the branch row. The two lines after the text updates put back
            // beneficiary mode, which is why they come last.
            etAccountNumber.setText(selectedBeneficiary.getAccountNumber());
            etAccountHolderName.setText(selectedBeneficiary.getName());
            beneficiaryDetails = Parcels.unwrap(data.getParcelableExtra("beneficiary_list"));
            llbranch.setVisibility(View.GONE);
            isBenificiarySelected=true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void setPresenter(FundTransferContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String header, String bodyMsg) {
        try {
            progressDialog = Utility.showProgressDialog(getContext(), header, bodyMsg);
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
    public void showErrorMsg(String header, String bodyMsg) {
        try {
            Utility.showInfoDialog(getContext(), header, bodyMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccessSms(String response) {
        new MaterialDialog.Builder(getContext()).title("Fund Transfer request sent").content("An SMS with fund transfer request has been sent. You'll soon receive an SMS informing about your transaction status.").neutralText(R.string.ok).show();
    }

    @Override
    public void initViews() {


        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilAmount.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        edittextPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilPIN.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        etAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Any change, including a setText from code, puts the form in typed mode and shows the
            // branch row. Emptying the field hides the row again, but the flag stays false.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilAccount.setErrorEnabled(false);
                llbranch.setVisibility(View.VISIBLE);
                isBenificiarySelected=false;
                if(charSequence==null || charSequence.length() == 0){
                    llbranch.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });


        etAccountHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tilAccountHolder.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });


        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The remarks layout also has its error text cleared here, not only the error
                // display switched off.
                tlRemarks.setErrorEnabled(false);
                tlRemarks.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    public void accessTokenFailed(boolean isAccessTokenFailed) {
        if (isAccessTokenFailed) {
            preferences.setTokenExpired(isAccessTokenFailed);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((BaseActivity) getActivity()).showLockScreen(FundTransferFragment.this.getClass().getSimpleName());
                }
            });
        }
    }


    @Override
    public void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaries) {
        this.beneficiaryDetails = beneficiaries;
    }

    /**
     * Spinner-backed list of debit accounts without loans. Positions reported by onItemSelected
     * index into it, so it must change only together with a new adapter.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {

        accountDetails.clear();

        for (AccountDetail a : accounts) {
            if (a.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(a);
            }
        }

        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);
    }

    @Override
    public void showSuccessMsg(String msg) {
        ResponseFragment.getInstance("Fund transfer request", msg).show(getFragmentManager(), "RESPONSE");
    }

    @Override
    public boolean isValid() {

        boolean isvalid = true;

        if (selectedAccount == null) {
            spinnerAccount.setError("Please select account");
            isvalid = false;
        }

        if (etAccountNumber.getText().toString().isEmpty()) {
            tilAccount.setError("Please enter recipient account");
            isvalid = false;
        }

        if (etAccountHolderName.getText().toString().isEmpty()) {
            tilAccountHolder.setError("Please enter recipient account holder name");
            isvalid = false;
        }

        if (etAmount.getText().toString().isEmpty()) {
            tilAmount.setError("Please enter amount");
            isvalid = false;
        }

        // A loan account is reported with a toast instead of a field error.
        if (selectedAccount != null && selectedAccount.getAccountMode() == AccountMode.LOAN) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isvalid = false;
        }

        return isvalid;
    }

    @Override
    public void setAccountValidation(ValidationDetail validationDetail) {

        LinkedHashMap<String, String> data = new LinkedHashMap<>();

        data.clear();

        data.put("Service Name", "Fund Transfer to Same Bank");

        data.put("Sender Account Number", this.selectedAccount.getAccountNumber());

        if (isBenificiarySelected) {
            data.put("Receiver Account Number", this.selectedBeneficiary.getAccountNumber());
            data.put("Receiver Account Name", this.selectedBeneficiary.getName());
        } else {
            // In typed mode with no branch selected, both receiver rows are left out of the map.
            if(selectedBranch!=null)
            {
                // The receiver number is the branch code followed by the typed account, so branch
                // 001 and account 1234 show as 0011234. fundTransfer receives the same form.
                data.put("Receiver Account Number", this.selectedBranch.getBranchCode()+etAccountNumber.getText().toString());
                data.put("Receiver Account Name", this.etAccountHolderName.getText().toString());
            }

        }

        data.put("Amount", this.etAmount.getText().toString());

        data.put("Remarks", this.etRemarks.getText().toString());

        data.put("message", validationDetail.getMessage() + ". Do you want to continue?");

        // Only a match strictly above 90 is green: 91 gives green, while exactly 90 gives red.
        if (validationDetail.getMatchPercentage() > 90) {
            data.put("colorCode", "green");
        } else {
            data.put("colorCode", "red");
        }


        ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(data, "");

        confirmDataDialog.show(getChildFragmentManager(), "");

        // Proceeding leads to fingerprint or PIN entry. Nothing is transferred until one of those
        // succeeds.
        confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
            @Override
            public void onProceedClicked() {


                // With fingerprint payment enabled, the fingerprint dialog opens and a scan
                // starts. Otherwise the PIN dialog opens with its fingerprint option hidden and
                // its cancel button shown. Those two lines depend on showUsePinDialogue having
                // just assigned useFingerprint and cancelButtonEnterPin.
                if(preferences.getFingerPrintPaymentEnableClicked()){

                    showUsePinOrFingerprint(getActivity());
                    // Cleared after the scan starts, so a cancel from an earlier dialog does not
                    // block this scan's success callback.
                    isCancelClicked = false;

                }else{
                    showUsePinDialogue((AppCompatActivity) getActivity());
                    useFingerprint.setVisibility(View.GONE);
                    cancelButtonEnterPin.setVisibility(View.VISIBLE);
                    preferences.setFingerPrintDialog(true);

                }
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i >= 0) {
            selectedAccount = accountDetails.get(i);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void clearFields() {
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
        edittextPIN.setText("");
        edittextPIN.setError(null);
        etAccountNumber.setText("");
        etAccountNumber.setError(null);
        etAccountHolderName.setText("");
        etAccountHolderName.setError(null);
        llbranch.setVisibility(View.GONE);
        etAmount.setText("");
        etAmount.setError(null);
        etRemarks.setText("");
    }

    /**
     * Builds a new non-cancelable fingerprint dialog on each call and starts a scan right away.
     * Both the use-PIN and cancel buttons stop the scan and set isCancelClicked, so a late success
     * callback does not send a transfer.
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

        enableFingerprintValidationBalanceInquiry();


        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isCancelClicked = true;
                cancelFingerprintAuth();
                dialogmPin.dismiss();
                showUsePinDialogue((AppCompatActivity) getActivity());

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
     * Each call inflates a fresh PIN dialog and reassigns the shared view fields. Those fields
     * therefore always point at the latest dialog, which callers such as setAccountValidation rely
     * on.
     */
    public void showUsePinDialogue(final AppCompatActivity activity) {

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
                    // The PIN dialog's text is read into mPin, and a NullPointerException here is
                    // caught and printed.
                    mPin = editTextEnterPin.getText().toString();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Both stored PINs are decrypted on every confirm, and a failed decryption keeps
                // whatever value the field already held.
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

                // The entered PIN passes if it equals either decrypted value. With a stored PIN of
                // 1234 and a biometric PIN of 5678, both 1234 and 5678 are accepted.
                if (!mPin.equals(decryptedMpin) && !mPin.equals(decryptedBiometricMpin)) {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                } else {

                    // The form is checked again here. If it is invalid, the PIN dialog stays open
                    // and no transfer is sent.
                    if (presenter.isValid()) {

                        dialogConfirm.dismiss();
                        if (isBenificiarySelected) {
                            // The beneficiary's account number is sent as stored, with its branch
                            // prefix, alongside its bankBranchId.
                            presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                    selectedBeneficiary.getAccountNumber(),
                                    selectedBeneficiary.bankBranchId,
                                    etAmount.getText().toString(), mPin,
                                    TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString());
                        } else {
                            if(selectedBranch!=null) {
                                // Typed or scanned accounts get the branch code prepended and use
                                // the selected branch's id as the branch.
                                presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                        selectedBranch.getBranchCode()+etAccountNumber.getText().toString(),
                                        selectedBranch.getId(),
                                        etAmount.getText().toString(), mPin,
                                        TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString());
                            } else
                            {
                                // Without a selected branch, a toast is shown in place of a
                                // transfer and the PIN dialog is left dismissed.
                                Toast.makeText(getContext(), "Invalid QR, Please Scan again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }
            }
        });

        // Goes back to the fingerprint dialog from the last showUsePinOrFingerprint call and
        // starts a new scan. This option is hidden when the PIN dialog opens straight from the
        // confirmation, because dialogmPin may not exist on that path.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isCancelClicked = false;
                dialogConfirm.dismiss();
                dialogmPin.show();
                enableFingerprintValidationBalanceInquiry();


            }
        });

        dialogConfirm.show();


    }

    /**
     * On API 23 and later, checks in order for hardware, the USE_FINGERPRINT permission, a secure
     * lock screen and enrolled fingerprints, and toasts the first that fails. Only when all pass
     * does it start a scan. On lower API levels it does nothing.
     */
    public void enableFingerprintValidationBalanceInquiry() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();

                // A key is generated, then the cipher is initialised with it. The static
                // BiometricHelper.cipher is wrapped for the scan only when cipherInit returns
                // true.
                biometricHelper.generateKey();

                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintHandlerBalanceInquiry helper = new FingerPrintHandlerBalanceInquiry(getActivity());
                    helper.startAuth(fingerprintManager, cryptoObject);
                }
            }

        }
    }


    /**
     * True after the user leaves the fingerprint dialog by cancel or use-PIN. While it is true, a
     * successful scan sends nothing. The proceed handler and the useFingerprint button reset it to
     * false.
     */
    private boolean isCancelClicked = false;

    /**
     * Handle of the running scan, or null when none is running. onResume uses that null to decide
     * whether to restart scanning.
     */
    private CancellationSignal cancellationSignal;

    /**
     * Sets the field to null after cancelling, so startAuth and onResume can tell that no scan is
     * running.
     */
    private void cancelFingerprintAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Callback passed to FingerprintManager.authenticate. As an inner class, it reads and writes
     * the fragment's fields directly.
     */
    public class FingerPrintHandlerBalanceInquiry extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerPrintHandlerBalanceInquiry(Context mContext) {
            context = mContext;
        }

        /**
         * Cancels any earlier scan first, so at most one signal is live. The null handler makes
         * the framework deliver callbacks on the main thread's looper.
         */
        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            cancelFingerprintAuth();
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {

            update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {

            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

            update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            update("You can now access the app.", true);


            // Passes if fingerprint payment is enabled or if either stored PIN is present. The
            // decryption below decides the rest.
            if (preferences.getFingerPrintPaymentEnableClicked() || preferences.getMpin() != null || preferences.getMpinForEnableBiometric() != null) {
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                    decryptedBiometricMpin = null;
                }
                // A decryption that throws is treated like a missing biometric PIN, and the user
                // is told to enable fingerprint first.
                if (decryptedBiometricMpin == null) {
                    Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isCancelClicked) {

                    if (presenter.isValid()) {

                        dialogmPin.dismiss();
                        // The receiver is built exactly as in the PIN path: beneficiary numbers as
                        // stored, typed ones with the branch code prefixed.
                        if (isBenificiarySelected) {
                            presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                    selectedBeneficiary.getAccountNumber(),
                                    selectedBeneficiary.bankBranchId,
                                    etAmount.getText().toString(), decryptedBiometricMpin,
                                    TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString());
                        } else {
                            if(selectedBranch!=null) {
                                presenter.fundTransfer(selectedAccount.getAccountNumber(),
                                        selectedBranch.getBranchCode()+etAccountNumber.getText().toString(),
                                        selectedBranch.getId(),
                                        etAmount.getText().toString(), decryptedBiometricMpin,
                                        TextUtils.isEmpty(etRemarks.getText().toString()) ? "" : etRemarks.getText().toString());
                            } else
                            {
                                Toast.makeText(getContext(), "Invalid QR, Please Scan again", Toast.LENGTH_SHORT).show();
                            }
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


    @Override
    public void onPause() {
        cancelFingerprintAuth();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogmPin != null && dialogmPin.isShowing() && cancellationSignal == null) {
            enableFingerprintValidationBalanceInquiry();
        }
        if(isBenificiarySelected){
            llbranch.setVisibility(View.GONE);
        }else{
            llbranch.setVisibility(View.VISIBLE);
        }
    }
}
