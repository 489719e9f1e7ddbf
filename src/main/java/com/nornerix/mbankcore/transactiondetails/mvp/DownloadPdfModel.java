/*
 * Fetches a transaction's receipt-PDF link and turns each outcome into one call on the
 * DownloadPdfCallBack given at construction. A usable body becomes onFetchPdfSuccess, an OAuth
 * error becomes onAccessTokenExpired, and every other case becomes onFailFetchedPdf with the title
 * Failed. The Retrofit instance and NetworkService are built once in the constructor and reused by
 * each getPdf call.
 */
package com.nornerix.mbankcore.transactiondetails.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Asks the server for the link to a transaction's receipt PDF.
 */
public class DownloadPdfModel {
    /**
     * Title of every failure report; FETCH_ERROR is the fallback message when the server gives
     * none.
     */
    private static final String FAILED = "Failed";
    private static final String FETCH_ERROR = "Error , On Fetching pdf";

    private final DaoSession daoSession;
    private final DownloadListenerInterface.DownloadPdfCallBack callBack;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public DownloadPdfModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,
                            DownloadListenerInterface.DownloadPdfCallBack callBack) {
        this.daoSession = daoSession;
        this.callBack = callBack;
        // The shared Retrofit instance is kept because Utility.getErrorObjectFromResponse takes it
        // to read error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getPdf(String transactionId) {
        // When offline, the callback gets the failure at once and no request is made.
        if (!Utility.isNetworkConnected()) {
            callBack.onFailFetchedPdf(FAILED, "Please check your internet connection.");
            return;
        }
        // Precondition: at least one token row is stored. The first row's token is used, and
        // get(0) throws on an empty table.
        String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.getPdf(accessToken, transactionId).enqueue(new Callback<DownloadPdfResponseModel>() {
            @Override
            public void onResponse(Call<DownloadPdfResponseModel> call, Response<DownloadPdfResponseModel> response) {
                if (response.isSuccessful()) {
                    DownloadPdfResponseModel body = response.body();
                    // Example: status "success" with a detail holding a URL passes, since the
                    // comparison ignores case. Status "SUCCESS" with no detail falls to the else
                    // branch and shows the body's message or FETCH_ERROR.
                    if ("SUCCESS".equalsIgnoreCase(body.getStatus()) && body.getDetail() != null
                            && body.getDetail().getURL() != null) {
                        callBack.onFetchPdfSuccess(body);
                    } else {
                        callBack.onFailFetchedPdf(FAILED, body.getMessage() != null ? body.getMessage() : FETCH_ERROR);
                    }
                } else {
                    // A non-2xx answer is turned into an error object. An ErrorResponse shows its
                    // message, an OauthError counts as an expired token, and any other result
                    // gives the generic message.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    if (error instanceof ErrorResponse) {
                        callBack.onFailFetchedPdf(FAILED, ((ErrorResponse) error).getMessage());
                    } else if (error instanceof OauthError) {
                        callBack.onAccessTokenExpired(true);
                    } else {
                        callBack.onFailFetchedPdf(FAILED, FETCH_ERROR);
                    }
                }
            }

            @Override
            public void onFailure(Call<DownloadPdfResponseModel> call, Throwable t) {
                // Transport failures such as timeouts land here, and the throwable's message,
                // which may be null, is shown as it is.
                callBack.onFailFetchedPdf(FAILED, t.getMessage());
            }
        });
    }
}
