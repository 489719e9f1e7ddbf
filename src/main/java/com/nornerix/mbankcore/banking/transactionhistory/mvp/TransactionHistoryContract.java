/*
 * Pairs the transaction history screen's view and presenter: the presenter starts mini-statement,
 * full-statement and PDF requests, and the view shows their results or failures through its own
 * methods.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.widget.AdapterView;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

import java.util.List;

/**
 * MVP contract for the transaction history screen
 */
public interface TransactionHistoryContract {
    interface View extends BaseView<Presenter>{

        void showTransactionList(MiniTransactionListHistory transactionListHistory);

        void showFullStatement(List<AccountStatementDtos> statements,Details details);

        void onBackPressed();

        void showSuccessSms(String smsBody);



        boolean isFormValid();

        boolean isValid();

        /**
         * Takes the same parameters as AdapterView.OnItemSelectedListener.onItemSelected.
         */
        void onItemSelected(AdapterView<?> adapterView,android.view.View view, int i, long l);
        void onShowSucessPdf(DownloadPdfResponseModel model);
        void onFailFetchPdf(String title, String message);

    }
    interface Presenter extends BasePresenter{
        /**
         * The implementing presenter reads these four strings as start date, end date, to-date and
         * account number and hands them to the model unchanged, whatever these parameter names
         * suggest.
         */
        void getFullStatement(String accountNumber,String currentPage,String nextPage,String accountNo);
        void getTransaction(String accountNumber,String currentPage,String nextPage,String accountNo);
        void getPdf(String transactionId);
        boolean isValid();
        boolean isFormValid();
    }
}
