/*
 * Runs the load-fund flow from the home tile: Internet banking is chosen as the channel, River
 * Bank Ltd. is picked from a dialog, and the charge screen takes the amount, remarks and account.
 * `chargeFromRiverBank` does this setup and also starts the server, storing it in `bank` for the
 * balance checks. `proceed` submits the form and accepts the confirmation dialog. A successful
 * 5000 load takes the account from 25000.00 to 30000.00, while an amount over the bank's upper
 * limit is refused and leaves the balance at 25000.00.
 */
package com.nornerix.mbankcore.loadFund.merchantlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.loadFund.charge.ChargeActivity;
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
 * From the Home tile, a channel's bank is chosen and the amount loaded from it is credited
 * to the customer's account, within the bank's limits.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadFundActivityTest {

    /**
     * This is the account whose balance both tests check.
     */
    private static final String ACCOUNT = "00101000000001";

    private BankServer bank;

    @Test
    public void amountLoadedFromAnotherBankIsCreditedToTheChosenAccount() {
        ChargeActivity charge = chargeFromRiverBank();
        View form = charge.getWindow().getDecorView();
        assertTrue(Screen.text(form).contains("River Bank Ltd."));
        // A preset amount button labelled 5000 fills the amount field, as the next line asserts.
        Touch.tap(form, "5000");
        assertEquals("5000", charge.<EditText>findViewById(R.id.et_amounts).getText().toString());
        charge.<EditText>findViewById(R.id.et_remarks).setText("Rent");
        proceed(form);
        Device.await(() -> Screen.dialogText().contains("Rs. 5,000.00 loaded from River Bank Ltd. into " + ACCOUNT));
        assertEquals(new BigDecimal("30000.00"), bank.balance(ACCOUNT));
    }

    @Test
    public void amountBeyondTheLimitIsRefused() {
        ChargeActivity charge = chargeFromRiverBank();
        charge.<EditText>findViewById(R.id.et_amounts).setText("150000");
        proceed(charge.getWindow().getDecorView());
        // The allowed range is Rs. 10.00 to Rs. 100,000.00, so 150000 is over the top.
        Device.await(() -> Screen.dialogText().contains("Load between Rs. 10.00 and Rs. 100,000.00"));
        assertEquals(new BigDecimal("25000.00"), bank.balance(ACCOUNT));
    }

    /** Home's Load Fund tile, Internet banking, River Bank, the saving account. */
    private ChargeActivity chargeFromRiverBank() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        Device.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 11);
        Touch.scrollTo(tiles, 4);
        Touch.tap(tiles, "Load Fund");
        LoadFundActivity loadFund = Screen.launch(Screen.nextStarted(main));
        Touch.tap(loadFund.getWindow().getDecorView(), "Internet banking");
        // The bank list appears in a dialog, so the wait reads the dialog's text instead of the
        // activity's.
        Device.await(() -> Screen.dialogText().contains("River Bank Ltd."));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "River Bank Ltd.");
        ChargeActivity charge = Screen.launch(Screen.nextStarted(loadFund));
        Spinner accounts = charge.findViewById(R.id.spinnerAccount);
        // Three entries mean the accounts have loaded before index 1 is selected.
        Device.await(() -> accounts.getCount() == 3);
        accounts.setSelection(1);
        return charge;
    }

    private void proceed(View form) {
        Touch.tap(form, "Proceed");
        // Proceed first opens a Load Fund confirmation dialog; that dialog's own Proceed sends the
        // request.
        Device.await(() -> Screen.dialogText().contains("Load Fund"));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed");
    }
}
