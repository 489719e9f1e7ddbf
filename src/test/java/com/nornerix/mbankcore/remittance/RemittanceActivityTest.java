/*
 * Opens the remittance screen from the Home tile of a logged-in MainActivity and drives its form
 * through confirmation and the mPIN to a payout receipt, checking the charge shown and the bank
 * balance. Track Money lists remittances, including one already on record and any just sent, and a
 * tap shows the payout status. All three tests start with openFromHome, which starts the bank,
 * sets bank, and waits for the account, district and payout lists before choosing an account;
 * receiver and select fill in the rest.
 */
package com.nornerix.mbankcore.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * From the Home tile, a remittance is sent from the customer's account with its charge and
 * the mPIN, and the remittances sent are tracked to their payout.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceActivityTest {

    /**
     * Set by openFromHome, so it is only valid after that call.
     */
    private BankServer bank;

    @Test
    public void cashSentForPickupIsChargedPaidFromTheAccountAndTracked() {
        RemittanceActivity remittance = openFromHome();
        View screen = remittance.getWindow().getDecorView();
        select(remittance.findViewById(R.id.spinnerDistrict), "Kaski");
        // Picking Kaski must switch the payout spinner to Lakeside Remit Agent, the branch named
        // in the confirmation and the receipt.
        Device.await(() -> "Lakeside Remit Agent".equals(remittance.<Spinner>findViewById(R.id.spinnerPayout).getSelectedItem()));
        receiver(remittance, "5000");
        Touch.tap(screen, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Confirm remittance"));
        String confirmation = Screen.dialogText();
        // Rs. 50.00 is the charge on Rs. 5,000.00 for cash pickup; each line of the dialog is a
        // label or its value, separated by newlines.
        assertTrue(confirmation, confirmation.contains("Rs. 5,000.00\nCharge\nRs. 50.00\nPayment type\nCash Pickup\nSender name\nSita Sharma"));
        assertTrue(confirmation, confirmation.contains("Receiver branch\nLakeside Remit Agent"));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        View pinDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pinDialog.<EditText>findViewById(R.id.etPin).setText("1234");
        Touch.tap(pinDialog, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Rs. 5,000.00 sent to Hari Gurung, paid out at Lakeside Remit Agent, Kaski. Control number 8000001001"));
        assertTrue(Screen.dialogText().contains("Control number\n8000001001"));
        // 19950.00 is 25000.00 less the 5,000.00 sent and the 50.00 charge, so the charge is taken
        // from the account along with the amount.
        assertEquals(new BigDecimal("19950.00"), bank.balance("00101000000001"));

        // The receipt dialog is dismissed so that Track Money can be tapped on the screen beneath
        // it.
        ShadowDialog.getLatestDialog().dismiss();
        Touch.tap(screen, "Track Money");
        RecyclerView sent = remittance.findViewById(R.id.rv_recycler);
        // Two entries: the remittance on record from before, plus the one just sent.
        Device.await(() -> sent.getAdapter().getItemCount() == 2);
        Touch.tap(sent, "Hari Gurung");
        Device.await(() -> Screen.dialogText().contains("Ready for payout\nRs. 5,000.00 awaits Hari Gurung at Lakeside Remit Agent, Kaski"));
    }

    @Test
    public void remittanceSentEarlierShowsWhenItWasPaidOut() {
        RemittanceActivity remittance = openFromHome();
        Touch.tap(remittance.getWindow().getDecorView(), "Track Money");
        RecyclerView sent = remittance.findViewById(R.id.rv_recycler);
        // The list row shows the receiver and the control number on two lines, and the earlier
        // remittance is listed without sending anything first.
        Device.await(() -> Screen.text(sent).contains("Maya Tamang\nControl number 7000000001"));
        Touch.tap(sent, "Maya Tamang");
        Device.await(() -> Screen.dialogText().contains(
                "Paid\nRs. 2,000.00 was paid to Maya Tamang at New Road Remit Agent, Kathmandu on 2026-11-21 14:02:00."));
    }

    @Test
    public void bankDepositNeedsTheReceiversAccountAndIsChargedByItsSlab() {
        RemittanceActivity remittance = openFromHome();
        View screen = remittance.getWindow().getDecorView();
        select(remittance.findViewById(R.id.spinnerPaymentType), "Bank Deposit");
        // Switching to Bank Deposit changes the payout spinner to a bank, and the receiver's
        // account field becomes required.
        Device.await(() -> "Other Bank Ltd.".equals(remittance.<Spinner>findViewById(R.id.spinnerPayout).getSelectedItem()));
        receiver(remittance, "30000");
        Touch.tap(screen, "Proceed");
        // Proceed stops at the account field's error while that field is empty.
        assertEquals("Please enter the receiver's account", remittance.<EditText>findViewById(R.id.etReceiverAccount).getError().toString());

        remittance.<EditText>findViewById(R.id.etReceiverAccount).setText("20100000007");
        Touch.tap(screen, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Confirm remittance"));
        // At 30000 the charge is Rs. 150.00, against 50.00 at 5,000, so the charge depends on the
        // amount's slab.
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Charge\nRs. 150.00\nPayment type\nBank Deposit"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Receiver account\n20100000007"));
    }

    /** Home's Remittance tile, with the form's lists loaded. */
    private RemittanceActivity openFromHome() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        Device.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 11);
        Touch.scrollTo(tiles, 6);
        Touch.tap(tiles, "Remittance");
        RemittanceActivity remittance = Screen.launch(Screen.nextStarted(main));
        // 3 accounts, 4 districts and a non-empty payout list show that the form's lookups have
        // arrived.
        Device.await(() -> remittance.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 3
                && remittance.<Spinner>findViewById(R.id.spinnerDistrict).getCount() == 4
                && remittance.<Spinner>findViewById(R.id.spinnerPayout).getCount() > 0);
        // the sender's details come too, and the form sends nothing without them
        Device.settle();
        // Position 1 is the account whose balance the tests check.
        remittance.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        return remittance;
    }

    private static void receiver(RemittanceActivity remittance, String amount) {
        remittance.<EditText>findViewById(R.id.etReceiverName).setText("Hari Gurung");
        remittance.<EditText>findViewById(R.id.etReceiverAddress).setText("Lakeside, Pokhara");
        remittance.<EditText>findViewById(R.id.etReceiverContact).setText("9811111111");
        remittance.<EditText>findViewById(R.id.etAmount).setText(amount);
    }

    /**
     * Selects the first item equal to the given string; with no match, or an empty spinner, it
     * fails with an AssertionError.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("No " + item + " to select");
    }
}
