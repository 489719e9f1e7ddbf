/*
 * Robolectric tests for the Pathao top-up. openPathao starts a BankServer, logs in and opens the
 * service with amount bounds 10 and 5000. Each test then calls checkRider, which waits for the
 * accounts, types a mobile number and taps Proceed. It returns when either a dialog naming that
 * number or the rider's name appears. The tests then cover a paid top-up, an unknown number, an
 * amount over the bound and a wrong mPIN, checking the balance where money could move.
 */
package com.nornerix.mbankcore.topup.ride.pathao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Pathao: the rider's number is checked with Pathao, then the amount is paid from the chosen
 * account with the mPIN; the bank debits it and Pathao's account is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PathaoFragmentTest {

    /**
     * Both fields are set fresh by openPathao before each test.
     */
    private BankServer bank;
    private View screen;

    @Before
    public void openPathao() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // The last two arguments are the amount bounds that the error text at 5000 repeats.
        TopUpActivity topUp = Payment.open(Payment.service(40, "Pathao", "pathao_topup", "10", "5000"));
        screen = topUp.findViewById(R.id.frameTopUpContainer);
    }

    @Test
    public void checkedRiderIsPaidFromTheChosenAccount() {
        checkRider("9851000001");
        assertTrue(Screen.text(screen).contains("Maya Lama"));
        Payment.type(screen, R.id.etAmount, "500");
        Payment.type(screen, R.id.etremarks, "Rides in December");
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Proceed");
        // 1234 is the mPIN; the other values are the rider, amount and account chosen above.
        Payment.confirm("1234", "Maya Lama", "500", "00101000000001");

        Device.await(() -> Screen.dialogText().contains("Pathao top-up"));
        // The dialog text is the failure message, so a mismatch shows what the bank answered.
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs. 500.00 loaded to the Pathao account of Maya Lama (9851000001)"));
        // 25,000.00 less the 500.00 loaded leaves 24,500.00.
        assertEquals(new BigDecimal("24500.00"), bank.balance("00101000000001"));
    }

    @Test
    public void numberWithoutPathaoAccountGetsTheServersAnswer() {
        checkRider("9851999999");
        assertTrue(Screen.dialogText().contains("No Pathao account with mobile number 9851999999"));
        // For an unknown number the amount and account section stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.packageLayout).getVisibility());
    }

    @Test
    public void amountOutsideTheServicesBoundsIsNotSent() {
        checkRider("9851000001");
        Payment.type(screen, R.id.etAmount, "6000");
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Proceed");
        // 6,000 is above the upper bound of 5,000, so the field shows the error.
        assertEquals("Amount must be between 10 and 5000", screen.<TextInputLayout>findViewById(R.id.tlamount).getError().toString());
        // No confirmation dialog opens, so nothing reaches the bank.
        assertFalse(Screen.dialogText().contains("Confirm details"));
    }

    @Test
    public void wrongMpinIsRefusedByTheBank() {
        checkRider("9851000001");
        Payment.type(screen, R.id.etAmount, "500");
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Proceed");
        Payment.confirm("9999");
        Device.await(() -> Screen.dialogText().contains("Invalid mPIN"));
        // The refused payment leaves the balance at 25,000.00.
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
    }

    private void checkRider(String mobile) {
        // Only when more than one account entry is loaded can an account be picked later.
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinnerAccount).getCount() > 1);
        Payment.type(screen, R.id.etPhoneNumber, mobile);
        Touch.tap(screen, "Proceed");
        // An unknown number ends the wait with a dialog naming it; the known number shows the
        // rider's name.
        Device.await(() -> Screen.dialogText().contains(mobile) || Screen.text(screen).contains("Maya Lama"));
    }
}
