package com.nornerix.mbankcore.topup.ride.pathao;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseDetail;

/**
 * Contract of the Pathao top-up: the rider's mobile number is checked first, then the amount is
 * paid to that account.
 */
public interface PathaoContract {

    interface View extends BaseView<Presenter> {
        void setUpCustomer(PathaoValidationResponseDetail customer);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void validateMobile(String mobile);

        void pay(String mobile, String amount, String accountNumber, String remarks, String pin);
    }
}
