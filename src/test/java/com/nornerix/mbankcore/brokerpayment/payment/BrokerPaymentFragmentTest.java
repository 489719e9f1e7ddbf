/*
 * Tests the broker payment form hosted in TopUpActivity's container, opened through Payment.open
 * for the broker_payment service once the account spinner has loaded. The success test searches
 * the broker list, fills the client through fillClient, confirms amount, charge and total with the
 * mPIN, and checks the receipt text, that no wait notice is left showing and the debit. The other
 * tests check that the bank refuses an unknown client name and that both required fields show
 * errors before any confirmation.
 */
package com.nornerix.mbankcore.brokerpayment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * Broker payment: a broker picked from the bank's searchable list, the client's details and
 * the amount; the broker's charge for the amount is added, the total debited and the client's
 * payment shown on a receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerPaymentFragmentTest {

    private BankServer bank;
    private View screen;

    @Before
    public void openBrokerPayment() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payment.open(Payment.service(60, "Broker Payment", "broker_payment", null, null));
        screen = topUp.findViewById(R.id.frameTopUpContainer);
        // The form is used only after the account spinner holds more than its first entry.
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinnerAccount).getCount() > 1);
    }

    @Test
    public void clientIsPaidWithTheBrokersChargeOnTop() {
        Touch.tap(screen, "Select broker");
        Device.await(() -> Screen.dialogText().contains("Vision Securities Pvt. Ltd."));
        // A search term narrows the dialog's list; waiting for the other broker to disappear shows
        // the filter has run before the pick.
        Payment.type(Screen.dialog(), R.id.searchViewPayments, "naasa");
        Device.await(() -> !Screen.dialogText().contains("Vision Securities Pvt. Ltd."));
        Touch.tap(Screen.dialog(), "Naasa Securities Co. Ltd.");
        Device.await(() -> Screen.text(screen).contains("Naasa Securities Co. Ltd."));
        fillClient("Sita Sharma");
        Touch.tap(screen, "Proceed");
        // The figures passed are the 60000 amount, the broker's 25 charge and their total, 60025.
        Payment.confirm("1234", "60000", "25", "60025");

        Device.await(() -> Screen.dialogText().contains("Transaction ID"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Rs. 60,000.00 paid to Naasa Securities Co. Ltd. for Sita Sharma (NS-10233)"));
        // Every dialog shown during the test is checked, so a Please Wait dialog still open after
        // the receipt fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a wait notice outlives the payment", dialog.isShowing()
                    && Screen.text(dialog.getWindow().getDecorView()).contains("Please Wait"));
        }
        // The selected account started at 152300.50, as the refusal test shows; less the 60025
        // total it holds 92275.50.
        assertEquals(new BigDecimal("92275.50"), bank.balance("00102000000001"));
    }

    @Test
    public void clientNameUnknownToTheBrokerIsRefused() {
        Touch.tap(screen, "Select broker");
        Device.await(() -> Screen.dialogText().contains("Naasa Securities Co. Ltd."));
        Touch.tap(Screen.dialog(), "Naasa Securities Co. Ltd.");
        fillClient("Gita Rai");
        Touch.tap(screen, "Proceed");
        // Only the PIN is given; the client-name refusal comes from the bank after the
        // confirmation, and nothing is debited.
        Payment.confirm("1234");
        Device.await(() -> Screen.dialogText().contains("Client name does not match Naasa Securities Co. Ltd.'s records"));
        assertEquals(new BigDecimal("152300.50"), bank.balance("00102000000001"));
    }

    @Test
    public void brokerAndClientAreRequired() {
        // Proceed with nothing filled puts errors on both required fields and opens no
        // confirmation.
        Touch.tap(screen, "Proceed");
        assertEquals("Select a broker", screen.<TextInputLayout>findViewById(R.id.tlbankname).getError().toString());
        assertEquals("Client name must not be empty", screen.<TextInputLayout>findViewById(R.id.til_client_name).getError().toString());
        assertFalse(Screen.dialogText().contains("Confirm details"));
    }

    /**
     * Fills the client details, amount and remarks with fixed values and selects the account at
     * index 2, the one whose balance the tests check.
     */
    private void fillClient(String name) {
        Payment.type(screen, R.id.et_client_name, name);
        Payment.type(screen, R.id.et_client_id, "NS-10233");
        Payment.type(screen, R.id.et_mobileNumber, "9800000001");
        Payment.type(screen, R.id.et_amounts, "60000");
        Payment.type(screen, R.id.et_remarks, "Share purchase");
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(2);
    }
}
