/*
 * Defines the two sides of the movie-list screen: the view gets either a list of Detail items or
 * an empty-state call, and the presenter offers one request to load the list.
 */
package com.nornerix.mbankcore.movie.movieList;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.movie.Detail;

import java.util.ArrayList;

public interface MovieListContract {

    interface View extends BaseView<MovieListContract.Presenter> {
        void setUpMovieList(ArrayList<Detail> detailList);

        void showNoMovieAvaiableView();
    }

    interface Presenter extends BasePresenter {

        void getMovieLists();
    }
}
