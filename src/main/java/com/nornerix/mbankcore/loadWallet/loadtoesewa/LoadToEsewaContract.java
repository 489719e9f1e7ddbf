/*
 * Defines the presenter and view pair for loading a wallet from a bank account. The presenter
 * takes the screen's actions: loading accounts, checking a wallet, fetching a service charge or
 * service info, and making the load. The view gets each outcome through its own method.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.LoadDetails;

import java.util.ArrayList;

public interface LoadToEsewaContract {

    interface Presenter extends BasePresenter {
        /**
         * The amount stays a string here, and validationIdentifier is passed to the load request
         * unchanged.
         */
        void proceedload(String descOne, String descTwo, String accountNumber, Integer walletId, String amount, String validationIdentifier);

        void getAccount();

        boolean validate();

        void getServiceCharge(String amount, String associatedId, String chargeType);

        void getServiceInfo(String associatedId, String infoOf);

        void valiadateWallet(String walletUsername, String walletId, String amount);
    }

    interface View  extends BaseView<Presenter>{
        void setUpAccounts(ArrayList<AccountDetail> details);

        boolean validate();

        void setSuccess(LoadDetails details);

        void setServiceCharge(double charge);

        void setServiceChargedFaied(String s);

        void onServiceInfoFetched(String html);

        void onfetchedFailed(String s);

        void onValidateSuccess(ValidationResponseDetails detail);
    }
}
