/*
 * Runs a credit card payment screen. The user picks a source account, a bank from a separate list
 * activity, an amount (typed or tapped from preset chips), card holder details and remarks. The
 * presenter loads the accounts and asks for a scheme charge whenever both a bank and an amount are
 * known. Proceed runs the checks, shows a confirmation, asks for a fingerprint or a PIN, and sends
 * the request. The result is shown in a dialog, and a success can open the transaction details
 * screen. The presenter has to register itself through setPresenter in onCreateView before
 * onViewCreated calls it.
 */
package com.nornerix.mbankcore.creditcard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.creditcard.banklist.CreditCardBankListActivity;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.creditcard.mvp.CreditCardInterface;
import com.nornerix.mbankcore.creditcard.mvp.CreditCardPresenterImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardBinding;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountListAdapter;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountModel;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CreditCardFormatTextWatcher;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CreditCardFragment extends Fragment implements CreditCardInterface.View, TextWatcher {
    /**
     * Set in onCreateView and used by every other method to reach the layout's views.
     */
    FragmentCreditCardBinding binding;
    /**
     * Assigned only through setPresenter, which the presenter's constructor calls; it stays null
     * until onCreateView has run.
     */
    CreditCardInterface.Presenter presenter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    CustomProgressDialogFragment progressDialog;
    String type;
    /**
     * Maps account id to account, including a 0L key that holds an empty AccountDetail for the
     * "Select Account" placeholder, so that lookups on the placeholder still return an entry.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * Maps account id to the account number shown in the spinner. Insertion order gives the
     * spinner order, so position 0 is always "Select Account".
     */
    Map<Long, String> stringLinkedHashMap = new LinkedHashMap<>();
    /**
     * Holds only the non-loan accounts from the last fetch.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Bank chosen in the bank list activity, restored from JSON in onActivityResult. While it is
     * null, every scheme charge request is skipped.
     */
    Datum datum;
    /**
     * While this is false, isValid requires a bank name in the bank field.
     */
    boolean isSct = false;
    AmountListAdapter amountListAdapter;
    /**
     * Preset amount chips. The same list object is given to the adapter and changed by the chip
     * click handler.
     */
    ArrayList<AmountModel> amountModelArrayList=new ArrayList<>();
    /**
     * Receipt data reused across payments. proceedToPayment fills it from the form and
     * onCreditCardPaymentSuccess adds the transaction id, time and status.
     */
    PaymentDetailsModel paymentDetailsModel=new PaymentDetailsModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card, container, false);
        // Closes any keyboard left open by the previous screen as soon as the view is built.
        Utility.hideKeyboard((AppCompatActivity) getActivity());
        // The cast assumes the application object is MoboScanApplication, which hands out the
        // shared database session.
        daoSession = ((MoboScanApplication) getActivity().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getActivity());

        // the presenter registers itself through setPresenter
        new CreditCardPresenterImpl(daoSession, tmkSharedPreferences, this);
        // The binding's root becomes the fragment's view, so binding is ready before onViewCreated
        // runs.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls need the presenter that the constructor in onCreateView set through
        // setPresenter.
        presenter.initToolbar();
        presenter.initViews();
        presenter.getAccounts();
        amountListAdapter = new AmountListAdapter(getContext());
        binding.rvStaticPrice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvStaticPrice.setAdapter(amountListAdapter);
        // Fills the chip list with six amounts from 1000 to 6000, all unchecked, and gives it to
        // the adapter.
        updateAdapter(getPriceArrayList());
        // Handling a chip tap: the tapped amount is written into the amount field. Each chip is
        // compared by its amount string, and every other chip is unchecked. For example, tapping
        // "3000" checks the tapped model and sets the other five chips to false. The adapter is
        // then refreshed with the full chip list, and a charge is requested only if a bank has
        // been picked.
        amountListAdapter.setOnAmountSelectedListener(new AmountListAdapter.OnAmountSelectedListener() {
            @Override
            public void onClick(AmountModel model) {
                binding.etAmounts.setText(model.getAmount());
                ArrayList<AmountModel> amountModels=new ArrayList<>();
                for(int i=0;i<amountModelArrayList.size();i++){
                    if(amountModelArrayList.get(i).getAmount().equalsIgnoreCase(model.getAmount())){
                        model.setChecked(true);
                        amountModels.add(model);
                    }else{
                        amountModelArrayList.get(i).setChecked(false);
                        amountModels.add(amountModelArrayList.get(i));
                    }
                }
                updateAdapter(amountModelArrayList);
                if(datum!=null){
                    presenter.getSchemeCharge(datum.getBankCode(),model.getAmount());
                }
            }
        });

        // Both the layout and the edit text open the bank list with request code 123, which
        // onActivityResult checks for.
        binding.tlbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard((AppCompatActivity) getActivity());
                startActivityForResult(new Intent(getActivity(), CreditCardBankListActivity.class),123);
            }
        });
        binding.etbankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard((AppCompatActivity) getActivity());
                startActivityForResult(new Intent(getActivity(), CreditCardBankListActivity.class),123);
            }
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is shown unless the presenter's check passes. After that, datum is read
                // directly to get the bank name.
                if (presenter.isValid()){
                    // A LinkedHashMap keeps the rows in insertion order, so the confirm dialog
                    // lists them exactly as they are put here.
                    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                    linkedHashMap.clear();
                    linkedHashMap.put("Service Name", "Credit Card Payment");
                    linkedHashMap.put("Bank Name", datum.getBankName());
                    linkedHashMap.put("Account Number", Utility.getValueFromSpinner(binding.spinnerAccount));
                    linkedHashMap.put("Amount",
                            binding.etAmounts.getText().toString());
                    linkedHashMap.put("Holder Name ", binding.etCreditCardHolderName.getText().toString());
                    linkedHashMap.put("Scheme Charge ", binding.schemecharge.getText().toString());
                    linkedHashMap.put("Card Number", binding.etCreditCardNumber.getText().toString());
                    linkedHashMap.put("Remarks", binding.etRemarks.getText().toString());
                    ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(linkedHashMap, "");
                    confirmDataDialog.show(getChildFragmentManager(), "");
                    confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                        @Override
                        public void onProceedClicked() {
                            // The fingerprint dialog is offered only on API 23 or higher and only
                            // when BiometricHelper reports fingerprint support. Every other case
                            // falls back to typing the PIN.
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                                    showPinAuthenticationDialog(
                                            Utility.getValueFromSpinner(binding.spinnerAccount),
                                            binding.etAmounts.getText().toString(),
                                            binding.etRemarks.getText().toString(),
                                            binding.etCreditCardHolderName.getText().toString(),
                                            binding.schemecharge.getText().toString(),
                                            binding.etCreditCardNumber.getText().toString()
                                    );
                                } else {
                                    showMPinDialog(  Utility.getValueFromSpinner(binding.spinnerAccount),
                                            binding.etAmounts.getText().toString(),
                                            binding.etRemarks.getText().toString(),
                                            binding.etCreditCardHolderName.getText().toString(),
                                            binding.schemecharge.getText().toString(),
                                            binding.etCreditCardNumber.getText().toString()
                                    );
                                }
                            } else {
                                showMPinDialog(Utility.getValueFromSpinner(binding.spinnerAccount),
                                        binding.etAmounts.getText().toString(),
                                        binding.etRemarks.getText().toString(),
                                        binding.etCreditCardHolderName.getText().toString(),
                                        binding.schemecharge.getText().toString(),
                                        binding.etCreditCardNumber.getText().toString()
                                );
                            }
                        }
                    });
                }
            }
        });
        // Reformats the card number while it is typed. The text as shown in the field is what gets
        // sent later.
        binding.etCreditCardNumber.addTextChangedListener(new CreditCardFormatTextWatcher(binding.etCreditCardNumber));


    }

    /**
     * Asks for a PIN and starts the payment only when a PIN comes back. Cancelling just closes the
     * dialog, so no request is sent.
     */
    private void showMPinDialog(String valueFromSpinner, String amount, String remarks, String cardHolderName, String charge, String cardNumber) {
        EnterPinDialogFragment enterPinDialogFragment=EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                proceedToPayment(valueFromSpinner, amount, remarks, cardHolderName, charge, cardNumber,pin);

            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(),"");

    }

    /**
     * Hands the given list to the adapter. The chip handler passes the shared field list, not a
     * copy.
     */
    private void updateAdapter(ArrayList<AmountModel> amountModelArrayList) {
        amountListAdapter.updatePrice(amountModelArrayList);
    }

    /**
     * Appends to the field instead of building a new list, so the returned list is the same object
     * the chip click handler walks.
     */
    private ArrayList<AmountModel> getPriceArrayList() {
        amountModelArrayList.add(new AmountModel("1000", false));
        amountModelArrayList.add(new AmountModel("2000", false));
        amountModelArrayList.add(new AmountModel("3000", false));
        amountModelArrayList.add(new AmountModel("4000", false));
        amountModelArrayList.add(new AmountModel("5000", false));
        amountModelArrayList.add(new AmountModel("6000", false));
        return amountModelArrayList;
    }


    /**
     * The fingerprint dialog returns a PIN string on success, and that PIN goes into the same
     * payment path as a typed PIN. On failure the dialog closes and the error appears in a
     * snackbar, with no request sent.
     */
    private void showPinAuthenticationDialog(String valueFromSpinner, String amount, String remarks,
                                             String cardHolderName,String charge,String cardNumber) {
        DialogAuthenticationFragment alertDialogFragment = new DialogAuthenticationFragment();
        alertDialogFragment.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String pin) {
                alertDialogFragment.dismissAllowingStateLoss();
                proceedToPayment(valueFromSpinner, amount, remarks, cardHolderName, charge, cardNumber,pin);
            }

            @Override
            public void onFingerAcceptFailure(String error) {
                alertDialogFragment.dismissAllowingStateLoss();
                showSnackBar(error);
            }
        });
        alertDialogFragment.show(getChildFragmentManager(), "");
    }


    @Override
    public void setPresenter(CreditCardInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // If the dialog can't be created, the stack trace is printed and progressDialog keeps
        // whatever it held before.
        try {
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers a hideProgress call that arrives before any progress dialog was
        // ever created.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        showSnackBar(message);
    }

    private void showSnackBar(String message) {
        // Every message on this screen goes through this method and is anchored to the root
        // layout.
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void initViews() {
        // Registers this fragment as the amount field's watcher, so onTextChanged recalculates the
        // charge as the user types.
        binding.etAmounts.addTextChangedListener(this);
    }


    @Override
    public void clearFields() {
    }

    @Override
    public void initToolbar() {
    }


    @Override
    public void accessTokenFailed(boolean tokenStatus) {
        // Only a true status locks the app. The host must be a BaseActivity; if the cast fails,
        // the exception is printed and nothing else happens.
        if (tokenStatus) {
            try {
                ((BaseActivity) getActivity()).showLockScreen(getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Asks again for the charge when the screen comes back into view, as long as a bank is
            // already chosen.
            if(datum!=null){
                presenter.getSchemeCharge(datum.getBankCode(),binding.etAmounts.getText().toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accountDetailArrayList) {
        // Clears all three collections first so that a second fetch replaces the lists instead of
        // adding to them.
        accountDetails.clear();
        stringLinkedHashMap.clear();
        // The placeholder at key 0L is what isValid looks for to tell that no account was chosen.
        stringLinkedHashMap.put(0L, "Select Account");
        accountDetailMap.clear();
        accountDetailMap.put(0L, new AccountDetail());
        for (AccountDetail accountDetail : accountDetailArrayList) {
            // Loan accounts are left out of the map, the labels and the list, so they can't be
            // chosen as the source.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetailMap.put(accountDetail.getId(), accountDetail);
                stringLinkedHashMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
                accountDetails.add(accountDetail);
            }
        }
        // The spinner labels follow the map's insertion order: the placeholder first, then the
        // accounts in fetch order.
        Utility.setValueToSpinner(getActivity(), binding.spinnerAccount, stringLinkedHashMap.
                values().toArray(new String[stringLinkedHashMap.size()]), "");
    }

    @Override
    public void setServiceCharge(Double amount) {
        // Shows the charge row. String.valueOf turns 25.0 into "25.0", and proceedToPayment later
        // reads this back with Double.parseDouble.
        binding.lvCharge.setVisibility(View.VISIBLE);
        binding.schemecharge.setText(String.valueOf(amount));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty amount, such as after the user clears the field, doesn't trigger a charge
        // request.
        if(!TextUtils.isEmpty(s.toString())){
            if(datum!=null){
                presenter.getSchemeCharge(datum.getBankCode(),s.toString());
            }
        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Sends the payment once a PIN is known. The receipt model is filled from the current views:
     * the holder name goes into customerBankBranch and the card number into customerAccountNumber.
     * The request itself is built from the values captured when the dialog was opened.
     */
    private void proceedToPayment(String valueFromSpinner, String amount, String remarks, String cardHolderName,String charge,String cardNumber,String pin) {
        paymentDetailsModel.setAmount(binding.etAmounts.getText().toString());
        paymentDetailsModel.setCharge(binding.schemecharge.getText().toString());
        paymentDetailsModel.setCustomerBank(datum.getBankName());
        paymentDetailsModel.setCustomerBankBranch(binding.etCreditCardHolderName.getText().toString());
        paymentDetailsModel.setCustomerAccountNumber(binding.etCreditCardNumber.getText().toString());
        // Turns the chosen spinner label back into its account id through stringLinkedHashMap,
        // then uses that id to look up the AccountDetail.
        paymentDetailsModel.setAccountDetail(accountDetailMap.get(Utility.getKey(stringLinkedHashMap,
                Utility.getValueFromSpinner(binding.spinnerAccount))));
        // The amount is parsed as a long, so "2500" becomes 2500L. The charge text, such as
        // "25.0", is parsed as a double.
        presenter.proceedPayment(
                pin
                , new CreditCardRequestParam(
                        valueFromSpinner,
                        Long.parseLong(amount),
                        datum.getBankCode(),
                        cardHolderName,
                        Double.parseDouble(charge),
                        cardNumber,
                        remarks
                ));
    }

    @Override
    public void onServiceInfoFetched(String desc) {
        // A null description hides the info panel. Otherwise the HTML is shown.
        if (desc != null) {
            binding.rvInfo.setVisibility(View.VISIBLE);
            // The asset base URL makes relative links or images in the HTML resolve against the
            // products folder in the app's assets.
            binding.tvInfo.loadDataWithBaseURL ("file:///android_asset/products/", desc,
                    "text/html", "utf-8", null);
        } else {
            binding.rvInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceFetchedFailed(String message) {
        showSnackBar(message);
    }

    /**
     * Accepts only strings that parse as a Java int. "12a" returns false, and so does
     * "3000000000", which is beyond the int range.
     */
    private static boolean isNumber(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, calls showSnackBar for each one
     * that fails, and returns false if any failed.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;
        // The placeholder label put at key 0L in onAccountsFetched means no account was chosen.
        if (Utility.getValueFromSpinner(binding.spinnerAccount).equalsIgnoreCase("Select Account")) {
            showSnackBar("Account Required");
            valid = false;
        }
        if (!isSct&&TextUtils.isEmpty(binding.etbankname.getText())) {
            showSnackBar("Please choose bank");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etAmounts.getText())) {
            showSnackBar("Amount is Required");
            valid = false;
        }
        // The else-if keeps Integer.parseInt away from text that isNumber rejected. For example,
        // "999" passes isNumber and then fails the 1000 minimum, "12a" gets "not valid", and an
        // empty field skips both branches.
        if (!TextUtils.isEmpty(binding.etAmounts.getText())
                && !isNumber(binding.etAmounts.getText().toString())) {
            showSnackBar("Amount is not valid");
            valid = false;
        } else if (!TextUtils.isEmpty(binding.etAmounts.getText())
                && Integer.parseInt(binding.etAmounts.getText().toString())<1000) {
            showSnackBar("Minimum amount required is 1000");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etRemarks.getText())) {
            showSnackBar("Remarks is Required");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etCreditCardHolderName.getText())) {
            showSnackBar("Card holder mame is required");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etCreditCardNumber.getText())) {
            showSnackBar("Card number mame is required");
            valid = false;
        }
        return valid;
    }

    @Override
    public void onCreditCardPaymentSuccess(BankTransferResponse bankTransferResponse) {
        // The transaction id is recorded only when the response has a detail object.
        if (bankTransferResponse.getDetail() != null) {
            paymentDetailsModel.setTransactionId(bankTransferResponse.getDetail().getTransactionIdentifier());
        }
        paymentDetailsModel.setDateAndTime(Utility.getDate());

        InfoDialogFragment.Message message;
        // A success dialog is shown only when both the detail and its status are present.
        // Otherwise the red failure dialog below is used, even though this callback was for a
        // success.
        if (bankTransferResponse.getDetail() != null && bankTransferResponse.getDetail().getTransactionStatus() != null) {
            message = new InfoDialogFragment.Message(bankTransferResponse.getMessage()!=null?bankTransferResponse.getMessage():"",
                    bankTransferResponse.getDetails(), R.color.greenLight,
                    R.drawable.ic_action_check, bankTransferResponse.getDetail().getTransactionStatus().toLowerCase()!=null?bankTransferResponse.getDetail().getTransactionStatus().toLowerCase():"success");
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(message);

            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    paymentDetailsModel.setStatus( bankTransferResponse.getDetail().getTransactionStatus());
                    // An "ambiguous" status, compared without regard to case, leaves the user on
                    // this screen. Any other status opens the transaction details.
                    if(!bankTransferResponse.getDetail().getTransactionStatus().equalsIgnoreCase("ambiguous")){
                        clearFields();
                        makeTransition(paymentDetailsModel);
                    }
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getChildFragmentManager(), "");

        }else{
            // Missing message or details text is replaced with fixed failure text, so the dialog
            // never shows null.
            message = new InfoDialogFragment.Message(bankTransferResponse.getMessage() != null ? bankTransferResponse.getMessage() : "Transaction Failed!!",
                    bankTransferResponse.getDetails() != null ? bankTransferResponse.getDetails() : "Your Transaction has been failed . Please , try again Later.",
                    R.color.colorRed,
                    R.drawable.ic_action_remove, "fail");
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(message);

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
            infoDialogFragment.show(getChildFragmentManager(), "");

        }

    }

    /**
     * The receipt is passed as a Gson JSON string under the "creditCardPayment" extra, which the
     * details screen has to read back under the same key.
     */
    private void makeTransition(PaymentDetailsModel paymentDetailsModel) {
        startActivity(new Intent(getActivity(), TransactionDetailsActivity.class)
                .putExtra("creditCardPayment",new Gson().toJson(paymentDetailsModel)));
    }

    /**
     * Shows the failure message in a red dialog. Any exception while building or showing the
     * dialog is printed, not thrown.
     */
    @Override
    public void onCreditCardPaymentFailed(String message) {
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Failed Transaction",
                    message, R.color.colorRed,
                    R.drawable.ic_action_remove, "fail"));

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
            infoDialogFragment.show(getChildFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the bank list's request code and only when a "bank" extra is present, so a
        // cancelled pick with no data leaves the current bank as it is.
        if(requestCode == 123 && data != null && data.getStringExtra("bank")!=null){
            datum = new Gson().fromJson(data.getStringExtra("bank"),Datum.class);
            binding.etbankname.setText(datum.getBankName());
            // If an amount is already entered, the charge is requested again for the new bank
            // right away.
            if(!TextUtils.isEmpty(binding.etAmounts.getText())){
                presenter.getSchemeCharge(datum.getBankCode(),binding.etAmounts.getText().toString());
            }
        }
    }
}
