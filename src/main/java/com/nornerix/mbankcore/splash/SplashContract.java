package com.nornerix.mbankcore.splash;

import android.content.Context;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface SplashContract {

    interface View extends BaseView<Presenter> {

        void showSmsMode();

        /**
         * Forced update: the installed version is no longer supported.
         */
        void showUpdateDialog();

        /**
         * Optional update: a newer version exists.
         */
        void showMinorUpdateDialog();

        void checkForUpdate();

        /**
         * The server answered and the data later screens read is stored.
         */
        void finishedPrep();
    }

    interface Presenter extends BasePresenter {

        void ping();

        void checkForUpdate(Context context);
    }
}
