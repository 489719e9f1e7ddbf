/*
 * Contract between the fund transfer view and its presenter. The presenter loads source accounts
 * and beneficiaries, validates a destination account and submits a transfer. The view offers
 * setUpAccounts, setUpBeneficiaries, setAccountValidation and showSuccessMsg to receive those
 * results. Both sides declare their own isValid.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.validation.ValidationDetail;

import java.util.ArrayList;

public interface FundTransferContract {

    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void setAccountValidation(ValidationDetail validationDetail);

        void showSuccessMsg(String message);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {

        void getAccounts();

        void getBeneficiaries();

        void accountValidation(String bankId, String bankName, String accountNumber, String beneficiaryName);

        /**
         * The branch id is a long; the amount is passed as the text the user entered.
         */
        void fundTransfer(String fromAccountNumber, String toAccountNumber, long branchId, String amount,String mPin, String remarks);

        boolean isValid();
    }
}
