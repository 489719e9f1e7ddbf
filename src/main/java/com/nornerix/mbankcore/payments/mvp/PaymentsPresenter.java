/*
 * Connects the payments view to PaymentsInteractor. A getServices request is passed down with the
 * presenter itself as the callback, and each list that comes back is forwarded to the view. The
 * constructor registers the presenter with the view. Only serviceFetched reaches the view; the
 * other callbacks and the lifecycle methods have empty bodies.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class PaymentsPresenter implements PaymentsInterface.Presenter, PaymentsInteractor.ServicesCallback {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    PaymentsInteractor paymentsInteractor;

    PaymentsInterface.View view;

    public PaymentsPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, PaymentsInterface.View v) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = v;
        // The interactor gets the same DAO session and preferences, so it works on the database
        // and first-call flag this presenter was given.
        paymentsInteractor = new PaymentsInteractor(daoSession, tmkSharedPreferences);
        // Called last, so the view receives a presenter whose fields are already set.
        this.view.setPresenter(this);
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
    public void getServices(String deviceId) {
        paymentsInteractor.getServices(this, deviceId);
    }

    @Override
    public void onAccessTokenExpired(boolean expired) {

    }

    @Override
    public void serviceFetched(ArrayList<ServiceDetail> serviceDetails) {
        view.onServiceFetchedSuccess(serviceDetails);
    }

    @Override
    public void serviceFetchFailed(String message) {

    }

    public interface OnServiceFetchedCallBack {

    }
}
