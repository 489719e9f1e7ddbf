/*
 * Reaches ChangePinnActivity from the Home tile list after a login, with the current mPIN stored
 * AES-encrypted in TmkSharedPreferences, then submits the current, new and repeated mPINs through
 * change. A matching pair must replace the stored mPIN. A fresh LoginActivity built by logIn must
 * then refuse the old mPIN and start MainActivity with the new one. A mismatched pair must bring
 * up the bank's error and leave the stored mPIN as it was.
 */
package com.nornerix.mbankcore.settings.changePin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing the mPIN with the current one and the new one twice makes the bank and the phone
 * take only the new one at the next login; new mPINs that differ are refused by the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    private TmkSharedPreferences preferences;
    private ChangePinnActivity screen;

    @Before
    public void openChangePinFromHome() throws Exception {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        preferences = new TmkSharedPreferences(app);
        // as the login screen stores it
        preferences.setMpin(AESHelper.encrypt("1234"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        Device.await(() -> tiles.getAdapter().getItemCount() == 11);
        // The list must hold its 11 tiles before scrolling to position 8, where the Change mPIN
        // tile is tapped.
        Touch.scrollTo(tiles, 8);
        Touch.tap(tiles, "Change mPIN");
        screen = Screen.launch(Screen.nextStarted(main));
    }

    /**
     * Fills all three fields before the single click, so each call is one submission.
     */
    private void change(String current, String next, String again) {
        ((EditText) screen.findViewById(R.id.etOldPin)).setText(current);
        ((EditText) screen.findViewById(R.id.etNewPin)).setText(next);
        ((EditText) screen.findViewById(R.id.etConfirmPin)).setText(again);
        screen.findViewById(R.id.btnChangePin).performClick();
    }

    private static LoginActivity logIn(String mpin) {
        // Builds a new LoginActivity on each call and logs in with the fixed mobile number;
        // callers read the outcome from dialogs or from the started intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etMobileNumber)).setText("9800000001");
        ((EditText) login.findViewById(R.id.etMpin)).setText(mpin);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void afterTheChangeOnlyTheNewMpinLogsIn() throws Exception {
        change("1234", "2468", "2468");

        Device.await(() -> Screen.dialogText().contains("mPIN changed"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Device.await(screen::isFinishing);
        assertEquals("2468", AESHelper.decrypt(preferences.getMpin()));

        // The old mPIN must now be refused with a did-not-match dialog, and only 2468 starts
        // MainActivity.
        logIn("1234");
        Device.await(() -> Screen.dialogText().contains("did not match"));
        assertEquals(MainActivity.class.getName(), Screen.nextStarted(logIn("2468")).getComponent().getClassName());
    }

    @Test
    public void differentNewMpinsAreRefusedByTheBank() throws Exception {
        change("1234", "2468", "2469");

        Device.await(() -> Screen.dialogText().contains("Error"));
        assertTrue(Screen.dialogText().contains("New mPIN and re-entered mPIN do not match"));
        // The refusal leaves the stored mPIN at 1234.
        assertEquals("1234", AESHelper.decrypt(preferences.getMpin()));
        // Repeats the setup's login with the unchanged mPIN, 1234, after the refusal.
        Device.login("9800000001", "1234", "device-sita-01");
    }
}
