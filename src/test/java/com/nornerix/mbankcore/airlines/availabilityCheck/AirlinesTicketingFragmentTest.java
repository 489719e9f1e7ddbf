/*
 * Walks airline ticketing from the search form hosted in TopUpActivity to the AirlinesActivity of
 * results, against the fake bank that openSearch starts. Each test calls openSearch first, which
 * also sets the bank field, then fills the party with party and searches with searchFlights. The
 * bank tracks seats across searches, so a reservation made in one search removes a flight whose
 * seats it used from the next. Issuing goes through account choice and the mPIN dialog, and the
 * debit is checked on the bank's own balance.
 */
package com.nornerix.mbankcore.airlines.availabilityCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.airlines.AirlinesActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import bankserver.BankServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Flights between two sectors are searched for a party, the chosen ones reserved at the
 * party's fare and the ticket issued against the customer's account with the mPIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AirlinesTicketingFragmentTest {

    /**
     * The account the issued ticket is charged to; its balance at the bank is read after issuing.
     */
    private static final String ACCOUNT = "00101000000001";

    /**
     * Set by openSearch, so a test must call it before reading balances.
     */
    private BankServer bank;

    @Test
    public void flightChosenForAPartyIsReservedAtItsFareAndTheTicketIssued() {
        TopUpActivity topUp = openSearch();
        View search = topUp.findViewById(R.id.frameTopUpContainer);
        party(search, "2", "1", "Nepali");
        AirlinesActivity results = searchFlights(topUp);
        View screen = results.getWindow().getDecorView();
        String flights = Screen.text(screen);
        // The listed fare is the amount the reservation later asks for: Rs. 11,500.00 for HA 601
        // with this party of three.
        assertTrue(flights, flights.contains("Himal Air HA 601\n") && flights.contains("Rs. 11,500.00")
                && flights.contains("Sagarmatha Airways SA 211") && flights.contains("Rs. 12,200.00"));
        // Two adults and one child need 3 seats, so a flight with only 2 left is dropped from the
        // results.
        assertFalse("a flight with 2 seats left takes no party of 3", flights.contains("HA 603"));

        Touch.tap(screen, "Himal Air HA 601");
        Touch.tap(screen, "Reserve");
        Device.await(() -> Screen.text(screen).contains("PNR P1001: Rs. 11,500.00 to pay by"));
        results.<EditText>findViewById(R.id.etContactName).setText("Sita Sharma");
        results.<EditText>findViewById(R.id.etContactMobile).setText("9800000001");
        // The account spinner fills asynchronously, so its three entries are awaited before
        // position 1 is selected.
        Device.await(() -> results.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 3);
        results.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Issue ticket");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        View pinDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pinDialog.<EditText>findViewById(R.id.etPin).setText("1234");
        Touch.tap(pinDialog, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Ticket issued for PNR P1001: Himal Air HA 601 KTM-PKR"));
        // Issuing debits the fare from ACCOUNT at the bank itself, not only in what the app
        // displays.
        assertEquals(new BigDecimal("13500.00"), bank.balance(ACCOUNT));
    }

    @Test
    public void roundTripReturnsOnOrAfterTheFlightDateAndReservesBothLegs() {
        TopUpActivity topUp = openSearch();
        View search = topUp.findViewById(R.id.frameTopUpContainer);
        party(search, "1", "0", "Other");
        Touch.tap(search, "Round trip");
        // Yesterday comes before today's flight date, so the search is refused with an error
        // dialog and no results open.
        pickReturnDate(search, -1);
        Touch.tap(search, "Search flights");
        Device.await(() -> Screen.dialogText().contains("The return date is before the flight date"));

        // Two days ahead passes the check, and the results then offer both the outbound HA 601 and
        // the return HA 602.
        pickReturnDate(search, 2);
        AirlinesActivity results = searchFlights(topUp);
        View screen = results.getWindow().getDecorView();
        Touch.tap(screen, "Himal Air HA 601");
        Touch.tap(screen, "Himal Air HA 602");
        Touch.tap(screen, "Reserve");
        // Both legs are reserved under one PNR, and the amount to pay covers the single adult on
        // both.
        Device.await(() -> Screen.text(screen).contains("PNR P1001: Rs. 18,000.00 to pay by"));
    }

    @Test
    public void reservedSeatsAreNotOfferedAgain() {
        TopUpActivity topUp = openSearch();
        View search = topUp.findViewById(R.id.frameTopUpContainer);
        // Two adults fill the 2 seats left on HA 603, so a later search must no longer offer it.
        party(search, "2", "0", "Nepali");
        AirlinesActivity results = searchFlights(topUp);
        View screen = results.getWindow().getDecorView();
        Touch.tap(screen, "Himal Air HA 603");
        Touch.tap(screen, "Reserve");
        Device.await(() -> Screen.text(screen).contains("PNR P1001"));

        // A second search from the same form shows only flights the bank still has seats on.
        String again = Screen.text(searchFlights(topUp).getWindow().getDecorView());
        assertTrue(again, again.contains("Himal Air HA 601") && !again.contains("HA 603"));
    }

    /** Opens airline tickets as Home and Payments do and picks Kathmandu to Pokhara, today. */
    private TopUpActivity openSearch() {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // The service reaches TopUpActivity as a Parcels-wrapped extra under
        // TopUpActivity.SERVICE, with only the service name and unique identifier set.
        ServiceDetail service = new ServiceDetail();
        service.setService("AIRLINES TICKETING");
        service.setUniqueIdentifier("ARS");
        Intent intent = new Intent().putExtra(TopUpActivity.SERVICE, Parcels.wrap(service));
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        View search = topUp.findViewById(R.id.frameTopUpContainer);
        // Sectors and nationalities load asynchronously; calling select before the four
        // destinations and three nationalities arrive would fail with an AssertionError.
        Device.await(() -> search.<Spinner>findViewById(R.id.spinnerTo).getCount() == 4
                && search.<Spinner>findViewById(R.id.spinnerNationality).getCount() == 3);
        select(search.findViewById(R.id.spinnerFrom), "Kathmandu");
        select(search.findViewById(R.id.spinnerTo), "Pokhara");
        return topUp;
    }

    private void party(View search, String adults, String children, String nationality) {
        search.<EditText>findViewById(R.id.etAdults).setText(adults);
        search.<EditText>findViewById(R.id.etChildren).setText(children);
        select(search.findViewById(R.id.spinnerNationality), nationality);
    }

    /**
     * Taps search on the form, then launches the activity that tap started and returns it as the
     * results screen.
     */
    private AirlinesActivity searchFlights(TopUpActivity topUp) {
        Touch.tap(topUp.findViewById(R.id.frameTopUpContainer), "Search flights");
        return Screen.launch(Screen.nextStarted(topUp));
    }

    /**
     * Opens the return-date picker, moves it daysFromToday days from today and confirms. It then
     * waits until the field shows that day as yyyy-MM-dd, so callers can search straight after. A
     * negative offset gives a day in the past.
     */
    private void pickReturnDate(View search, int daysFromToday) {
        search.findViewById(R.id.etReturnDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected text is formatted in Locale.US so the comparison does not depend on the
        // default locale's digits.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        Device.await(() -> date.contentEquals(search.<EditText>findViewById(R.id.etReturnDate).getText()));
    }

    /**
     * Selects the first entry equal to item. Entries that are not Strings never match, and an
     * absent item fails the test rather than leaving the previous choice in place.
     */
    private void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("No " + item + " to select");
    }
}
