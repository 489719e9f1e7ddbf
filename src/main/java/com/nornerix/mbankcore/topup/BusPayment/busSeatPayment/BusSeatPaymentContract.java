/*
 * Splits bus seat payment into a view that lists accounts and shows the outcome, and a presenter
 * that loads accounts and sends the payment with the mPIN.
 */
package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

/**
 * Contract of the payment of held bus seats.
 */
public interface BusSeatPaymentContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void payBusSeats(String mPin, BusSeatPaymentRequest request);
    }
}
