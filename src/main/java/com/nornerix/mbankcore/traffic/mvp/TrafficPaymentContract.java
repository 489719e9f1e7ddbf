package com.nornerix.mbankcore.traffic.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.traffic.pojo.ChitDetail;

/**
 * Contract of the traffic fine payment: a chit of a fiscal year, then its fine paid.
 */
public interface TrafficPaymentContract {

    interface View extends BaseView<Presenter> {
        void setUpChit(ChitDetail chit);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getChit(String serviceIdentifier, String chitNumber, String fiscalYear);

        void payFine(String serviceIdentifier, ChitDetail chit, String province, String accountNumber, String pin);
    }
}
