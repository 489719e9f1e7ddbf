/*
 * Robolectric tests for TV subscription payments. maxSubscriber logs Sita in, opens MAX TV and
 * looks up max.sita. choosePremiumPackage picks package 2 and account 1, waits for the amount and
 * taps Pay and Confirm. payPremiumPackage carries on to Biller's confirmation and the mPIN. Sky TV
 * looks its subscriber up by username and customer id.
 */
package com.nornerix.mbankcore.topup.tvPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * TV: a subscriber's subscription is renewed with one of the packages offered to them, paid
 * from an account through the internet bill payment's steps on the TV endpoints; a wrong mPIN gets
 * the bank's answer and moves nothing; Sky subscribers are also known by their customer id.
 */
@RunWith(RobolectricTestRunner.class)
public class TvPaymentFragmentTest {

    @Test
    public void subscriptionIsRenewedWithTheChosenPackage() {
        BankServer bank = Device.start();
        TopUpActivity topUp = maxSubscriber();
        // The lookup shows the subscriber's name.
        assertTrue(Screen.text(topUp.getWindow().getDecorView()).contains("Sita Sharma"));

        payPremiumPackage(topUp, "1234");
        Device.await(() -> Screen.dialogText().contains("Max Premium, 3 months paid for max.sita, valid until"));
        // 25,000.00 less the 2,400.00 package leaves 22,600.00.
        assertEquals(new BigDecimal("22600.00"), bank.balance("00101000000001"));
    }

    @Test
    public void wrongMpinGetsTheBanksAnswer() {
        BankServer bank = Device.start();
        TopUpActivity topUp = maxSubscriber();

        payPremiumPackage(topUp, "4321");
        Device.await(() -> Screen.dialogText().contains("Invalid mPIN"));
        // The refused mPIN leaves the balance at 25,000.00.
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
    }

    @Test
    public void summaryOutlivesTheScreenBeingRecreated() {
        Device.start();
        TopUpActivity topUp = maxSubscriber();
        choosePremiumPackage(topUp);
        Device.await(() -> Screen.dialogText().contains("Confirm details"));

        // The summary dialog must come back after the activity is recreated.
        topUp.recreate();
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
    }

    @Test
    public void skySubscriberIsFoundByUsernameAndCustomerId() {
        Device.start();
        Payer.login("9800000002", "4321", "device-ram-01");
        TopUpActivity topUp = Payer.open("SKY TV");
        View screen = topUp.getWindow().getDecorView();
        screen.<EditText>findViewById(R.id.username).setText("sky.ram");
        screen.<EditText>findViewById(R.id.lv_customer_id).setText("SKY-55021");
        Touch.tap(screen, "Proceed");
        // SKY-55021 swaps the last two digits of sky.ram's SKY-55012, so the lookup is refused.
        Device.await(() -> Screen.dialogText().contains("The customer id is not sky.ram's"));

        screen.<EditText>findViewById(R.id.lv_customer_id).setText("SKY-55012");
        Touch.tap(screen, "Proceed");
        Device.await(() -> Screen.text(screen).contains("Sky HD, 1 month"));
    }

    /** Sita logged in, with max.sita looked up on MAX TV */
    private static TopUpActivity maxSubscriber() {
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = Payer.open("MAX TV");
        View screen = topUp.getWindow().getDecorView();
        screen.<EditText>findViewById(R.id.username).setText("max.sita");
        Touch.tap(screen, "Proceed");
        Device.await(() -> Screen.text(screen).contains("Max Basic, 1 month"));
        return topUp;
    }

    /** Max Premium, 3 months, from the first account, up to the payment's summary */
    private static void choosePremiumPackage(TopUpActivity topUp) {
        View screen = topUp.getWindow().getDecorView();
        screen.<Spinner>findViewById(R.id.spinnerPackages).setSelection(2);
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        // The amount field shows the package price as a plain decimal, 2400.0, with no grouping.
        Device.await(() -> "2400.0".contentEquals(screen.<TextView>findViewById(R.id.pay_amount).getText()));
        Touch.tap(screen, "Pay");
        // Confirm is tapped on the form, which brings up the summary dialog the third test waits
        // for.
        Touch.tap(screen, "Confirm");
    }

    /** Max Premium, 3 months, from the first account */
    private static void payPremiumPackage(TopUpActivity topUp, String mPin) {
        choosePremiumPackage(topUp);
        Biller.confirm(topUp);
        Biller.enterPin(topUp, mPin);
    }
}
