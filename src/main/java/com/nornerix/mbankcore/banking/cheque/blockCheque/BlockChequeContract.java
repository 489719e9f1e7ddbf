/*
 * Contract for blocking a cheque: the presenter sends the account number, cheque number and mPIN,
 * and the view validates input and shows the success message.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface BlockChequeContract {

    interface View extends BaseView<Presenter> {

        boolean isValid();

        void showSuccessMsg(String message);
    }

    interface Presenter extends BasePresenter {

        void blockCheque(String accountNumber, String chequeNumber, String mPin);

        boolean isValid();
    }
}
