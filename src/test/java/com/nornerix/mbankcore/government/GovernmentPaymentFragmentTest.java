/*
 * Tests the government revenue payment form. A voucher code and an amount are checked with the
 * server, the voucher's details appear, and an account is chosen and confirmed with the mPIN. Each
 * test starts its own server and calls `open`, which logs in and opens the service through the
 * Payment helper; `check` fills both fields and taps Proceed. Refusals arrive as dialogs: an
 * amount that doesn't match, a voucher that is already paid, and an expired session that leads to
 * the lock screen.
 */
package com.nornerix.mbankcore.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payment;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * Government revenue: a voucher is checked with the amount deposited for it, its details are
 * shown, and it is paid from the chosen account; a paid voucher can't be paid again.
 */
@RunWith(RobolectricTestRunner.class)
public class GovernmentPaymentFragmentTest {

    private BankServer bank;
    private TopUpActivity topUp;
    private View screen;

    @Test
    public void checkedVoucherIsPaidAndSettled() {
        bank = Device.start();
        open();
        check("8120451", "4500");
        Device.await(() -> Screen.text(screen).contains("14212 Land registration fee"));
        assertTrue(Screen.text(screen).contains("Land Revenue Office, Kathmandu"));
        Spinner accounts = screen.findViewById(R.id.spinnerAccount);
        Device.await(() -> accounts.getCount() > 1);
        accounts.setSelection(1);
        Touch.tap(screen, "Proceed");
        Payment.confirm("1234", "8120451", "4500", "00101000000001");

        Device.await(() -> Screen.dialogText().contains("Government revenue"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs. 4,500.00 paid for voucher 8120451 to Land Revenue Office, Kathmandu"));
        // 20500.00 is the 25000.00 starting balance less the 4500 voucher amount, with no charge
        // on top.
        assertEquals(new BigDecimal("20500.00"), bank.balance("00101000000001"));
        // Checking the same voucher again after payment must be refused.
        check("8120451", "4500");
        Device.await(() -> Screen.dialogText().contains("Voucher 8120451 is already paid"));
    }

    @Test
    public void amountNotDepositedForTheVoucherIsRefused() {
        bank = Device.start();
        open();
        // 450 instead of 4500 fails the match, and the details section must stay hidden.
        check("8120451", "450");
        Device.await(() -> Screen.dialogText().contains("The amount does not match voucher 8120451"));
        assertEquals(View.GONE, screen.findViewById(R.id.details_part).getVisibility());
    }

    @Test
    public void expiredSessionLeadsToTheLockScreen() {
        bank = Device.start();
        // The lifetime is set before `open` logs in, so the token issued at login is already
        // expired when the voucher check calls the server.
        bank.setTokenLifetimeSeconds(0);
        open();
        check("8120451", "4500");
        Device.await(() -> Screen.dialogText().contains("Session Expired"));
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog is dismissed, the next activity started from the top-up screen must be
        // the lock screen.
        assertEquals(LockScreenActivity.class.getName(), Screen.nextStarted(topUp).getComponent().getClassName());
    }

    private void open() {
        Device.login("9800000001", "1234", "device-sita-01");
        topUp = Payment.open(Payment.service(70, "Government Revenue", "government_revenue_payment", "1", "1000000"));
        screen = topUp.findViewById(R.id.frameTopUpContainer);
    }

    private void check(String voucherCode, String amount) {
        Payment.type(screen, R.id.et_voucher_code, voucherCode);
        Payment.type(screen, R.id.et_amount, amount);
        Touch.tap(screen, "Proceed");
    }
}
