/*
 * Drives the same-bank fund transfer screen end to end against the in-process BankServer, checking
 * what the user sees and the balances the bank holds afterwards. The @Before method lets the
 * splash store branches, logs in, stores the encrypted mPIN and taps the Fund Transfer tile, so
 * every test starts on a fresh FundTransferActivity held in screen. fillIn types the form and
 * submits it, confirmation waits for the bank's name check and returns its message view, and
 * proceedWithPin accepts that dialog and enters the PIN. Tests call them in that order because
 * each helper reads only the latest dialog.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryActivity;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.beneficiary.addBeneficiary.AddBeneficiaryActivity;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import bankserver.BankServer;

/**
 * A same-bank transfer to a typed account and branch checks the holder's name with the bank,
 * confirms, asks for the mPIN and moves the money; the name match colours the confirmation, and
 * the bank's and the PIN dialog's refusals reach the user.
 */
@RunWith(RobolectricTestRunner.class)
public class FundTransferTest {

    /**
     * The server returned by Device.start; tests read account balances from it and one shortens
     * its token lifetime.
     */
    private BankServer bank;
    private FundTransferActivity screen;

    @Before
    public void openFundTransferFromHome() throws Exception {
        bank = Device.start();
        // the splash stores the bank's branches
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper for one second lets the splash's queued work run before its
        // started intent is taken off the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.nextStarted(splash);
        Device.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // as the login screen stores it
        new TmkSharedPreferences(app).setMpin(AESHelper.encrypt("1234"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        // Both conditions must hold before the tap: three accounts stored in the DAO and a
        // non-empty tile list, so the transfer screen opens after the login data has arrived.
        Device.await(() -> app.getDaoSession().getAccountDetailDao().count() == 3 && tiles.getAdapter().getItemCount() > 0);
        Touch.tap(tiles, "Fund Transfer");
        screen = Screen.launch(Screen.nextStarted(main));
    }

    /**
     * Fills every field, always with remarks "Rent", and presses the transfer button, so each call
     * submits once; branch is an index into the branch spinner. Calling it again on the same
     * screen overwrites the earlier values, as the name-refusal test does.
     */
    private void fillIn(String account, int branch, String name, String amount) {
        ((EditText) screen.findViewById(R.id.etAccountNumber)).setText(account);
        ((Spinner) screen.findViewById(R.id.spinnerBankBranch)).setSelection(branch);
        ((EditText) screen.findViewById(R.id.etAccountHolder)).setText(name);
        ((EditText) screen.findViewById(R.id.etAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.etRemarks)).setText("Rent");
        screen.findViewById(R.id.fundTransferButton).performClick();
    }

    /**
     * Every helper below reads from this view, so each must run right after the dialog it targets
     * is shown, before any other dialog opens.
     */
    private static View latest() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** the bank's name check answered: the confirmation's message view */
    private TextView confirmation() {
        // The confirmation is shown only once the bank has answered the name check, so waiting for
        // its question tells it apart from any earlier dialog.
        Device.await(() -> Screen.dialogText().contains("Do you want to continue?"));
        return latest().findViewById(R.id.confirm_message);
    }

    /**
     * Must follow confirmation(): btnproceed is looked up in the latest dialog, and the PIN is
     * typed only once the mPIN prompt has replaced it.
     */
    private void proceedWithPin(String pin) {
        latest().findViewById(R.id.btnproceed).performClick();
        Device.await(() -> Screen.dialogText().contains("Enter your mPIN"));
        Banking.mpin(pin);
    }

    @Test
    public void typedAccountTransferMovesTheMoneyBetweenTheTwoAccounts() {
        // Ram Thapa's 00201000000002 typed without its branch code, branch 002-Pokhara
        fillIn("01000000002", 1, "Ram Thapa", "1500");
        TextView message = confirmation();
        assertEquals("Account holder name matches 100.0%. Do you want to continue?", message.getText().toString());
        // An exact name gives 100.0% in green; the partial-match test below expects 90.0% in red.
        assertEquals(ContextCompat.getColor(screen, R.color.colorGreen), message.getCurrentTextColor());
        assertTrue(Screen.dialogText().contains("00201000000002"));
        // the message and its colour are not rows
        assertEquals(6, ((RecyclerView) latest().findViewById(R.id.list_data)).getAdapter().getItemCount());

        proceedWithPin("1234");

        Device.await(() -> Screen.dialogText().contains("Fund transfer request"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains(
                "Rs. 1,500.00 transferred from 00101000000001 to 00201000000002. Transaction ID: "));
        // Worked numbers: the payer's 25000.00, left untouched in the refusal tests, less 1500 is
        // 23500.00, and the payee's 8200.00 plus 1500 is 9700.00, so no charge is taken on this
        // same-bank transfer.
        assertEquals(new BigDecimal("23500.00"), bank.balance("00101000000001"));
        assertEquals(new BigDecimal("9700.00"), bank.balance("00201000000002"));
    }

    @Test
    public void partlyMatchingNameConfirmsInRedAndAnotherNameIsRefused() {
        fillIn("01000000002", 1, "Ram Thapaa", "1500");
        TextView message = confirmation();
        // One letter more than the holder's name gives 90.0%, and here the message turns red where
        // a full match showed green.
        assertEquals("Account holder name matches 90.0%. Do you want to continue?", message.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.colorRed), message.getCurrentTextColor());
        // Cancelling closes the confirmation without sending, so the next submission on the same
        // screen starts a new name check.
        latest().findViewById(R.id.buttonCancel).performClick();

        fillIn("01000000002", 1, "Hari Bahadur", "1500");
        // A name unlike the holder's gets no confirmation at all: the bank refuses it with a
        // validation dialog and the payee keeps 8200.00.
        Device.await(() -> Screen.dialogText().contains("Validation Failed!"));
        assertTrue(Screen.dialogText().contains("Account holder name does not match account 00201000000002"));
        assertEquals(new BigDecimal("8200.00"), bank.balance("00201000000002"));
    }

    @Test
    public void transferBeyondTheBalanceShowsTheBanksRefusal() {
        // One paisa over the payer's 25000.00; the confirmation still comes, so the refusal only
        // arrives from the bank after the PIN is entered.
        fillIn("01000000002", 1, "Ram Thapa", "25000.01");
        confirmation();
        proceedWithPin("1234");

        Device.await(() -> Screen.dialogText().contains("Insufficient balance"));
        assertTrue(Screen.dialogText().contains("Error"));
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
        assertEquals(new BigDecimal("8200.00"), bank.balance("00201000000002"));
    }

    @Test
    public void wrongMpinInThePinDialogSendsNothing() {
        fillIn("01000000002", 1, "Ram Thapa", "1500");
        confirmation();
        // 9999 differs from the stored 1234, so the PIN dialog rejects it with a toast, stays
        // open, and the payer's balance is unchanged.
        proceedWithPin("9999");

        assertEquals("MPin does not match.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.dialogText().contains("Enter your mPIN"));
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
    }

    @Test
    public void expiredSessionLeadsToTheLockScreen() {
        // Logging in again after a zero lifetime is set gives a token that has already run out, so
        // submitting the form meets the expired-session answer.
        bank.setTokenLifetimeSeconds(0);
        Device.login("9800000001", "1234", "device-sita-01");
        fillIn("01000000002", 1, "Ram Thapa", "1500");

        Device.await(() -> Screen.dialogText().contains("Session Expired"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(LockScreenActivity.class.getName(), Screen.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1000dp") // the saved list below the add screen's form shows every row
    public void beneficiariesAddedEditedAndDeletedAreOfferedForTheTransfer() {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // The bank's one saved beneficiary must be in the DAO before the picker opens, because the
        // first listing expects exactly that row.
        Device.await(() -> app.getDaoSession().getBeneficiaryDetailDao().count() == 1);
        screen.findViewById(R.id.imageBtnBeneficiary).performClick();
        Intent selecting = Screen.nextStarted(screen);
        SelectBeneficiaryActivity select = Screen.launch(selecting);
        RecyclerView offered = select.findViewById(R.id.rvBeneficiary);
        assertEquals("Ram Thapa\n00201000000002\n", Screen.text(offered));

        // The started intent is kept so the add screen's result can be delivered back to the
        // picker later.
        Touch.tap(select.findViewById(R.id.frameTopUpContainer), "Add beneficiary");
        Intent managing = Screen.nextStarted(select);
        AddBeneficiaryActivity manage = Screen.launch(managing);
        RecyclerView saved = manage.findViewById(R.id.rvBeneficiary);
        ((EditText) manage.findViewById(R.id.etAccountNumber)).setText("01000000003");
        ((EditText) manage.findViewById(R.id.etAccountHolder)).setText("Gita Rai");
        manage.findViewById(R.id.btnSaveBeneficiary).performClick();
        Device.await(() -> Screen.text(saved).contains("Gita Rai"));
        // Edit loads the existing row into the form; saving then renames it, as the final listing
        // shows one row with the same account number.
        Touch.tap(row(saved, "Ram Thapa"), "Edit");
        ((EditText) manage.findViewById(R.id.etAccountHolder)).setText("Ram B. Thapa");
        manage.findViewById(R.id.btnSaveBeneficiary).performClick();
        Device.await(() -> Screen.text(saved).contains("Ram B. Thapa"));
        Touch.tap(row(saved, "Gita Rai"), "Delete");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Device.await(() -> !Screen.text(saved).contains("Gita Rai"));
        // After the edit and the delete only the renamed row is left, followed by the text of its
        // Edit and Delete buttons.
        assertEquals("Ram B. Thapa\n00201000000002\nEdit\nDelete\n", Screen.text(saved));

        // Robolectric does not return results between activities on its own, so the add screen's
        // result intent is handed to the picker, whose list then shows the new name.
        shadowOf(select).receiveResult(managing, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        Device.await(() -> Screen.text(offered).contains("Ram B. Thapa"));
        Touch.tap(offered, "Ram B. Thapa");
        // The picker's tap sets its result; passing it to the transfer screen fills in the account
        // number asserted next.
        shadowOf(screen).receiveResult(selecting, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("00201000000002", ((EditText) screen.findViewById(R.id.etAccountNumber)).getText().toString());
        ((EditText) screen.findViewById(R.id.etAmount)).setText("700");
        screen.findViewById(R.id.fundTransferButton).performClick();
        // Only the amount is typed here; the account number came from the pick, and the bank's
        // name check answers 75.0% for the edited name.
        assertEquals("Account holder name matches 75.0%. Do you want to continue?", confirmation().getText().toString());
    }

    /**
     * Returns the first laid-out child whose text starts with the name followed by a newline, so a
     * name that only begins another row's name does not match. Only rows currently laid out are
     * searched, hence the tall 1000dp screen; with no match it throws an AssertionError that lists
     * the whole text.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.text(list.getChildAt(i)).startsWith(name + "\n")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row for " + name + " in:\n" + Screen.text(list));
    }
}
