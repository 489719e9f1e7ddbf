/*
 * Tests the cardless-cash screen against the in-process bank. The @Before method logs in, stores
 * the encrypted mPIN, scrolls Home's tiles to Cardless Cash and waits until the bank spinner holds
 * two entries. fill selects the second account and bank, types the amount and submits once the
 * mobile field shows the logged-in number; request adds the mPIN step and waits for the charge
 * notice. The valid-amount test then confirms the notice and checks the bank's OTP record and
 * balance, while the invalid-amount test stops at the form's error text.
 */
package com.nornerix.mbankcore.banking.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * A cardless-cash request picks an account and an ATM bank, confirms the amount and the
 * bank's fee with the mPIN, and has the bank debit both and send the withdrawal OTP by SMS; the
 * form refuses amounts the ATMs can't pay out.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpRequestTest {

    private BankServer bank;
    private OtpRequestActivity screen;

    @Before
    public void openCardlessCashFromHome() throws Exception {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // as the login screen stores it
        new TmkSharedPreferences(app).setMpin(AESHelper.encrypt("1234"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        Device.await(() -> app.getDaoSession().getAccountDetailDao().count() == 3 && tiles.getAdapter().getItemCount() > 0);
        Touch.scrollTo(tiles, 7);
        Touch.tap(tiles, "Cardless Cash");
        screen = Screen.launch(Screen.nextStarted(main));
        // fill selects index 1 of this spinner, so it must hold at least two entries before any
        // test runs.
        Device.await(() -> ((Spinner) screen.findViewById(R.id.spinnerBank)).getCount() == 2);
    }

    /** Fills in the form with the Partner Bank ATM (fee 25) and taps request. */
    private void fill(String amount) {
        ((Spinner) screen.findViewById(R.id.spinnerAccount)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinnerBank)).setSelection(1);
        ((EditText) screen.findViewById(R.id.editTextAmount)).setText(amount);
        // The request is only sent once the screen has put the logged-in number in the mobile
        // field.
        Device.await(() -> "9800000001".equals(text(R.id.editTextMobileNo)));
        screen.findViewById(R.id.buttonRequestOTP).performClick();
    }

    /**
     * True while a DialogAuthenticationFragment is attached to the activity's fragment manager,
     * which is how the mPIN prompt is detected.
     */
    private boolean pinAsked() {
        return screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof DialogAuthenticationFragment);
    }

    /** Fills in the form and confirms with the mPIN. */
    private void request(String amount) {
        fill(amount);
        Device.await(this::pinAsked);
        // The PIN field and button are looked up in the fragment's own view, not the activity's,
        // because the prompt is a DialogFragment.
        View pin = ((DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogAuthenticationFragment).findFirst().get()).getView();
        ((EditText) pin.findViewById(R.id.etPin)).setText("1234");
        pin.findViewById(R.id.btnProceed).performClick();
        // The charge holder is shown only after the PIN is accepted, and only then can the fee
        // text be read.
        Device.await(() -> screen.findViewById(R.id.otpChargeHolder).isShown());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void requestDebitsAmountAndFeeAndTheBankTextsTheOtp() {
        request("1000");
        assertEquals("Dear Customer, you will be processed for Cardless ATM cash withdraw of Rs.1000 and associated fee of Rs.25.0 will be charged.",
                text(R.id.otpChargeTextView));
        screen.findViewById(R.id.otpOkButton).performClick();

        Device.await(() -> Screen.dialogText().contains("OTP request successful!!"));
        assertTrue(Screen.dialogText().contains("You'll soon receive an SMS with OTP"));
        // The bank keeps a six-digit OTP for the mobile number the form sent.
        assertTrue(bank.lastOtp("9800000001").matches("\\d{6}"));
        // 25000.00 less the 1000 withdrawal and the 25.0 fee gives 23975.00, so both are debited
        // at request time.
        assertEquals(new BigDecimal("23975.00"), bank.balance("00101000000001"));
    }

    @Test
    public void amountTheAtmCantPayOutIsRefusedByTheForm() {
        fill("1200");
        Device.settle();
        // 1200 is not a multiple of 500, so the form shows its error and no PIN prompt is
        // attached.
        assertEquals("Amount must be multiple of 500", text(R.id.tv_error));
        assertFalse(pinAsked());
        ((EditText) screen.findViewById(R.id.editTextAmount)).setText("99999999999");
        // Only the text changed, with no new tap, and the maximum error has already replaced the
        // multiple-of-500 one, so the amount is checked as it is typed.
        assertEquals("Amount must be maximum of 25000", text(R.id.tv_error));
        // No OTP was ever issued and the balance is untouched.
        assertNull(bank.lastOtp("9800000001"));
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
    }
}
