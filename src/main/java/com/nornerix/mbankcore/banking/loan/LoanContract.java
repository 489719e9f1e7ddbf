/*
 * Contract for the loan inquiry screen: the presenter loads accounts, asks for a balance for an
 * account with the mPIN and toggles the view's inputs, and the view lists accounts, shows the
 * returned BalanceResponse and validates input.
 */
package com.nornerix.mbankcore.banking.loan;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;

import java.util.ArrayList;

public interface LoanContract {
    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void enableViews(boolean enable);

        void showSuccess(BalanceResponse response);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void enableViews(boolean enable);

        void getBalance(AccountDetail accountDetail, String mPin);

        boolean isValid();
    }
}
