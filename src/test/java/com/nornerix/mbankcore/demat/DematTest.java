/*
 * Exercises the demat payment form, opened as a top-up service, for two kinds of participant. With
 * one, the customer enters account details, a type and a number of years at a yearly rate; with
 * the other, dues are looked up by demat number. Each test opens the form through the Payment
 * helper, waits for the account spinner, and confirms with the mPIN and the expected amount and
 * charge. Balances follow from 25000.00: 25000 − 200 − 5 = 24795 and 25000 − 250 − 10 = 24740. A
 * second lookup after paying shows the dues are settled, and an unknown number gets the server's
 * message.
 */
package com.nornerix.mbankcore.demat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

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
 * Demat: a renewal is bought at the participant's yearly rate for the chosen years; with a
 * participant that keeps dues on line, the demat account's dues are looked up and paid. The
 * participant's service charge comes on top, and paid dues are settled.
 */
@RunWith(RobolectricTestRunner.class)
public class DematTest {

    private BankServer bank;
    private View screen;

    @Before
    public void logIn() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
    }

    @Test
    public void renewalIsPaidAtTheParticipantsRateForTheChosenYears() {
        open("Prabhu Capital", "prabhu_capital_demat");
        Device.await(() -> Screen.text(screen).contains("Rs. 100.00 a year"));
        Payment.type(screen, R.id.et_demat_account, "1301120000012345");
        Payment.type(screen, R.id.et_customer_name, "Sita Sharma");
        Payment.type(screen, R.id.et_mobileNumber, "9800000001");
        screen.<Spinner>findViewById(R.id.spinnerType).setSelection(1);
        // Duration index 2 is the choice that makes the asserted total Rs. 200.00, twice the Rs.
        // 100.00 yearly rate.
        screen.<Spinner>findViewById(R.id.spinner_demat_duration).setSelection(2);
        Device.await(() -> Screen.text(screen).contains("Rs. 200.00"));
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        Touch.tap(screen, "Proceed");
        Payment.confirm("1234", "Demat renewal, 2 years", "200.00", "5.00", "00101000000001");

        Device.await(() -> Screen.dialogText().contains("Demat renewal"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs. 200.00 paid to Prabhu Capital Ltd. for Demat renewal,"
                + " 2 years of Sita Sharma (1301120000012345), service charge Rs. 5.00."));
        assertEquals(new BigDecimal("24795.00"), bank.balance("00101000000001"));
    }

    @Test
    public void onlineDuesAreLookedUpPaidAndSettled() {
        open("Nabil Investment", "nabil_capital_demat");
        lookUp("1301370000067890");
        Device.await(() -> Screen.text(screen).contains("Sita Sharma"));
        // Both the 200.00 and the 250.00 appear after lookup; the 250.00 is the amount confirmed
        // and debited.
        assertTrue(Screen.text(screen).contains("Rs. 200.00"));
        assertTrue(Screen.text(screen).contains("Rs. 250.00"));
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        Touch.tap(screen, "Proceed");
        Payment.confirm("1234", "250.00", "10.00");

        Device.await(() -> Screen.dialogText().contains("Demat renewal"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs. 250.00 paid to Nabil Investment Banking Ltd. for renewal dues"));
        assertEquals(new BigDecimal("24740.00"), bank.balance("00101000000001"));
        lookUp("1301370000067890");
        // Once the dues are paid, the same lookup reports none and the details section is hidden.
        Device.await(() -> Screen.text(screen).contains("Demat account 1301370000067890 has no dues"));
        assertEquals(View.GONE, screen.findViewById(R.id.details_part).getVisibility());
    }

    @Test
    public void dematAccountUnknownToTheParticipantGetsTheServersAnswer() {
        open("Nabil Investment", "nabil_capital_demat");
        lookUp("1301999999999999");
        // The server's refusal is shown in a dialog, not in the form.
        Device.await(() -> Screen.dialogText().contains("No demat account 1301999999999999 at Nabil Investment Banking Ltd."));
    }

    private void open(String name, String service) {
        TopUpActivity topUp = Payment.open(Payment.service(50, name, service, null, null));
        screen = topUp.findViewById(R.id.frameTopUpContainer);
        // Waiting for more than one spinner entry makes sure the accounts have loaded before a
        // test selects index 1.
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinner_Account).getCount() > 1);
    }

    private void lookUp(String dematNumber) {
        Payment.type(screen, R.id.et_demat_account, dematNumber);
        // The lookup goes through the form's Proceed button; its results appear in the form, and
        // refusals appear in a dialog.
        Touch.tap(screen, "Proceed");
    }
}
