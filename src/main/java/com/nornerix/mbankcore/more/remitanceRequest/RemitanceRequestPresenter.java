/*
 * Connects the fragment and the model. The constructor registers itself with the view and creates
 * the model, and getAccount hands itself to the model as the callback. onAccountSuccess then
 * forwards the list to the view unchanged. A failure only asks the view to hide progress, and
 * token expiry gets no handling in this class.
 */
package com.nornerix.mbankcore.more.remitanceRequest;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

public class RemitanceRequestPresenter implements RemitanceRequestModel.AccountsCallback,RemitanceRequestContract.Presenter {
    private RemitanceRequestContract.View view;
    private RemitanceRequestModel model;

    public RemitanceRequestPresenter(RemitanceRequestContract.View view, DaoSession daoSession) {
        this.view = view;
        // Registering with the view inside the constructor is what gives the fragment its
        // presenter, since the fragment discards the constructed object.
        this.view.setPresenter(this);
        this.model = new RemitanceRequestModel(daoSession);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> response) {
        view.setUpAccounts(response);

    }

    @Override
    public void onAccountFailed(String err) {
        view.hideProgress();

    }

    @Override
    public void onAccessTokenExpired(boolean invalid) {

    }

    @Override
    public void getAccount()
    {
        model.getAccount(this);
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
