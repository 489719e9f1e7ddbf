/*
 * Connects the lock-screen view to LockScreenModel. The constructor registers this presenter with
 * the view and builds its own model, and an unlock request then goes through model.getToken. Each
 * of the three token outcomes hides the progress dialog first, then dismisses the lock screen,
 * shows an error, or opens the verification screen. Toolbar and view setup and input checks are
 * handed straight to the view.
 */
package com.nornerix.mbankcore.lockScreen;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class LockScreenPresenter implements LockScreenContract.Presenter,
        LockScreenModel.NoticeCallBack {

    private LockScreenContract.View view;
    private LockScreenModel model;

    public LockScreenPresenter(LockScreenContract.View view, DaoSession daoSession, TmkSharedPreferences prefrences) {
        this.view = view;
        // The view gets its presenter reference here, before the model field below is assigned.
        this.view.setPresenter(this);

        this.model = new LockScreenModel(daoSession, prefrences);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void getToken(String txtPass, String deviceId) {
        // Every TokenCallback method below hides this dialog, so no outcome leaves it showing.
        view.showProgress("Please wait", "Verifying login...");
        // The lock-screen unlock sends no OTP, only the password and device id.
        model.getToken(txtPass, null, deviceId, new LockScreenModel.TokenCallback() {
            @Override
            public void onTokenSuccess(TokenResponse response) {
                view.hideProgress();
                view.dismissLockScreen();
            }

            @Override
            public void onTokenFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Error", msg);
            }

            @Override
            public void showVerify(String txtPass, String message) {
                view.hideProgress();
                view.showVerifyFragment(txtPass, message);
            }
        });
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    /**
     * Both notice outcomes dismiss the lock screen, so a failed notice fetch never blocks
     * unlocking; msg is ignored.
     */
    @Override
    public void onNoticeRetrieveFailed(String msg) {
        view.hideProgress();
        view.dismissLockScreen();
    }

    @Override
    public void onNoticeRetrieved() {
        view.hideProgress();
        view.dismissLockScreen();
    }

    @Override
    public void onDestroy() {

    }
}
