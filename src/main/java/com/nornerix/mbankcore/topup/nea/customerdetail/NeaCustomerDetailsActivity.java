/*
 * Shows a bill payment screen built from a NeaDetails JSON extra. The user picks a non-loan
 * account and may add an advance amount, then pays through the presenter. onCreate fills the
 * labels and payment list, asks the presenter for accounts and wires the proceed button. That
 * button validates, then either shows a ConfirmDataDialog followed by a PIN dialog or goes
 * straight to fingerprint authentication, and both routes end in payNea. Response amounts are in
 * hundredths: they are divided by 100 for display and comparison, and an entered advance is
 * multiplied by 100 before it is sent. On success the transaction message is written onto
 * neaDetails, and the whole object is forwarded as JSON to PaymentSuccesfulActivity.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.NeaPaymentAdapter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityTopUpNeaBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaDetails;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPayment;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.nea.customerdetail.mvp.CustomerDetailInterface;
import com.nornerix.mbankcore.topup.nea.customerdetail.mvp.NeaCustomerDetailsPresenter;
import com.nornerix.mbankcore.topup.nea.paymentsuccesful.PaymentSuccesfulActivity;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class NeaCustomerDetailsActivity extends BaseActivity implements CustomerDetailInterface.View {
    /**
     * Intent extra key whose value is the NeaDetails JSON parsed in onCreate.
     */
    public static final String NEADETAILS = "details";
    ActivityTopUpNeaBinding binding;
    DaoSession daoSession;
    /**
     * Assigned only in setPresenter, and read by onCreate, the proceed handler and both
     * authentication callbacks.
     */
    CustomerDetailInterface.Presenter presener;
    /**
     * Set only when the intent carries the NEADETAILS extra, otherwise it stays null.
     * showPaymentSuccesful later changes it before it is forwarded.
     */
    NeaDetails neaDetails;
    ServiceDetail serviceDetail;
    NeaPaymentAdapter neaPaymentAdapter;
    /**
     * Holds the dialog from the latest showProgress so that hideProgress can dismiss it; it is
     * null until showProgress first succeeds.
     */
    MaterialDialog progressDialog;
    /**
     * Account ids mapped to account numbers for the spinner. Insertion order is kept, so the -1
     * placeholder put first stays first.
     */
    Map<Long, String> stringAccountDetailMap = new LinkedHashMap<>();
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Rebuilt on every proceed path. The LinkedHashMap keeps the label rows in the order they are
     * put.
     */
    LinkedHashMap<String, String> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_up_nea);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment Details");
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The constructor gets this view, but presener is assigned only through setPresenter, so
        // that callback must have run before setCalculatedAmount and getAccountsList below.
        new NeaCustomerDetailsPresenter(this, daoSession, tmkSharedPreferences);
        if (getIntent().getStringExtra(NEADETAILS) != null) {
            // The lines below read getHashResponse and getNeaOffice without null checks, so the
            // JSON must contain both objects.
            neaDetails = (new Gson()).fromJson(getIntent().getStringExtra(NEADETAILS), NeaDetails.class);
            binding.tvCustomername.setText(neaDetails.getHashResponse().getCustomerName());
            binding.tvScNo.setText(neaDetails.getHashResponse().getScNumber());
            binding.tvCounterName.setText(neaDetails.getNeaOffice().getOffice());
            binding.tvCustomerid.setText(neaDetails.getHashResponse().getCustomerId());
            // The payment list is optional. Without it, neither the calculated total nor the
            // RecyclerView is filled.
            if (neaDetails.getPayment() != null) {
                presener.setCalculatedAmount(neaDetails.getPayment());
                seAdapterDetails(neaDetails.getPayment());
            }
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only shows or hides the field and keeps its text. The proceed handler ignores that text
        // while the box is unticked.
        binding.enableAdvancePayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.advanceAmount.setVisibility(View.VISIBLE);
                } else {
                    binding.advanceAmount.setVisibility(View.GONE);
                }
            }
        });
        // The spinner has no entries until setUpAccounts receives the accounts.
        presener.getAccountsList();
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presener.isValid()) {
                    // An advance is used only when the checkbox is ticked and the field has text.
                    if (binding.enableAdvancePayment.isChecked() && !TextUtils.isEmpty(binding.advanceAmount.getText())) {
                        // The response amount is in hundredths, so the advance is compared in
                        // whole units. Example: amount "150000" gives 1500.0, so an advance of
                        // "1200" shows the snack bar and "1500" proceeds.
                        if (Double.parseDouble(binding.advanceAmount.getText().toString()) >= (Double.parseDouble(neaDetails.getHashResponse().getAmount()) / 100)) {
                            // Exceptions from building or showing the dialogs are only printed,
                            // and the user sees no message.
                            try {
                                // Fingerprint is offered only on API 23 or later, when the
                                // preference flag is set and BiometricHelper reports it available.
                                // Every other case shows the confirmation dialog and then the PIN
                                // dialog.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                                        if (BiometricHelper.isFingerPrintAvaliable(NeaCustomerDetailsActivity.this)) {
                                            // The fingerprint route skips the confirmation dialog
                                            // entirely.
                                            showFingerPrintPinAuthenticationDialog(neaDetails, binding.advanceAmount.getText().toString());
                                        } else {
                                            datas = new LinkedHashMap<>();
                                            datas.put("SC No", binding.tvScNo.getText().toString());
                                            datas.put("Customer ID", binding.tvCustomerid.getText().toString());
                                            datas.put("Counter Branch", binding.tvCounterName.getText().toString());
                                            datas.put("Account Number", binding.spinnerAccount.getSelectedItem().toString());
                                            datas.put("Payable Amount", binding.tvBillpayable.getText().toString());
                                            datas.put("Advance Amount", binding.advanceAmount.getText().toString());
                                            final ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "");
                                            dialog.show(getSupportFragmentManager(), "");
                                            dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                                                @Override
                                                public void onProceedClicked() {
                                                    // The advance text is read again when Proceed is
                                                    // clicked, not when the dialog was built.
                                                    showEnterPinDialog(neaDetails, binding.advanceAmount.getText().toString());
                                                }
                                            });
                                        }
                                    } else {

                                        datas = new LinkedHashMap<>();
                                        datas.put("SC No", binding.tvScNo.getText().toString());
                                        datas.put("Customer ID", binding.tvCustomerid.getText().toString());
                                        datas.put("Counter Branch", binding.tvCounterName.getText().toString());
                                        datas.put("Account Number", binding.spinnerAccount.getSelectedItem().toString());
                                        datas.put("Payable Amount", binding.tvBillpayable.getText().toString());
                                        datas.put("Advance Amount", binding.advanceAmount.getText().toString());

                                        final ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "");
                                        dialog.show(getSupportFragmentManager(), "");
                                        dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                                            @Override
                                            public void onProceedClicked() {
                                                showEnterPinDialog(neaDetails, binding.advanceAmount.getText().toString());
                                            }
                                        });
                                    }
                                } else {
                                    datas = new LinkedHashMap<>();
                                    datas.put("SC No", binding.tvScNo.getText().toString());
                                    datas.put("Customer ID", binding.tvCustomerid.getText().toString());
                                    datas.put("Counter Branch", binding.tvCounterName.getText().toString());
                                    datas.put("Account Number", binding.spinnerAccount.getSelectedItem().toString());
                                    datas.put("Payable Amount", binding.tvBillpayable.getText().toString());
                                    datas.put("Advance Amount", binding.advanceAmount.getText().toString());

                                    final ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "");
                                    dialog.show(getSupportFragmentManager(), "");
                                    dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                                        @Override
                                        public void onProceedClicked() {
                                            showEnterPinDialog(neaDetails, binding.advanceAmount.getText().toString());
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showSnackBarMessage("Advanaced payment amount is less then actual payment amount");
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && tmkSharedPreferences.getFingerPrintPaymentEnableClicked()
                            && BiometricHelper.isFingerPrintAvaliable(NeaCustomerDetailsActivity.this)) {
                        showFingerPrintPinAuthenticationDialog(neaDetails, null);
                    } else {
                        // Same confirmation rows as the advance path but without the "Advance
                        // Amount" row.
                        datas = new LinkedHashMap<>();
                        datas.put("SC No", binding.tvScNo.getText().toString());
                        datas.put("Customer ID", binding.tvCustomerid.getText().toString());
                        datas.put("Counter Branch", binding.tvCounterName.getText().toString());
                        datas.put("Account Number", binding.spinnerAccount.getSelectedItem().toString());
                        datas.put("Payable Amount", binding.tvBillpayable.getText().toString());
                        final ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "");
                        dialog.show(getSupportFragmentManager(), "");
                        dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                            @Override
                            public void onProceedClicked() {
                                showEnterPinDialog(neaDetails, null);
                            }
                        });
                    }
                }
            }
        });


        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Saves the details to preferences, then shows a PIN dialog. The PIN it returns is sent with
     * the account chosen in the spinner at that moment. Cancel only closes the dialog.
     */
    private void showEnterPinDialog(final NeaDetails neaDetails, @Nullable final String advancedAmount) {
        tmkSharedPreferences.setNeaDetails(new Gson().toJson(neaDetails));
        final EnterPinDialogFragment enterPinDialogFragment = new EnterPinDialogFragment();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                // Amount example: advance "2000" becomes String.valueOf(2000.0 * 100), which is
                // "200000.0". With no advance, the response's own amount string is sent as is.
                presener.payNea(
                        neaDetails.getServiceDetail().getUniqueIdentifier(),
                        neaDetails.getHashResponse().getScNumber(),
                        neaDetails.getNeaOffice().getOfficeCode(),
                        neaDetails.getHashResponse().getCustomerId(),
                        (advancedAmount != null ? (String.valueOf(Double.parseDouble(advancedAmount) * 100)) : neaDetails.getHashResponse().getAmount()),
                        Utility.pojo2Map(neaDetails.getHashResponse()),
                        Utility.getValueFromSpinner(binding.spinnerAccount),
                        pin);
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Same as showEnterPinDialog, but the mPIN that payNea gets comes from the authentication
     * fragment.
     */
    private void showFingerPrintPinAuthenticationDialog(final NeaDetails neaDetails, @Nullable final String advancedAmount) {
        // Saved before the dialog opens, so the stored copy never carries the later transaction
        // message.
        tmkSharedPreferences.setNeaDetails(new Gson().toJson(neaDetails));
        final DialogAuthenticationFragment dialogAuthenticationFragment = DialogAuthenticationFragment.newInstance();
        dialogAuthenticationFragment.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPin) {
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                presener.payNea(
                        neaDetails.getServiceDetail().getUniqueIdentifier(),
                        neaDetails.getHashResponse().getScNumber(),
                        neaDetails.getNeaOffice().getOfficeCode(),
                        neaDetails.getHashResponse().getCustomerId(),
                        (advancedAmount != null ? (String.valueOf(Double.parseDouble(advancedAmount) * 100)) : neaDetails.getHashResponse().getAmount()),
                        Utility.pojo2Map(neaDetails.getHashResponse()),
                        Utility.getValueFromSpinner(binding.spinnerAccount),
                        mPin);
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                // Shows a fixed text, and the message passed in by the fragment is not displayed.
                showSnackBarMessage("Sorry , Unable to proceed .Fingerprint doesn't match .");
            }
        });
        dialogAuthenticationFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Fills the payments RecyclerView with a vertical list. setHasFixedSize is allowed because the
     * list is built once from the intent data.
     */
    private void seAdapterDetails(ArrayList<NeaPayment> payments) {
        binding.rvPayments.setLayoutManager
                (new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        neaPaymentAdapter = new NeaPaymentAdapter(payments);
        binding.rvPayments.setAdapter(neaPaymentAdapter);
        binding.rvPayments.setHasFixedSize(true);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // A new map replaces the old one, so a repeated call does not keep stale accounts.
        stringAccountDetailMap = new LinkedHashMap<>();
        // The placeholder text must match the string isValid compares against, or an unchosen
        // account would pass validation.
        stringAccountDetailMap.put(-1L, "Select Account");
        for (AccountDetail accountDetail : accountDetails) {
            // Loan accounts are left out of the choices. Duplicate ids overwrite earlier entries
            // while keeping their first position.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                stringAccountDetailMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
            }
        }
        // Only the account numbers go into the spinner, in map order, so the placeholder is the
        // first item.
        Utility.setValueToSpinner(this, binding.spinnerAccount, stringAccountDetailMap.values().toArray(new String[stringAccountDetailMap.size()]), "");
    }

    @Override
    public void sessionExpired(String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void onAuthenticationFailed(String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void showPaymentSuccesful(final NeaPayResponse neaPayResponse) {
        // Writes the server message onto neaDetails so the JSON built in makeTransaction carries
        // it to the next screen.
        neaDetails.getHashResponse().setTransactionMessage(neaPayResponse.getMessage());
        try {
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(
                    "Transaction Succesful",
                    neaPayResponse.getMessage(),
                    R.color.green,
                    R.drawable.info,
                    "success"
            ));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                    // Only Proceed opens the result screen. Cancel just closes the dialog and
                    // leaves the user on this screen.
                    makeTransaction(neaDetails);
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

    /**
     * Sends the whole NeaDetails as JSON under the "data" key. This activity is not finished
     * afterwards.
     */
    private void makeTransaction(NeaDetails data) {
        startActivity(new Intent(this, PaymentSuccesfulActivity.class).
                putExtra("data", new Gson().toJson(data)));
    }


    @Override
    public void onAccountFetchedFailed(String title, String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void accessTokenFailed(boolean status) {
    }

    /**
     * True only when a real account is chosen and, if advance is ticked, the field holds a number.
     */
    @Override
    public boolean isValid() {
        // The placeholder entry means no account has been chosen yet. Each failed check shows its
        // own message and falls through to return false.
        if (Utility.getValueFromSpinner(binding.spinnerAccount).equalsIgnoreCase("Select Account")) {
            showSnackBarMessage("Please , Select Account Number");
        } else {
            if (binding.enableAdvancePayment.isChecked()) {
                if (TextUtils.isEmpty(binding.advanceAmount.getText())) {
                    Toast.makeText(getApplicationContext(), "Advanced Payment Amount is Required", Toast.LENGTH_SHORT).show();
                } else if (!Utility.isNumber(binding.advanceAmount.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Advanced Payment Amount is not valid", Toast.LENGTH_SHORT).show();
                } else {
                    return true;
                }
            } else return true;
        }
        return false;
    }

    @Override
    public void setUpCalculatedAmount(double amount) {
        // The amount arrives in hundredths. Example: 150000 is shown as "Rs. 1500.0" in both
        // views, because dividing a double keeps the ".0".
        binding.tvAmounts.setText("Rs. " + (amount / 100));
        binding.tvBillpayable.setText("Rs. " + (amount / 100));
    }

    @Override
    public void setPresenter(CustomerDetailInterface.Presenter presenter) {
        presener = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // The passed title is not used; the shared please_wait string is the dialog title.
            progressDialog = Utility.showProgressDialog1(this, getString(R.string.please_wait), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // The null check covers a hideProgress call with no earlier successful showProgress.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        showSnackBarMessage(message);
    }

    private void showSnackBarMessage(String message) {
        // Every error and session message in this screen goes through this snack bar on
        // rootLayout.
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void clearFields() {
        // Unticking the box also hides the advance field through the checked-change listener set
        // in onCreate.
        binding.enableAdvancePayment.setChecked(false);
        binding.advanceAmount.setText("");
    }
}
