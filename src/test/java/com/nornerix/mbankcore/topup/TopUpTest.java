/*
 * Exercises the top-up screens against the in-process BankServer. Each test starts the bank, logs
 * in through Payer and opens a service by name. The generic form is filled by fill, which waits
 * for the account spinner before typing. Proceed then starts ConfirmActivity, which is launched by
 * hand, and the mPIN goes through Banking.mpin. Texts and balances are checked after Device.await,
 * because the replies arrive after the taps. The mobile top-up test puts its own fragment into the
 * top-up container instead of using the generic form.
 */
package com.nornerix.mbankcore.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.mobiletopup.MobleTopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * A generic top-up (number, amount, account; confirmed with the mPIN) debits the account and
 * puts the service in the customer's recent services; the mobile top-up screen (with its reminder
 * sheet) pays the same way and shows its receipt; the form keeps to the service's limits; a
 * session the bank no longer knows locks the app.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    @Test
    public void topUpDebitsTheAccountAndListsTheServiceInRecent() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("NCELL PREPAID");
        View form = topUp.findViewById(R.id.frameTopUpContainer);
        // Index 1 selects account 00101000000001, as the confirmation then shows.
        fill(form, "9801234567", "500", 1);
        Touch.tap(form, "Proceed");

        ConfirmActivity confirm = Screen.launch(Screen.nextStarted(topUp));
        View details = confirm.getWindow().getDecorView();
        // The confirmation repeats number, amount and account in that order, one per line.
        assertTrue(Screen.text(details).contains("9801234567\nAmount\n500\nAccount\n00101000000001\n"));
        Touch.tap(details, "Proceed");
        // A wrong mPIN is answered with a toast and leaves the confirmation open for a second try.
        Banking.mpin("4321");
        assertEquals("MPin does not match.", ShadowToast.getTextOfLatestToast());
        Banking.mpin("1234");
        Device.await(() -> Screen.dialogText().contains("Transaction successfull"));
        assertTrue(Screen.dialogText().contains("Ncell Prepaid top-up of Rs. 500.00 to 9801234567 successful"));
        // 25000.00 less the 500.00 top-up leaves 24500.00.
        assertEquals(new BigDecimal("24500.00"), bank.balance("00101000000001"));

        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the success dialog starts the main screen.
        assertEquals(MainActivity.class.getName(), Screen.nextStarted(confirm).getComponent().getClassName());
        // Robolectric does not run the recorded start, so a main screen is built here and settled
        // so that its recent services can load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView recent = main.findViewById(R.id.rvFavourites);
        // Three recent entries, with the service just paid listed first.
        Device.await(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 3);
        assertTrue(Screen.text(recent).startsWith("NCELL PREPAID"));
    }

    @Test
    public void mobileTopUpPaysAndShowsItsReceipt() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        // nothing in the app starts this screen; it is hosted where the payment screens live
        TopUpActivity topUp = Payer.open("NTC PREPAID");
        // The service that Payer.open passed in is reused to build the mobile top-up fragment.
        ServiceDetail service = Parcels.unwrap(topUp.getIntent().getParcelableExtra(TopUpActivity.SERVICE));
        // commitNow attaches the fragment at once, so its views can be looked up on the next
        // lines.
        topUp.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameTopUpContainer, MobleTopUpActivity.getInstance(service)).commitNow();
        View form = topUp.findViewById(R.id.frameTopUpContainer);
        Spinner accounts = form.findViewById(R.id.spinnerAccount);
        // This form lists four account entries, one more than the three of the generic form.
        Device.await(() -> accounts.getCount() == 4);

        ((EditText) form.findViewById(R.id.et_phone_number)).setText("98412");
        // The error appears as the number is typed, before any tap.
        assertEquals("Invalid Phone Number", ((TextInputLayout) form.findViewById(R.id.til_phone_number)).getError());
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("9841234567");
        accounts.setSelection(2);
        ((EditText) form.findViewById(R.id.et_amounts)).setText("200");
        // The reminder sheet is opened and closed with its own Proceed, and the test waits until
        // no dialog text is left before it pays.
        Touch.tap(form, "Set reminder");
        Device.await(() -> Screen.dialogText().contains("Set reminder"));
        Touch.tap(Screen.dialog(), "Proceed");
        Device.await(() -> Screen.dialogText().isEmpty());
        Touch.tap(form, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        ((EditText) Screen.dialog().findViewById(R.id.etPin)).setText("1234");
        Touch.tap(Screen.dialog(), "Proceed");

        Device.await(() -> Screen.dialogText().contains("Finish"));
        // The debit comes from the account at index 2, not the account the generic tests use.
        assertEquals(new BigDecimal("152100.50"), bank.balance("00102000000001"));
        Touch.tap(Screen.dialog(), "Finish");
        // Finish clears the phone number, leaving the form ready for another top-up.
        assertEquals("", ((EditText) form.findViewById(R.id.et_phone_number)).getText().toString());
    }

    @Test
    public void formKeepsToTheServicesLimits() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("NTC PREPAID");
        View form = topUp.findViewById(R.id.frameTopUpContainer);

        // A blank number and amount each give a must-not-be-empty error.
        fill(form, "", "", 1);
        Touch.tap(form, "Proceed");
        assertEquals("Mobile Number must not be empty", error(form, R.id.til_service_input));
        assertEquals("Amount must not be empty", error(form, R.id.til_amount));

        // Nine digits and 5001 each miss a limit by one: the number needs exactly 10 characters
        // and the amount at most 5000.
        fill(form, "984123456", "5001", 1);
        Touch.tap(form, "Proceed");
        assertEquals("Mobile Number must be at least 10 and maximum 10 characters long", error(form, R.id.til_service_input));
        assertEquals("amount must be between 10 and 5000", error(form, R.id.til_amount));

        // A lone dot is not a number and gets the same message as an amount out of range.
        fill(form, "9841234567", ".", 1);
        Touch.tap(form, "Proceed");
        assertEquals("amount must be between 10 and 5000", error(form, R.id.til_amount));
        // Drains every recorded start; none may name an activity, so none of the three tries
        // opened a confirmation.
        for (Intent started; (started = shadowOf(topUp).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void sessionEndedWhileConfirmingLocksTheApp() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("NTC PREPAID");
        View form = topUp.findViewById(R.id.frameTopUpContainer);
        fill(form, "9841234567", "100", 1);
        Touch.tap(form, "Proceed");
        ConfirmActivity confirm = Screen.launch(Screen.nextStarted(topUp));
        // The bank is reset only after the confirmation is open, so the mPIN step runs against a
        // bank that no longer knows this session.
        bank.reset();

        Touch.tap(confirm.getWindow().getDecorView(), "Proceed");
        Banking.mpin("1234");
        Device.settle();
        // The lock screen is started for a result from the confirmation, not with a plain start.
        assertEquals(LockScreenActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** waits for the customer's accounts, then types the number and amount and picks an account */
    private static void fill(View form, String number, String amount, int account) {
        Spinner accounts = form.findViewById(R.id.spinner_account);
        // Three accounts must be listed before an index is set, or the index could point past the
        // list.
        Device.await(() -> accounts.getCount() == 3);
        ((EditText) form.findViewById(R.id.et_service_input)).setText(number);
        ((EditText) form.findViewById(R.id.et_amount)).setText(amount);
        accounts.setSelection(account);
    }

    private static String error(View form, int inputLayout) {
        // String.valueOf turns a missing error into the text "null", so a field without an error
        // fails the equality check instead of throwing.
        return String.valueOf(((TextInputLayout) form.findViewById(inputLayout)).getError());
    }
}
