/*
 * Fetches show details and seat layouts for a movie booking screen, and sends seat select and
 * unselect requests, all as asynchronous Retrofit calls. Each public method first checks
 * connectivity, then reads the access token from the first stored TokenResponse row, builds a
 * NetworkService from the shared Retrofit instance and enqueues its call. Results come back only
 * through the caller's callback: parsed details on success, a message on failure, or an expiry
 * flag when the error body converts to an OAuth error. Show requests answer through
 * ShowInfoCallback. Seat lookup, select and unselect all answer through SeatInfoCallback, so a
 * select or unselect reply refreshes the layout the same way a fresh lookup does.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.util.Log;

import com.google.gson.Gson;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.MovieShowInfoResponse;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.model.movies.TheaterSeatResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MovieSeatSelectionModel implements BaseModel {

    /**
     * Shared client from NetworkUtil, used both to create the service and to convert error bodies
     * in the failure branches.
     */
    private Retrofit retrofit;
    /**
     * Local database session, read in this class only for the stored token rows.
     */
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;

    public MovieSeatSelectionModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.preferences = preferences;
    }

    /**
     * Requests the show and ticket details for show_id and answers through the fetched, failed or
     * token-expired callback.
     */
    public void getShowInfo(final ShowInfoCallback callback, String show_id) {
        // Without a connection no request is made, and the caller gets a fixed failure text
        // instead.
        if (Utility.isNetworkConnected()) {
            // Assumes at least one token row is stored; an empty table makes get(0) throw before
            // any request is sent.
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String finalToken = Utility.getToken(list.get(0));
            NetworkService networkService = retrofit.create(NetworkService.class);

            Call<MovieShowInfoResponse> getShowInfo = networkService.getMoviesShowInfo(finalToken,show_id);
            getShowInfo.enqueue(new Callback<MovieShowInfoResponse>() {
                @Override
                public void onResponse(Call<MovieShowInfoResponse> call, Response<MovieShowInfoResponse> response) {
                    if (response.isSuccessful()) {
                        // Any 2xx status counts as success here, and the body is read directly for
                        // its details.
                        callback.onShowInfoFetched(response.body().getDetails());
                    } else {
                        // The error body is converted to whichever error type it matches. A bank
                        // error passes on its message, an OAuth error signals token expiry, and
                        // anything else falls back to the HTTP status text.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            callback.onShowInfoFetchedFailed(((ErrorResponse) errorResponse).getMessage());
                        } else if (errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onShowInfoFetchedFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<MovieShowInfoResponse> call, Throwable t) {
                    // Transport failures such as timeouts report the exception message, which can
                    // be null for some Throwables.
                    callback.onShowInfoFetchedFailed(t.getMessage());
                }
            });
        } else {
            callback.onShowInfoFetchedFailed("Unavailable in SMS mode");
        }
    }
    /**
     * Loads the seat layout for one show, ticket type, theatre and auditorium combination.
     */
    public void getSeatInfo(final SeatInfoCallback callback, String show_id,
                            String ticket_type_id,String theatre_name,String auditorium_name){
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String finalToken = Utility.getToken(list.get(0));
            NetworkService networkService = retrofit.create(NetworkService.class);
            // Arguments follow the order NetworkService.getSeatInfo declares, and all four are
            // plain strings, so swapping theatre and auditorium would still compile.
            Call<TheaterSeatResponse> theatreSeatResponseCall = networkService.getSeatInfo(finalToken,show_id,ticket_type_id,theatre_name,auditorium_name);
            theatreSeatResponseCall.enqueue(new Callback<TheaterSeatResponse>() {
                @Override
                public void onResponse(Call<TheaterSeatResponse> call, Response<TheaterSeatResponse> response) {
                    if (response.isSuccessful()){
                        callback.onSeatInfoFetched(response.body().getDetails());
                    }else {
                        // Logs the error body object through Gson before the shared failure
                        // handling converts it.
                        Log.e("select",new Gson().toJson(response.errorBody()));
                        seatRequestFailed(response, callback);
                    }

                }

                @Override
                public void onFailure(Call<TheaterSeatResponse> call, Throwable t) {
                    callback.onSeatInfoFeatchedFailed(t.getMessage());

                }
            });
        }else {
            callback.onSeatInfoFeatchedFailed("Unavailable in SMS mode");
        }
    }

    /**
     * Asks the server to select one seat; the reply carries the updated layout and reaches
     * onSeatInfoFetched just like a plain lookup.
     */
    public void selectSeat(final SeatInfoCallback callback, SelectedSeatParam params){
        Log.e("selecte_seat",new Gson().toJson(params));
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String finalToken = Utility.getToken(list.get(0));
            NetworkService networkService = retrofit.create(NetworkService.class);
            // Here the order is auditorium, theatre, show, session, seat, which differs from
            // getSeatInfo and must match NetworkService.selectSeat.
            Call<TheaterSeatResponse> selectSeat = networkService.selectSeat(finalToken,params.getAuditorium_name(),params.getTheatre_name(),params.getShow_id(),params.getSession_id(),params.getSeat_id());
            selectSeat.enqueue(new Callback<TheaterSeatResponse>() {
                @Override
                public void onResponse(Call<TheaterSeatResponse> call, Response<TheaterSeatResponse> response) {
                    if (response.isSuccessful()){
                        callback.onSeatInfoFetched(response.body().getDetails());
                    }else {
                        seatRequestFailed(response, callback);
                    }

                }

                @Override
                public void onFailure(Call<TheaterSeatResponse> call, Throwable t) {
                    Log.e("selecte_seat",String.valueOf(t.getMessage()));
                    callback.onSeatInfoFeatchedFailed(t.getMessage());

                }
            });
        }else {
            Log.e("selecte_seat","Unavailable in SMS mode");
            callback.onSeatInfoFeatchedFailed("Unavailable in SMS mode");
        }

    }

    /**
     * Releases a seat with the same argument order, token handling and reply routing as
     * selectSeat.
     */
    public void unSelectSeat(final SeatInfoCallback callback, SelectedSeatParam params){
        Log.e("unselecte_seat",new Gson().toJson(params));
        if (Utility.isNetworkConnected()) {
            List<TokenResponse> list = daoSession.getTokenResponseDao().loadAll();
            String finalToken = Utility.getToken(list.get(0));
            NetworkService networkService = retrofit.create(NetworkService.class);
            Call<TheaterSeatResponse> unSelectSeat = networkService.unSelectSeat(finalToken,params.getAuditorium_name(),params.getTheatre_name(),params.getShow_id(),params.getSession_id(),params.getSeat_id());
            unSelectSeat.enqueue(new Callback<TheaterSeatResponse>() {
                @Override
                public void onResponse(Call<TheaterSeatResponse> call, Response<TheaterSeatResponse> response) {
                    if (response.isSuccessful()){
                        callback.onSeatInfoFetched(response.body().getDetails());
                    }else {
                        seatRequestFailed(response, callback);
                    }

                }

                @Override
                public void onFailure(Call<TheaterSeatResponse> call, Throwable t) {
                    Log.e("unselecte_seat",String.valueOf(t.getMessage()));
                    callback.onSeatInfoFeatchedFailed(t.getMessage());

                }
            });
        }else {
            Log.e("unselecte_seat","Unavailable in SMS mode");
            callback.onSeatInfoFeatchedFailed("Unavailable in SMS mode");
        }

    }






    /**
     * Reports an unsuccessful seat response: the bank's message, an expired token, or the HTTP
     * status message when the body matches neither error shape.
     */
    private void seatRequestFailed(Response<TheaterSeatResponse> response, SeatInfoCallback callback) {
        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
        if (errorResponse instanceof ErrorResponse) {
            callback.onSeatInfoFeatchedFailed(((ErrorResponse) errorResponse).getMessage());
        } else if (errorResponse instanceof OauthError) {
            callback.onAccessTokenExpired(true);
        } else {
            callback.onSeatInfoFeatchedFailed(response.message());
        }
    }

    /**
     * Answers for getShowInfo; in this class onAccessTokenExpired is only ever called with true.
     */
    interface ShowInfoCallback {
        void onShowInfoFetched(ShowNTicketDetail details);

        void onShowInfoFetchedFailed(String msg);

        void onAccessTokenExpired(boolean expired);
    }

    /**
     * Answers for getSeatInfo, selectSeat and unSelectSeat; failure messages taken from a
     * Throwable may be null.
     */
    interface SeatInfoCallback {
        void onSeatInfoFetched(MovieDetails details);

        void onSeatInfoFeatchedFailed(String msg);

        void onAccessTokenExpired(boolean expired);
    }
}
