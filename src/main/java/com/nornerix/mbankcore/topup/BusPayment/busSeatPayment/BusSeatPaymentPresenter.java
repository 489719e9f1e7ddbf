/*
 * Links the bus seat payment screen to the account lookup and the payment call. Accounts come from
 * BalanceInquiryModel, whose callbacks this class receives and passes on to the view. The payment
 * is sent with the first stored token and the mPIN; PaymentCallback gets the answer, and only the
 * success message is handled here.
 */
package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class BusSeatPaymentPresenter implements BusSeatPaymentContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final BusSeatPaymentContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;

    public BusSeatPaymentPresenter(BusSeatPaymentContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        // The activity relies on this call to fill its presenter field.
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        // A fresh model is made per call; its answer returns through onAccountSuccess,
        // onAccountFailed or onAccessTokenExpired.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void payBusSeats(String mPin, BusSeatPaymentRequest request) {
        view.showProgress("Please wait", "Performing request...");
        // Expects at least one stored token row and uses the first; the progress dialog is opened
        // before the request is queued.
        retrofit.create(NetworkService.class)
                .payBusSeats(Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)), mPin, request)
                .enqueue(new PaymentCallback<BusSeatPaymentResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(BusSeatPaymentResponse body) {
                        // Only the message of the answer reaches the view.
                        view.showSuccess(body.getMessage());
                    }
                });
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
        view.accessTokenFailed(isTokenExpired);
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
