/*
 * Reads every stored favourite account from the local database and hands the list to the callback
 * in the same call. No network request or background thread is involved.
 */
package com.nornerix.mbankcore.banking.favriouteaccount.mvp;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class FavrioutreAccountInteractor {

    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    public FavvrioutAccountInerface.FavriouteAccountCallBack callBack;

    public FavrioutreAccountInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, FavvrioutAccountInerface.FavriouteAccountCallBack callBack) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.callBack = callBack;
    }

    public void getFavrioutesAccounts() {
        ArrayList<FavrioteAccountModel> model = new ArrayList<>();
        // If loadAll gives null, no callback fires, so the view keeps whatever rows it already
        // shows. An empty list is still delivered and clears the adapter.
        List<FavrioteAccountModel> favriouteAccountModels = daoSession.getFavrioteAccountModelDao().loadAll();
        if (favriouteAccountModels != null) {
            callBack.onFavrivoutAccountFetched((ArrayList) favriouteAccountModels);
        }

    }
}
