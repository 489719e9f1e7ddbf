/*
 * Contract between the state-selection screen and its presenter: the presenter loads states or
 * accounts, and the view receives the lists through setUpStates and setUpAccounts.
 */
package com.nornerix.mbankcore.selectState.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;

import java.util.ArrayList;

public interface SelectInterface {

    interface View extends BaseView<Presenter> {
        void setUpStates(ArrayList<StateResponseDetail> stateLists);
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);
    }

    interface Presenter extends BasePresenter {
        void getAllStates();
        void getAccounts();
    }
}
