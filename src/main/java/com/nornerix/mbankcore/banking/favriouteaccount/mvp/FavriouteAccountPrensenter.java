/*
 * Presenter for the favourite-accounts screen. It passes a load request from the view to the
 * interactor and passes the loaded rows back. Its constructor wires both sides: it builds the
 * interactor with itself as callback, registers itself on the view through setPresenter, then
 * calls the view's initViews. The view must therefore be ready for those calls when the presenter
 * is created.
 */
package com.nornerix.mbankcore.banking.favriouteaccount.mvp;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class FavriouteAccountPrensenter implements FavvrioutAccountInerface.Presenter , FavvrioutAccountInerface.FavriouteAccountCallBack{


    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    FavvrioutAccountInerface.View view;
    FavrioutreAccountInteractor interactor;

    public FavriouteAccountPrensenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, FavvrioutAccountInerface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        //to setup interactor &call a method from interactor class
        interactor = new FavrioutreAccountInteractor(daoSession,tmkSharedPreferences,this);
        //to set the presenter of view
        view.setPresenter(this);
        //initViews the views
        view.initViews();

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getFavrioutesAccounts() {
interactor.getFavrioutesAccounts();
    }

    @Override
    public void onFavrivoutAccountFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels) {
        view.onFavriouteAccountsFetched(favrioteAccountModels);

    }
}
