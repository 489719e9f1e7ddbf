/*
 * Turns the view's input into network calls. Each call first shows a progress message, then is
 * enqueued on the network service inherited from PaymentPresenter. A successful lookup goes back
 * to the view's setUpDetails, and a successful payment to showSuccess. Other outcomes are left to
 * PaymentCallback. The constructor registers itself with the view, so creating it is enough to
 * wire both sides.
 */
package com.nornerix.mbankcore.demat;

import android.net.Uri;

import com.nornerix.mbankcore.demat.pojo.dematDetails.DematResponse;
import com.nornerix.mbankcore.demat.pojo.dematPay.DematPayResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.PaymentPresenter;

import java.util.HashMap;

/**
 * Fetches a depository participant's rates and a client's dues (api/demat/detail) and pays
 * (api/demat/pay).
 */
public class DematPresenter extends PaymentPresenter implements DematContract.Presenter {

    private final DematContract.View view;

    public DematPresenter(DematContract.View view, DaoSession daoSession) {
        super(daoSession);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getDetails(String serviceIdentifier, String dematNumber) {
        // A null dematNumber leaves out the demat_number parameter. Uri.encode escapes the number
        // for the query, while serviceIdentifier is appended as it stands.
        String url = "api/demat/detail?service_identifier=" + serviceIdentifier
                + (dematNumber == null ? "" : "&demat_number=" + Uri.encode(dematNumber));
        view.showProgress("Please wait", "Fetching details...");
        networkService.getDematDetails(token(), url).enqueue(new PaymentCallback<DematResponse>(view, retrofit) {
            @Override
            protected void onSuccess(DematResponse body) {
                // The details are passed on as received. A null there makes the view return to the
                // lookup stage.
                view.setUpDetails(body.getDetails());
            }
        });
    }

    @Override
    public void pay(String serviceIdentifier, String accountNumber, String amount, String pin, HashMap<String, String> paymentData) {
        view.showProgress("Please wait", "Performing request...");
        // paymentData is sent unchanged alongside the separate service, account, amount and mPIN
        // arguments.
        networkService.dematPay(token(), serviceIdentifier, accountNumber, amount, pin, paymentData)
                .enqueue(new PaymentCallback<DematPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(DematPayResponse body) {
                        view.showSuccess(body.getMessage());
                    }
                });
    }
}
