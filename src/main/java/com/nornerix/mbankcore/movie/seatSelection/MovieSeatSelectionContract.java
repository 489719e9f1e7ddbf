/*
 * Pairs the seat-selection screen with its presenter: the view receives seat layout and show data,
 * and the presenter loads seat and show info and sends each seat select or unselect request.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;

public interface MovieSeatSelectionContract {

    interface View extends BaseView<Presenter> {

        void setUpSeatInfo(MovieDetails movieDetails);

        void setUpShowInfo(ShowNTicketDetail showNTicketDetail);

    }

    interface Presenter extends BasePresenter {

        void getSeatInfo(String show_id, String ticket_id, String theatre_name, String auditorium_code);

        void getShowInfo(String ticket_id);

        public void selectSeat(SelectedSeatParam selectedSeatParam);

        public void unSelectSeat(SelectedSeatParam selectedSeatParam);

    }
}
