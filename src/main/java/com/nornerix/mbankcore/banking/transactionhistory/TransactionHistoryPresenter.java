/*
 * Connects a TransactionHistoryContract.View to TransactionHistoryModel. A request from the view
 * shows a progress dialog and starts a model call. The model's callbacks, which this presenter
 * receives itself, hide the progress and pass the result on to the view. The constructor hands
 * itself to the view through setPresenter, so the view can make requests as soon as construction
 * returns.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.content.Context;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;

import java.util.List;

/**
 * A class {@link TransactionHistoryPresenter} class implements {@link TransactionHistoryContract.Presenter} which handles view actions
 * from a {@link TransactionHistoryContract.View} and passes model results back to it.
 */

public class TransactionHistoryPresenter implements TransactionHistoryContract.Presenter, TransactionHistoryModel.TransactionCallback {
    private TransactionHistoryContract.View view;
    private TransactionHistoryModel model;

    public TransactionHistoryPresenter(TransactionHistoryContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // Order matters: the view receives the presenter here, but the model is only created on
        // the next line, so the view must not make a request inside setPresenter.
        this.view.setPresenter(this);
        model = new TransactionHistoryModel(daoSession, context);
    }

    @Override
    public boolean isFormValid() {
        return view.isFormValid();
    }

    @Override
    public boolean isValid() {
        // Always false, unlike isFormValid, which asks the view.
        return false;
    }

    @Override
    public void getTransaction(String mPin, String fromDate, String toDate, String pageNo) {
        // Progress is shown before the call, and each callback below hides it first.
        view.showProgress("Please wait..", "Requesting statement...");
        model.getTransactionList(mPin, fromDate, toDate, pageNo, this);
    }

    @Override
    public void getFullStatement(String accountNumber, String fromDate, String toDate, String mPin) {
        view.showProgress("Please wait..", "Requesting statement...");
        model.getFullStatement(accountNumber, fromDate, toDate, mPin, this);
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


    // TransactionHistoryModel.TransactionCallback

    @Override
    public void onTransactionFailed(String errorText) {
        // Progress is hidden before the error dialog is shown, because
        // TransactionHistoryListActivity keeps both dialogs in one field.
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Alert", errorText);
    }

    @Override
    public void onAccessTokenExpired(boolean expired) {

        // Unlike the other callbacks, this one does not call clearFields.
        view.hideProgress();
        view.accessTokenFailed(expired);
    }

    @Override
    public void onTransactionSuccess(MiniTransactionListHistory statementSuccess) {
        view.hideProgress();
        view.clearFields();
        view.showTransactionList(statementSuccess);

    }

    @Override
    public void onFullStatementSuccess(List<AccountStatementDtos> statementSuccess, Details details) {
        view.hideProgress();
        view.clearFields();
        view.showFullStatement(statementSuccess, details);


    }



}
