/*
 * Drives the loan view by delegating to BalanceInquiryModel and turning its callbacks into view
 * calls. The constructor registers the presenter on the view, so the view must exist first.
 * getBalance shows a progress dialog that each balance outcome hides again, while account loading
 * shows none.
 */
package com.nornerix.mbankcore.banking.loan;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

/**
 * Loan inquiry: the loan account's balance request, online or by SMS, through BalanceInquiryModel.
 */
public class LoanPresneter implements LoanContract.Presenter, BalanceInquiryModel.AccountsCallback,
        BalanceInquiryModel.BalanceInquiryCallback {
    private final LoanContract.View view;
    private final BalanceInquiryModel model;

    public LoanPresneter(LoanContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // Registers itself on the view before the model is assigned, so the view must not call
        // getAccounts or getBalance inside setPresenter.
        this.view.setPresenter(this);
        model = new BalanceInquiryModel(daoSession, context);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public void enableViews(boolean enable) {
        view.enableViews(enable);
    }

    @Override
    public void getBalance(AccountDetail accountDetail, String mPin) {
        view.showProgress("Please wait", "Fetching loan details...");
        model.getBalance(accountDetail, mPin, this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        // Account loading shows no progress, so nothing is hidden here, and the error appears
        // under the title Alert.
        view.showErrorMsg("Alert", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.hideProgress();
        view.accessTokenFailed(isTokenExpired);
    }

    @Override
    public void onBalanceSuccess(BalanceResponse response) {
        view.hideProgress();
        // Every balance result clears the form fields before showing the outcome, on success, SMS
        // send and failure alike.
        view.clearFields();
        view.showSuccess(response);
    }

    @Override
    public void onBalanceSmsSend(String msg) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(msg);
    }

    @Override
    public void onBalanceFailed(String message) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Alert", message);
    }
}
