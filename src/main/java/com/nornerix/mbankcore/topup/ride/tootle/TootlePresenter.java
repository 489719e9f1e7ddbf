/*
 * Each call shows a progress message, enqueues its request with the token and, on success, hands
 * the answer to the view: the lookup's details go to setUpClient and the payment's message to
 * showSuccess. networkService, retrofit and token come from PaymentPresenter.
 */
package com.nornerix.mbankcore.topup.ride.tootle;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.PaymentPresenter;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootlePackageResponse;
import com.nornerix.mbankcore.topup.ride.tootleDetails.model.TootleTopupParam;

/**
 * Looks up a Tootle account (api/tootle/detail) and tops it up (api/tootle/pay).
 */
public class TootlePresenter extends PaymentPresenter implements TootleContract.Presenter {

    /** the lookup is for a customer's account and packages */
    private static final String TYPE = "customer";

    private final TootleContract.View view;

    public TootlePresenter(TootleContract.View view, DaoSession daoSession) {
        super(daoSession);
        this.view = view;
        // Registering here lets the fragment create the presenter without keeping a reference to
        // it.
        view.setPresenter(this);
    }

    @Override
    public void getClientDetail(String serviceIdentifier, String mobile) {
        view.showProgress("Please wait", "Fetching the Tootle account...");
        networkService.getTootleClientDetail(token(), serviceIdentifier, mobile, TYPE)
                .enqueue(new PaymentCallback<TootlePackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(TootlePackageResponse body) {
                        // A response without details sets the client to null, so the fragment
                        // stays in the lookup stage.
                        view.setUpClient(body.getDetails());
                    }
                });
    }

    @Override
    public void pay(String serviceIdentifier, String amount, String accountNumber, String pin, TootleTopupParam param) {
        view.showProgress("Please wait", "Performing request...");
        networkService.makeTootlePayment(token(), serviceIdentifier, amount, accountNumber, pin, param)
                .enqueue(new PaymentCallback<TootlePackageResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(TootlePackageResponse body) {
                        // The message is shown as is; showSuccess then clears the form back to the
                        // lookup stage.
                        view.showSuccess(body.getMessage());
                    }
                });
    }
}
