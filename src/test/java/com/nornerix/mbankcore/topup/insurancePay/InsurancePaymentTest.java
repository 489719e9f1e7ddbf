/*
 * Robolectric tests for insurance premium payments, each with its own BankServer and a logged-in
 * payer. open starts TopUpActivity for an insurer by name. lookUp types the policy number and one
 * more field chosen by view id, then taps Proceed. pay picks an account, taps Pay and enters the
 * mPIN through Biller. Life policies are looked up with the holder's date of birth, Sagarmatha
 * non-life policies with the policy number alone, and Prabhu policies with a document number. Form
 * errors are asserted right after the tap, while the insurer's answers are awaited in dialogs.
 */
package com.nornerix.mbankcore.topup.insurancePay;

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
 * The premium due on a life policy (looked up with the holder's date of birth) and on a
 * non-life policy's renewal is paid from an account and the policy is settled; the look-up fields
 * are checked by the screens and by the insurer.
 */
@RunWith(RobolectricTestRunner.class)
public class InsurancePaymentTest {

    @Test
    public void lifePremiumWithInterestOnLateInstallmentsIsPaid() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open("NEPAL LIFE INSURANCE");
        View screen = topUp.getWindow().getDecorView();
        lookUp(screen, "NL-204518", R.id.et_dob, "1985-04-12");
        Device.await(() -> Screen.text(screen).contains("Endowment, 20 years"));
        // two yearly installments of 12000, the late one with 5 % interest
        assertEquals("600.00", screen.<TextView>findViewById(R.id.interestAccrued).getText().toString());
        // Two installments of 12,000.00 plus 600.00 interest make 24,600.00.
        assertEquals("24600.00", screen.<TextView>findViewById(R.id.amount).getText().toString());

        // Account entry 2 is the account ending 02000000001, whose balance is checked below.
        pay(topUp, 2);
        Device.await(() -> Screen.dialogText().contains("Premium of Rs. 24600.00 paid on policy NL-204518"));
        assertTrue(Screen.dialogText().contains("Next due on 2027-11-15"));
        // 152,300.50 before, less 24,600.00, leaves 127,700.50; the Tootle test starts this
        // account at the same balance.
        assertEquals(new BigDecimal("127700.50"), bank.balance("00102000000001"));

        // Looking the same policy up again after paying must report nothing due until the next due
        // date.
        Touch.tap(screen, "Proceed");
        Device.await(() -> Screen.dialogText().contains("No premium is due on policy NL-204518 until 2027-11-15"));
    }

    @Test
    public void nonLifeRenewalPremiumIsPaid() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open("SAGARMATHA INSURANCE");
        View screen = topUp.getWindow().getDecorView();
        // This insurer needs only the policy number, so lookUp is not used.
        screen.<EditText>findViewById(R.id.et_policy_number).setText("SI-MOT-7781");
        Touch.tap(screen, "Proceed");
        Device.await(() -> Screen.text(screen).contains("PF-2026-0931"));
        assertTrue(Screen.text(screen).contains("Motor"));
        assertEquals("8450.00", screen.<TextView>findViewById(R.id.totalPremium).getText().toString());

        pay(topUp, 1);
        Device.await(() -> Screen.dialogText().contains("Premium of Rs. 8450.00 paid on policy SI-MOT-7781"));
        assertTrue(Screen.dialogText().contains("Renewed until 2027-12-31"));
        // 25,000.00 less the 8,450.00 premium leaves 16,550.00.
        assertEquals(new BigDecimal("16550.00"), bank.balance("00101000000001"));
    }

    @Test
    public void lifePolicyNeedsTheHoldersDateOfBirth() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open("NEPAL LIFE INSURANCE");
        View screen = topUp.getWindow().getDecorView();
        // An empty policy number and a date in dd/mm/yyyy form both fail the screen's checks, so
        // the errors are read without waiting.
        lookUp(screen, "", R.id.et_dob, "12/04/1985");
        assertEquals("Please enter the policy number", screen.<TextView>findViewById(R.id.et_policy_error).getText().toString());
        assertEquals("Please enter the date of birth as yyyy-mm-dd", screen.<TextView>findViewById(R.id.et_dob_error).getText().toString());

        // The format is valid but the day and month are swapped from 1985-04-12, so only the
        // insurer can refuse it.
        lookUp(screen, "NL-204518", R.id.et_dob, "1985-12-04");
        Device.await(() -> Screen.dialogText().contains("The date of birth is not the policy holder's"));
        // After the refusal the lookup form with its Proceed button is still shown.
        assertTrue(Screen.text(screen).contains("Proceed"));
    }

    @Test
    public void prabhuNonLifePolicyNeedsItsDocumentNumber() {
        Device.start();
        Payer.login("9800000002", "4321", "device-ram-01");
        TopUpActivity topUp = open("PRABHU INSURANCE");
        View screen = topUp.getWindow().getDecorView();
        // An empty document number is caught by the screen before any lookup.
        lookUp(screen, "PI-FIR-3302", R.id.et_documentNo, "");
        assertEquals("Please enter the document number", screen.<TextView>findViewById(R.id.et_documentNo_error).getText().toString());

        lookUp(screen, "PI-FIR-3302", R.id.et_documentNo, "DOC-55121");
        // DOC-55121 differs from the policy's DOC-55120 in its last digit, so the insurer refuses
        // it.
        Device.await(() -> Screen.dialogText().contains("The document number does not match policy PI-FIR-3302"));
        lookUp(screen, "PI-FIR-3302", R.id.et_documentNo, "DOC-55120");
        Device.await(() -> Screen.text(screen).contains("Lakeside, Pokhara"));
        assertEquals("5600.00", screen.<TextView>findViewById(R.id.totalPremium).getText().toString());
    }

    private static TopUpActivity open(String name) {
        return Payer.open(name);
    }

    /**
     * Both fields are set on every call, so a later call replaces what an earlier one typed.
     */
    private static void lookUp(View screen, String policyNumber, int fieldId, String value) {
        screen.<EditText>findViewById(R.id.et_policy_number).setText(policyNumber);
        screen.<EditText>findViewById(fieldId).setText(value);
        Touch.tap(screen, "Proceed");
    }

    private static void pay(TopUpActivity topUp, int account) {
        View screen = topUp.getWindow().getDecorView();
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(account);
        Touch.tap(screen, "Pay");
        Biller.enterPin(topUp, "1234");
    }
}
