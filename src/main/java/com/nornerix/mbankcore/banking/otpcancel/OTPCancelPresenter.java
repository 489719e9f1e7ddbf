/*
 * Connects the fragment to OTPCancelModel. The constructor registers itself with the view and then
 * builds the model from the given preferences. It also implements both model callback interfaces,
 * so cancel and detail results from the model come back to this object.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class OTPCancelPresenter implements OTPCancelContract.Presenter, OTPCancelModel.CardlessCancelCallback, OTPCancelModel.CardlessOTPDetailCallback {

    private OTPCancelContract.View view;
    private OTPCancelModel model;

    public OTPCancelPresenter(OTPCancelContract.View view, TmkSharedPreferences pref) {
        this.view = view;
        // This runs before the model is built, so a view that used the presenter inside
        // setPresenter would find the model still null.
        this.view.setPresenter(this);
        model = new OTPCancelModel(pref);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void onCardlessOTPCancelSuccess(String message) {

    }

    @Override
    public void onCardlessOTPCanceFailed(String message) {

    }

    @Override
    public void onCardlessOTPDetailSuccess(String message) {

    }

    @Override
    public void onCardlessOTPDetailFailed(String message) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getCardLessBanksOTPDetail() {

    }


}
