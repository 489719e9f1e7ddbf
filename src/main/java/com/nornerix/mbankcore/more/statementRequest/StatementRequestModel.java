/*
 * Supplies the account list for the statement request screen, preferring accounts stored in the
 * local database and fetching from the network only when the device is connected and none are
 * stored. A fetch sends the first stored access token and a client id, then sorts the reply into
 * success, a server error message, an expired OAuth token or a raw error text. Each outcome is
 * reported to the caller through AccountsCallback.
 */
package com.nornerix.mbankcore.more.statementRequest;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StatementRequestModel {
    private final DaoSession daoSession;
    /**
     * Kept so error bodies can be parsed against the same Retrofit instance inside the callback.
     */
    private final Retrofit retrofit  ;
    private final NetworkService networkService ;

    public StatementRequestModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void getAccounts(final AccountsCallback accountsCallback) {
        boolean isNetworkConnected = Utility.isNetworkConnected();
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        // Connected with nothing stored starts a fetch; stored accounts are returned at once even
        // when offline; otherwise the call fails immediately.
        if (isNetworkConnected && accountDetails.isEmpty()) {
            // Requires at least one stored token row; only the first one is used.
            TokenResponse tokenResponse = (TokenResponse) daoSession.getTokenResponseDao().loadAll().get(0);
            String accessToken = Utility.getToken(tokenResponse);

            String client;
            // With the IS_GOODWILL constant set, the client comes from the first stored SMS token
            // record; otherwise the fixed CLIENT_ID is sent.
            if (Constant.IS_GOODWILL) {
                SmsTokenDetails tokenDetails = (SmsTokenDetails) daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                client = tokenDetails.getClient();
            } else {
                client = Constant.CLIENT_ID;
            }

            networkService.getAccounts(accessToken, client).enqueue(new Callback<AccountResponse>() {
                @Override
                public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                    if (response.isSuccessful()) {
                        accountsCallback.onAccountSuccess(response.body().getDetails());
                    } else {
                        // An ErrorResponse passes its message on, an OauthError is reported as an
                        // expired token, and anything else falls back to the raw error body text.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof  ErrorResponse) {
                            accountsCallback.onAccountFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            accountsCallback.onAccessTokenExpired(false);
                        } else {
                            String errorText;
                            try {
                                errorText = response.errorBody().string();
                            } catch (IOException e) {
                                errorText = "Failed to get accounts";
                            }
                            accountsCallback.onAccountFailed(errorText);
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountResponse> call, Throwable t) {
                    // Transport failures report the generic message, not the throwable's text.
                    accountsCallback.onAccountFailed("Failed to get accounts");
                }
            });
        } else if (!accountDetails.isEmpty()) {
            // The cast requires the loaded list to be an ArrayList.
            accountsCallback.onAccountSuccess((ArrayList<AccountDetail>) accountDetails);
        } else {
            accountsCallback.onAccountFailed("Failed to get accounts");
        }
    }

    /**
     * Each getAccounts call ends in exactly one of these methods: on the caller's thread for
     * stored accounts, or inside the enqueued call's callback for a fetch.
     */
    interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accounts);

        void onAccountFailed(String error);

        void onAccessTokenExpired(boolean showReason);
    }
}
