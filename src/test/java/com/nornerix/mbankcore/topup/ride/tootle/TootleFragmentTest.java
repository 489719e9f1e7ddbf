/*
 * Robolectric tests for the Tootle top-up. openTootle starts a BankServer, logs in, opens the
 * service with bounds 50 and 10000, and waits for the accounts. lookUp types a mobile number, taps
 * Proceed and waits for the holder's name. A partner then buys one of its listed packages from an
 * account. A rider without packages must type an amount instead.
 */
package com.nornerix.mbankcore.topup.ride.tootle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payment;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * Tootle: the account of a mobile number is looked up; a partner's account is topped up by
 * buying one of its packages, a rider's with a typed amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TootleFragmentTest {

    private BankServer bank;
    private View screen;

    @Before
    public void openTootle() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payment.open(Payment.service(41, "Tootle", "tootle_topup", "50", "10000"));
        screen = topUp.findViewById(R.id.frameTopUpContainer);
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinnerAccount).getCount() > 1);
    }

    @Test
    public void partnerBuysOneOfItsPackages() {
        lookUp("9841000002", "Bishnu Karki");
        assertTrue(Screen.text(screen).contains("TTL-30877"));
        // Package entry 1 is Partner weekly at 700.00, as the confirmation below expects.
        screen.<Spinner>findViewById(R.id.spinnerAmount).setSelection(1);
        // Account entry 2 is the account ending 02000000001.
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(2);
        Touch.tap(screen, "Proceed");
        Payment.confirm("1234", "Partner weekly", "700.00", "00102000000001");

        Device.await(() -> Screen.dialogText().contains("Tootle top-up"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs. 700.00 paid to Tootle for Bishnu Karki (Partner weekly)"));
        // 152,300.50 less the 700.00 package leaves 151,600.50.
        assertEquals(new BigDecimal("151600.50"), bank.balance("00102000000001"));
    }

    @Test
    public void riderWithoutPackagesTypesAnAmount() {
        lookUp("9841000001", "Hari Gurung");
        // A rider has no package list, so the package spinner's layout stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.lv_amount).getVisibility());
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Proceed");
        // No amount was typed, so Proceed stops at the field's error.
        assertEquals("Enter the amount", screen.<TextInputLayout>findViewById(R.id.transferAmountET).getError().toString());
    }

    private void lookUp(String mobile, String name) {
        Payment.type(screen, R.id.etPhone, mobile);
        Touch.tap(screen, "Proceed");
        // The lookup is done once the holder's name is on the screen.
        Device.await(() -> Screen.text(screen).contains(name));
    }
}
