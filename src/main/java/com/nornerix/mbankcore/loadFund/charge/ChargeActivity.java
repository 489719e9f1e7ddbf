/*
 * Takes the amount and the target account for a load from the bank that arrives as JSON in the
 * BANK extra. onCreate parses that bank first, because initViews reads it. It then builds a
 * ChargePresenter, which hands itself back through setPresenter, and only after that drives
 * initToolbar, initViews and getAccounts through the presenter. The accounts come back in
 * setUpAccounts and fill the spinner and accountDetails. Proceed validates the form and shows a
 * confirmation dialog. Confirming calls presenter.loadFund, and its result arrives in showSuccess,
 * showErrorMsg or accessTokenFailed.
 */
package com.nornerix.mbankcore.loadFund.charge;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityChargeBinding;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountListAdapter;
import com.nornerix.mbankcore.loadFund.accountselectiondialog.AmountModel;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Loads an amount from the bank LoadFundActivity chose (JSON extra "bank") into one of the
 * customer's accounts, after a confirmation.
 */
public class ChargeActivity extends BaseActivity implements ChargeContract.View {

    public static final String BANK = "bank";

    private ActivityChargeBinding binding;
    private ChargeContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * Parsed in onCreate before initViews, which reads its name and code.
     */
    private Datum bank;
    /**
     * Holds the same entries the spinner adapter shows, in the same order, so a spinner position
     * indexes straight into this list. Index 0 is the placeholder.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Backs the quick-pick amount chips; each chip's checked flag is changed in place here.
     */
    private final ArrayList<AmountModel> amounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge);
        bank = new Gson().fromJson(getIntent().getStringExtra(BANK), Datum.class);
        // The constructor calls setPresenter(this), so the presenter field is set from here on;
        // the presenter calls below would throw before this line.
        new ChargePresenter(this, ((MoboScanApplication) getApplicationContext()).getDaoSession(), this);
        presenter.initToolbar();
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initToolbar() {
        binding.toolbar.setTitle("Load Fund");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        binding.etbankname.setText(bank.getBankName());
        // no charge is taken on a load, and the bank gives no information to show
        binding.lvCharge.setVisibility(View.GONE);
        binding.rvInfo.setVisibility(View.GONE);

        // Fixed quick-pick amounts. Each one starts unchecked and is shown as a horizontal row of
        // chips.
        for (String amount : new String[]{"1000", "2000", "5000", "10000"}) {
            amounts.add(new AmountModel(amount, false));
        }
        AmountListAdapter amountListAdapter = new AmountListAdapter(this);
        binding.rvStaticPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvStaticPrice.setAdapter(amountListAdapter);
        amountListAdapter.updatePrice(amounts);
        amountListAdapter.setOnAmountSelectedListener(model -> {
            // A chip tap copies its amount into the amount field, which the user can still edit
            // afterwards.
            binding.etAmounts.setText(model.getAmount());
            for (AmountModel amount : amounts) {
                // Compares by identity, so exactly the tapped model becomes checked and every
                // other chip is cleared.
                amount.setChecked(amount == model);
            }
            amountListAdapter.updatePrice(amounts);
        });

        binding.btnProceed.setOnClickListener(v -> {
            if (isValid()) {
                // isValid has already ruled out position 0 (the placeholder) and negative
                // positions, so this is a real account.
                AccountDetail account = accountDetails.get(binding.spinnerAccount.getSelectedItemPosition());
                LinkedHashMap<String, String> data = new LinkedHashMap<>();
                data.put("Service Name", "Load Fund");
                data.put("Bank Name", bank.getBankName());
                data.put("Account Number", account.getAccountNumber());
                data.put("Amount", binding.etAmounts.getText().toString());
                data.put("Remarks", binding.etRemarks.getText().toString());
                // The map keys become the rows of the confirmation dialog, in the order they are
                // put.
                ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(data, "");
                // The load is sent only when the user confirms. The amount and remarks are read
                // again from the fields at that moment.
                confirmDataDialog.setOnProceedListener(() -> presenter.loadFund(account.getAccountNumber(),
                        binding.etAmounts.getText().toString(), bank.getBankCode(), binding.etRemarks.getText().toString()));
                confirmDataDialog.show(getSupportFragmentManager(), "CONFIRM");
            }
        });
    }

    private boolean isValid() {
        // The amount error is set or cleared before the account check, so an empty amount is
        // flagged even when the account check fails.
        binding.tilPhoneNumber.setError(binding.etAmounts.getText().toString().isEmpty() ? "Please enter the amount" : null);
        // A position of 0 is the placeholder. -1 means nothing is selected. Both stop submission
        // with a snackbar.
        if (binding.spinnerAccount.getSelectedItemPosition() <= 0) {
            Snackbar.make(binding.rootLayout, getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return false;
        }
        // Valid only when the amount field carries no error, that is, when it is non-empty.
        return binding.tilPhoneNumber.getError() == null;
    }

    /**
     * Position 0 is the "Select Account" placeholder; nothing is loaded into a loan account.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        // Placeholder with id -1 that keeps position 0 taken.
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            // Loan accounts are skipped, so for example three accounts with one loan give the
            // placeholder plus two entries.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        binding.spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(this, accountDetails));
    }

    @Override
    public void showSuccess(String message) {
        // Proceed is disabled after a success, so the same load can't be submitted again from this
        // screen.
        binding.btnProceed.setEnabled(false);
        ResponseFragment.getInstance("Load Fund", message).show(getSupportFragmentManager(), "RESPONSE");
    }

    @Override
    public void setPresenter(ChargeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the reference, so hideProgress dismisses only the most recent dialog.
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        // Guards against hideProgress arriving before any showProgress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void accessTokenFailed(boolean expired) {
        // Only an expired token sends the user to log in; false is ignored.
        if (expired) {
            loginRequired();
        }
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }
}
