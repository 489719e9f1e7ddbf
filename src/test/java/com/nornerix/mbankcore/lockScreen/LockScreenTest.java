/*
 * Drives the lock screen under Robolectric against the bank server returned by Device.start, with
 * the stored username set in setUp. One test takes the settings screen through pause, stop, a real
 * wall-clock sleep and restart, and expects the resumed activity to ask for LockScreenActivity
 * with a result. The other builds the lock screen directly with a device ID the bank has not seen,
 * and answers the device check with the OTP read back from the server. Both tests end by checking
 * the lock screen's result code and that exactly one token row was stored.
 */
package com.nornerix.mbankcore.lockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.AppSettingActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;

/**
 * After more than two seconds in the background the session counts as expired and the lock
 * screen asks for the mPIN; from an unknown device it asks for the OTP the bank sends and then
 * unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * Server handle from Device.start; the second test reads back from it the OTP generated for
     * the user's mobile number.
     */
    private BankServer bank;
    private MoboScanApplication app;
    private TmkSharedPreferences preferences;

    @Before
    public void setUp() {
        bank = Device.start();
        app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        preferences = new TmkSharedPreferences(app);
        // Both tests need this mobile number stored before any screen opens, because unlockWith
        // fills in only the mPIN.
        preferences.setUsername("9800000001");
    }

    /**
     * Types the mPIN into the password field and presses login. The bank's answer comes later, so
     * callers wait before they assert anything.
     */
    private static void unlockWith(Activity lock, String mpin) {
        ((EditText) lock.findViewById(R.id.passwordEt)).setText(mpin);
        lock.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void backgroundLongerThanTwoSecondsLocksUntilTheMpinIsEntered() throws InterruptedException {
        // A device ID the bank already accepts for this user, so this unlock gets no verification
        // step, unlike the second test.
        preferences.setRandomUniqueID("device-sita-01");
        ActivityController<AppSettingActivity> settings = Robolectric.buildActivity(AppSettingActivity.class).setup();
        settings.pause().stop();
        // A real sleep, since the expiry depends on elapsed time. 2300 ms is 300 ms past the
        // two-second limit, so the resume counts as expired without relying on exact timing.
        Thread.sleep(2300);
        settings.restart().start().resume();

        // The settings screen must have started the lock screen for a result. Had it started
        // nothing that way, this would be null and the next line would throw.
        ShadowActivity.IntentForResult locking = shadowOf(settings.get()).getNextStartedActivityForResult();
        assertEquals(LockScreenActivity.class.getName(), locking.intent.getComponent().getClassName());
        // Robolectric records started activities without creating them, so the recorded intent is
        // launched here by hand.
        LockScreenActivity lock = Screen.launch(locking.intent);
        unlockWith(lock, "1234");

        // The lock screen finishes only after the bank answers, so finishing is awaited rather
        // than checked at once.
        Device.await(lock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertEquals(1, app.getDaoSession().getTokenResponseDao().count());
    }

    @Test
    public void unknownDeviceUnlocksWithTheOtpTheBankSends() {
        // This ID is new to the bank for this user, which makes it answer the mPIN with a
        // device-verification prompt.
        preferences.setRandomUniqueID("device-new-phone");
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        unlockWith(lock, "1234");

        // The prompt is a MaterialDialog. Pressing its positive button opens VerifyFragment, which
        // is then found by its simple class name used as the tag.
        Device.await(() -> Screen.dialogText().contains("Verify your device"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Device.await(() -> lock.getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName()) != null);
        DialogFragment verify = (DialogFragment) lock.getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName());
        // The OTP field and verify button live in the dialog's own window, not in the activity's
        // view tree, so they are looked up from that window's decor view.
        View dialog = verify.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etOtp)).setText(bank.lastOtp("9800000001"));
        dialog.findViewById(R.id.btnVerify).performClick();

        Device.await(lock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertEquals(1, app.getDaoSession().getTokenResponseDao().count());
        // Run after verification, this login uses the device ID that the unlock had to verify
        // first.
        Device.login("9800000001", "1234", "device-new-phone");
    }
}
