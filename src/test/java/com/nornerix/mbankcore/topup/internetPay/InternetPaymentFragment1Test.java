/*
 * Robolectric tests for the WebSurfer internet top-up. open starts it through Biller with the
 * name, identifier and label shown. lookUp types username and customer id and taps Proceed. The
 * first test pays a package after confirmation and mPIN and checks the debit. The second checks
 * the empty-id error from the screen and the ISP's refusal of a wrong id.
 */
package com.nornerix.mbankcore.topup.internetPay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.support.Biller;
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
 * ISP with customer id: the subscriber, found by username and customer id, renews with one of
 * the packages offered, paid from an account; the customer id is asked for and checked by the ISP.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetPaymentFragment1Test {

    @Test
    public void subscriptionIsRenewedWithTheChosenPackage() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open();
        View screen = topUp.getWindow().getDecorView();
        lookUp(screen, "ws.gita", "WS-30071");
        // The subscriber's current package is shown once the lookup succeeds.
        Device.await(() -> Screen.text(screen).contains("25 Mbps, 1 month"));

        // Package entry 2 and account entry 1 are picked before paying.
        screen.<Spinner>findViewById(R.id.spinnerPackages).setSelection(2);
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        // The price of the chosen package, 4,200, must be shown before Pay.
        Device.await(() -> Screen.text(screen).contains("4200"));
        Touch.tap(screen, "Pay");
        // The confirmation comes first, then the mPIN.
        Biller.confirm(topUp);
        Biller.enterPin(topUp, "1234");
        Device.await(() -> Screen.dialogText().contains("50 Mbps, 3 months paid for ws.gita"));
        // 25,000.00 less the 4,200.00 package leaves 20,800.00.
        assertEquals(new BigDecimal("20800.00"), bank.balance("00101000000001"));
    }

    @Test
    public void customerIdIsAskedForAndChecked() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open();
        View screen = topUp.getWindow().getDecorView();
        lookUp(screen, "ws.gita", "");
        // The empty id is caught by the screen and shown on the field's layout, so no wait is
        // needed.
        assertEquals("Customer ID must not be empty", screen.<TextInputLayout>findViewById(R.id.customer_id_layout).getError().toString());

        lookUp(screen, "ws.gita", "WS-30017");
        // WS-30017 swaps the last two digits of ws.gita's WS-30071, so the ISP refuses it.
        Device.await(() -> Screen.dialogText().contains("The customer id is not ws.gita's"));
    }

    private static TopUpActivity open() {
        return Biller.open("WebSurfer", "websurfer_topup", "Username");
    }

    private static void lookUp(View screen, String username, String customerId) {
        screen.<EditText>findViewById(R.id.username).setText(username);
        screen.<EditText>findViewById(R.id.lv_customer_id).setText(customerId);
        Touch.tap(screen, "Proceed");
    }
}
