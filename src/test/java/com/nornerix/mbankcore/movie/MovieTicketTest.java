/*
 * Buys movie tickets through the real chain of screens: TopUpActivity with the movie service, the
 * show list, the ticket-type dialog, the seat map and PaymentDetailsActivirty. seatScreen walks
 * the first part and returns the seat map's intent, and each test launches it several times as
 * separate selections of the same show. Every seat tap waits for the please-wait dialog to clear,
 * so each hold or release is answered before the next one. The bought ticket is downloaded from
 * the URL inside the share chooser and read as text, and the account balance is read back from the
 * bank server.
 */
package com.nornerix.mbankcore.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.movie.payment_detials.PaymentDetailsActivirty;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionActivity;
import com.nornerix.mbankcore.movie.theatreShowTime.MovieTheaterShowActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import bankserver.BankServer;

/**
 * The movie service lists the movies; a show's ticket type opens its seat map, chosen seats
 * are held for this selection (a dropped one released) and paid from an account with the mPIN; the
 * ticket is a PDF and its seats are sold from then on. (A phone's screen: the seat map gets no room
 * on Robolectric's default.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MovieTicketTest {

    @Test
    public void ticketBoughtFromListToPaymentSellsTheSeat() throws IOException {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        Intent seatScreen = seatScreen("The Mountain Road", "06:30 PM", "Silver");
        MovieSeatSelectionActivity seats = Screen.launch(seatScreen);
        // Tapping A1 a second time drops it, leaving A2 and A3 held. The awaited Rs.600 for two
        // seats means Rs.300 a seat.
        for (String seat : new String[]{"A1", "A2", "A3", "A1"}) {
            tapSeat(seats, seat);
        }
        Device.await(() -> Screen.text(seats.findViewById(R.id.total_amount)).contains("Rs.600"));
        assertEquals("Selected Seats :A2,A3\n", Screen.text(seats.findViewById(R.id.selected_seats)));
        Touch.tap(seats.getWindow().getDecorView(), "Buy now");

        PaymentDetailsActivirty payment = Screen.launch(Screen.nextStarted(seats));
        View form = payment.getWindow().getDecorView();
        assertTrue(Screen.text(form).contains("City Cinema(Audi 1)\nDate"));
        Spinner accounts = payment.findViewById(R.id.account_spinner);
        // The account spinner fills later; the test waits for a second entry before selecting
        // position 1.
        Device.await(() -> accounts.getCount() > 1);
        accounts.setSelection(1);
        Touch.tap(form, "Proceed");
        // The mPIN is asked for in a dialog. The same Proceed label is tapped there and then on
        // the success dialog.
        Device.await(() -> Screen.dialogText().contains("mPIN"));
        ((EditText) Screen.dialog().findViewById(R.id.etPin)).setText("1234");
        Touch.tap(Screen.dialog(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Transaction Succesful"));
        Touch.tap(Screen.dialog(), "Proceed");

        Intent chooser = Screen.nextStarted(payment);
        // The chooser wraps the real view intent in EXTRA_INTENT, whose data string is the
        // ticket's URL.
        String ticket = download(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        // The ticket must begin with the PDF header and name the ticket type and both paid seats.
        assertTrue(ticket, ticket.startsWith("%PDF") && ticket.contains("(Silver seats: A2, A3)"));
        // BigDecimal equals also compares scale, so the balance must come back as 24400.00
        // exactly; 24400.0 would not match.
        assertEquals(new BigDecimal("24400.00"), bank.balance("00101000000001"));

        // A fresh selection from the same intent. Sold seat A2 cannot be taken, so the count stays
        // 0, while A1, dropped before payment, is free again.
        MovieSeatSelectionActivity again = Screen.launch(seatScreen);
        tapSeat(again, "A2");
        assertEquals("No. of Tickets :0\n", Screen.text(again.findViewById(R.id.no_of_tickets)));
        tapSeat(again, "A1");
        Device.await(() -> Screen.text(again.findViewById(R.id.selected_seats)).contains("A1"));
    }

    @Test
    public void seatHeldInAnotherSelectionCannotBeSelectedUntilReleased() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        Intent seatScreen = seatScreen("Monsoon Letters", "04:15 PM", "Standard");
        MovieSeatSelectionActivity first = Screen.launch(seatScreen);
        tapSeat(first, "B2");
        // One ticket counted means the first selection now holds B2.
        Device.await(() -> Screen.text(first.findViewById(R.id.no_of_tickets)).contains(":1"));

        MovieSeatSelectionActivity second = Screen.launch(seatScreen);
        // A second selection of the same show finds B2 held, so its tap adds no ticket.
        tapSeat(second, "B2");
        assertEquals("No. of Tickets :0\n", Screen.text(second.findViewById(R.id.no_of_tickets)));

        // Tapping B2 again in the first selection releases it, after which the third selection can
        // take it.
        tapSeat(first, "B2");
        Device.await(() -> Screen.text(first.findViewById(R.id.no_of_tickets)).contains(":0"));
        MovieSeatSelectionActivity third = Screen.launch(seatScreen);
        tapSeat(third, "B2");
        Device.await(() -> Screen.text(third.findViewById(R.id.selected_seats)).contains("B2"));
    }

    /** From the movie service to the seat map of a movie's show today, for a ticket type. */
    private static Intent seatScreen(String movie, String showTime, String ticketType) {
        // Only the service name and unique identifier are set before Parceler wraps the object as
        // TopUpActivity's SERVICE extra.
        ServiceDetail service = new ServiceDetail();
        service.setService("Movie Tickets");
        service.setUniqueIdentifier("movie_ticket_booking");
        Bundle extras = new Bundle();
        extras.putParcelable(TopUpActivity.SERVICE, Parcels.wrap(service));
        // Built directly with its own intent, since it is the first screen in the chain and
        // nothing recorded starts it.
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopUpActivity.class).putExtras(extras)).setup().get();
        View list = topUp.findViewById(R.id.moviesrecycler);
        Device.await(() -> Screen.text(list).contains(movie));
        Touch.tap(list, movie);

        // Each later screen is launched from the intent its predecessor recorded.
        MovieTheaterShowActivity shows = Screen.launch(Screen.nextStarted(topUp));
        Touch.tap(shows.findViewById(R.id.threaterrecycler), showTime);
        // Tapping a show time opens a dialog of ticket types, and picking one starts the seat map,
        // whose intent is returned unlaunched.
        Device.await(() -> Screen.dialogText().contains(ticketType));
        Touch.tap(Screen.dialog(), ticketType);
        return Screen.nextStarted(shows);
    }

    /** Taps the seat shown with this label. */
    private static void tapSeat(MovieSeatSelectionActivity screen, String label) {
        View seats = screen.findViewById(R.id.seatRecycler);
        // The seat's label is found by its text; the clickable ivThumb sits beside it under the
        // same parent.
        Device.await(() -> Screen.text(seats).contains(label));
        ((View) Screen.find(seats, label).getParent()).findViewById(R.id.ivThumb).performClick();
        // Waits until no please-wait dialog is showing, so the hold or release has been answered
        // before the caller reads the counts.
        Device.await(() -> !Screen.dialogText().contains("Please wait"));
    }

    /**
     * Reads the whole stream in 4096-byte chunks; the loop stops when read returns -1 at the end
     * of the stream.
     */
    private static String download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // ISO-8859-1 maps each byte to exactly one character, so the binary PDF comes through
            // as text for the header and content checks.
            return out.toString(StandardCharsets.ISO_8859_1.name());
        }
    }
}
