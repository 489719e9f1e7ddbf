package com.nornerix.mbankcore.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.signUp.SignUpActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The splash pings the bank, stores its branches and routes a device without an mPIN to
 * sign-up; with the bank unreachable it offers SMS mode, which opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private MoboScanApplication app;

    @Before
    public void setUp() {
        Device.start();
        app = (MoboScanApplication) RuntimeEnvironment.getApplication();
    }

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the paused main looper's clock on a second, so work the splash posts with a delay
        // of up to a second runs before the test reads what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void firstStartStoresTheBranchesAndOpensSignUp() {
        Intent next = Screen.nextStarted(startSplash());

        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        List<BranchDetail> branches = app.getDaoSession().getBranchDetailDao().loadAll();
        assertEquals(4, branches.size());
        assertEquals("Kathmandu", branches.get(0).getName());
        assertEquals("001", branches.get(0).getBranchCode());
        assertTrue(new TmkSharedPreferences(app).getRandomUniqueID().length() > 0);
    }

    @Test
    public void unreachableBankOffersSmsModeWhichOpensTheMainScreen() {
        // Connections are refused only until the next Device.start, which setUp calls, so later
        // tests get the bank back.
        Device.stopBank();
        SplashActivity splash = startSplash();
        Device.await(() -> Screen.dialogText().contains("Use SMS mode"));
        assertTrue(Screen.dialogText().contains("We are unable to connect to server. Do you want to use SMS mode?"));

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Accepting SMS mode makes the splash request READ_PHONE_STATE; Robolectric shows no
        // system dialog, so the test grants it and delivers the result itself, with 0 being
        // PackageManager.PERMISSION_GRANTED.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(1010, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{0});

        // nextStarted passes over the permission-request intent queued above and returns the
        // screen the splash opens.
        Intent next = Screen.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new TmkSharedPreferences(app).isSmsMde());
        // a phone that never logged in: the main screen opens with no accounts
        MainActivity main = Screen.launch(next);
        // Waits until the main screen's calls to the offline bank have failed and their answers
        // have run on the looper.
        Device.settle();
        assertTrue(Screen.text(main.findViewById(R.id.bottomNavigation)).contains("Home\nBanking\nPayments"));
        assertEquals(0, app.getDaoSession().getAccountDetailDao().count());
    }
}
