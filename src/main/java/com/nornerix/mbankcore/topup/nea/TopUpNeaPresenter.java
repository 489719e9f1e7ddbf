/*
 * Serves the NEA bill screen. Saved payments are read straight from NeaPaymentModelDao, while the
 * bill look-up and the payment are network calls made with the first stored token. Each network
 * step shows progress, then from PaymentCallback's onSuccess passes the bill details or the
 * payment message to the view. The constructor registers the presenter with the view.
 */
package com.nornerix.mbankcore.topup.nea;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaBillResponse;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Fetches an NEA bill (api/getneabill) for the bill screen, lists the saved NEA payments and pays
 * a bill (api/neapay).
 */
public class TopUpNeaPresenter implements TopUpNeaContract.Presenter {

    private final TopUpNeaContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public TopUpNeaPresenter(TopUpNeaContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getSaveNeaPayments() {
        // Reads on the calling thread and hands over every stored row in the DAO's load order; an
        // empty table gives the view an empty list.
        view.onNeaPaymentModelFetchd(daoSession.getNeaPaymentModelDao().loadAll());
    }

    @Override
    public void showSCnoHolder() {
        // Always asks the view to show the SC no. holder; nothing in this presenter hides it.
        view.showSCnoHolder(true);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getPaymentBills(String scNo, String officeCode, String customerId, String serviceId) {
        view.showProgress("Please wait", "Fetching bill...");
        networkService.fetchNeaBill(token(), scNo, officeCode, customerId, serviceId)
                .enqueue(new PaymentCallback<NeaBillResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(NeaBillResponse body) {
                        // Only the response's details reach the view; a failed call is left to
                        // PaymentCallback.
                        view.setUpBillView(body.getDetails());
                    }
                });
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        serviceDetail.setFavourite(isFavourite);
        // Writes the changed flag back by the entity's key; the caller's object is changed as
        // well.
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void payNea(String serviceId, String scNo, String officeCode, String customerId, String amount,
                       HashMap<String, String> hashResponse, String accountNumber, String pin) {
        view.showProgress("Please wait", "Performing request...");
        networkService.neaPay(token(), serviceId, scNo, officeCode, customerId, amount, hashResponse, accountNumber, pin)
                .enqueue(new PaymentCallback<NeaPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(NeaPayResponse body) {
                        // The success view gets the fixed title Success, with the server's
                        // message.
                        view.showSuccess("Success", body.getMessage());
                    }
                });
    }

    private String token() {
        // With no TokenResponse stored, get(0) throws IndexOutOfBoundsException before the request
        // is built.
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
