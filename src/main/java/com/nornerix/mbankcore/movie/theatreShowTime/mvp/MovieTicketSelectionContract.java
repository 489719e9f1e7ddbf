/*
 * Declares the view and presenter roles for the ticket selection screen: the presenter fetches a
 * show by id, and the view displays the resulting ShowNTicketDetail.
 */
package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;

public class MovieTicketSelectionContract {

   public interface View extends BaseView<Presenter> {

      void setUpShowInfo(ShowNTicketDetail showNTicketDetails);
   }

   public interface Presenter extends BasePresenter {

      void getShowInfo(String showId);
   }
}
