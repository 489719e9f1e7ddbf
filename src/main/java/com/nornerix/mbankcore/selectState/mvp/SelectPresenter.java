/*
 * Connects the selection view to two models, SelectModel for states and TrafficPaymentModel for
 * accounts. Each request shows progress on the view, then calls its model with this presenter as
 * the callback. Each callback hides progress first and then passes the data, an error dialog or a
 * token-expiry notice to the view.
 */
package com.nornerix.mbankcore.selectState.mvp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentModel;

import java.util.ArrayList;

public class SelectPresenter implements SelectInterface.Presenter
        , SelectModel.StateCallBack
        , TrafficPaymentModel.AccountsCallback {

    SelectInterface.View view;
    SelectModel selectModel;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    TrafficPaymentModel trafficPaymentModel;


    public SelectPresenter(SelectInterface.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        // Registers with the view during construction, before the constructor returns.
        this.view.setPresenter(this);
        selectModel = new SelectModel(daoSession, preferences);
        trafficPaymentModel = new TrafficPaymentModel(daoSession,preferences);
    }

    @Override
    public void getAccounts() {
        // Title and message passed here are not used by the activity's showProgress.
        view.showProgress("Please wait", "Loading...");
        trafficPaymentModel.getAccounts(this);
    }

    @Override
    public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
        view.hideProgress();
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void accountsFailed(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error",msg);
    }

    @Override
    public void onAccessTokenExpired(boolean tokenExpired) {
        view.hideProgress();
        view.accessTokenFailed(tokenExpired);

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getAllStates() {
        // Progress is shown with an empty title and message.
        view.showProgress("","");
        selectModel.getAllStates(this);
    }

    @Override
    public void onStateListFeched(ArrayList<StateResponseDetail> stateLists) {
        view.hideProgress();
        view.setUpStates(stateLists);
    }

    @Override
    public void onStateListFailed(String msg) {
        view.hideProgress();
        // Model failure messages are shown with the title "Failed".
        view.showErrorMsg("Failed",msg);
    }

    @Override
    public void onAccessTokenFailed(Boolean token) {
        view.hideProgress();
        // The Boolean is unboxed to boolean here, so a null argument would throw
        // NullPointerException.
        view.accessTokenFailed(token);
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onDestroy() {

    }
}
