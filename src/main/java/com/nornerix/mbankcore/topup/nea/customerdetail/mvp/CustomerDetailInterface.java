/*
 * Declares the contracts for the NEA customer-detail screen: the View that the presenter drives,
 * the Presenter that the view calls, and two callbacks that the interactor reports to.
 * Account-loading results come back through NeaCustomerDetailsCallback and bill-payment results
 * through NeaPayCallBack, and the presenter relays both to the View.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPayment;

import java.util.ArrayList;
import java.util.HashMap;

public interface  CustomerDetailInterface {

    interface View extends BaseView<Presenter>{

        void setUpAccounts(ArrayList<AccountDetail> accountDetailArrayList);

        void onAccountFetchedFailed(String title, String string);

        /**
         * The presenter's isValid forwards here, so field validation lives on the view side.
         */
        boolean isValid();

        void sessionExpired(String message);

        void onAuthenticationFailed(String message);

        /**
         * Receives the plain sum of the bill amounts worked out by the presenter, with no scaling
         * applied.
         */
        void setUpCalculatedAmount(double totalAmmount);

        void showPaymentSuccesful(NeaPayResponse neaPayResponse);

    }

    interface Presenter extends BasePresenter{
        void  getAccountsList();

        /**
         * The amount travels as a string; on success the interactor parses it and divides it by
         * 100 before saving a favourite.
         */
        void payNea(String serviceId, String scNo, String officeCode, String customerId, String amount, HashMap<String, String> hashResponse, String accountNumber, String pin);

        boolean isValid();

        void setCalculatedAmount(ArrayList<NeaPayment> arrayList);

    }

    /**
     * Results of the account load, delivered either at once from the local table or later from the
     * server response.
     */
    interface NeaCustomerDetailsCallback{
        void setUpAccounts(ArrayList<AccountDetail> accountDetailArrayList);

        void onAccountFetchedFailed(String title, String string);

        void onSessionExpired(String message);

        void onAuthenticationFailded(String message);
    }

    interface  NeaPayCallBack{
        void onNeaBillPayed(NeaPayResponse neaPayResponse);
        void onNeaPayFailed(String error);
        /**
         * payNeaBill calls this only with true, when the error body parses as an OauthError.
         */
        void onAccessTokenExpired(boolean isExpired);
    }
}
