/*
 * Declares the view and presenter roles for the account-selection screen: the presenter's
 * getAccount fetches accounts, and the view receives them through setUpAccounts.
 */
package com.nornerix.mbankcore.more.remitanceRequest;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public interface RemitanceRequestContract {

    interface View extends BaseView<Presenter>{
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);
    }

    interface Presenter extends BasePresenter{

        void getAccount();
    }
}
