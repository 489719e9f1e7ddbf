/*
 * Connects the seat selection view to MovieSeatSelectionModel. Each request shows a progress
 * dialog and then starts the model call, and each model callback hides the dialog before passing
 * the result, error text or token expiry to the view. The presenter is itself the callback for
 * both show and seat requests.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * One onAccessTokenExpired method satisfies both callback interfaces, because their signatures are
 * identical.
 */
public class MovieSeatSelectionPresenter implements MovieSeatSelectionContract.Presenter,
        MovieSeatSelectionModel.ShowInfoCallback,MovieSeatSelectionModel.SeatInfoCallback {

    private MovieSeatSelectionContract.View view;
    private MovieSeatSelectionModel movieSeatselectionModel;

    public MovieSeatSelectionPresenter(MovieSeatSelectionContract.View view,
                                       DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // Registers with the view during construction, so the view holds this presenter before any
        // request is made.
        this.view.setPresenter(this);
        this.movieSeatselectionModel = new MovieSeatSelectionModel(daoSession, preferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getShowInfo(String show_id) {
        // The dialog stays open until one of the model callbacks below calls hideProgress.
        view.showProgress("Processing", "Please wait");
    movieSeatselectionModel.getShowInfo(this,show_id);
    }

    @Override
    public void getSeatInfo(String show_id, String ticket_type_id, String theatre_name, String auditorium_name) {
        view.showProgress("Processing", "Please wait");
        movieSeatselectionModel.getSeatInfo(this,show_id,ticket_type_id,theatre_name,auditorium_name);
    }

    @Override
    public void selectSeat(SelectedSeatParam params) {
        // Select and unselect share the seat callbacks, so the view redraws the layout from the
        // server's reply in onSeatInfoFetched.
        view.showProgress("Loading","Please wait....");
        movieSeatselectionModel.selectSeat(this,params);
    }

    @Override
    public void unSelectSeat(SelectedSeatParam params) {
        view.showProgress("Loading","Please wait....");
        movieSeatselectionModel.unSelectSeat(this,params);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onShowInfoFetched(ShowNTicketDetail details) {
        view.hideProgress();
        view.setUpShowInfo(details);
    }

    @Override
    public void onShowInfoFetchedFailed(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error",msg);
    }

    @Override
    public void onAccessTokenExpired(boolean expired) {
        view.hideProgress();
        view.accessTokenFailed(expired);
    }

    @Override
    public void onSeatInfoFetched(MovieDetails details) {
        view.hideProgress();
        view.setUpSeatInfo(details);
    }

    @Override
    public void onSeatInfoFeatchedFailed(String msg) {
        view.hideProgress();
        view.showErrorMsg("Error",msg);
    }
}
