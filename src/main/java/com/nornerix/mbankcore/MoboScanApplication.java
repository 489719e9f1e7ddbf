/*
 * Sets up process-wide state at launch: it stores itself in a static instance, starts Fresco with
 * verbose logging, opens the mBankDB database through DatabaseUpgradeHelper and keeps one
 * DaoSession for it, and picks a Nepali or US English locale from saved preferences. It also times
 * activity transitions: startActivityTransitionTimer schedules a task that, unless
 * stopActivityTransitionTimer runs within 2000 ms, marks the app as having been in the background
 * and flags the token as expired.
 */
package com.nornerix.mbankcore;

import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDexApplication;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.DatabaseUpgradeHelper;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MoboScanApplication extends MultiDexApplication {

    private DaoSession daoSession;

    /**
     * Set in onCreate; get returns null before the Application has been created.
     */
    private static MoboScanApplication instance;
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;
    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;
    public boolean wasInBackground;
    private TmkSharedPreferences preferences;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Fresco.initialize(this);
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);

        //OPEN DATA BASE
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(this, "mBankDB");
        SQLiteDatabase db = helper.getWritableDatabase();
        // The one DaoSession built here is the one getDaoSession hands out for the life of the
        // process.
        daoSession = new DaoMaster(db).newSession();

        preferences = new TmkSharedPreferences(getApplicationContext());
        preferences.setServiceFirstCall(true);
        if (preferences.isNepaleseLanguage()) {
            LocaleUtils.setLocale(new Locale("ne", "NP"));

        } else {
            LocaleUtils.setLocale(new Locale("en", "US"));

        }
        LocaleUtils.updateConfig(this, getBaseContext().getResources().getConfiguration());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes every new configuration through LocaleUtils.updateConfig as well, so locale
        // handling runs on configuration changes and not only at launch.
        LocaleUtils.updateConfig(this, newConfig);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void startActivityTransitionTimer() {
        this.mActivityTransitionTimer = new Timer();
        this.mActivityTransitionTimerTask = new TimerTask() {
            public void run() {
                // Runs on the Timer's own thread once the 2000 ms delay passes; nothing resets
                // these flags except stopActivityTransitionTimer.
                MoboScanApplication.this.wasInBackground = true;
                preferences.setTokenExpired(true);
            }
        };

        this.mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    /**
     * Cancels any pending task and timer, then clears both flags; if no timer was ever started it
     * only resets the flags.
     */
    public void stopActivityTransitionTimer() {
        if (this.mActivityTransitionTimerTask != null) {
            this.mActivityTransitionTimerTask.cancel();
        }

        if (this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.cancel();
        }

        this.wasInBackground = false;
        preferences.setTokenExpired(false);
    }

    public static MoboScanApplication get() {
        return instance;
    }
}
