package com.nornerix.mbankcore.loadFund.merchantlist;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;

import java.util.List;

/**
 * Contract of the load-fund channels: the banks funds can be loaded from through one.
 */
public interface LoadFundContract {

    interface View extends BaseView<Presenter> {
        void onBanksFetched(List<Datum> banks);
    }

    interface Presenter extends BasePresenter {
        void getBanks(String type);
    }
}
