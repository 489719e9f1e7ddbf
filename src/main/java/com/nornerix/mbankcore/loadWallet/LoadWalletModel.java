/*
 * getWallets reads the stored wallets first, then checks connectivity. When online, it requests
 * the list with the stored access token, replaces every stored row with the reply and returns the
 * reply. An error reply is turned into a message or a token-expiry callback. When offline, it
 * returns the stored wallets, or a failure if none are stored. Network failures while online never
 * fall back to the stored list.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.model.WalletDetailDao;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the loadable wallets and keeps them in WalletDetailDao, where LoadToEsewaActivity and
 * LoadToEsewaModel read them. Offline, the stored wallets are returned.
 */
public class LoadWalletModel implements BaseModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public LoadWalletModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        // The service is created once per model and reused for each getWallets call.
        networkService = retrofit.create(NetworkService.class);
    }

    public interface WalletCallback {
        void onWalletsFetched(List<WalletDetail> wallets);

        void onWalletsFetchedFailed(String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }

    public void getWallets(final WalletCallback callback) {
        // Read before the connectivity check but used only on the offline branch.
        List<WalletDetail> storedWallets = daoSession.getWalletDetailDao().loadAll();
        if (Utility.isNetworkConnected()) {
            // The token comes from the first stored TokenResponse; get(0) throws if none is
            // stored.
            String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.getWalletList(token).enqueue(new Callback<WalletResponse>() {
                @Override
                public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                    if (response.isSuccessful()) {
                        // Null details become an empty list, which still clears the stored table
                        // below.
                        ArrayList<WalletDetail> wallets = response.body().getDetails() != null ? response.body().getDetails() : new ArrayList<WalletDetail>();
                        WalletDetailDao walletDetailDao = daoSession.getWalletDetailDao();
                        // The whole table is replaced. If 3 wallets were stored and the server
                        // returns 2, exactly those 2 remain.
                        walletDetailDao.deleteAll();
                        walletDetailDao.insertInTx(wallets);
                        callback.onWalletsFetched(wallets);
                    } else {
                        // The error body is parsed: ErrorResponse gives its message, OauthError
                        // counts as an expired token, and anything else gets a generic message.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onWalletsFetchedFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onWalletsFetchedFailed("Failed to get wallets");
                        }
                    }
                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    // A transport failure reports a generic error even if stored wallets exist.
                    callback.onWalletsFetchedFailed("Failed to get wallets");
                }
            });
        } else if (!storedWallets.isEmpty()) {
            callback.onWalletsFetched(storedWallets);
        } else {
            callback.onWalletsFetchedFailed("Unable to get wallets.");
        }
    }
}
