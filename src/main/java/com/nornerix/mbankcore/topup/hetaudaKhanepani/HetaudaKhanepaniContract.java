/*
 * Defines the calls between the bill screen and its presenter: the view validates input and shows
 * accounts, a fetched bill and the success message, while the presenter fetches accounts and the
 * bill, toggles the favourite flag and pays.
 */
package com.nornerix.mbankcore.topup.hetaudaKhanepani;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniBill;

import java.util.ArrayList;

/**
 * Contract of the Hetauda Khanepani bill payment: the customer's dues, then the payment.
 */
public interface HetaudaKhanepaniContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpBill(HetaudaKhanepaniBill bill);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getAccounts();

        void getBill(String customerId, String mobileNo);

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        /**
         * Takes the whole fetched bill because the payment resends its figures; accountNumber is
         * the paying account and pin the customer's mPIN.
         */
        void payBill(HetaudaKhanepaniBill bill, String mobileNo, String accountNumber, String pin);
    }
}
