package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;

public interface SuggestionBoxContract {
    interface Presenter extends BasePresenter {
        /**
         * Determines whether the form is valid or not
         *
         * @return true if the form is valid otherwise false
         */
        boolean isValid();

        void getBankDetails(String clientId);
    }

    interface View extends BaseView<Presenter> {
        /**
         * Determines whether the form is valid or not
         *
         * @return true if the form is valid otherwise false
         */
        boolean isValid();

        void setUpBankDetails(BankDetails detail);
    }
}
