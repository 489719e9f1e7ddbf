/*
 * Passes the screen's requests to a PaymentDetailsModel it builds itself and relays the model's
 * asynchronous answers back to the view. The two long-running requests, commit and download, show
 * a progress dialog first and hide it in their callbacks, while account loading shows none.
 * Download failures arrive through onCommitTicketFetchedFailed, so they reach the view the same
 * way as booking failures.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.BookTicketResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class MovieGetTicketPresenter implements MovieGetTicketContract.Presenter,PaymentDetailsModel.MoviePaymentDetailsCallBack, BalanceInquiryModel.AccountsCallback {

    private MovieGetTicketContract.View view;
    DaoSession daoSession;
    TmkSharedPreferences sharedPreferences;
    private PaymentDetailsModel model;

    public MovieGetTicketPresenter(MovieGetTicketContract.View view,DaoSession mDaoSession, TmkSharedPreferences mPreferences) {
        this.view = view;
        // Registers itself with the view at once, so the view's presenter reference is set before
        // any request is made.
        this.view.setPresenter(this);
        model = new PaymentDetailsModel(mDaoSession, mPreferences);

        daoSession = mDaoSession;
        sharedPreferences = mPreferences;
    }

    @Override
    public void commitTicket(SelectedSeatParam commitTicketModel) {
        view.showProgress("Processing", "Please wait.....");
        model.commitTicket(this, commitTicketModel);
    }

    @Override
    public void onCommitTicketFetched(BookTicketResponse bookTicketResponse) {
        view.hideProgress();

        view.onGetTicketFetched(bookTicketResponse.getDetails());
    }

    @Override
    public void onCommitTicketFetchedFailed(String message) {
        // Hides progress before reporting, because both a failed commit and a failed download end
        // here and both had opened the dialog.
        view.hideProgress();
        view.onCommitTicketFetchedFailed(message);

    }


    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getAccount() {
        // No progress dialog is shown here; the result comes back through onAccountSuccess or
        // onAccountFailed.
        model.getAccount(this);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetailArrayList) {
        view.onAccountFetched(accountDetailArrayList);

    }

    @Override
    public void onAccountFailed(String message) {
        view.onAccountFailed(message);
    }

    @Override
    public void onAccessTokenExpired(boolean status) {
        // Shared by the booking, download and account calls whenever the server answers with an
        // OAuth error.
        view.onAccessTokenExpired(status);
    }



  //===============download Ticket================
    @Override
    public void downloadTicket(String sessionId) {
        view.showProgress("Processing", "Please wait.....");
        model.downloadTicket(this, sessionId);
    }

    @Override
    public void onDownloadTicketSuccesful(DownloadTicketResponse downloadTicketResponse) {
        view.hideProgress();
        view.onDownloadTicket(downloadTicketResponse);
    }




}
