/*
 * The presenter does the network and storage work and answers through the View. It calls
 * setUpAccounts with the accounts, setUpPackages with a look-up result and showSuccess after a
 * payment. Field checks live in View.isValid, which Presenter.isValid can forward to.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageDetails;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract of the ISP bill payment: look up the customer's packages, then pay.
 */
public interface PaymentContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpPackages(InternetPackageDetails internetPackageDetails);

        void showSuccess(String title, String message);

        /**
         * PaymentPresenter's isValid just returns this.
         */
        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        /**
         * Used for customers known by username alone; PaymentContract1 adds a form that also takes
         * customerId.
         */
        void getPackages(String username, String serviceId);

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        void getAccounts();

        void internetPay(ServiceDetail serviceDetail, AccountDetail account, String username, String amount, String pin, HashMap<String, String> hashResponse);
    }
}
