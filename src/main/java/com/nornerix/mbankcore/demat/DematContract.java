package com.nornerix.mbankcore.demat;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematDetail;

import java.util.HashMap;

/**
 * Contract of the demat renewal payments: the participant's rates (and a client's dues), then the
 * payment.
 */
public interface DematContract {

    interface View extends BaseView<Presenter> {
        void setUpDetails(DematDetail details);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        /** @param dematNumber the client's demat account, or null for the rates alone */
        void getDetails(String serviceIdentifier, String dematNumber);

        void pay(String serviceIdentifier, String accountNumber, String amount, String pin, HashMap<String, String> paymentData);
    }
}
