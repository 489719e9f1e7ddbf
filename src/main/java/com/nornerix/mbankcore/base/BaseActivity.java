package com.nornerix.mbankcore.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * Locks the app behind LockScreenActivity when the session has expired: on request, or when the
 * app comes back after MoboScanApplication's transition timer marked it as backgrounded.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int REQUEST_UNLOCK = 4101;

    /**
     * True while a permission or result round-trip pauses this activity, so the pause is not
     * taken for the app going to the background.
     */
    private boolean gettingResult;

    public void setGettingResult(boolean gettingResult) {
        this.gettingResult = gettingResult;
    }

    /**
     * @param callerName simple name of the screen that found the session expired
     */
    public void showLockScreen(String callerName) {
        startActivityForResult(new Intent(this, LockScreenActivity.class), REQUEST_UNLOCK);
    }

    /**
     * Called when the server refuses the stored token.
     */
    public void loginRequired() {
        showLockScreen(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!gettingResult) {
            MoboScanApplication.get().startActivityTransitionTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoboScanApplication application = MoboScanApplication.get();
        boolean expired = application.wasInBackground || new TmkSharedPreferences(this).hasTokenExpired();
        // Also clears both flags.
        application.stopActivityTransitionTimer();
        if (expired && !gettingResult && !(this instanceof LockScreenActivity)) {
            showLockScreen(getClass().getSimpleName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UNLOCK && resultCode == RESULT_CANCELED) {
            // The user quit instead of unlocking.
            finishAffinity();
        }
    }
}
