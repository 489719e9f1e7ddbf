/*
 * Fetches bank details for a client and reports the outcome through BankDetailCallBack, choosing
 * between a Retrofit call and a cached copy based on network state. When online, a response whose
 * status equals "success" (ignoring case) is written as JSON to TmkSharedPreferences before the
 * callback fires, so the offline branch can later read back the last fetched details. Every other
 * outcome goes to onDetailsFetchFailed with a message string: HTTP error, transport failure,
 * non-success status, or no cache while offline. The Retrofit instance comes from the shared
 * NetworkUtil singleton.
 */
package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetailsAll;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SuggestionBoxModel {
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private NetworkService networkService;
    private TmkSharedPreferences tmkSharedPreferences;


    /**
     * Creates new object for this class which handles retrofit calls
     */
    public SuggestionBoxModel(Context context, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.context = context;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        // NetworkService is built from the shared Retrofit, so it uses the OkHttp client and base
        // URL configured in NetworkUtil.
        networkService = retrofit.create(NetworkService.class);
    }


    /**
     * Rest api call to fetch the bank details; falls back to the cached copy when offline
     */

    public void getBandDetails(String clientId, final BankDetailCallBack callback) {

        if (Utility.isNetworkConnected()) {
            // The call runs asynchronously, and Retrofit on Android delivers onResponse and
            // onFailure on the main thread by default.
            networkService.getBankDetails(clientId).enqueue(new Callback<BankDetailsAll>() {
                @Override
                public void onResponse(Call<BankDetailsAll> call, Response<BankDetailsAll> response) {
                    if (response.isSuccessful()) {
                        // Because the comparison ignores case, "SUCCESS" and "Success" also count;
                        // a non-success status passes the server's own message through instead of
                        // the generic text.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // The cache is refreshed only in this branch, so failed calls leave
                            // the previously cached details in place for later offline use.
                            tmkSharedPreferences.setBankDetails(new Gson().toJson(response.body().getDetail()));
                            callback.onDetailsFetchSuccess(response.body().getDetail());
                        } else {
                            callback.onDetailsFetchFailed(response.body().getMessage());
                        }
                    } else {
                        callback.onDetailsFetchFailed("Unable to fetch data. Please Try Again.");
                    }
                }

                @Override
                public void onFailure(Call<BankDetailsAll> call, Throwable t) {
                    callback.onDetailsFetchFailed("Unable to fetch data. Please Try Again.");
                }
            });
        } else {
            // The offline path never touches the network and succeeds only if an earlier
            // successful fetch stored a JSON string.
            if (tmkSharedPreferences.getBankDetails() != null) {
                // The TypeToken gives Gson the BankDetails type, so it rebuilds the same shape
                // that the success branch serialized.
                callback.onDetailsFetchSuccess(new Gson().fromJson(tmkSharedPreferences.getBankDetails(), new TypeToken<BankDetails>() {
                }.getType()));
            } else {
                callback.onDetailsFetchFailed("Unable to fetch data. Please Try Again.");
            }
        }

    }


    /**
     * Each branch of getBandDetails ends in one of these two methods, carrying either the parsed
     * details or a user-facing error message.
     */
    public interface BankDetailCallBack {
        void onDetailsFetchSuccess(BankDetails detail);

        void onDetailsFetchFailed(String detail);
    }

    /**
     * Callback which notify back success or failure response
     */
    public interface SuggestionCallback {
        void onPostSuccess(String detail);

        void onPostFailed(String error);
    }
}
