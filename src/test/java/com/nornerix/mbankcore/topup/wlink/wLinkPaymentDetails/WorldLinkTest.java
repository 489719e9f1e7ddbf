/*
 * Robolectric tests for WorldLink top-ups. Each test logs in, opens WORLDLINK, types a username
 * into the form and taps Proceed, then waits for the subscriber's package details. The first test
 * picks a package, confirms, pays with the mPIN and checks the result dialog and the debit. The
 * second cancels one subscriber and looks up another, checking that the confirmation shows the
 * second subscriber's own due.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * A WorldLink subscriber's packages are looked up by username, the chosen package is shown
 * in rupees and paid in paisa after the confirmation and the mPIN; the result screen shows the
 * bank's answer and the account is debited.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldLinkTest {

    @Test
    public void chosenPackageIsPaidFromTheAccount() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("WORLDLINK");
        View form = topUp.findViewById(R.id.frameTopUpContainer);
        ((EditText) form.findViewById(R.id.etWlinkName)).setText("maya.wlink");
        Touch.tap(form, "Proceed");
        // The expired-package line shows that maya.wlink's details have loaded.
        Device.await(() -> Screen.text(form).contains("Package ended on 2026-12-01"));

        form.<Spinner>findViewById(R.id.spinnerPackages).setSelection(2);
        // Package entry 2 costs 6,000 rupees, shown as 6000.0; the paisa amount sent would be
        // 600,000.
        Device.await(() -> "6000.0".contentEquals(form.<TextView>findViewById(R.id.tvPayAmount).getText()));
        Touch.tap(form, "Top up");
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        assertTrue(Screen.dialogText().contains("100 Mbps, 3 months"));
        // The summary dialog's Proceed is followed by choosing the mPIN, then typing it.
        Touch.tap(Screen.dialog(), "Proceed");
        Touch.tap(Screen.dialog(), "Use mPIN");
        Banking.mpin("1234");

        Device.await(() -> Screen.dialogText().contains("Done"));
        // The result dialog opens with the biller name twice.
        assertTrue(Screen.dialogText().startsWith("WorldLink\nWorldLink\n"));
        assertTrue(Screen.dialogText().contains("Rs. 6,000.00 paid for maya.wlink. Transaction id "));
        // 25,000.00 less the 6,000.00 paid leaves 19,000.00.
        assertEquals(new BigDecimal("19000.00"), bank.balance("00101000000001"));
    }

    @Test
    public void subscriberAskedAfterCancellingAnotherIsOfferedTheirOwnDue() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        View form = Payer.open("WORLDLINK").findViewById(R.id.frameTopUpContainer);
        ((EditText) form.findViewById(R.id.etWlinkName)).setText("maya.wlink");
        Touch.tap(form, "Proceed");
        Device.await(() -> Screen.text(form).contains("Package ended on 2026-12-01"));
        // Cancel returns to the username field for a new lookup.
        Touch.tap(form, "Cancel");

        ((EditText) form.findViewById(R.id.etWlinkName)).setText("hari.wlink");
        Touch.tap(form, "Proceed");
        Device.await(() -> Screen.text(form).contains("renewal due on 2026-12-20"));
        Touch.tap(form, "Top up");
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        // The confirmation must show hari.wlink's due of 1200.0 rather than anything from
        // maya.wlink.
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs.1200.0"));
    }
}
