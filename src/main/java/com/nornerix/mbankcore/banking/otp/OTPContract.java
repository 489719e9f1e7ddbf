/*
 * Contract for the cardless cash screen: the presenter loads the user's accounts and the cardless
 * banks, then submits the amount, account, mobile number, bank id and mPIN. The view lists both
 * choices and checks the form through checkFormValidity.
 */
package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CardLessBank;

import java.util.ArrayList;

public interface OTPContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpCardLessBank(ArrayList<CardLessBank> bankDetails);

        boolean checkFormValidity();
    }

    interface Presenter extends BasePresenter {

        void getAccounts();

        void getCardLessBanks();

        void getCardLessCash(String amount, String account, String mobileNo, String bankId, String mPIn);

        boolean isValid();
    }
}
