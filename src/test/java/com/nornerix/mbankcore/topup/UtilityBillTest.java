/*
 * Pays utility bills against the in-process BankServer after a Payer login. For the electricity
 * bill, askNeaBill fills the form, opens the counter picker with a touch on its spinner and hands
 * the picker's result back to the top-up screen by hand; Proceed then starts the bill details
 * screen. payWithMpin goes through the confirmation dialog and then the mPIN dialog. The water
 * bill is fetched on the form by askKhanepaniBill and paid through Banking.mpin. Two of the paying
 * tests look the bill up again afterwards to check that nothing is left to pay.
 */
package com.nornerix.mbankcore.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.nea.customerdetail.NeaCustomerDetailsActivity;
import com.nornerix.mbankcore.topup.nea.paymentsuccesful.PaymentSuccesfulActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * An NEA bill is looked up by SC no., counter and customer ID, its unpaid bills are paid in
 * full and are then no longer due; a Khanepani bill for a month (with the earlier months' dues and
 * the counter's charge) is paid the same way; the bank refuses a customer it does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilityBillTest {

    @Test
    public void neaBillIsPaidAndNoLongerDue() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("NEA ELECTRICITY");
        View form = topUp.findViewById(R.id.frameTopUpContainer);
        // Customer ID 1001 is one the bank knows at this SC no. and counter; 1002 is refused in a
        // later test.
        askNeaBill(topUp, "1001");

        NeaCustomerDetailsActivity bill = Screen.launch(Screen.nextStarted(topUp));
        View details = bill.getWindow().getDecorView();
        Spinner accounts = bill.findViewById(R.id.spinnerAccount);
        Device.await(() -> accounts.getCount() == 3);
        // The two unpaid bills add up to the amount shown: 1250.0 plus 980.5 is 2230.5.
        assertTrue(Screen.text(details).contains("Sita Sharma\nSC No.\n012.34.567\nCounter\nRatnapark\nCustomer ID\n1001\n"
                + "2026-10-17\nRs. 1250.0\n2026-11-16\nRs. 980.5\nAmount\nRs. 2230.5\n"));
        // Index 1 selects the account whose balance is checked below.
        accounts.setSelection(1);
        Touch.tap(details, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        payWithMpin();

        Device.await(() -> Screen.dialogText().contains("Transaction Succesful"));
        // 25000.00 less 2230.50 leaves 22769.50.
        assertEquals(new BigDecimal("22769.50"), bank.balance("00101000000001"));
        Touch.tap(Screen.dialog(), "Proceed");
        // Proceed on the success dialog starts the receipt, which is launched by hand.
        PaymentSuccesfulActivity receipt = Screen.launch(Screen.nextStarted(bill));
        assertTrue(Screen.text(receipt.getWindow().getDecorView())
                .contains("NEA bill of Rs. 2,230.50 paid for SC no. 012.34.567. Transaction id "));

        // The top-up form still holds the same SC no., counter and ID, so one tap looks the bill
        // up again.
        Touch.tap(form, "Proceed");
        NeaCustomerDetailsActivity paid = Screen.launch(Screen.nextStarted(topUp));
        // Nothing is due once both bills are paid.
        assertEquals("Rs. 0.0", paid.<TextView>findViewById(R.id.tv_amounts).getText().toString());
    }

    @Test
    public void untickedAdvanceLeavesThePlainBillToPay() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("NEA ELECTRICITY");
        askNeaBill(topUp, "1001");
        NeaCustomerDetailsActivity bill = Screen.launch(Screen.nextStarted(topUp));
        Spinner accounts = bill.findViewById(R.id.spinnerAccount);
        Device.await(() -> accounts.getCount() == 3);
        accounts.setSelection(1);
        CompoundButton advance = bill.findViewById(R.id.enable_advance_payment);
        // The advance is ticked and given 3000, then unticked, so the typed amount must not count.
        advance.setChecked(true);
        ((EditText) bill.findViewById(R.id.advance_amount)).setText("3000");
        advance.setChecked(false);

        Touch.tap(bill.getWindow().getDecorView(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        // With the advance off, the confirmation has no advance line.
        assertFalse(Screen.dialogText().contains("Advance Amount"));
        payWithMpin();
        Device.await(() -> Screen.dialogText().contains("Transaction Succesful"));
        // The same 2230.50 as the plain bill is debited, and none of the 3000.
        assertEquals(new BigDecimal("22769.50"), bank.balance("00101000000001"));
    }

    @Test
    public void bankRefusesAnNeaCustomerItDoesNotKnow() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("NEA ELECTRICITY");
        askNeaBill(topUp, "1002");

        // The refusal names the SC no. and the customer ID that were asked for.
        Device.await(() -> Screen.dialogText()
                .contains("No NEA customer with SC no. 012.34.567 and customer ID 1002 at this counter"));
    }

    @Test
    public void khanepaniBillOfAMonthIsPaidWithTheEarlierDues() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        View form = askKhanepaniBill();
        // 900 less the 45 discount, plus the 0 fine and the 935 of earlier dues, makes 1790 total
        // dues.
        assertTrue(Screen.text(form).contains("Current month dues\n900\nCurrent month discount\n45\nCurrent month fine\n0\n"
                + "Previous dues\n935\nTotal dues\n1790\nService charge\n10\n"));

        Touch.tap(form, "Proceed");
        Banking.mpin("1234");
        // 1790 of total dues plus the 10 service charge is 1800.
        Device.await(() -> Screen.dialogText().contains("Khanepani bill of Rs. 1,800.00 paid for customer 5001."));
        // 25000.00 less 1800.00 leaves 23200.00.
        assertEquals(new BigDecimal("23200.00"), bank.balance("00101000000001"));

        // A second lookup for the same month finds nothing due, earlier dues included.
        assertTrue(Screen.text(askKhanepaniBill()).contains("Previous dues\n0\nTotal dues\n0\n"));
    }

    /** proceeds from the bill's confirmation and pays with the mPIN */
    private static void payWithMpin() {
        // Proceed on the confirmation opens the mPIN dialog, and that dialog's own Proceed sends
        // the payment.
        Touch.tap(Screen.dialog(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        ((EditText) Screen.dialog().findViewById(R.id.etPin)).setText("1234");
        Touch.tap(Screen.dialog(), "Proceed");
    }

    /** SC no. 012.34.567 at the Ratnapark counter (picked from the counter list) with this customer ID */
    private static void askNeaBill(TopUpActivity topUp, String customerId) {
        View form = topUp.findViewById(R.id.frameTopUpContainer);
        ((EditText) form.findViewById(R.id.etSCNo)).setText("012.34.567");
        ((EditText) form.findViewById(R.id.etCustomerId)).setText(customerId);
        // The counter list is opened by a touch-down on its spinner, so a down event at the
        // spinner's corner is dispatched.
        long now = SystemClock.uptimeMillis();
        form.findViewById(R.id.spinnerOfficeCode)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The picker was started from the top-up screen; its intent is kept so the result can be
        // routed back.
        Intent pick = Screen.nextStarted(topUp);
        Activity counters = Screen.launch(pick);
        View list = counters.findViewById(R.id.list_counter);
        Device.await(() -> Screen.text(list).contains("Ratnapark"));
        Touch.tap(list, "Ratnapark");
        // Robolectric does not return the picked counter by itself, so the picker's result code
        // and data are handed to the top-up screen.
        shadowOf(topUp).receiveResult(pick, shadowOf(counters).getResultCode(), shadowOf(counters).getResultIntent());
        Touch.tap(form, "Proceed");
    }

    /** opens Khanepani and asks for customer 5001's Mangsir bill at the first counter, Tripureshwor */
    private static View askKhanepaniBill() {
        View form = Payer.open("KHANEPANI").findViewById(R.id.frameTopUpContainer);
        Spinner counters = form.findViewById(R.id.spinnerOfficeCode);
        // Three counters must be loaded before the month and the customer are set.
        Device.await(() -> counters.getCount() == 3);
        // Position 7 of the month list is the month the bill is asked for.
        form.<Spinner>findViewById(R.id.spinnerMonth).setSelection(7);
        ((EditText) form.findViewById(R.id.etCustomerCode)).setText("5001");
        // The first counter becomes selected without a tap; Get Bill waits until it is.
        Device.await(() -> "Tripureshwor".equals(counters.getSelectedItem()));
        Touch.tap(form, "Get Bill");
        Device.await(() -> Screen.text(form).contains("Total dues"));
        return form;
    }
}
