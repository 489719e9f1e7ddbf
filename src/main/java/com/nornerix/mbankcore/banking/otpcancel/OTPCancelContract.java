/*
 * Declares the two roles of the cardless-bank OTP cancel screen: a View that builds the OTP detail
 * list and shows a cancel message, and a Presenter that fetches that detail.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface OTPCancelContract {

    interface View extends BaseView<OTPCancelContract.Presenter> {

        /**
         * The fragment's implementation looks the list up through its inflated layout, so this is
         * only valid after onCreateView has returned.
         */
        void setUpCardLessBankOTPDetail();

        void cardLessBankCancel(String message);

        @Override
        void accessTokenFailed(boolean invalid);
    }

    interface Presenter extends BasePresenter {

        void showSuccess(String message);

        void getCardLessBanksOTPDetail();
    }
}
