/*
 * Links the banking view to BankingModel: getAccounts shows a progress dialog and hands this
 * presenter to the model as callback, and every result hides the dialog again.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class BankingPresenter implements BankingContract.Presenter, BankingModel.GetAccountsCallback {
    private BankingModel model;
    private BankingContract.View view;

    public BankingPresenter(BankingContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // Registering here means the view holds its presenter as soon as it constructs this
        // object.
        this.view.setPresenter(this);
        model = new BankingModel(daoSession, tmkSharedPreferences);
    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getAccounts() {
        view.showProgress("Please wait", "Loading...");
        model.getAccounts(this);
    }

    @Override
    public void accountsFetched(ArrayList<AccountDetail> accountDetails) {
        view.hideProgress();
        // The fetched list is not forwarded; the view only gets the setUpAccounts signal.
        view.setUpAccounts();
    }

    @Override
    public void accountsFailed(String message) {
        // The failure message is dropped; only the dialog is closed.
        view.hideProgress();
    }

    @Override
    public void onAccessTokenExpired(boolean status) {
        view.hideProgress();
        view.accessTokenFailed(status);
    }
}
