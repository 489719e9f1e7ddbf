/*
 * Connects the wallet-load view to its model. The constructor registers the presenter on the view
 * and builds the model. Most user actions show progress and call the model with a callback, and
 * that callback later hides progress and forwards the result to the view. The presenter itself is
 * the callback for accounts, loads, service charges and service info, while wallet validation uses
 * an anonymous callback. Service charge and service info requests run without a progress
 * indicator.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoadDetails;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class LoadToEsewaPresenter implements LoadToEsewaContract.Presenter,  LoadToEsewaModel
        .AccountsCallback,  LoadToEsewaModel.LoadCallback, LoadToEsewaModel.SchemeChargeCallback, LoadToEsewaModel.ServiceInfoCallback{
    private LoadToEsewaContract.View view;
    private LoadToEsewaModel model;


    public LoadToEsewaPresenter(LoadToEsewaContract.View view, DaoSession daoSession,
                                TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // The model is created only after setPresenter returns, so nothing that needs the model
        // may be called from within setPresenter.
        view.setPresenter(this);
        this.model = new LoadToEsewaModel(daoSession,tmkSharedPreferences);
    }

    @Override
    public void proceedload(String descOne, String descTwo, String accountNumber, Integer walletId, String amount, String validationIdentifier) {
        view.showProgress("Please wait", "Performing request...");
        model.loadtoEsewa(descOne, descTwo, accountNumber, walletId, amount, validationIdentifier,this);
    }

    @Override
    public void getAccount() {
        view.showProgress("Please wait..", "Loading");
        model.getAccount(LoadToEsewaPresenter.this);
    }

    @Override
    public boolean validate() {
       // Delegates entirely to the view's own check and applies no rule here.
       return view.validate();
    }

    @Override
    public void getServiceCharge(String amount, String associatedId, String chargeType) {
        // Reorders the arguments to the model's signature: callback, charge type, amount,
        // associated id.
        model.getServiceCharge(this,chargeType,  amount,  associatedId);
    }

    @Override
    public void getServiceInfo(String associatedId, String infoOf) {
        model.getServiceInfo(associatedId, infoOf , this);
    }

    @Override
    public void valiadateWallet(String walletUsername, String walletId, String amount) {
        // Progress is shown with an empty title and message.
        view.showProgress("","");
        // An anonymous callback is needed because the presenter does not implement
        // validationCallback. Each of its branches hides the progress shown above.
        model.validateWalletId(walletUsername, walletId, amount, new LoadToEsewaModel.validationCallback() {
            @Override
            public void onValidationSuccess(ValidationResponseDetails details) {
                view.hideProgress();
                view.onValidateSuccess(details);
            }

            @Override
            public void onAccessTokenExpired(boolean apicall) {
                view.hideProgress();
                view.accessTokenFailed(apicall);
            }

            @Override
            public void onValidationFailed(String s) {
                view.hideProgress();
                view.showErrorMsg("Failed", s);
            }
        });
    }


    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void accountsSuccess(ArrayList<AccountDetail> accounts) {
        view.hideProgress();

        view.setUpAccounts(accounts);
    }

    @Override
    public void accountsFailed(String s) {
        view.hideProgress();
        view.showErrorMsg("Error", s);
    }

    @Override
    public void onLoadSuccess(LoadDetails details) {
        view.hideProgress();
        view.setSuccess(details);
    }

    @Override
    public void onLoadFailed(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title, message);
    }

    /**
     * There is no hideProgress here, since getServiceCharge showed no progress.
     */
    @Override
    public void onSchemeChargeFetched(double charge) {
        view.setServiceCharge(charge);
    }


    @Override
    public void onSchemeChargeFetchedFailed(String message) {
        view.setServiceChargedFaied(message);
    }


    /**
     * Serves accounts, loads and service charges alike, so it also hides progress after a
     * service-charge request that never showed any.
     */
    @Override
    public void onAccessTokenExpired(boolean apicall) {
        view.hideProgress();
        view.accessTokenFailed(apicall);
    }

    @Override
    public void onServiceInfoGet(String html) {
        view.onServiceInfoFetched(html);
    }

    /**
     * Receives an empty string on every failure path of the model's service-info request.
     */
    @Override
    public void onServiceFetchedFailed(String s) {
        view.onfetchedFailed(s);
    }
}
