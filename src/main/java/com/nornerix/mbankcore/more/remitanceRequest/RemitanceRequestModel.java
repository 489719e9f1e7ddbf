/*
 * Supplies the account list for the screen, preferring accounts already stored in the local
 * DaoSession and going to the network only when none are stored and the device is online. The
 * network request runs asynchronously through Retrofit. Each path ends in exactly one
 * AccountsCallback call: success with the list, failure with a message, or token expiry when the
 * error body decodes as an OAuth error.
 */
package com.nornerix.mbankcore.more.remitanceRequest;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RemitanceRequestModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public RemitanceRequestModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The Retrofit instance is kept as a field because the error handler needs it to decode
        // error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }
    public void getAccount(RemitanceRequestModel.AccountsCallback callback) {

        boolean isNetworkConnected = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();

        // There are three outcomes. Online with nothing stored fetches from the network; anything
        // stored is returned as is, even offline; offline with nothing stored fails at once.
        // Accounts fetched here are passed on but not written to the DaoSession.
        if (isNetworkConnected && accountDetails.isEmpty()) {
            // Requires at least one stored token row, since get(0) on an empty list throws before
            // any request is made.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            // When IS_GOODWILL is set, the client id comes from the first stored SmsTokenDetails
            // row, which must then exist; otherwise the fixed CLIENT_ID is used.
            String client_id = Constant.IS_GOODWILL ? ((SmsTokenDetails) daoSession.getSmsTokenDetailsDao().loadAll().get(0)).getClient()
                    : Constant.CLIENT_ID;
            Call<AccountResponse> request = networkService.getAccounts(token, client_id);
            request.enqueue(new Callback<AccountResponse>() {

                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onAccountSuccess(response.body().getDetails());
                    } else {
                        // The error body is decoded with the same Retrofit instance. An
                        // ErrorResponse yields the server's message, an OauthError reports token
                        // expiry with false, and anything else falls back to the HTTP status
                        // message.
                        Object errorBody = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorBody instanceof ErrorResponse) {
                            callback.onAccountFailed(((ErrorResponse) errorBody).getMessage());
                        } else if (errorBody instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onAccountFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport-level failures, such as no connection or an unreadable body, all
                    // map to the same fixed message used for the offline case.
                    callback.onAccountFailed("Failed to get accounts");
                }
            });
        } else if (!accountDetails.isEmpty()) {
            callback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            callback.onAccountFailed("Failed to get accounts");
        }
    }
    /**
     * Has package access, so only classes in this package, such as the presenter, can implement
     * it.
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> response);
        void onAccountFailed(String err);
        void onAccessTokenExpired(boolean invalid);
    }
}
