/*
 * Declares the broker payment MVP contract: the View shows fetched accounts, the charge and the
 * payment result, and the Presenter fetches accounts and the charge for an amount and scheme code,
 * then submits the payment. OnBrokerPaymentCallBack carries the payment outcome back from the
 * request layer.
 */
package com.nornerix.mbankcore.brokerpayment.payment.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;

import java.util.ArrayList;

/**
 * Contract of the broker payment: accounts, the broker's charge for an amount, then the payment.
 */
public interface BrorkerPaymentInterface {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void onAccountFectchedSuccess(ArrayList<AccountDetail> accountDetails);

        void onChargeFetchedSuccess(Integer charge);

        void onAccessTokenExpired(boolean isTokenExpired);

        void showOnPaymentSuccess(BankTransferResponse response);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getAccounts();

        /**
         * The amount arrives as text, so the implementing presenter has to parse it and reject bad
         * input.
         */
        void getCharge(String amount, String schemeCode);

        void proceedBrokerPayment(BorkerPaymentRequestParam requestParam);
    }

    interface OnBrokerPaymentCallBack {
        void onPaymentSuccess(BankTransferResponse response);

        void onBrokerPaymentFailed(String title, String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }
}
