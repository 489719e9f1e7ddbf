/*
 * Pairs a view that sets up accounts with a presenter that fetches them, in the base view and
 * presenter scheme.
 */
package com.nornerix.mbankcore.banking;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface BankingContract {
    interface View extends BaseView<Presenter> {
        void setUpAccounts();
    }

    interface Presenter extends BasePresenter {
        void getAccounts();
    }
}
