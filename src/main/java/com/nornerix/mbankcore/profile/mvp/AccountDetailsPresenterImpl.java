/*
 * Connects the account-details view to AccountDetailsModel. The constructor creates the model and
 * registers itself with the view; getCustomerDetails shows progress and passes itself to the model
 * as the callback. Each callback method hides progress before forwarding the details, error, token
 * expiry or upload response to the view.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

public class AccountDetailsPresenterImpl implements AccountDetailsInteract.Presenter, AccountDetailsModel.CustomerDetailsCallBack {
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final AccountDetailsInteract.View view;
    private final AccountDetailsModel accountDetailsModel;

    public AccountDetailsPresenterImpl(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, AccountDetailsInteract.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        this.accountDetailsModel = new AccountDetailsModel(daoSession, tmkSharedPreferences);
        // The view gets the presenter during construction, so it can call the presenter as soon as
        // this constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getCustomerDetails() {
        // Progress stays visible until one of the callback methods below hides it again.
        view.showProgress("", "");
        accountDetailsModel.getCustomerDetails(this);
    }

    @Override
    public void sendImage(String url) {
        view.showProgress("","");
    }

    @Override
    public void accountsFetched(Details detail) {
        view.hideProgress();
        view.onAccountDetailsFetchSuccess(detail);
    }

    @Override
    public void accountsFailed(String message) {
        view.hideProgress();
        // Every failure is shown under the same "Info !!" title with the model's message, which
        // may be null when no HTTP response arrived.
        view.showErrorMsg("Info !!", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpire) {
        view.hideProgress();
        // The view receives the expiry flag and decides how to handle the expired session.
        view.accessTokenFailed(isExpire);
    }

    @Override
    public void onProfileImageUploadSuccess(ProfileImageUploadResponse profileUploadResponse) {
        view.hideProgress();
        view.onProfileImageUploadSuccess(profileUploadResponse);
    }

    @Override
    public void onDestroy() {

    }
}
