package com.nornerix.mbankcore.topup.ride.tootle;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootleClientDetail;
import com.nornerix.mbankcore.topup.ride.tootleDetails.model.TootleTopupParam;

/**
 * Contract of the Tootle top-up: the account of a mobile number with its packages, then the
 * payment of an amount or a package.
 */
public interface TootleContract {

    interface View extends BaseView<Presenter> {
        void setUpClient(TootleClientDetail client);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getClientDetail(String serviceIdentifier, String mobile);

        void pay(String serviceIdentifier, String amount, String accountNumber, String pin, TootleTopupParam param);
    }
}
