/*
 * Drives the bus ticket flow against the in-process BankServer: a search for the day's trips on
 * one route, a trip's seat plan in a dialog, the payment screen that Book now starts, and the mPIN
 * dialog. Each test first calls searchKathmanduToPokhara, which starts the bank, logs in and keeps
 * the server in the bank field, so balances are read from the same server the app used. seatPlan,
 * fill, pay and select only work after that call. fill must come before pay so the account spinner
 * already holds a choice.
 */
package com.nornerix.mbankcore.topup.BusPayment.busView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.BusPayment.busSeatPayment.BusSeatPaymentActivity;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;

/**
 * The day trips between two places are listed; seats picked on a trip's plan are held,
 * paid for from the customer's account with the mPIN, and no longer free afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class BusViewFragmentTest {

    /**
     * The account the payment is drawn from; it holds 25000.00 before any payment, as the
     * wrong-mPIN case asserts.
     */
    private static final String ACCOUNT = "00101000000001";

    /**
     * Set by searchKathmanduToPokhara and read by the balance checks; it is null until that call.
     */
    private BankServer bank;

    @Test
    public void seatsPickedOnATripAreHeldPaidAndThenTaken() {
        TopUpActivity topUp = searchKathmanduToPokhara();
        View screen = topUp.findViewById(R.id.frameTopUpContainer);
        // Only the day's trips are listed, so an operator with no such trip on this route must not
        // appear.
        assertFalse(Screen.text(screen).contains("Phewa Travels"));
        assertTrue(Screen.text(screen).contains("14 seats available"));

        View seats = seatPlan(screen);
        // performClick returns false when no click listener ran, so A1 is a seat the plan does not
        // let the customer pick.
        assertFalse(Screen.find(seats, "A1").performClick());
        Touch.tap(seats, "A3");
        Touch.tap(seats, "A4");
        // Two seats for Rs. 2,400.00 means Rs. 1,200.00 each; the plan lists the picked seats in
        // the order they were tapped.
        assertTrue(Screen.text(seats).contains("Seats: A3, A4\nRs. 2,400.00"));
        Touch.tap(seats, "Book now");

        // Robolectric only records the started payment screen, so the intent is launched by hand.
        BusSeatPaymentActivity payment = Screen.launch(Screen.nextStarted(topUp));
        View form = payment.getWindow().getDecorView();
        assertTrue(Screen.text(form).contains("A3, A4\nRoute\nKathmandu to Pokhara"));
        fill(payment, "Kalanki", "Sita Sharma", "9800000001");
        pay(form, "1234");
        Device.await(() -> Screen.dialogText().contains("Ticket BK"));
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("seats A3, A4, boarding at Kalanki. Rs. 2,400.00 paid"));
        // 25000.00 less the 2400.00 paid leaves 22600.00.
        assertEquals(new BigDecimal("22600.00"), bank.balance(ACCOUNT));

        // A second search must count the two paid seats as taken: 14 less 2 is 12.
        Touch.tap(screen, "Search buses");
        Device.await(() -> Screen.text(screen).contains("12 seats available"));
    }

    @Test
    public void seatsHeldForABookingCannotBeBookedAgain() {
        TopUpActivity topUp = searchKathmanduToPokhara();
        View screen = topUp.findViewById(R.id.frameTopUpContainer);
        View seats = seatPlan(screen);
        Touch.tap(seats, "C1");
        Touch.tap(seats, "Book now");
        // The started payment is taken from the record but never launched, so C1 stays held and
        // unpaid.
        Screen.nextStarted(topUp);

        // the list still shows the plan of before the hold
        View again = seatPlan(screen);
        // Picking C1 again on a plan from the same list asks for a hold that already exists.
        Touch.tap(again, "C1");
        Touch.tap(again, "Book now");
        Device.await(() -> Screen.dialogText().contains("Seat C1 is already booked"));
        // The refusal must not start a second payment screen.
        assertNull(shadowOf(topUp).getNextStartedActivity());
    }

    @Test
    public void paymentNeedsThePassengerAndTheCustomersMpin() {
        TopUpActivity topUp = searchKathmanduToPokhara();
        View seats = seatPlan(topUp.findViewById(R.id.frameTopUpContainer));
        Touch.tap(seats, "D2");
        Touch.tap(seats, "Book now");
        BusSeatPaymentActivity payment = Screen.launch(Screen.nextStarted(topUp));
        View form = payment.getWindow().getDecorView();
        // Waits for the three accounts so that Pay is tapped on a form that has loaded.
        Device.await(() -> payment.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 3);

        // With every field blank, one tap must raise all three field errors together.
        Touch.tap(form, "Pay");
        String errors = Screen.text(form);
        assertTrue(errors, errors.contains("Please enter the boarding point") && errors.contains("Please enter the passenger's name")
                && errors.contains("Please enter a 10 digit mobile number"));

        fill(payment, "Kalanki", "Sita Sharma", "9800000001");
        // 9999 is not the mPIN 1234 used at login, so the payment is refused.
        pay(form, "9999");
        Device.await(() -> Screen.dialogText().contains("Invalid mPIN"));
        // A refused mPIN leaves the balance at its starting 25000.00.
        assertEquals(new BigDecimal("25000.00"), bank.balance(ACCOUNT));
    }

    /** Opens bus tickets as Home and Payments do and searches today's day buses. */
    private TopUpActivity searchKathmanduToPokhara() {
        // Starts the bank and keeps it in the field for the tests' balance checks.
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        ServiceDetail service = new ServiceDetail();
        service.setService("BUS SEWA");
        service.setUniqueIdentifier("bus_sewa");
        // The service goes in as a Parceler wrapper under the key TopUpActivity reads.
        Intent intent = new Intent().putExtra(TopUpActivity.SERVICE, Parcels.wrap(service));
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        View screen = topUp.findViewById(R.id.frameTopUpContainer);
        Spinner to = screen.findViewById(R.id.spinnerTo);
        // The place lists fill in later, and select throws if a place is not yet listed, so the
        // test waits for all four destinations first.
        Device.await(() -> to.getCount() == 4);
        select(screen.findViewById(R.id.spinnerFrom), "Kathmandu");
        select(to, "Pokhara");
        Touch.tap(screen, "Search buses");
        // The results are ready once the trip that every test books is shown.
        Device.await(() -> Screen.text(screen).contains("Himali Yatayat"));
        return topUp;
    }

    private View seatPlan(View screen) {
        Touch.tap(screen, "Himali Yatayat");
        Device.await(() -> Screen.dialogText().contains("Select seats"));
        // The plan is the latest dialog, so later taps search only inside that dialog's window.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private void fill(BusSeatPaymentActivity payment, String boarding, String name, String mobile) {
        Device.await(() -> payment.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 3);
        payment.<EditText>findViewById(R.id.etBoardingPoints).setText(boarding);
        payment.<EditText>findViewById(R.id.etCustomerName).setText(name);
        payment.<EditText>findViewById(R.id.etMobileNumber).setText(mobile);
        // select matches by prefix, so the bare account number picks its entry whatever text
        // follows it.
        select(payment.findViewById(R.id.spinnerAccount), ACCOUNT);
    }

    private void pay(View form, String mPin) {
        Touch.tap(form, "Pay");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        View pinDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pinDialog.<EditText>findViewById(R.id.etPin).setText(mPin);
        Touch.tap(pinDialog, "Proceed");
    }

    /**
     * Renders each entry through the adapter and picks the first one whose text starts with item,
     * so a short item can match a longer entry; it throws when nothing matches.
     */
    private void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (Screen.text(spinner.getAdapter().getView(i, null, spinner)).startsWith(item)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("No " + item + " to select");
    }
}
