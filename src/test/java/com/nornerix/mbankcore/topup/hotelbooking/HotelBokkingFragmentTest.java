/*
 * Robolectric tests for the hotel booking service of TopUpActivity, run against the BankServer
 * that Device.start returns. searchPokhara logs in, opens the service, fills city, adults and,
 * when needed, the check-out date, then searches and waits for results. Each test then picks a
 * hotel, types room counts, prices them, fills the guest with guest, books and, in the first test,
 * pays with the mPIN. searchPokhara sets the shared bank field, so it must run before any
 * bank.balance call.
 */
package com.nornerix.mbankcore.topup.hotelbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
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

import java.util.Calendar;
import java.util.Locale;

/**
 * Hotels with rooms free for a stay are listed; the rooms chosen at one are priced for the
 * nights, booked for the guest and paid from the customer's account with the mPIN, after which
 * they are no longer free.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelBokkingFragmentTest {

    /**
     * Set by searchPokhara; it stays null until that helper has run.
     */
    private BankServer bank;

    @Test
    public void roomBookedAndPaidForIsNoLongerOffered() {
        // Two adults for one night, so the check-out date the screen offers is kept.
        View screen = searchPokhara(2, 1);
        String found = Screen.text(screen);
        // The whole screen text is the failure message, so a failed match shows what was listed;
        // the inn's block is checked line by line: name, address, stars, then the lowest price.
        assertTrue(found, found.contains("Hotel Lakeview") && found.contains("Peace Garden Inn\nDamside, Pokhara\n3 star\nfrom\nRs. 3,000.00"));

        Touch.tap(screen, "Peace Garden Inn");
        // Rooms can only be typed once the hotel's detail shows the double room at 3,000.00 with
        // one free.
        Device.await(() -> Screen.text(screen).contains("Double room: Rs. 3,000.00 a night, 1 free"));
        type(screen, R.id.etDoubleRooms, "1");
        Touch.tap(screen, "Check price");
        // One double room at 3,000.00 for one night makes 3,000.00.
        Device.await(() -> Screen.text(screen).contains("Rooms: Rs. 3,000.00 for 1 night(s)"));
        guest(screen);
        Touch.tap(screen, "Book");
        Device.await(() -> Screen.text(screen).contains(": Rs. 3,000.00 to pay"));
        // Picks the second of the three entries that searchPokhara waited for in the account
        // spinner.
        screen.<Spinner>findViewById(R.id.spinnerAccount).setSelection(1);
        Touch.tap(screen, "Pay");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        // The mPIN prompt is the latest dialog shown, so its decor view is searched for the PIN
        // field.
        View pinDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pinDialog.<EditText>findViewById(R.id.etPin).setText("1234");
        Touch.tap(pinDialog, "Proceed");
        Device.await(() -> Screen.dialogText().contains("confirmed at Peace Garden Inn, Damside, Pokhara: 0 single and 1 double room(s)"));
        // The 25,000.00 this account shows in the other tests, less the 3,000.00 paid, leaves
        // 22,000.00.
        assertEquals(new BigDecimal("22000.00"), bank.balance("00101000000001"));

        Touch.tap(screen, "Search hotels");
        // The inn's only free double room is now booked, so a new search must drop the inn while
        // Hotel Lakeview stays listed.
        Device.await(() -> !Screen.text(screen).contains("Peace Garden Inn"));
        assertTrue(Screen.text(screen).contains("Hotel Lakeview"));
    }

    @Test
    public void roomsMatchTheSearchAndSleepTheGuestsWithExtraBedsPricedPerNight() {
        // Two adults for two nights, so the check-out date is moved two days ahead.
        View screen = searchPokhara(2, 2);
        Touch.tap(screen, "Hotel Lakeview");
        Device.await(() -> Screen.text(screen).contains("Single room: Rs. 3,500.00 a night, 4 free"));
        type(screen, R.id.etSingleRooms, "1");
        type(screen, R.id.etDoubleRooms, "1");
        Touch.tap(screen, "Check price");
        // The search asks for one room, so choosing a single and a double (two rooms) is refused.
        Device.await(() -> Screen.dialogText().contains("Choose 1 room(s) in all"));

        type(screen, R.id.etDoubleRooms, "0");
        Touch.tap(screen, "Check price");
        // One single room at 3,500.00 for two nights makes 7,000.00.
        Device.await(() -> Screen.text(screen).contains("Rooms: Rs. 7,000.00 for 2 night(s)"));
        guest(screen);
        Touch.tap(screen, "Book");
        // The single room sleeps one of the two adults, so booking is refused until an extra bed
        // is added.
        Device.await(() -> Screen.dialogText().contains("The rooms sleep only 1 guest(s): add extra beds"));
        type(screen, R.id.etExtraBeds, "1");
        Touch.tap(screen, "Book");
        // 9,400.00 less the 7,000.00 for the room leaves 2,400.00 for one extra bed over two
        // nights.
        Device.await(() -> Screen.text(screen).contains(": Rs. 9,400.00 to pay"));
    }

    /** Opens hotel booking as Home and Payments do and searches one room in Pokhara from today. */
    private View searchPokhara(int adults, int nights) {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        ServiceDetail service = new ServiceDetail();
        service.setService("HOTEL BOOKING");
        service.setUniqueIdentifier("hotel_booking");
        // The service goes to the activity wrapped with Parcels under TopUpActivity.SERVICE; its
        // identifier hotel_booking picks the screen.
        Intent intent = new Intent().putExtra(TopUpActivity.SERVICE, Parcels.wrap(service));
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        View screen = topUp.findViewById(R.id.frameTopUpContainer);
        // Typing starts only once all three account entries have loaded.
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 3);
        type(screen, R.id.etCity, "Pokhara");
        type(screen, R.id.etAdults, String.valueOf(adults));
        // One night keeps the check-out the screen offers; any other count opens the date picker
        // and sets it.
        if (nights != 1) {
            screen.findViewById(R.id.etCheckOut).performClick();
            Calendar day = Calendar.getInstance();
            // Today plus the nights; for two nights that is the day after tomorrow.
            day.add(Calendar.DAY_OF_MONTH, nights);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // %tF gives yyyy-MM-dd, and the field must show that text before the search runs.
            String date = String.format(Locale.US, "%tF", day);
            Device.await(() -> date.contentEquals(screen.<EditText>findViewById(R.id.etCheckOut).getText()));
        }
        Touch.tap(screen, "Search hotels");
        // Both tests start from a result list that shows Hotel Lakeview.
        Device.await(() -> Screen.text(screen).contains("Hotel Lakeview"));
        return screen;
    }

    private void guest(View screen) {
        type(screen, R.id.etFirstName, "Sita");
        type(screen, R.id.etLastName, "Sharma");
        type(screen, R.id.etPhone, "9800000001");
    }

    private void type(View screen, int id, String text) {
        screen.<EditText>findViewById(id).setText(text);
    }
}
