/*
 * Connects the broker payment screen to BrokerPaymentInteractor. Account lookups, scheme charge
 * lookups and the payment itself are forwarded to the interactor with this presenter passed along.
 * The presenter implements the account, scheme charge and payment callbacks, and each one hands
 * its result or error straight to the view. The only state it keeps is the view, the interactor
 * and the two stores, which it passes to the interactor when it is built. It registers itself with
 * the view during construction.
 */
package com.nornerix.mbankcore.brokerpayment.payment.mvp;

import com.nornerix.mbankcore.banking.statement.AccountStatementModel;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.connectIps.ConnectIPSModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class BrokerPaymentPresenter implements BrorkerPaymentInterface.Presenter, AccountStatementModel.AccountsCallback, ConnectIPSModel.SchemeChargeCallback, BrorkerPaymentInterface.OnBrokerPaymentCallBack {
    private final BrokerPaymentInteractor brokerPaymentInteractor;
    private final BrorkerPaymentInterface.View view;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;

    /**
     * Order matters here: the view receives this presenter before the interactor field is
     * assigned, so the view must not call getAccounts, getCharge or proceedBrokerPayment from
     * inside setPresenter.
     */
    public BrokerPaymentPresenter(DaoSession mDaoSession, TmkSharedPreferences mTmkSharedPreferences, BrorkerPaymentInterface.View
            view) {

        this.daoSession = mDaoSession;
        this.tmkSharedPreferences = mTmkSharedPreferences;
        this.view = view;
        this.view.setPresenter(this);
        brokerPaymentInteractor = new
                BrokerPaymentInteractor(daoSession, tmkSharedPreferences);

    }

    @Override
    public void onDestroy() {


    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }


    /**
     * Validation lives entirely in the view; the presenter only forwards its answer.
     */
    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        brokerPaymentInteractor.getAccounts(this);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> details) {
        view.onAccountFectchedSuccess(details);
    }

    @Override
    public void onAccountFailed(String message) {
        // The title is fixed. No progress dialog is hidden here, matching getAccounts, which never
        // shows one.
        view.showErrorMsg("Failed!!", message);
    }

    @Override
    public void getCharge(String amount, String schemeCode) {
        brokerPaymentInteractor.getCharge(this, amount, schemeCode);
    }

    @Override
    public void proceedBrokerPayment(BorkerPaymentRequestParam
                                             requestParam) {
        // Each charge and payment result callback below calls hideProgress before it reports.
        view.showProgress("Processing", "Please Wait.....");
        brokerPaymentInteractor.proceedBrokerPayment(this, requestParam);
    }

    @Override
    public void onSchemeChargeFetched(Integer charge) {
        view.hideProgress();
        view.onChargeFetchedSuccess(charge);
    }

    @Override
    public void onSchemeChargeFetchedFailed(String s) {
        view.hideProgress();
        view.showErrorMsg("Failed!!", s);
    }

    @Override
    public void onAccessTokenExpired(boolean flag) {
        view.hideProgress();
        // The flag is passed on unchanged, so its meaning is settled by whoever raises it and by
        // the view.
        view.onAccessTokenExpired(flag);

    }

    @Override
    public void onPaymentSuccess(BankTransferResponse response) {
        view.hideProgress();
        view.showOnPaymentSuccess(response);
    }

    @Override
    public void onBrokerPaymentFailed(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title, message);
    }


}
