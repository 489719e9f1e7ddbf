/*
 * Contract between the transaction history screen and its presenter. The presenter loads a page of
 * history from the mPIN, a date range and a page number, or a full statement for an account and
 * date range. The view receives the results through showTransactionList or showFullStatement, and
 * also handles back presses, form validation and item selection.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.widget.AdapterView;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;

import java.util.List;

public interface TransactionHistoryContract {
    interface View extends BaseView<Presenter> {
        void onBackPressed();
        boolean isFormValid();
        boolean isValid();
        void showTransactionList(MiniTransactionListHistory transactionListHistory);

        void showSuccessSms(String success);

        void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id);

        /**
         * Receives statement entries together with their Details, the same pair that
         * FullStatementFragment.getInstance accepts.
         */
        void showFullStatement(List<AccountStatementDtos> fullStatement, Details details);
    }

    interface Presenter extends BasePresenter {
        void getTransaction(String mPin, String fromDate, String toDate , String pageNo);
        /**
         * Takes the account number, the two dates and the mPIN.
         */
        void getFullStatement(String accountNumber, String fromDate, String toDate , String mPin);
        boolean isFormValid();
        boolean isValid();
    }
}
