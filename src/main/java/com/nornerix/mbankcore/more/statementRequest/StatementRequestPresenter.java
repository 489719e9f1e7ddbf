/*
 * Connects the statement request view to StatementRequestModel: getAccount starts the account
 * load, accounts that arrive go to the view's setUpAccounts, and a failure only hides progress.
 * The constructor registers itself with the view before it creates the model.
 */
package com.nornerix.mbankcore.more.statementRequest;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

public class StatementRequestPresenter implements StatementRequestContract.Presenter, StatementRequestModel.AccountsCallback{
    private StatementRequestModel model;
    private StatementRequestContract.View view;


    public StatementRequestPresenter(StatementRequestContract.View view, DaoSession daoSession) {
        this.view = view;
        // Registering here gives the view its presenter inside onCreateView, before onViewCreated
        // calls getAccount.
        this.view.setPresenter(this);


        this.model = new StatementRequestModel(daoSession);
    }

    @Override
    public void getAccount() {
        model.getAccounts(this);

    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accounts) {
        view.setUpAccounts(accounts);
    }

    @Override
    public void onAccountFailed(String error) {
        view.hideProgress();
    }

    @Override
    public void onAccessTokenExpired(boolean showReason) {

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
}
