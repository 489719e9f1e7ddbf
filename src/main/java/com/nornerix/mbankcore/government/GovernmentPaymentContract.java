package com.nornerix.mbankcore.government;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

import java.util.LinkedHashMap;

/**
 * Contract of the government revenue payment: a voucher's details for its amount, then the
 * payment.
 */
public interface GovernmentPaymentContract {

    interface View extends BaseView<Presenter> {
        void setUpRevenueDetails(LinkedHashMap<String, String> details);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getRevenueDetails(String serviceIdentifier, String voucherCode, String amount);

        void pay(String serviceIdentifier, String voucherCode, String amount, String accountNumber, String pin);
    }
}
