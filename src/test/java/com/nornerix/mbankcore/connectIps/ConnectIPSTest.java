/*
 * Exercises ConnectIPSActivity against the in-process bank: one test reaches it from Home through
 * SendMoneyActivity, the other two build it directly after logging in. fillIn waits for the
 * accounts and the bank field, selects the account by its text and picks bank and branch through
 * pick. pick launches the list activity the field starts, taps the row and delivers the result
 * back by hand. The tests then check the confirmation and receipt, a name mismatch stopped before
 * any dialog, and an expired token leading to the lock screen.
 */
package com.nornerix.mbankcore.connectIps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * From Home's "Send money", the chooser's other-bank option opens ConnectIPS; a transfer to
 * a member bank's account checks the holder's name, shows the charge, takes the mPIN, debits the
 * amount and the charge and ends on the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectIPSTest {

    @Test
    public void transferToAnotherBankMovesTheBalanceAndShowsTheReceipt() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        Touch.tap(main.findViewById(R.id.frameContainer), "Send money");
        SendMoneyActivity chooser = Screen.launch(Screen.nextStarted(main));
        Touch.tap(chooser.getWindow().getDecorView(), "Other bank");
        ConnectIPSActivity ips = Screen.launch(Screen.nextStarted(chooser));
        // The form is filled only once rv_info is shown.
        Device.await(() -> ips.findViewById(R.id.rv_info).isShown());

        fillIn(ips, "00101000000001", "Lakeside Development Bank Ltd.", "Pokhara", "2100700000789", "Bishnu Adhikari", "1500");
        Touch.tap(ips.getWindow().getDecorView(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Charge"));
        String confirm = Screen.dialogText();
        assertTrue(confirm, confirm.contains("Bank\nLakeside Development Bank Ltd.\nBranch\nPokhara\n")
                && confirm.contains("Amount\nNPR 1500\nCharge\nNPR 5\n"));
        // The confirmation shows the NPR 5 charge on top of the 1500; proceeding from it opens the
        // mPIN prompt.
        Touch.tap(Screen.dialog(), "Proceed");
        Banking.mpin("1234");

        Device.await(() -> Screen.dialogText().contains("Transfer successful"));
        assertTrue(Screen.dialogText().contains("Rs. 1500 sent to Bishnu Adhikari, account 2100700000789"));
        Touch.tap(Screen.dialog(), "Proceed");
        // Proceeding from the success dialog starts the receipt screen from the ConnectIPS
        // activity.
        TransactionDetailsActivity receipt = Screen.launch(Screen.nextStarted(ips));
        String shown = Screen.text(receipt.getWindow().getDecorView());
        // The transaction ID must be twelve uppercase hex characters; the (?s) flag lets .* span
        // the newlines between labels and values.
        assertTrue(shown, shown.matches("(?s).*Transaction ID\n[0-9A-F]{12}\n.*")
                && shown.contains("Amount\nNPR 1500\nCharge\nNPR 5\nStatus\nSuccess\n")
                && shown.contains("To bank\nLakeside Development Bank Ltd.\nTo branch\nPokhara\nTo account\n2100700000789\n"));
        // 25000.00 less the 1500 sent and the 5 charge gives 23495.00.
        assertEquals(new BigDecimal("23495.00"), bank.balance("00101000000001"));
    }

    @Test
    public void nameNotMatchingTheHolderStopsBeforeTheCharge() {
        BankServer bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        ConnectIPSActivity ips = Robolectric.buildActivity(ConnectIPSActivity.class).setup().get();
        fillIn(ips, "00101000000001", "Everest Partner Bank Ltd.", "New Road", "0110100012345", "Ram Thapa", "500");
        Touch.tap(ips.getWindow().getDecorView(), "Proceed");

        // The name check answers with a toast rather than a dialog, so the charge is never shown.
        Device.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Beneficiary Name Does Not Match With The Account Holder Name.", ShadowToast.getTextOfLatestToast());
        // Empty dialog text means no confirmation was opened.
        assertEquals("", Screen.dialogText());
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
    }

    @Test
    public void expiredSessionLocksTheScreen() {
        // With a zero token lifetime set before login, the screen's own bank calls meet an expired
        // session.
        Device.start().setTokenLifetimeSeconds(0);
        Device.login("9800000001", "1234", "device-sita-01");
        ConnectIPSActivity ips = Robolectric.buildActivity(ConnectIPSActivity.class).setup().get();

        // The lock screen is started for a result, so it is read from the for-result queue, not
        // the plain started-activity one.
        Device.await(() -> shadowOf(ips).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult lock = shadowOf(ips).getNextStartedActivityForResult();
        assertEquals(LockScreenActivity.class.getName(), lock.intent.getComponent().getClassName());
    }

    /** Picks the account, the bank and its branch as a user does, and types the rest. */
    private static void fillIn(ConnectIPSActivity ips, String account, String bankName, String branchName,
                               String toAccount, String holder, String amount) {
        Spinner accounts = ips.findViewById(R.id.spinnerAccount);
        View bank = ips.findViewById(R.id.etbankname);
        // Picking needs both the accounts loaded and a click listener on the bank field.
        Device.await(() -> accounts.getCount() > 1 && bank.hasOnClickListeners());
        // The account is matched by the spinner item's text; with no match the selection stays as
        // it was, and with several the last one wins.
        for (int i = 0; i < accounts.getCount(); i++) {
            if (account.equals(accounts.getItemAtPosition(i).toString())) {
                accounts.setSelection(i);
            }
        }
        pick(ips, bank, bankName);
        // The branch row is shown only after a bank is picked, so the branch pick waits for it.
        Device.await(() -> ips.findViewById(R.id.llbranch).isShown());
        pick(ips, ips.findViewById(R.id.etbranchname), branchName);
        ((EditText) ips.findViewById(R.id.edittextAccount)).setText(toAccount);
        ((EditText) ips.findViewById(R.id.edittextName)).setText(holder);
        ((EditText) ips.findViewById(R.id.edittextAmount)).setText(amount);
        ((EditText) ips.findViewById(R.id.edittextRemarks)).setText("Rent");
    }

    /** Taps a picker field, picks the row in the list it opens and hands the answer back. */
    private static void pick(ConnectIPSActivity ips, View field, String row) {
        // Clicking the field starts a list activity for a result; its intent is taken off the
        // for-result queue so it can be launched and answered.
        field.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(ips).getNextStartedActivityForResult();
        Activity list = Screen.launch(opened.intent);
        Touch.tap(list.findViewById(R.id.list_view), row);
        Intent answer = shadowOf(list).getResultIntent();
        // Robolectric does not route results back on its own, so the list's result code and intent
        // are delivered to the ConnectIPS activity as if the list had finished.
        shadowOf(ips).receiveResult(opened.intent, shadowOf(list).getResultCode(), answer);
    }
}
