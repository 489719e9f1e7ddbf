/*
 * Declares the loan schedule screen's view and presenter pair in model-view-presenter style. The
 * presenter's request methods take an account and a pin, and the statement request also takes a
 * from and to date. The view's setup methods accept the matching result types: account lists,
 * schedule entries, statement entries and a single loan detail.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

public interface LoanScheduleContract {

    /**
     * The view is typed against this contract's Presenter through BaseView, which links the two
     * sides.
     */
    interface View extends BaseView<Presenter> {

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails);

        void SetUpLoanStatement(ArrayList<LoanStatementDetail>loanStatementDetails);

        void SetUpLoanISchedule(LoanRequestDetail loanRequestDetails);
        boolean isValid();
        boolean isLoanValid();

    }

    interface Presenter extends BasePresenter {

        void getAccounts();

        void getLoanSchedule(AccountDetail account, String pin);

        /**
         * Both dates are plain strings, and no format is fixed at this level.
         */
        void getLoanStatement(AccountDetail account, String fromDate, String toDate, String pin);

        void getLoanScheduleDetails(AccountDetail account, String pin);

        /**
         * The presenter repeats the view's two validity checks under the same names.
         */
        boolean isValid();
        boolean isLoanValid();



    }
}
