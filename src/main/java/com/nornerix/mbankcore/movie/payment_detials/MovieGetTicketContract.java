/*
 * Defines the two-way contract between the movie payment screen and its presenter. The view asks
 * the presenter to load accounts, commit a booking and download a ticket, and the presenter
 * answers through the view's callbacks. Each request has a matching success callback on the view.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.Details;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;

import java.util.ArrayList;

public class MovieGetTicketContract {

    interface View extends BaseView<Presenter> {

        void onGetTicketFetched(Details details);
        void onCommitTicketFetchedFailed(String errorMessage);
        void onAccessTokenExpired(boolean status);
        void onAccountFetched(ArrayList<AccountDetail> accounts);
        void onAccountFailed(String message);
        void onDownloadTicket(DownloadTicketResponse downloadTicketResponse);
    }

    interface Presenter extends BasePresenter {

        void commitTicket(SelectedSeatParam commitTicketModel);

        void getAccount();

        /**
         * The screen passes the session id of the booking it has just committed.
         */
        void downloadTicket(String session_id);

    }
}
