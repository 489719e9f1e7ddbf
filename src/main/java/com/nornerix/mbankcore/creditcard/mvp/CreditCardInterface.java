/*
 * Credit card payment MVP contract: the view shows accounts, the service charge, the service info
 * HTML and the payment outcome. The presenter fetches accounts and the charge for a bank code and
 * amount, then pays with a PIN.
 */
package com.nornerix.mbankcore.creditcard.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;

import java.util.ArrayList;

public interface CreditCardInterface {

    interface View extends BaseView<Presenter> {
        void onAccountsFetched(ArrayList<AccountDetail> accountDetails);

        void setServiceCharge(Double amount);

        void onServiceInfoFetched(String html);

        void onServiceFetchedFailed(String message);

        boolean isValid();

        void onCreditCardPaymentSuccess(BankTransferResponse bankTransferResponse);

        void onCreditCardPaymentFailed(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void getSchemeCharge(String bankCode, String amount);

        boolean isValid();

        /**
         * The PIN is passed separately from the request body.
         */
        void proceedPayment(String pin, CreditCardRequestParam requestParam);
    }
}
