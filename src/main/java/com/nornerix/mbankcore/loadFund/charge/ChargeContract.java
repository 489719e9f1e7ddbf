package com.nornerix.mbankcore.loadFund.charge;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

/**
 * Contract of loading an amount from another bank into one of the customer's accounts.
 */
public interface ChargeContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void loadFund(String accountNo, String amount, String bankCode, String remarks);
    }
}
