/*
 * Pairs the track-money screen with its presenter: getRemittances answers through
 * setUpRemittances, and getStatus, given a transaction identifier, answers through showStatus.
 * Progress, error and token calls come from BaseView.
 */
package com.nornerix.mbankcore.remittance.trackMoney;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittancePayStatusResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse;

import java.util.List;

/**
 * Contract of tracking the remittances sent: the list, then whether one was paid out.
 */
public interface TrackMoneyContract {

    interface View extends BaseView<Presenter> {
        void setUpRemittances(List<TrackMoneyResponse.Remittance> remittances);

        void showStatus(RemittancePayStatusResponse.Details status);
    }

    interface Presenter extends BasePresenter {
        void getRemittances();

        void getStatus(String transactionIdentifier);
    }
}
