/*
 * Connects the loan schedule view to two models: BalanceInquiryModel supplies the account list,
 * and LoanRequestModel runs the loan detail, schedule and statement requests. The constructor
 * registers itself on the view, so creating the presenter is all the wiring needed. Each request
 * method shows progress and then calls the model with this presenter as the callback. Each success
 * or failure callback hides progress, resets the view's fields, and then passes on the data or
 * error message. Token expiry hides progress and lets the view handle the session.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.content.Context;

import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestModel;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class LoanSchedulePresenter implements LoanScheduleContract.Presenter, LoanRequestModel.LoanRequestCallback, BalanceInquiryModel.AccountsCallback, LoanRequestModel.LoanStatementCallBack,LoanRequestModel.LoanScheduleCallBack {
    LoanScheduleContract.View view;
    private BalanceInquiryModel balanceInquiryModel;
    private LoanRequestModel loanRequestModel;

    /**
     * setPresenter runs before the models are built, so the caller can use view's presenter right
     * after construction. LoanRequestModel is also given the view itself.
     */
    public LoanSchedulePresenter(LoanScheduleContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        loanRequestModel = new LoanRequestModel(this.view,daoSession,preferences);
        balanceInquiryModel = new BalanceInquiryModel(daoSession,context);
    }

    @Override
    public void getLoanSchedule(AccountDetail selectedAccount, String mPin) {
        view.showProgress("Please wait", "");
        // The reply comes back through onSuccess or onFailed, or through onAccessTokenExpired.
        loanRequestModel.getLoanRequestDetails(this, selectedAccount, mPin);
    }

    @Override
    public void getLoanScheduleDetails(AccountDetail accountDetail, String pin) {
        view.showProgress("Please wait", "Fetching schedule...");
        // The reply comes back through onSuccessSchedule or onFailedSchedule.
        loanRequestModel.getLoanSchedule(this, accountDetail, pin);
    }

    @Override
    public void getLoanStatement(AccountDetail accountDetail, String fromDate, String toDate, String pin) {
        view.showProgress("Please wait", "Fetching statement...");
        // The reply comes back through onSuccessStatement or onFailedStatement.
        loanRequestModel.getLoanStatement(this, accountDetail, fromDate, toDate, pin);
    }

    @Override
    public void onSuccess(LoanRequestDetail loanRequestDetail) {
        view.hideProgress();
        // Fields are reset before the result is shown, so the spinner returns to position 0 on
        // both success and failure.
        view.clearFields();
        view.SetUpLoanISchedule(loanRequestDetail);

    }

    @Override
    public void onFailed(String errorMessage) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errorMessage);

    }

    @Override
    public boolean isLoanValid() {
        // Always false. The view runs its own isValid before any request is made.
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }


    @Override
    public void getAccounts() {
        // No progress dialog is shown here. If the load fails, onAccountFailed shows the error
        // message to the user.
        balanceInquiryModel.getAccounts(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> arrayList) {
        // Passes the full unfiltered list. The view keeps only the loan accounts.
        view.setUpAccounts(arrayList);
    }

    @Override
    public void onAccountFailed(String errorMessage) {
        // Neither hides progress nor clears fields, since getAccounts opened no progress dialog.
        view.showErrorMsg("Error", errorMessage);
    }

    @Override
    public void onSuccessStatement(ArrayList<LoanStatementDetail> loanStatementDetails) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanStatement(loanStatementDetails);
    }

    @Override
    public void onFailedStatement(String errorMessage) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errorMessage);
    }

    @Override
    public void onSuccessSchedule(ArrayList<LoanScheduleDetails> loanScheduleDetails) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanScheduleDetails(loanScheduleDetails);
    }

    @Override
    public void onFailedSchedule(String errorMessage) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errorMessage);
    }

    @Override
    public void onAccessTokenExpired(boolean isAccessTokenExpired) {
        // Progress is closed first, and the view then decides from the flag whether to show the
        // session-expired dialog.
        view.hideProgress();
        view.accessTokenFailed(isAccessTokenExpired);
    }

}
