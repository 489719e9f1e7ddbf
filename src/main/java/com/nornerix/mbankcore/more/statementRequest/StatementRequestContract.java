/*
 * Pairs a view that receives the account list with a presenter that loads it; the presenter's
 * getAccount call ends in the view's setUpAccounts when accounts arrive.
 */
package com.nornerix.mbankcore.more.statementRequest;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public interface StatementRequestContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails) ;
    }

    interface Presenter extends BasePresenter {
        void getAccount();
    }
}
