/*
 * Pairs the lock screen view and presenter. The view checks the mpin field and reacts to the
 * outcome, while the presenter validates input and requests a token from a password and a device
 * ID.
 */
package com.nornerix.mbankcore.lockScreen;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface LockScreenContract {
    interface Presenter extends BasePresenter{

        boolean isValid();

        void getToken(String password, String deviceId);

    }

    interface View extends BaseView<Presenter>{

        void dismissLockScreen();

        boolean isValid();

        void showVerifyFragment(String password, String msg);
    }
}
