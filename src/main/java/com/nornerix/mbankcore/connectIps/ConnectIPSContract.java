/*
 * Declares the contract between the Connect IPS transfer screen and its presenter. The presenter's
 * methods start lookups of schemes, banks, branches, accounts, charges, account validation and
 * service info, or the transfer itself. The view's methods receive each result or failure for
 * display, one method per kind of result.
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.validation.ValidationDetail;

import java.util.ArrayList;

public interface ConnectIPSContract {
    interface View extends BaseView<Presenter> {
        void setUpScheme(ArrayList<IPSChargeDetail> chargeDetails);

        void setUpBank(ArrayList<BankListDetail> bankListDetails);

        void setUpBranch(ArrayList<BranchListDetail> branchListDetailArrayList);

        void setUpAccount(ArrayList<AccountDetail> accountDetailArrayList);

        void setUpSchemeCharge(Integer charge);

        /**
         * Carries no message, unlike showSchmeErrorMsg, so the view must supply its own failure
         * text.
         */
        void onBranchListFetchedFaied();

        void showOnTransferSuccess(BankTransferResponse response);

        boolean isValid();

        void setAccountValidation(ValidationDetail validationDetail);

        void clearScheme();

        void setSerViceInfo(String html);

        /**
         * Takes no message; ConnectIPSModel.getServiceInfo only ever fails with an empty one.
         */
        void serviceInfoFetchedFailed();

        void showSchmeErrorMsg(String title, String message);
    }

    interface Presenter extends BasePresenter {
        void getScheme();

        void getBankList();

        void getAccount();

        void getSchemeCharge(String transactionId, String amount, String destinationBankId);

        /**
         * Takes every transfer field as text, in the same order as ConnectIPSModel.bankTransfer,
         * which adds only its callback in front.
         */
        void proceedTransfer(String sourceAccount, String amount, String charge,
                             String destinationBankId, String destinationBankName, String destinationBranchId,
                             String destinationBranchName, String destinationName,
                             String destinationAccountNumber, String schemeId, String remarks, String mPin);

        void getBranchList(String item);

        boolean isValid();

        void accountValidation(String bankId, String accountNumber, String dob, String mobile);
        void getServiceInfo(String serviceCode, String serviceName);
    }
}
