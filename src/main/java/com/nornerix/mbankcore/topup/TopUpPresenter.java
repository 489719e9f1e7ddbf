/*
 * Connects the top-up view to the account loader and the payment channels. getAccounts hands off
 * to BalanceInquiryModel with this presenter as its callback, and each callback maps straight onto
 * a view method. topUp shows progress, then takes one of two paths. Online, it enqueues the API
 * call with the stored token and passes a success to showSuccessMsg through PaymentCallback.
 * Offline, it composes and sends an SMS, and each of the three SMS outcomes shown hides progress.
 * The constructor registers the presenter with the view, so creating it is enough to bind the two.
 */
package com.nornerix.mbankcore.topup;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Loads the accounts and performs a generic top-up: online through api/topup, or as a top-up SMS
 * when there is no network.
 */
public class TopUpPresenter implements TopUpContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final TopUpContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public TopUpPresenter(TopUpContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Binding happens inside the constructor, so the fragment's presenter field is set before
        // onCreate returns.
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void topUp(ServiceDetail serviceDetail, AccountDetail account, String mobile, String amount, String pin) {
        view.showProgress("Please wait", "Performing request...");
        if (Utility.isNetworkConnected()) {
            // At least one token row must be stored: get(0) on an empty result throws
            // IndexOutOfBoundsException.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.topUp(token, serviceDetail.getUniqueIdentifier(), amount, account.getAccountNumber(), mobile, pin)
                    .enqueue(new PaymentCallback<TopUpResponse>(view, retrofit) {
                        @Override
                        protected void onSuccess(TopUpResponse body) {
                            view.showSuccessMsg(body.getMessage());
                        }
                    });
            // Returning here keeps the SMS path for the no-network case only.
            return;
        }
        SmsHelper smsHelper = new SmsHelper(daoSession, context);
        String message;
        try {
            // valueOf only accepts an identifier that exactly matches a Constant.Service constant
            // name. Any other identifier throws IllegalArgumentException, which is turned into an
            // empty message below.
            message = smsHelper.composeTopUpSMS(daoSession, Constant.Service.valueOf(serviceDetail.getUniqueIdentifier()),
                    account, pin, mobile, amount);
        } catch (IllegalArgumentException e) {
            // only the Constant.Service top-ups have an SMS form
            message = "";
        }
        // An empty message, whether it comes from an unknown service or from composeTopUpSMS
        // itself, sends nothing and reports a failure.
        if (message.isEmpty()) {
            view.hideProgress();
            view.showErrorMsg("Failed", "Unable to send Top up SMS");
            return;
        }
        // Both callbacks dismiss progress before reporting, so the dialog does not stay open after
        // the send attempt.
        smsHelper.sendSMS(message, new SmsHelper.SmsCallback() {
            @Override
            public void onSmsSent(String msg) {
                view.hideProgress();
                view.showSuccessSms(msg);
            }

            @Override
            public void onSmsFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Failed", msg);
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
