/*
 * Connects the main screen's view to MainModel. Each request is forwarded to the model with the
 * presenter itself as callback, and results become view calls; contact details use an anonymous
 * callback instead. Account, service and beneficiary failures only hide the progress indicator,
 * balance failures also show an error, and contact-detail and notice failures are ignored.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class MainPresenter implements MainContract.Presenter, MainModel.AccountsCallback, MainModel.BalanceCallback,
        MainModel.ServicesCallback, MainModel.BeneficiaryCallback,MainModel.NoticeCallBack {
    private MainContract.View view;
    private MainModel model;

    public MainPresenter(MainContract.View view, DaoSession daoSession,TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // The view receives its presenter during construction, before the model is built.
        this.view.setPresenter(this);
        // The model gets a NetworkService built from the shared Retrofit; getUserDetails builds a
        // separate one of its own.
        NetworkService networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        model = new MainModel(networkService, daoSession, tmkSharedPreferences);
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
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public void getBalance(AccountDetail accountDetail, String mPin) {
        model.getBalance(accountDetail, mPin, this);
    }

    @Override
    public void getServices(String deviceId) {
        model.getServices(this, deviceId);
    }

    @Override
    public void getBeneficiaries() {
        model.getBeneficiaries(this);
    }

    @Override
    public void syncViewedNotices() {
        // The model reports nothing back from a sync, so no view update follows.
        model.updateViewedNotices();

    }

    @Override
    public void getContactDetails() {
        // Contact results go to an anonymous callback, since the presenter does not implement
        // UserDetailsCallback; failures leave the view unchanged.
        model.getUserDetails(new MainModel.UserDetailsCallback() {
            @Override
            public void userDetailsFetched(String name, String phone) {
                view.setUpUserDetails(name, phone);
            }

            @Override
            public void userDetailsFailed(String msg) {


            }

            @Override
            public void onAccessTokenExpired(boolean b) {
                // An expired token reaches the view only through this path.
                view.accessTokenFailed(b);
            }
        });
    }


    @Override
    public void accountsFetched(ArrayList<AccountDetail> accountDetailList) {
        view.onAccountsFetched(accountDetailList);

    }

    @Override
    public void userAccountNum(String accountNumber) {
        view.setUpUserAccount(accountNumber);
    }

    @Override
    public void accountsFailed(String msg) {
        // The message is dropped; only the progress indicator is hidden.
        view.hideProgress();
    }

    @Override
    public void balanceFetched(BalanceResponse balanceResponse) {
        view.onBalanceFetched(balanceResponse);

    }

    @Override
    public void balanceFailed(String msg) {
        view.hideProgress();
        // Balance is the only request whose failure text reaches the user, under the title
        // "Error".
        view.showErrorMsg("Error", msg);
    }

    @Override
    public void servicesFetched(ArrayList<ServiceDetail> serviceDetails) {
        view.hideProgress();
        view.onServicesFetched(serviceDetails);
    }

    @Override
    public void servicesFailed(String msg) {
        view.hideProgress();
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        view.hideProgress();
        view.onBeneficiariesFetched(beneficiaryDetails);
    }

    @Override
    public void beneficiariesFailed(String msg) {
        view.hideProgress();
    }

    @Override
    public void onNoticeRetrieved() {
        view.onNoticeRetrieved();
    }

    @Override
    public void onNoticeRetrieveFailed(String msg) {

    }

    @Override
    public void onDestroy() {

    }


}
