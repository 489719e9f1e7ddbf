/*
 * Connects the ticket selection view to MovieTicketSelectionModel. It registers itself with the
 * view when constructed and shows a progress dialog before each fetch. As the model's callback, it
 * hides that dialog on every outcome before passing the details, an error message or a token
 * expiry to the view.
 */
package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class MovieTicketSelectionPresenter implements MovieTicketSelectionContract.Presenter, MovieTicketSelectionModel.ShowInfoCallback {

   MovieTicketSelectionContract.View view;
   DaoSession daoSession;
   MovieTicketSelectionModel model;

   public MovieTicketSelectionPresenter(MovieTicketSelectionContract.View view, DaoSession daoSession, TmkSharedPreferences sharedPreferences) {
      this.view = view;
      // Registering here gives the view this presenter as soon as it is constructed, so no
      // separate setPresenter call is needed.
      this.view.setPresenter(this);
      this.daoSession = daoSession;
      model = new MovieTicketSelectionModel(daoSession, sharedPreferences);
   }


   @Override
   public void getShowInfo(String showId) {
      view.showProgress("Processing", "Please wait");
      model.getShowInfo(this, showId);
   }

   @Override
   public void initToolbar() {

   }

   @Override
   public void initViews() {

   }

   @Override
   public void onShowInfoFetched(ShowNTicketDetail showNTicketDetails) {
      view.hideProgress();
      view.setUpShowInfo(showNTicketDetails);
   }

   @Override
   public void onShowInfoFetchedFailed(String message) {
      view.hideProgress();
      view.showErrorMsg("Error", message);
   }

   @Override
   public void onAccessTokenExpired(boolean expired) {
      view.hideProgress();
      view.accessTokenFailed(expired);
   }

   @Override
   public void onDestroy() {

   }
}
