/*
 * Contract for the balance inquiry screen: the presenter loads accounts and requests a balance for
 * one account with the mPIN, and the view shows the account list and the returned balance. Both
 * sides answer isValid, so validation can be asked through either.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;

import java.util.ArrayList;

public interface BalanceInquiryContract {
    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void updateBalance(BalanceResponse balanceResponse);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void getBalance(AccountDetail accountDetail, String mPin);

        boolean isValid();
    }
}
