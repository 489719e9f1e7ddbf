/*
 * Pays water dues against the in-process BankServer after a Payer login. fetchBill types the
 * customer id and mobile number and taps Get Bill on the top-up window. Paying goes through
 * Biller.enterPin, and a second fetch checks that the dues were settled. The expiry test sets a
 * token lifetime of zero and opens the screen through Biller.open instead of the service list.
 */
package com.nornerix.mbankcore.topup.hetaudaKhanepani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.support.Biller;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * A Hetauda Khanepani customer's dues, fetched by customer id and mobile number, are paid
 * in full from an account; the form and the bank refuse what doesn't identify a customer; an
 * expired session leads to the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HetaudaKhanepaniFragmentTest {

    @Test
    public void duesArePaidInFullAndSettled() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open();
        View screen = topUp.getWindow().getDecorView();
        fetchBill(screen, "HK-1001", "9800000001");
        // two bills of 450 and 520, the older one fined 10 %
        Device.await(() -> Screen.text(screen).contains("Total"));
        assertTrue(Screen.text(screen).contains("Sita Sharma"));
        // The fine on the older bill: 10 % of 450 is 45.00.
        assertTrue(Screen.text(screen).contains("45.00"));
        // 450 plus 520 plus the 45.00 fine is 1015.00, the whole amount paid.
        assertTrue(Screen.text(screen).contains("1015.00"));

        // Index 1 selects the account whose balance is checked below.
        screen.<Spinner>findViewById(R.id.spinner_Account).setSelection(1);
        Touch.tap(screen, "Proceed");
        Biller.enterPin(topUp, "1234");
        Device.await(() -> Screen.dialogText().contains("paid for Sita Sharma"));
        assertTrue(Screen.dialogText().contains("Rs. 1015.00 up to Mangsir 2083"));
        // 25000.00 less 1015.00 leaves 23985.00.
        assertEquals(new BigDecimal("23985.00"), bank.balance("00101000000001"));

        fetchBill(screen, "HK-1001", "9800000001");
        // The same lookup afterwards reports that no dues are left.
        Device.await(() -> Screen.dialogText().contains("HK-1001 has no dues"));
    }

    @Test
    public void customerIdAndMobileAreCheckedBeforeAndByTheBank() {
        Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        TopUpActivity topUp = open();
        View screen = topUp.getWindow().getDecorView();
        // An empty id and a five digit number are caught by the form, each field with its own
        // error.
        fetchBill(screen, "", "98000");
        assertEquals("Customer ID must not be empty", screen.<TextInputLayout>findViewById(R.id.tilCustomerId).getError().toString());
        assertEquals("Please enter a valid mobile number", screen.<TextInputLayout>findViewById(R.id.tilMobileNumber).getError().toString());

        fetchBill(screen, "HK-1002", "9800000001");
        // A known id with a number not registered for it is refused by the bank instead.
        Device.await(() -> Screen.dialogText().contains("The mobile number is not the one registered for HK-1002"));
        // After the refusal the form is still shown for a new lookup.
        assertTrue(Screen.text(screen).contains("Get Bill"));
    }

    @Test
    public void expiredSessionLeadsToTheLockScreen() {
        // A token lifetime of zero means the session has expired by the time the bill is fetched.
        Device.start().setTokenLifetimeSeconds(0);
        Payer.login("9800000001", "1234", "device-sita-01");
        // the main screen's service list needs a live session, so the payment is opened directly
        TopUpActivity topUp = Biller.open("Hetauda Khanepani", "hetauda_kanipani", "Customer ID");
        fetchBill(topUp.getWindow().getDecorView(), "HK-1001", "9800000001");
        Device.await(() -> Screen.dialogText().contains("Your session has expired"));
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the expiry dialog starts the lock screen.
        assertEquals(LockScreenActivity.class.getName(), Screen.nextStarted(topUp).getComponent().getClassName());
    }

    private static TopUpActivity open() {
        return Payer.open("HETAUDA KHANEPANI");
    }

    private static void fetchBill(View screen, String customerId, String mobile) {
        screen.<EditText>findViewById(R.id.etCustomerId).setText(customerId);
        screen.<EditText>findViewById(R.id.etMobileNumber).setText(mobile);
        Touch.tap(screen, "Get Bill");
    }
}
