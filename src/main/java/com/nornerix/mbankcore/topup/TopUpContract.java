/*
 * Pairs a top-up form view with its presenter. The presenter loads the accounts and performs the
 * payment, and reports back through the view's account, success and error callbacks.
 */
package com.nornerix.mbankcore.topup;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

/**
 * Contract of the generic top-up form (TopUpFragment1) and its confirm step (ConfirmActivity,
 * ConfirmFragment).
 */
public interface TopUpContract {

    interface View extends BaseView<Presenter> {
        void showSuccessMsg(String msg);

        boolean validate();

        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void setUpCashBack(Integer cashback);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        /**
         * The mobile, amount and pin values arrive as text. The presenter forwards them without
         * parsing, and mobile carries the service's customer number.
         */
        void topUp(ServiceDetail serviceDetail, AccountDetail account, String mobile, String amount, String pin);
    }
}
