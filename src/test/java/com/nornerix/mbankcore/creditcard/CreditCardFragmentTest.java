/*
 * Drives the credit-card bill payment screen end to end under Robolectric, against a bank server
 * started in the test. The path runs from the home tile through bank choice, form entry,
 * confirmation, mPIN and receipt. The @Before step logs in, opens the screen and waits until the
 * account spinner and info list are filled, so each test starts on a ready form held in `card` and
 * `form`. The bank is chosen in a separate list activity whose result is handed back by hand. The
 * shown charge is read after every change because it depends on both the bank and the amount.
 */
package com.nornerix.mbankcore.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.creditcard.banklist.CreditCardBankListActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * A credit-card bill is paid from one of the customer's accounts to a card of a listed bank;
 * the bank's charge for that bank and amount is shown, and amount plus charge leave the account.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardFragmentTest {

    /**
     * Server handle, kept so the tests can read account balances after a payment.
     */
    private BankServer bank;
    private CreditCardActivity card;
    private View form;

    @Before
    public void openFromTheHomeTile() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        Device.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 11);
        // Scrolling to position 5 first makes the RecyclerView bind that tile, since tapping by
        // label can only find views that exist.
        Touch.scrollTo(tiles, 5);
        Touch.tap(tiles, "Credit Card");
        card = Screen.launch(Screen.nextStarted(main));
        form = card.findViewById(R.id.frameContainer);
        Spinner accounts = form.findViewById(R.id.spinnerAccount);
        // Three spinner entries and a visible info list show that the account and bank data have
        // arrived; filling fields earlier would race the loading.
        Device.await(() -> accounts.getCount() == 3 && form.findViewById(R.id.rv_info).isShown());
    }

    @Test
    public void billPaidWithMpinDebitsAmountAndChargeAndShowsTheReceipt() {
        pickBank("Annapurna Bank");
        this.<Spinner>field(R.id.spinnerAccount).setSelection(1);
        this.<EditText>field(R.id.et_credit_card_holder_name).setText("Sita Sharma");
        this.<EditText>field(R.id.et_credit_card_number).setText("4111111111111111");
        this.<EditText>field(R.id.et_amounts).setText("4000");
        this.<EditText>field(R.id.et_remarks).setText("December bill");
        // Waiting for 20.0 proves the charge for Annapurna Bank at 4000 is in place before
        // Proceed, so the confirmation carries that charge.
        Device.await(() -> charge().equals("20.0"));

        Touch.tap(form, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Credit Card Payment"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("4111 1111 1111 1111"));
        Touch.tap(Screen.dialog(), "Proceed");
        Device.await(() -> Screen.dialog().findViewById(R.id.etPin) != null);
        ((EditText) Screen.dialog().findViewById(R.id.etPin)).setText("1234");
        Touch.tap(Screen.dialog(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Payment Successful"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains(
                "Rs. 4,000.00 paid to the Annapurna Bank card ending 1111 of Sita Sharma, charge Rs. 20.00."));
        // 20980.00 is the 25000.00 starting balance less the 4000 amount and the 20.00 charge.
        assertEquals(new BigDecimal("20980.00"), bank.balance("00101000000001"));

        Touch.tap(Screen.dialog(), "Proceed");
        // The success dialog's Proceed starts the receipt activity; its intent is launched here so
        // the test can read what it shows.
        Intent receipt = Screen.nextStarted(card);
        assertEquals(TransactionDetailsActivity.class.getName(), receipt.getComponent().getClassName());
        String shown = Screen.text(Screen.launch(receipt).getWindow().getDecorView());
        assertTrue(shown, shown.contains("Annapurna Bank") && shown.contains("4111 1111 1111 1111")
                && shown.contains("4000") && shown.contains("20.0") && shown.contains("SUCCESS"));
    }

    @Test
    public void chargeFollowsTheAmountAndTheCardsBank() {
        this.<EditText>field(R.id.et_amounts).setText("1500");
        pickBank("Annapurna Bank");
        // At the same bank, 1500 gives 10.0 and 4000 gives 20.0; switching bank at 4000 then gives
        // 40.0, so the charge follows both inputs.
        Device.await(() -> charge().equals("10.0"));
        this.<EditText>field(R.id.et_amounts).setText("4000");
        Device.await(() -> charge().equals("20.0"));
        pickBank("Everest Card Bank");
        Device.await(() -> charge().equals("40.0"));
    }

    private void pickBank(String name) {
        field(R.id.etbankname).performClick();
        Intent pick = Screen.nextStarted(card);
        CreditCardBankListActivity list = Screen.launch(pick);
        View banks = list.findViewById(R.id.lv_banks);
        Device.await(() -> Screen.text(banks).contains(name));
        Touch.tap(banks, name);
        // Robolectric does not route a finished activity's result back on its own, so the list's
        // result code and intent are passed to the card screen here.
        shadowOf(card).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private String charge() {
        return this.<TextView>field(R.id.schemecharge).getText().toString();
    }

    /**
     * The unchecked cast means a wrong view type fails with ClassCastException where the result is
     * used, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V field(int id) {
        return (V) form.findViewById(id);
    }
}
