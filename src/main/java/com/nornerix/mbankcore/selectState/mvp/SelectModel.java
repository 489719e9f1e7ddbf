/*
 * Fetches the state list over the network through a Retrofit NetworkService and reports the
 * outcome through StateCallBack. A request is sent only when Utility reports a connection. Before
 * sending, the first stored TokenResponse is passed to Utility.getToken. A fetch counts as a
 * success only when the HTTP call succeeds and the body status equals "success" ignoring case.
 * Every other outcome becomes a failure message.
 */
package com.nornerix.mbankcore.selectState.mvp;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;
import com.nornerix.mbankcore.selectState.pojo.StatesResponseMain;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SelectModel implements BaseModel {

    DaoSession daoSession;
    TmkSharedPreferences preferences;

    /**
     * The Retrofit instance comes from the NetworkUtil singleton; the service proxy is built once
     * per model.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public SelectModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        this.preferences = preferences;

        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Callback to the presenter for the outcome of getAllStates.
     */
    public interface StateCallBack {
        void onStateListFeched(ArrayList<StateResponseDetail> allStateList);
        void onStateListFailed(String msg);
        void onAccessTokenFailed(Boolean token);
    }

    public void getAllStates(final StateCallBack callBack){
        // Without a connection it fails at once, before any request is made.
        if (Utility.isNetworkConnected()) {
            // Needs at least one stored TokenResponse row; an empty table makes get(0) throw
            // IndexOutOfBoundsException.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            Utility.getToken(tokenResponse);
            // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main
            // thread.
            networkService.getAllStates().enqueue(new Callback<StatesResponseMain>() {
                @Override
                public void onResponse(Call<StatesResponseMain> call, Response<StatesResponseMain> response) {
                    if (response.isSuccessful()) {
                        // Case-insensitive, so "SUCCESS" also passes; any other status forwards
                        // the server's message.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            callBack.onStateListFeched(response.body().getDetails());
                        } else {
                            callBack.onStateListFailed(response.body().getMessage());

                        }
                    } else {
                        // A non-2xx HTTP response gets a generic message.
                        callBack.onStateListFailed("Sorry, Couldn't Fetch data");
                    }
                }

                @Override
                public void onFailure(Call<StatesResponseMain> call, Throwable t) {
                    // Network errors and response conversion errors get the same generic message.
                    callBack.onStateListFailed("Sorry, Couldn't Fetch data");
                }
            });
        } else {
            callBack.onStateListFailed("Please check your internet connection.");
        }
    }
}
