/*
 * Keeps the parent's contract and flow but sends both calls to the TV endpoints. getPackages
 * enqueues a package lookup whose details go to setUpPackages, and internetPay enqueues the
 * payment whose message goes to showSuccess with the service name as title. Each call first shows
 * a progress message and signs the request with the first stored token.
 */
package com.nornerix.mbankcore.topup.tvPayment;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentContract;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentPresenter;
import com.nornerix.mbankcore.topup.tvPayment.paymentDetails.TvPackageResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * The internet bill payment's presenter on the TV endpoints: the subscriber's packages
 * (api/tvpackages) and the payment (api/tvpay).
 */
public class TvPaymentPresenter extends PaymentPresenter {

    private final PaymentContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    /**
     * This class's own Retrofit and NetworkService, built in the constructor from
     * NetworkUtil.getInstance(); each callback is given the same Retrofit.
     */
    private final NetworkService networkService;

    public TvPaymentPresenter(PaymentContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        super(view, daoSession, preferences, context);
        this.view = view;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    @Override
    public void getPackages(String username, String serviceId) {
        view.showProgress("Please wait", "Fetching details...");
        networkService.getTvPackages(token(), username, serviceId)
                .enqueue(new PaymentCallback<TvPackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(TvPackageResponse body) {
                        // The answer's InternetPackageDetails is handed over as the internet
                        // flow's would be, so the view needs no TV-specific handling.
                        view.setUpPackages(body.getDetails());
                    }
                });
    }

    @Override
    public void internetPay(ServiceDetail serviceDetail, AccountDetail account, String username, String amount, String pin, HashMap<String, String> hashResponse) {
        view.showProgress("Please wait", "Performing request...");
        // The map handed in by the view goes with the request untouched, next to username, amount,
        // account number and mPIN.
        networkService.tvPay(token(), serviceDetail.getUniqueIdentifier(), username, amount, account.getAccountNumber(), pin, hashResponse)
                .enqueue(new PaymentCallback<TvPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(TvPayResponse body) {
                        // The service's name becomes the title of the success message.
                        view.showSuccess(serviceDetail.getService(), body.getMessage());
                    }
                });
    }

    /**
     * Uses the first row of the stored token table; with no stored token get(0) throws
     * IndexOutOfBoundsException, so one must be stored before any call.
     */
    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }
}
