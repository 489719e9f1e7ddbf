/*
 * Robolectric tests for traffic fine payments. openTrafficFine starts a BankServer, logs in, opens
 * the service with no amount bounds, and waits for the accounts. pickProvince opens
 * SelectStateActivity, taps a province and passes the picker's result back to the top-up activity.
 * lookUp types fiscal year and chit number, and pay picks account 1 and taps Proceed. The bank
 * refuses a chit paid a second time or paid in a province that did not issue it.
 */
package com.nornerix.mbankcore.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.selectState.SelectStateActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payment;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * Traffic fine: the province is picked from the bank's list, the chit of a fiscal year is
 * looked up and its fine paid; the fine is paid only in the province that issued the chit, and
 * only once.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficPaymentFragmentTest {

    /**
     * All three fields are set fresh by openTrafficFine before each test.
     */
    private BankServer bank;
    private TopUpActivity topUp;
    private View screen;

    @Before
    public void openTrafficFine() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // Passing null for both bounds gives this service no amount range.
        topUp = Payment.open(Payment.service(71, "Traffic Fine", "traffic_fine_payment", null, null));
        screen = topUp.findViewById(R.id.frameTopUpContainer);
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinnerAccount).getCount() > 1);
    }

    @Test
    public void chitOfTheProvinceIsPaidOnce() {
        pickProvince("Bagmati");
        lookUp("4512", "2081/82");
        Device.await(() -> Screen.text(screen).contains("Parking in a no-parking zone"));
        assertTrue(Screen.text(screen).contains("Ba 2 Pa 4321"));
        pay();
        // 1234 is the mPIN; the other values are the chit, province and fine shown for
        // confirmation.
        Payment.confirm("1234", "4512", "Bagmati", "1000.00");

        Device.await(() -> Screen.dialogText().contains("Traffic fine"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Fine of Rs. 1,000.00 paid for chit 4512 (2081/82)"));
        // 25,000.00 less the 1,000.00 fine leaves 24,000.00.
        assertEquals(new BigDecimal("24000.00"), bank.balance("00101000000001"));
        // Looking up the paid chit again must be refused.
        lookUp("4512", "2081/82");
        Device.await(() -> Screen.dialogText().contains("Chit 4512 of 2081/82 is already paid"));
    }

    @Test
    public void fineIsNotPaidInAnotherProvince() {
        // The lookup in Koshi succeeds; only the payment is refused, after the mPIN.
        pickProvince("Koshi");
        lookUp("4512", "2081/82");
        Device.await(() -> Screen.text(screen).contains("Parking in a no-parking zone"));
        pay();
        Payment.confirm("1234");
        Device.await(() -> Screen.dialogText().contains("Chit 4512 of 2081/82 was not issued in Koshi province"));
        // The refused fine leaves the balance at 25,000.00.
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));
    }

    @Test
    public void provincesCantBeListedOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network set, the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.et_province).performClick();
        // The province picker is launched by hand, so its connection message can appear.
        Screen.launch(Screen.nextStarted(topUp));
        Device.await(() -> Screen.dialogText().contains("Please check your internet connection."));
    }

    private void pickProvince(String province) {
        screen.findViewById(R.id.et_province).performClick();
        // The intent the top-up activity started is taken and checked to target
        // SelectStateActivity.
        Intent picker = Screen.nextStarted(topUp);
        assertEquals(SelectStateActivity.class.getName(), picker.getComponent().getClassName());
        SelectStateActivity select = Screen.launch(picker);
        View list = select.findViewById(R.id.recycler_select_city);
        Device.await(() -> Screen.text(list).contains(province));
        Touch.tap(list, province);
        // Tapping a province must finish the picker with its result.
        assertTrue(select.isFinishing());
        // Robolectric does not pass the result back by itself, so receiveResult hands the picker's
        // code and intent to the top-up activity.
        shadowOf(topUp).receiveResult(picker, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Device.await(() -> Screen.text(screen).contains(province));
    }

    private void lookUp(String chitNumber, String fiscalYear) {
        Payment.type(screen, R.id.et_fiscal_year, fiscalYear);
        Payment.type(screen, R.id.et_chit_number, chitNumber);
        Touch.tap(screen, "Proceed");
    }

    private void pay() {
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Proceed");
    }
}
