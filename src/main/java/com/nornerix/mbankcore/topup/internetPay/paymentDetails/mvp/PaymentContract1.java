package com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.HashMap;

/**
 * Contract of the bill payments that know the customer by username and customer id; the view is
 * PaymentContract's.
 */
public interface PaymentContract1 {

    interface Presenter extends PaymentContract.Presenter {
        void getPackages(String username, String customerId, String serviceId);

        void internetPay1(ServiceDetail serviceDetail, AccountDetail account, String username, String customerId, String amount, String pin, HashMap<String, String> hashResponse);
    }
}
