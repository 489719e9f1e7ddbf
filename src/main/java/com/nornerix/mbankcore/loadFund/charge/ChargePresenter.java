/*
 * Connects ChargeActivity to the balance-inquiry model for the account list and to NetworkService
 * for the load request. It receives the model's results as its AccountsCallback and forwards each
 * to the view unchanged. loadFund shows progress, then sends the stored access token with the
 * account, amount, bank code and remarks. A PaymentCallback handles the reply, and its onSuccess
 * shows the server's message. The constructor registers with the view, so it must run before the
 * view calls anything on the presenter.
 */
package com.nornerix.mbankcore.loadFund.charge;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.loadFund.banklist.model.InitPaymentResponse;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class ChargePresenter implements ChargeContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final ChargeContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;

    public ChargePresenter(ChargeContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        // One Retrofit instance is used both to create the service and, through PaymentCallback,
        // for the reply.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        // A new model is made per call, with this presenter as the callback, so the results arrive
        // in onAccountSuccess, onAccountFailed or onAccessTokenExpired.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void loadFund(String accountNo, String amount, String bankCode, String remarks) {
        view.showProgress("Please wait", "Performing request...");
        // The token comes from the first stored TokenResponse; get(0) throws
        // IndexOutOfBoundsException if none is stored.
        retrofit.create(NetworkService.class)
                .proceedPayment(Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)), accountNo, amount, bankCode, remarks)
                .enqueue(new PaymentCallback<InitPaymentResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(InitPaymentResponse body) {
                        // Passes the server's message text to the view, which disables Proceed and
                        // shows it.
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
        // The model's failure text is shown under a fixed "Failed" title.
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        // The expiry flag is passed on as is; the view acts only on true.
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
