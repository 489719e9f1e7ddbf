/*
 * Sends the view's voucher lookups and payments over the network service inherited from
 * PaymentPresenter. Each call shows a progress message first. A successful lookup passes the
 * details map back to setUpRevenueDetails, and a successful payment passes the message to
 * showSuccess. Other outcomes are left to PaymentCallback. The constructor registers itself with
 * the view through setPresenter, so the fragment only needs to create it.
 */
package com.nornerix.mbankcore.government;

import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenueResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.PaymentPresenter;

import java.util.HashMap;

/**
 * Fetches a revenue voucher's details (api/governmentpayment/revenueDetail) and pays it
 * (api/governmentpayment/pay).
 */
public class GovernmentPaymentPresenter extends PaymentPresenter implements GovernmentPaymentContract.Presenter {

    private final GovernmentPaymentContract.View view;

    public GovernmentPaymentPresenter(GovernmentPaymentContract.View view, DaoSession daoSession) {
        super(daoSession);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getRevenueDetails(String serviceIdentifier, String voucherCode, String amount) {
        view.showProgress("Please wait", "Fetching the voucher...");
        // The voucher code and the amount go together, so the lookup checks the amount against
        // that voucher.
        networkService.getGovernmentPayDetails(token(), serviceIdentifier, voucherCode, amount)
                .enqueue(new PaymentCallback<GovernmentRevenueResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(GovernmentRevenueResponse body) {
                        // The map is handed on as received; a null there resets the view.
                        view.setUpRevenueDetails(body.getDetails());
                    }
                });
    }

    @Override
    public void pay(String serviceIdentifier, String voucherCode, String amount, String accountNumber, String pin) {
        // The voucher code travels in the extra parameter map, while the amount, account and mPIN
        // are separate arguments.
        HashMap<String, String> params = new HashMap<>();
        params.put("voucherCode", voucherCode);
        view.showProgress("Please wait", "Performing request...");
        networkService.postGovernmentRevenuePay(token(), serviceIdentifier, amount, accountNumber, pin, params)
                .enqueue(new PaymentCallback<GovernmentRevenuePayResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(GovernmentRevenuePayResponse body) {
                        view.showSuccess(body.getMessage());
                    }
                });
    }
}
