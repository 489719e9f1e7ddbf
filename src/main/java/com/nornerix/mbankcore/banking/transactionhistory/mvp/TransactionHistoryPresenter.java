/*
 * Connects the transaction history view to two models: TransactionHistoryModel for statements and
 * DownloadPdfModel for transaction PDFs. Each request method shows a progress dialog and then
 * starts the model call; the model later calls back into this presenter, which hides the dialog
 * and hands the result or error to the view. The presenter registers itself with the view during
 * construction.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.content.Context;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadListenerInterface;
import com.nornerix.mbankcore.transactiondetails.mvp.DownloadPdfModel;

import java.util.List;

/**
 * Presenter for the transaction page
 */

public class TransactionHistoryPresenter implements TransactionHistoryContract.Presenter, TransactionHistoryModel.TransactionCallback, DownloadListenerInterface.DownloadPdfCallBack {


    TmkSharedPreferences tmkSharedPreferences;
    private TransactionHistoryContract.View view;
    private TransactionHistoryModel model;
    DownloadPdfModel downloadPdfModel;

    public TransactionHistoryPresenter(TransactionHistoryContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // The view receives this presenter before model, preferences and downloadPdfModel are
        // assigned.
        this.view.setPresenter(this);
        this.model = new TransactionHistoryModel(daoSession, context);
        tmkSharedPreferences = new TmkSharedPreferences(context);
        // Passes this presenter as the PDF callback, whose methods are onFetchPdfSuccess and
        // onFailFetchedPdf below.
        downloadPdfModel = new DownloadPdfModel(daoSession,tmkSharedPreferences,this);
    }

    @Override
    public void onDestroy() {
    }


    @Override
    public boolean isFormValid() {
        return view.isFormValid();
    }

    @Override
    public boolean isValid() {
        // Always returns false and does not consult the view, unlike isFormValid.
        return false;
    }

    @Override
    public void getTransaction(String startdate, String enddate, String toDate, String accountnumber) {

        // Progress is shown before the model call; each callback below calls hideProgress first to
        // close it.
        view.showProgress("Please wait..", "Requesting statement...");
        model.getTransactionList(startdate, enddate, toDate, accountnumber, this);
    }

    @Override
    public void getFullStatement(String startdate, String enddate, String toDate, String accountnumber) {
        view.showProgress("Please wait..", "Requesting statement...");
        model.getFullStatement(startdate, enddate, toDate, accountnumber, this);
    }

    @Override
    public void getPdf(String transactionID) {
        view.showProgress("Processing", "Please wait ..");
        downloadPdfModel.getPdf(transactionID);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    /**
     * Callback methods of TransactionHistoryModel
     */
    @Override
    public void onTransactionFailed(String message) {
        // Clears the form fields as well as showing the message, including when the message says
        // an offline SMS was sent.
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Alert", message);
    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel) {
        view.hideProgress();
        view.onShowSucessPdf(downloadPdfResponseModel);
    }

    @Override
    public void onFailFetchedPdf(String title, String message) {
        // PDF failures leave the form fields intact, unlike statement failures.
        view.hideProgress();
        view.showErrorMsg(title, message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        // Passes the flag through; the model only ever sends true.
        view.accessTokenFailed(isExpired);
    }

    @Override
    public void onTransactionSuccess(MiniTransactionListHistory transactionResponse) {
        // Both mini and full statement successes clear the fields before the view shows the
        // results.
        view.hideProgress();
        view.clearFields();
        view.showTransactionList(transactionResponse);
    }

    @Override
    public void onFullStatementSuccess(List<AccountStatementDtos> accountStatementDtosList, Details details) {
        view.hideProgress();
        view.clearFields();
        view.showFullStatement(accountStatementDtosList, details);
    }


}
