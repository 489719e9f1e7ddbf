/*
 * Connects the credit card view to two models: CreditCardModel for service info, charge and
 * payment, and BalanceInquiryModel for the account list. Each view request is forwarded to a model
 * call. The model's callback turns the outcome into a view method, with errors shown through
 * showErrorMsg and token expiry through accessTokenFailed.
 */
package com.nornerix.mbankcore.creditcard.mvp;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class CreditCardPresenterImpl implements CreditCardInterface.Presenter {

    private final CreditCardInterface.View view;
    private final CreditCardModel model;
    private final BalanceInquiryModel accountsModel;

    public CreditCardPresenterImpl(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, CreditCardInterface.View view) {
        this.view = view;
        model = new CreditCardModel(daoSession);
        accountsModel = new BalanceInquiryModel(daoSession, tmkSharedPreferences.getContext());
        // The presenter registers itself last, once both models exist, so the view calls back into
        // a presenter that is ready.
        view.setPresenter(this);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
        // Service info is requested as soon as the views are set up; the HTML arrives later
        // through the callback.
        model.getServiceInfo(new CreditCardModel.ServiceInfoCallback() {
            @Override
            public void onServiceInfoFetched(String html) {
                view.onServiceInfoFetched(html);
            }

            @Override
            public void onServiceInfoFailed(String message) {
                view.onServiceFetchedFailed(message);
            }
        });
    }

    @Override
    public void getAccounts() {
        // Accounts come from BalanceInquiryModel, which was built with the context taken from the
        // shared preferences wrapper.
        accountsModel.getAccounts(new BalanceInquiryModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                view.onAccountsFetched(accountDetails);
            }

            @Override
            public void onAccountFailed(String msg) {
                view.showErrorMsg("Failed", msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                view.accessTokenFailed(isTokenExpired);
            }
        });
    }

    @Override
    public void getSchemeCharge(String bankCode, String amount) {
        // Text that does not parse, such as "" or "12a", makes this return without a request or
        // any message; "150.50" becomes 150.5 and is sent.
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return;
        }
        model.getCharge(bankCode, value, new CreditCardModel.ChargeCallback() {
            @Override
            public void onChargeFetched(Double charge) {
                view.setServiceCharge(charge);
            }

            @Override
            public void onChargeFailed(String message) {
                view.showErrorMsg("Failed", message);
            }

            @Override
            public void onAccessTokenExpired(boolean expired) {
                view.accessTokenFailed(expired);
            }
        });
    }

    @Override
    public boolean isValid() {
        // Validation lives in the view; the presenter only forwards the answer.
        return view.isValid();
    }

    @Override
    public void proceedPayment(String pin, CreditCardRequestParam requestParam) {
        // Progress starts before the request, and each of the three callback branches hides it
        // before reporting, so no outcome leaves the dialog open.
        view.showProgress("", "");
        model.pay(pin, requestParam, new CreditCardModel.PaymentCallback() {
            @Override
            public void onPaymentSuccess(BankTransferResponse response) {
                view.hideProgress();
                view.onCreditCardPaymentSuccess(response);
            }

            @Override
            public void onPaymentFailed(String message) {
                view.hideProgress();
                // Payment failures go to a payment-specific view method instead of the generic
                // error dialog used elsewhere.
                view.onCreditCardPaymentFailed(message);
            }

            @Override
            public void onAccessTokenExpired(boolean expired) {
                view.hideProgress();
                view.accessTokenFailed(expired);
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
