/*
 * Fetches the movie list through Retrofit and reports the outcome through a MovieCallback, which
 * the presenter implements. With no network it fails at once. Otherwise it reads the first stored
 * token, turns it into a bearer value and queues an asynchronous request. Each outcome maps to one
 * callback: a non-empty list, an empty-state call, a failure message or an expired-token signal.
 */
package com.nornerix.mbankcore.movie.movieList;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movie.MovieListDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MovieListModel implements BaseModel {

    private DaoSession daoSession;
    private Retrofit retrofit;
    private TmkSharedPreferences preferences;

    public MovieListModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        // The Retrofit instance comes from NetworkUtil and is also used to convert error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        this.preferences = preferences;
    }

    /**
     * Retrofit's enqueue delivers these calls on Android's main thread, so implementers may update
     * views directly.
     */
    interface MovieCallback {
        void onMovieListFetched(ArrayList<Detail> list);

        void showNoMovieAvaiableView();

        void onMovieFetchedFail(String errorMsg);

        void onAccessTokenExpired(boolean isAccessTokenExpired);
    }

    public void getMovieLists(MovieCallback callback){
        if(Utility.isNetworkConnected()) {
            // Takes the first row of the token table; Utility.getToken turns it into the header
            // value passed to getMoviesLists.
            String bearerToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            retrofit
                    .create(NetworkService.class)
                    .getMoviesLists(bearerToken)
                    .enqueue(new Callback<MovieListDao>() {
                        @Override
                        public void onResponse(Call<MovieListDao> call, Response<MovieListDao> response) {
                            if (response.isSuccessful()) {
                                // Cast to ArrayList because the callback interface takes that
                                // type.
                                ArrayList<Detail> data = (ArrayList<Detail>) response.body().getDetails();
                                if (data != null) {
                                    // Null and empty lists both lead to the empty-state view, so
                                    // onMovieListFetched only gets lists with at least one item.
                                    if (data.size() > 0) {
                                        callback.onMovieListFetched(data);
                                    } else {
                                        callback.showNoMovieAvaiableView();
                                    }
                                } else {
                                    callback.showNoMovieAvaiableView();
                                }
                            } else {
                                // An OauthError body is reported as an expired token rather than
                                // as a message. Any other unrecognised body falls back to the
                                // response's HTTP status message.
                                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (error instanceof ErrorResponse) {
                                    callback.onMovieFetchedFail(((ErrorResponse) error).getMessage());
                                } else if (error instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else {
                                    callback.onMovieFetchedFail(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MovieListDao> call, Throwable t) {
                            // Transport errors such as timeouts pass on their exception message,
                            // which can be null.
                            callback.onMovieFetchedFail(t.getMessage());
                        }
                    });
        } else {
            // Offline is reported as a failure with a fixed message, not as an empty list.
            callback.onMovieFetchedFail("Unable to get movies list.");
        }
    }

}
