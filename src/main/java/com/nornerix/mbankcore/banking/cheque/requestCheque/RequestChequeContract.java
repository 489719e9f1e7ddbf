/*
 * Contract for requesting a cheque book: the presenter sends the account number, the number of
 * leaves and the mPIN, and the view validates input and shows the success message.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface RequestChequeContract {

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void showSuccessMsg(String message);
    }

    interface Presenter extends BasePresenter {

        void requestCheque(String accountNumber, String chequeLeaves, String mPin);

        boolean isValid();
    }
}
