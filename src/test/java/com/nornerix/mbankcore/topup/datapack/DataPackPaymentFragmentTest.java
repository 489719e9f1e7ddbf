/*
 * Buys a data pack against the in-process BankServer after a Payer login, and reads the form from
 * the top-up window. When the form is valid, Proceed leads to Biller.confirm and then
 * Biller.enterPin for the summary and the mPIN. When the number belongs to another operator, the
 * form shows its own error and no summary is added.
 */
package com.nornerix.mbankcore.topup.datapack;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.support.Biller;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * Data pack: one of the operator's packs is bought for a number of that operator from an
 * account; a number of another operator is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DataPackPaymentFragmentTest {

    @Test
    public void packIsBoughtForTheNumberFromTheAccount() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open();
        View screen = topUp.getWindow().getDecorView();
        Spinner packs = screen.findViewById(R.id.spinnerPackages);
        // The packs load later; all four entries must be there before a position is chosen.
        Device.await(() -> packs.getCount() == 4);
        screen.<EditText>findViewById(R.id.et_mobileNumber).setText("9841234567");
        // Position 2 is the weekly pack, and the amount field follows the choice with its price of
        // Rs. 299.00.
        packs.setSelection(2);
        Device.await(() -> Screen.text(screen).contains("Weekly 5 GB (7 days)"));
        assertEquals("Rs. 299.00", screen.<TextView>findViewById(R.id.pay_amount).getText().toString());
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        Touch.tap(screen, "Proceed");

        Biller.confirm(topUp);
        Biller.enterPin(topUp, "1234");
        Device.await(() -> Screen.dialogText().contains("NTC Weekly 5 GB activated on 9841234567"));
        // 25000.00 less the 299.00 pack leaves 24701.00.
        assertEquals(new BigDecimal("24701.00"), bank.balance("00101000000001"));
    }

    @Test
    public void numberOfAnotherOperatorIsRefused() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open();
        View screen = topUp.getWindow().getDecorView();
        Spinner packs = screen.findViewById(R.id.spinnerPackages);
        Device.await(() -> packs.getCount() == 4);
        packs.setSelection(1);
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        // The form rejects this number itself, since it is not a number of the pack's operator.
        screen.<EditText>findViewById(R.id.et_mobileNumber).setText("9801234567");
        Touch.tap(screen, "Proceed");

        assertEquals("Please enter a valid NTC Data Pack number", screen.<TextView>findViewById(R.id.tv_number_error).getText().toString());
        // no summary to confirm
        assertEquals(1, topUp.getSupportFragmentManager().getFragments().size());
    }

    private static TopUpActivity open() {
        return Payer.open("NTC DATA PACK");
    }
}
