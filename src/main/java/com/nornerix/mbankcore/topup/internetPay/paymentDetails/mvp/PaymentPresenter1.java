/*
 * Runs the two network steps of this ISP payment for a view. getPackages lists the packages for a
 * username and customer id, and internetPay1 pays the chosen amount from an account with the mPIN.
 * Each step shows progress on the view and sends its call through this presenter's NetworkService
 * with the stored token. It then hands the response body to the view from the PaymentCallback's
 * onSuccess. Both steps read the token from the first stored TokenResponse, so one must be saved
 * before either runs.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.internetPay.InternetPayResponse;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * The ISP bill payment's presenter for ISPs that also ask the customer id: the packages
 * (api/internetpackages) and the payment (api/internetpay) carry it.
 */
public class PaymentPresenter1 extends PaymentPresenter implements PaymentContract1.Presenter {

    protected final PaymentContract.View view;
    protected final Retrofit retrofit;
    protected final NetworkService networkService;
    private final DaoSession daoSession;

    public PaymentPresenter1(PaymentContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        super(view, daoSession, preferences, context);
        this.view = view;
        this.daoSession = daoSession;
        // Retrofit comes from the NetworkUtil singleton, and the service proxy is built from it
        // once per presenter. The same retrofit is handed to each PaymentCallback.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    @Override
    public void getPackages(String username, String customerId, String serviceId) {
        view.showProgress("Please wait", "Fetching details...");
        // The service takes serviceId before customerId, the reverse of this method's parameter
        // order, so keep the two in this order when editing either signature.
        networkService.getInternetPackages(token(), username, serviceId, customerId)
                .enqueue(new PaymentCallback<InternetPackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(InternetPackageResponse body) {
                        view.setUpPackages(body.getDetails());
                    }
                });
    }

    @Override
    public void internetPay1(ServiceDetail serviceDetail, AccountDetail account, String username, String customerId, String amount, String pin, HashMap<String, String> hashResponse) {
        view.showProgress("Please wait", "Performing request...");
        // The service id sent is serviceDetail's unique identifier and the account is sent as its
        // number only; hashResponse goes on unchanged.
        networkService.internetPay1(token(), serviceDetail.getUniqueIdentifier(), username, customerId, amount, account.getAccountNumber(), pin, hashResponse)
                .enqueue(new PaymentCallback<InternetPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(InternetPayResponse body) {
                        // The success view is titled with the service's name and shows the
                        // server's message.
                        view.showSuccess(serviceDetail.getService(), body.getMessage());
                    }
                });
    }

    protected String token() {
        // loadAll().get(0) throws IndexOutOfBoundsException when no token row is stored; only the
        // first row is ever used.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }
}
