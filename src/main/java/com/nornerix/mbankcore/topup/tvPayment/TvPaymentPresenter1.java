/*
 * Reuses PaymentPresenter1's view, networkService, retrofit and token and overrides only the two
 * network steps. getPackages asks for the subscriber's packages and passes the details to
 * setUpPackages, and internetPay1 pays and shows the answer's message under the service name. Both
 * show a progress message first.
 */
package com.nornerix.mbankcore.topup.tvPayment;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentContract;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentPresenter1;
import com.nornerix.mbankcore.topup.tvPayment.paymentDetails.TvPackageResponse;

import java.util.HashMap;

/**
 * The customer-id bill payment's presenter on the TV endpoints: the subscriber's packages
 * (api/tvpackages) and the payment (api/tvpay) with the customer id.
 */
public class TvPaymentPresenter1 extends PaymentPresenter1 {

    /**
     * Only delegates; the fields used below come from the parent.
     */
    public TvPaymentPresenter1(PaymentContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        super(view, daoSession, preferences, context);
    }

    @Override
    public void getPackages(String username, String customerId, String serviceId) {
        view.showProgress("Please wait", "Fetching details...");
        // Argument order differs from this method's own: the service id goes before the customer
        // id here.
        networkService.getTvPackages(token(), username, serviceId, customerId)
                .enqueue(new PaymentCallback<TvPackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(TvPackageResponse body) {
                        view.setUpPackages(body.getDetails());
                    }
                });
    }

    @Override
    public void internetPay1(ServiceDetail serviceDetail, AccountDetail account, String username, String customerId, String amount, String pin, HashMap<String, String> hashResponse) {
        view.showProgress("Please wait", "Performing request...");
        // Sends the customer id with username, amount, account number, mPIN and the view's map;
        // unlike the package lookup, the customer id comes right after the username.
        networkService.tvPay1(token(), serviceDetail.getUniqueIdentifier(), username, customerId, amount, account.getAccountNumber(), pin, hashResponse)
                .enqueue(new PaymentCallback<TvPayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(TvPayResponse body) {
                        view.showSuccess(serviceDetail.getService(), body.getMessage());
                    }
                });
    }
}
