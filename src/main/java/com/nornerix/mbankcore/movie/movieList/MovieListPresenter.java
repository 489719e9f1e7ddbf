/*
 * Connects the movie-list view and model. The constructor registers this presenter on the view.
 * Each fetch shows a progress dialog first, and every model callback hides it before forwarding
 * the result to the matching view method.
 */
package com.nornerix.mbankcore.movie.movieList;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class MovieListPresenter implements MovieListContract.Presenter, MovieListModel.MovieCallback {

    private MovieListContract.View view;
    private MovieListModel model;

    public MovieListPresenter(MovieListContract.View view,
                               DaoSession daoSession,
                               TmkSharedPreferences preferences) {
        this.view = view;
        // This is the only place the fragment receives its presenter, so the fragment can
        // construct the presenter without keeping the reference.
        this.view.setPresenter(this);
        model = new MovieListModel(daoSession, preferences);
    }


    @Override
    public void getMovieLists() {
        view.showProgress("Process", "Fetching movies list");
        model.getMovieLists(this);
    }

    @Override
    public void onMovieFetchedFail(String errorMsg) {
        view.hideProgress();
        view.showErrorMsg("Error", errorMsg);
    }

    @Override
    public void onAccessTokenExpired(boolean isAccessTokenExpired) {
        view.hideProgress();
        view.accessTokenFailed(isAccessTokenExpired);
    }

    @Override
    public void showNoMovieAvaiableView() {
        view.hideProgress();
        view.showNoMovieAvaiableView();
    }

    @Override
    public void initViews() {
        //not used
    }

    @Override
    public void initToolbar() {
        //not used
    }

    @Override
    public void onDestroy() {
        //not used
    }

    @Override
    public void onMovieListFetched(ArrayList<Detail> list) {
        view.hideProgress();
        // The model only sends non-empty lists here, so this check only matters for other callers;
        // with an empty list the progress is hidden and nothing else changes.
        if (list.size() > 0) {
            view.setUpMovieList(list);
        }
    }
}
