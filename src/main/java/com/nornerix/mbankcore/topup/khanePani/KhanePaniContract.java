/*
 * Pairs the Khanepani bill screen with its presenter. The presenter fills the view's account and
 * counter lists, hands it the bill for a customer code, counter and month, and reports the
 * payment's message through showSuccess.
 */
package com.nornerix.mbankcore.topup.khanePani;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of the Khanepani bill payment: counters, the month's bill, then the payment.
 */
public interface KhanePaniContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpKhanePaniCounter(List<KhanePaniCounter> khanePaniCounters);

        void setUpKhanePaniBill(KhanePaniBill khanePaniBill);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void getKhanePaniCounters();

        /**
         * KhanePaniPresenter answers this from View.isValid, so the form rules stay in the view.
         */
        boolean isValid();

        void getKhanePaniBill(String customerCode, String counter, int month);

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        /**
         * The amount is a double here; the presenter turns it into text for the request.
         */
        void payKhanePaniBill(double amount, String customerCode, String counter, String accountNumber, String pin);
    }
}
