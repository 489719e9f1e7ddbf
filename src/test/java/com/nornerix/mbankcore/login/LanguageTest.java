/*
 * Checks the language switch on two screens: the language link on the login screen, and the Nepali
 * radio button in the main screen's app settings, reached after Device.login and
 * Touch.appSettings. Each test collects all text under the window's decor view and looks for
 * Nepali strings. It also checks the saved preference and the process-wide default Locale, which
 * the switch changes too.
 */
package com.nornerix.mbankcore.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/**
 * Choosing Nepali on the login screen or on the main screen's Settings tab saves the choice
 * and recreates the screen in Nepali.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Language ne with country NP. The default locale must equal exactly this, so a locale set
     * with the language alone would fail the equality check.
     */
    private static final Locale NEPALI = new Locale("ne", "NP");

    @Before
    public void setUp() {
        Device.start();
    }

    @Test
    public void loginScreenSwitchesToNepali() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().findViewById(R.id.tvChangeLanguage).performClick();
        // The condition is already true, so the only effect is the await call itself, which lets
        // the recreated screen come up before its text is read.
        Device.await(() -> true);

        String shown = Screen.text(controller.get().getWindow().getDecorView());
        // The four login tab titles, in order and one per line: login, products and services,
        // exchange and NEPSE, branch and ATM.
        assertTrue(shown, shown.contains("लगइन\nउत्पादन तथा सेवा\nविदेशी विनिमय र नेप्से\nशाखा/एटीएम"));
        assertTrue(shown, shown.contains("मोबाइल नम्बर"));
        assertTrue(new TmkSharedPreferences(RuntimeEnvironment.getApplication()).isNepaleseLanguage());
        assertEquals(NEPALI, Locale.getDefault());
    }

    @Test
    public void appSettingsSwitchToNepali() {
        Device.login("9800000001", "1234", "device-sita-01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Device.settle();
        Touch.appSettings(controller.get());
        controller.get().findViewById(R.id.rbNepali).performClick();
        // As on the login screen, an always-true await only gives the recreated activity its turn
        // to come up.
        Device.await(() -> true);

        String shown = Screen.text(controller.get().getWindow().getDecorView());
        // The trailing newline makes each heading match a whole line rather than the start of some
        // longer text.
        assertTrue(shown, shown.contains("सेटिङ\n"));
        assertTrue(shown, shown.contains("भाषा\n"));
        assertTrue(new TmkSharedPreferences(RuntimeEnvironment.getApplication()).isNepaleseLanguage());
        assertEquals(NEPALI, Locale.getDefault());
    }
}
