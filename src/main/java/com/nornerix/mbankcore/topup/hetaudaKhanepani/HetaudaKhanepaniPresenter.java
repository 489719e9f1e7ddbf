/*
 * Carries the bill screen's requests to the server and the replies back to it. getBill and payBill
 * each show a progress dialog, send an asynchronous Retrofit call authorised by the first stored
 * token, and hand the success reply to the view through PaymentCallback's onSuccess hook. The
 * payment reuses the figures of the bill returned by the query, so getBill must succeed before
 * payBill. Account lists arrive through the AccountsCallback methods from BalanceInquiryModel.
 */
package com.nornerix.mbankcore.topup.hetaudaKhanepani;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniBill;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniPaymentResponse;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Fetches a Hetauda Khanepani customer's dues (api/khanipani/hetauda) and pays them in full,
 * sending the bill's figures back with the payment.
 */
public class HetaudaKhanepaniPresenter implements HetaudaKhanepaniContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final HetaudaKhanepaniContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public HetaudaKhanepaniPresenter(HetaudaKhanepaniContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        // A new BalanceInquiryModel is made on each call; its reply returns through
        // onAccountSuccess, onAccountFailed or onAccessTokenExpired.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void getBill(String customerId, String mobileNo) {
        view.showProgress("Please wait", "Fetching bill...");
        networkService.getHetaudaKhanepaniBill(token(), customerId, mobileNo)
                .enqueue(new PaymentCallback<HetaudaKhanepaniResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(HetaudaKhanepaniResponse body) {
                        // setUpBill on the view stores the bill and moves the screen to its
                        // payment stage.
                        view.setUpBill(body.getDetails());
                    }
                });
    }

    @Override
    public void payBill(HetaudaKhanepaniBill bill, String mobileNo, String accountNumber, String pin) {
        view.showProgress("Please wait", "Performing request...");
        // The customer id comes from the bill, not from the query form, and bill.getTotal() fills
        // two positions, so the amount paid is always the full total. The date is taken when the
        // request is built.
        networkService.payHetaudaKhanepaniBill(token(), bill.getAccountNo(), bill.getTotal(), Utility.getCurrentDate(),
                bill.getOpening(), bill.getAdvance(), bill.getDiscount(), mobileNo, bill.getLastMonth(),
                bill.getLngBillCount(), bill.getFine(), bill.getTotal(), accountNumber, pin)
                .enqueue(new PaymentCallback<HetaudaKhanepaniPaymentResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(HetaudaKhanepaniPaymentResponse body) {
                        view.showSuccess(body.getMessage());
                    }
                });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        serviceDetail.setFavourite(isFavourite);
        // The passed object is changed and then stored, so the screen's copy and the saved row
        // match.
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        // Passes the flag on unchanged; the view acts only when it is true.
        view.accessTokenFailed(isTokenExpired);
    }

    private String token() {
        // Needs at least one saved token row; get(0) on an empty result throws before any request
        // is made.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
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
}
