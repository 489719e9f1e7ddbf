/*
 * Fetches the customer's account details and reports the outcome through CustomerDetailsCallBack.
 * Online, it calls getAccountsDetails with a token built from the first stored TokenResponse and
 * sorts the Retrofit reply into details, an error message or an expired token. Offline, it falls
 * back to user-details JSON cached in TmkSharedPreferences. The online result arrives later
 * through enqueue, so the callback must stay usable after getCustomerDetails returns.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.google.gson.Gson;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountDetailsModel {
    private final Retrofit retrofit;
    private final NetworkService networkService;
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;

    public AccountDetailsModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    public void getCustomerDetails(final CustomerDetailsCallBack callback) {
        final TokenResponseDao tokenResponseDao = daoSession.getTokenResponseDao();
        if (Utility.isNetworkConnected()) {
            // Requires at least one stored TokenResponse; with none, get(0) throws before any
            // request is sent.
            Call<AccountDetailsResponse> call = retrofit.create(NetworkService.class).getAccountsDetails(Utility.getToken(tokenResponseDao.loadAll().get(0)), true);
            call.enqueue(new Callback<AccountDetailsResponse>() {
                @Override
                public void onResponse(Call<AccountDetailsResponse> call, Response<AccountDetailsResponse> response) {
                    // Only non-null details reach the caller. When the details are null, the
                    // caller is told the fetch failed.
                    if (response.isSuccessful()) {
                        Details details = response.body().getDetails();
                        if (details != null) {
                            if (callback != null)
                                callback.accountsFetched(details);

                        } else if (callback != null) {
                            callback.accountsFailed("Account details are not available.");
                        }

                    } else {
                        // The decoded error's type picks the branch: an ErrorResponse passes on
                        // its message, an OauthError means the token is no longer accepted, and
                        // anything else forwards the raw error body text.
                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            callback.accountsFailed(((ErrorResponse) errorResponse).getMessage());
                        } else if (errorResponse instanceof OauthError) {
                            // The expiry flag is persisted before notifying, so it outlasts this
                            // call and is set even if the callback does nothing with it.
                            tmkSharedPreferences.setTokenExpired(true);
                            callback.onAccessTokenExpired(true);
                        } else {
                            try {
                                // Reading the error body can fail with IOException; the
                                // exception's message is forwarded instead.
                                callback.accountsFailed(response.errorBody().string());
                            } catch (java.io.IOException e) {
                                callback.accountsFailed(e.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AccountDetailsResponse> call, Throwable t) {
                    // Covers failures where no HTTP response arrived, such as a timeout;
                    // Throwable.getMessage may be null here.
                    callback.accountsFailed(t.getMessage());
                }
            });
        } else {
            // check shared pref
            if (tmkSharedPreferences.getUserDetails() != null) {
                Details fetchedDetail = new Gson().fromJson(tmkSharedPreferences.getUserDetails(), Details.class);
                callback.accountsFetched(fetchedDetail);
            } else {
                callback.accountsFailed("No internet connection in the device.");
            }
        }
    }



    /**
     * The presenter implements this interface; each method is a possible end of one
     * getCustomerDetails call.
     */
    public interface CustomerDetailsCallBack {
        void accountsFetched(Details detail);

        void accountsFailed(String message);

        void onAccessTokenExpired(boolean isExpire);

        void onProfileImageUploadSuccess(ProfileImageUploadResponse profileUploadResponse);
    }
}
