/*
 * Covers loading a wallet from the home screen. The wallet chooser lists the wallets, a pick opens
 * the load form, the form shows a service charge, and confirming with the mPIN debits the account.
 * `open` builds the main activity, taps Load wallet, waits for the named wallet and taps it;
 * `fillIn` picks the account by its shown number and enters the wallet user, the remark and the
 * amount. One customer's load succeeds: 25000.00 less 1500 and the 5.0 charge gives 23495.00. The
 * other customer's 8200 load fails with the bank's insufficient-balance message.
 */
package com.nornerix.mbankcore.loadWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.LoadToEsewaActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * Home's "Load wallet" lists the wallets the bank loads; loading one checks the wallet user,
 * shows the charge, takes the mPIN and debits the amount and the charge.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadWalletTest {

    @Test
    public void walletLoadDebitsTheAccount() {
        BankServer bank = Device.start();
        // Each test logs in a different customer with their own mPIN, which is later given to
        // Banking.mpin.
        Payer.login("9800000001", "1234", "device-sita-01");
        LoadToEsewaActivity load = open("PayWallet");

        fillIn(load, "00101000000001", "9841000001", "1500");
        // 5.0 is the service charge for 1500; waiting for it keeps Proceed from being tapped
        // before the charge is filled in.
        Device.await(() -> "5.0".equals(text(load, R.id.etServiceCharge)));
        Touch.tap(load.getWindow().getDecorView(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        String confirm = Screen.dialogText();
        // The confirmation must name the wallet and the wallet user's name for 9841000001.
        assertTrue(confirm, confirm.contains("Load PayWallet") && confirm.contains("Hari Prasad Shrestha"));
        Touch.tap(Screen.dialog(), "Proceed");
        Banking.mpin("1234");

        Device.await(() -> Screen.dialogText().contains("Load to"));
        // The success message has a tab after "Rs." and shows the amount without decimals, so it
        // is matched exactly as shown.
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Balance of Rs.\t 1500 successfully loaded to 9841000001 from account"));
        assertEquals(new BigDecimal("23495.00"), bank.balance("00101000000001"));
    }

    @Test
    public void loadLargerThanTheBalanceShowsTheBanksMessage() {
        BankServer bank = Device.start();
        Payer.login("9800000002", "4321", "device-ram-01");
        LoadToEsewaActivity load = open("PayWallet");

        fillIn(load, "00201000000002", "9841000002", "8200");
        Touch.tap(load.getWindow().getDecorView(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        Touch.tap(Screen.dialog(), "Proceed");
        Banking.mpin("4321");

        Device.await(() -> Screen.dialogText().contains("Transaction Failure!!"));
        assertTrue(Screen.dialogText().contains("Insufficient balance"));
        // The balance stays at 8200.00, the same figure as the refused load, so nothing was
        // debited.
        assertEquals(new BigDecimal("8200.00"), bank.balance("00201000000002"));
    }

    /** Opens the wallet chooser from Home's tile and picks the wallet. */
    private static LoadToEsewaActivity open(String wallet) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        Touch.tap(main.findViewById(R.id.frameContainer), "Load wallet");
        LoadWalletActivity wallets = Screen.launch(Screen.nextStarted(main));
        Device.await(() -> Screen.text(wallets.findViewById(R.id.lv_wallets)).contains(wallet));
        Touch.tap(wallets.findViewById(R.id.lv_wallets), wallet);
        return Screen.launch(Screen.nextStarted(wallets));
    }

    private static void fillIn(LoadToEsewaActivity load, String account, String walletUser, String amount) {
        Spinner accounts = load.findViewById(R.id.spinnerAccount);
        Device.await(() -> accounts.getCount() > 1);
        // Each spinner item's text is matched against the account number, so the choice doesn't
        // depend on item order; if nothing matches, the selection is left as it was.
        for (int i = 0; i < accounts.getCount(); i++) {
            if (account.equals(accounts.getItemAtPosition(i).toString())) {
                accounts.setSelection(i);
            }
        }
        ((EditText) load.findViewById(R.id.etcustomername)).setText(walletUser);
        ((EditText) load.findViewById(R.id.etwalletid)).setText("Pocket money");
        ((EditText) load.findViewById(R.id.etAmount)).setText(amount);
    }

    private static String text(LoadToEsewaActivity load, int id) {
        return ((EditText) load.findViewById(id)).getText().toString();
    }
}
