/*
 * Fetches a show's ticket details through Retrofit and reports the outcome to a ShowInfoCallback.
 * Each request reads the access token from the first stored token row, calls the show info
 * endpoint asynchronously, and maps the reply to one of three callbacks: fetched details, a
 * failure message, or an expired token. Without a network connection no request is made, and the
 * failure callback fires at once with a fixed message.
 */
package com.nornerix.mbankcore.movie.theatreShowTime.mvp;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.movies.MovieShowInfoResponse;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MovieTicketSelectionModel implements BaseModel {

   DaoSession daoSession;

   private Retrofit retrofit;

   TmkSharedPreferences sharedPreferences;

   public MovieTicketSelectionModel(DaoSession daoSession, TmkSharedPreferences sharedPreferences) {
      this.daoSession = daoSession;
      this.sharedPreferences = sharedPreferences;
      this.retrofit = NetworkUtil.getInstance().getRetrofit();
   }

   public void getShowInfo(final ShowInfoCallback showInfoCallback, String showId) {
      if (Utility.isNetworkConnected()) {
         // Precondition: at least one token row must be stored, because element 0 is read
         // directly.
         String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

         NetworkService networkService = retrofit.create(NetworkService.class);

         Call<MovieShowInfoResponse> call = networkService.getMoviesShowInfo(accessToken, showId);

         call.enqueue(new Callback<MovieShowInfoResponse>() {
            @Override
            public void onResponse(Call<MovieShowInfoResponse> call, Response<MovieShowInfoResponse> response) {
               if (response.isSuccessful()) {
                  showInfoCallback.onShowInfoFetched(response.body().getDetails());
               } else {
                  // The error body is parsed into a typed object. An ErrorResponse supplies its
                  // own message, an OauthError is treated as an expired token, and anything else
                  // falls back to the raw body text.
                  Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                  if (errorObject instanceof ErrorResponse) {
                     showInfoCallback.onShowInfoFetchedFailed(((ErrorResponse) errorObject).getMessage());
                  } else if (errorObject instanceof OauthError) {
                     showInfoCallback.onAccessTokenExpired(true);
                  } else {
                     String errorText;
                     try {
                        errorText = response.errorBody().string();
                     } catch (IOException e) {
                        // Reading the raw body can throw, and in that case the exception's message
                        // is reported instead.
                        errorText = e.getMessage();
                     }
                     showInfoCallback.onShowInfoFetchedFailed(errorText);
                  }
               }
            }

            @Override
            public void onFailure(Call<MovieShowInfoResponse> call, Throwable t) {
               // Transport failures, such as timeouts or an unreachable host, arrive here rather
               // than in onResponse.
               showInfoCallback.onShowInfoFetchedFailed(t.getMessage());
            }
         });
      } else {
         showInfoCallback.onShowInfoFetchedFailed("Unavailable in SMS mode");
      }
   }


   interface ShowInfoCallback {
      void onShowInfoFetched(ShowNTicketDetail showNTicketDetails);

      void onShowInfoFetchedFailed(String message);

      void onAccessTokenExpired(boolean expired);
   }
}
