/*
 * Lets the user pick a load channel, then a bank from that channel. Each of the four channel rows
 * sends its own type string to presenter.getBanks. LoadFundPresenter fetches the banks and returns
 * them to onBanksFetched, which lists their names in a dialog. Choosing one starts ChargeActivity
 * with that bank serialized to JSON under ChargeActivity.BANK. The presenter registers itself
 * through setPresenter when it is constructed, so it must be built before initToolbar and
 * initViews run.
 */
package com.nornerix.mbankcore.loadFund.merchantlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityLoadFundBinding;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.loadFund.charge.ChargeActivity;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

/**
 * Load funds from another bank: the channel (mobile banking, internet banking, card, wallet),
 * then one of its banks, whose amount and account are taken in ChargeActivity.
 */
public class LoadFundActivity extends BaseActivity implements LoadFundContract.View {

    ActivityLoadFundBinding binding;
    private LoadFundContract.Presenter presenter;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_fund);
        // The constructor sets presenter through setPresenter, which the next two lines depend on.
        new LoadFundPresenter(this, ((MoboScanApplication) getApplicationContext()).getDaoSession());
        presenter.initToolbar();
        presenter.initViews();
    }

    @Override
    public void initToolbar() {
        // The toolbar is the root view of the included toolbar layout, so its binding root is cast
        // to Toolbar.
        Toolbar toolbar = (Toolbar) binding.layoutToolbar.getRoot();
        toolbar.setTitle("Load Fund");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        // Each type string is sent as is to the bank-list request for that channel.
        channel(binding.imageMobileBanking, "mobile_banking");
        channel(binding.imageInternetBanking, "internet_banking");
        channel(binding.imageViaCard, "card");
        channel(binding.icWallet, "wallet");
    }

    /** The channel's row (its icon and name) asks for its banks. */
    private void channel(View icon, String type) {
        ((View) icon.getParent()).setOnClickListener(v -> presenter.getBanks(type));
    }

    @Override
    public void onBanksFetched(List<Datum> banks) {
        // names is built parallel to banks, so the dialog's "which" index maps straight back to
        // the chosen bank. An empty list gives a dialog with no items.
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getBankName();
        }
        // The chosen bank is sent as Gson JSON, and ChargeActivity parses it back into the same
        // Datum class.
        new AlertDialog.Builder(this)
                .setTitle("Select Bank")
                .setItems(names, (dialog, which) -> startActivity(new Intent(this, ChargeActivity.class)
                        .putExtra(ChargeActivity.BANK, new Gson().toJson(banks.get(which)))))
                .show();
    }

    @Override
    public void setPresenter(LoadFundContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the reference, so hideProgress dismisses only the latest dialog.
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        // Guards against hiding before any dialog was shown.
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
        // Only an expired token leads to the login screen.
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
