/*
 * Contract for a full statement screen split into a view and a presenter: the view shows a
 * transaction list or a success message and handles item selection, and the presenter fetches
 * transactions for a year, a date range and a fiscal year id. The view is typed to
 * TransactionHistoryContract's presenter.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.widget.AdapterView;

import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryContract;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;

public interface FullStatementContract {

    interface View extends BaseView<TransactionHistoryContract.Presenter> {
        void onBackPressed();
        boolean isFormValid();
        boolean isValid();
        void showTransactionList(MiniTransactionListHistory transactionListHistory);
        void showSuccessSms(String success);

        void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id);
    }

    interface Presenter extends BasePresenter {
        void getTransaction(String txnYear, String fromDate, String toDate , String fiscalYearId);
        boolean isFormValid();
        boolean isValid();
    }
}
