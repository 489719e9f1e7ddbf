/*
 * Fills the login form from a device ID the bank knows and checks what login leaves behind.
 * Success is read from the started main activity, the token table and the preferences, where the
 * mPIN is stored AES-encrypted and is decrypted here to compare. Failure is read from the dialog
 * text, an empty token table, and the lack of any started activity besides the permission request.
 */
package com.nornerix.mbankcore.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.EditText;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in with mobile number and mPIN stores the bank's token and opens the main screen;
 * a wrong mPIN shows the bank's refusal and stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private MoboScanApplication app;
    private LoginActivity login;

    @Before
    public void setUp() {
        Device.start();
        app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // A device ID the bank already accepts, so login goes through without a
        // device-verification step.
        new TmkSharedPreferences(app).setRandomUniqueID("device-sita-01");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills in both fields and presses login. The refusal test waits for its dialog, since that
     * arrives after the bank answers.
     */
    private void logIn(String mobile, String mpin) {
        ((EditText) login.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((EditText) login.findViewById(R.id.etMpin)).setText(mpin);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void rightMpinStoresTheTokenAndOpensTheMainScreen() throws Exception {
        logIn("9800000001", "1234");

        assertEquals(MainActivity.class.getName(), Screen.nextStarted(login).getComponent().getClassName());
        assertEquals(1, app.getDaoSession().getTokenResponseDao().count());
        TmkSharedPreferences preferences = new TmkSharedPreferences(app);
        assertEquals("9800000001", preferences.getUsername());
        // The preference holds the mPIN encrypted; decrypting it must give back the typed 1234.
        assertEquals("1234", AESHelper.decrypt(preferences.getMpin()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongMpinShowsThatMobileAndPinDidNotMatch() {
        logIn("9800000001", "9999");

        Device.await(() -> Screen.dialogText().contains("did not match"));
        // The refusal message is followed by a newline and then the value of Device.BANK.
        assertTrue(Screen.dialogText().contains("Your mobile number and PIN did not match. Please retry with valid mobile number and PIN \n" + Device.BANK));
        assertEquals(0, app.getDaoSession().getTokenResponseDao().count());
        // The only activity this screen starts is the permission request. The next call returning
        // null shows the main screen was never opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).getNextStartedActivity().getAction());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
