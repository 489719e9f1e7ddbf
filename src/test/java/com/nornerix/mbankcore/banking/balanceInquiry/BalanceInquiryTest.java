/*
 * Runs the balance inquiry from the Banking section's first tab against the fake bank. The setup
 * logs in, saves the encrypted mPIN the phone checks first, and waits for the two-entry account
 * spinner before selecting position 1. Each test therefore starts from the Proceed button. The
 * bank field lets a test shorten the session lifetime so the next request comes back as Session
 * Expired.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Banking;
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
import org.robolectric.shadows.ShadowToast;

import bankserver.BankServer;

/**
 * The balance of the account picked on the Banking section's first tab, after the mPIN; the
 * mPIN is checked on the phone and by the bank; an expired session leads to the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceInquiryTest {

    private BankServer bank;
    private MainActivity main;
    private View page;

    @Before
    public void openBalanceInquiry() throws Exception {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // what the login screen saves
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setMpin(AESHelper.encrypt("1234"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        page = Banking.tab(main, "Balance Inquiry", BalanceInquiryFragment.class).getView();
        Spinner accounts = page.findViewById(R.id.spinnerAccount);
        // Accounts load asynchronously; both entries must exist before position 1 can be selected.
        Device.await(() -> accounts.getCount() == 2);
        accounts.setSelection(1);
    }

    @Test
    public void balanceOfThePickedAccountIsShownAfterTheMpin() {
        Touch.tap(page, "Proceed");
        Banking.mpin("1234");

        Device.await(() -> Screen.dialogText().contains("Your Balance is"));
        assertTrue(Screen.dialogText().contains("Rs. 152,300.50"));
    }

    @Test
    public void mpinIsCheckedOnThePhoneThenByTheBank() throws Exception {
        Touch.tap(page, "Proceed");
        Banking.mpin("9999");
        // 9999 differs from the saved 1234, so the phone rejects it with a toast and nothing
        // reaches the bank.
        assertEquals("MPin does not match", ShadowToast.getTextOfLatestToast());

        // the mPIN saved on the phone was changed at the bank since
        new TmkSharedPreferences(main).setMpin(AESHelper.encrypt("1111"));
        // 1111 now passes the phone's check, but the bank still holds 1234, so the rejection comes
        // back from the bank as an alert.
        Banking.mpin("1111");
        Device.await(() -> Screen.dialogText().contains("Alert"));
        assertTrue(Screen.dialogText().contains("Invalid mPIN"));
    }

    @Test
    public void expiredSessionLeadsToTheLockScreen() {
        // With a lifetime of 0 seconds, the token from the fresh login below has already expired
        // when Proceed sends the request.
        bank.setTokenLifetimeSeconds(0);
        Device.login("9800000001", "1234", "device-sita-01");
        Touch.tap(page, "Proceed");
        Banking.mpin("1234");

        Device.await(() -> Screen.dialogText().contains("Session Expired"));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // Dismissing the Session Expired alert with OK sends the user to the lock screen.
        assertEquals(LockScreenActivity.class.getName(), Screen.nextStarted(main).getComponent().getClassName());
    }
}
