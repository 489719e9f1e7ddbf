/*
 * Sends the two Pathao requests for a PathaoContract.View. validateMobile returns the account
 * details to setUpCustomer, and pay returns the server's message to showSuccess. Both show
 * progress first and use networkService, retrofit and token() from PaymentPresenter.
 */
package com.nornerix.mbankcore.topup.ride.pathao;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.PaymentPresenter;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoPaymentResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseMain;

import java.util.HashMap;

/**
 * Checks a Pathao mobile number (api/pathao/validate) and loads the account (api/pathao/payment).
 */
public class PathaoPresenter extends PaymentPresenter implements PathaoContract.Presenter {

    private final PathaoContract.View view;

    public PathaoPresenter(PathaoContract.View view, DaoSession daoSession) {
        // Only daoSession goes to the base class. The constructor then registers with the view,
        // which is how the fragment gets its presenter.
        super(daoSession);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void validateMobile(String mobile) {
        view.showProgress("Please wait", "Checking the Pathao account...");
        networkService.validateMobile(token(), mobile).enqueue(new PaymentCallback<PathaoValidationResponseMain>(view, retrofit) {
            @Override
            protected void onSuccess(PathaoValidationResponseMain body) {
                view.setUpCustomer(body.getDetails());
            }
        });
    }

    @Override
    public void pay(String mobile, String amount, String accountNumber, String remarks, String pin) {
        // The form values travel as a map under the keys mobileNo, amount, accountNumber and
        // remarks, while the PIN goes as its own argument.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("amount", amount);
        params.put("accountNumber", accountNumber);
        params.put("remarks", remarks);
        view.showProgress("Please wait", "Performing request...");
        networkService.payPathao(token(), pin, params).enqueue(new PaymentCallback<PathaoPaymentResponse>(view, retrofit) {
            @Override
            protected void onSuccess(PathaoPaymentResponse body) {
                view.showSuccess(body.getMessage());
            }
        });
    }
}
