/*
 * Drives the suggestion box through its checks in the order the screen applies them: a malformed
 * address, then an empty suggestion, then a valid pair that brings up the thank-you dialog. The
 * box is reached from the drawer of a logged-in MainActivity, and its launch intent is taken from
 * the activities MainActivity started.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The suggestion box, opened from the drawer, checks the e-mail address and the suggestion
 * on the device and then thanks the customer (the app sends nothing to the bank).
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionBoxFragmentTest {

    @Test
    public void suggestionWithAValidAddressIsAcknowledged() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        Touch.menu(main, "Suggestion Box");
        SuggestionboxActivity box = Screen.launch(Screen.nextStarted(main));
        assertEquals("Suggestion Box", box.getSupportActionBar().getTitle());
        EditText email = box.findViewById(R.id.emailed);
        EditText suggestion = box.findViewById(R.id.descriptionEditText);

        // With the address missing its domain and the suggestion still empty, only the address
        // error is asserted, so the address is validated before the suggestion.
        email.setText("sita.sharma@");
        Touch.tap(box.getWindow().getDecorView(), "Send");
        assertEquals("Please enter valid Email Address.", String.valueOf(email.getError()));
        email.setText("sita.sharma@example.com");
        Touch.tap(box.getWindow().getDecorView(), "Send");
        assertEquals("Suggestion box cannot be empty.", String.valueOf(suggestion.getError()));
        suggestion.setText("A dark theme, please.");
        Touch.tap(box.getWindow().getDecorView(), "Send");
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Your suggestion has been send successfully."));

        // Confirming the dialog must start MainActivity from the suggestion box, read as the next
        // activity the box started.
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals(MainActivity.class.getName(), Screen.nextStarted(box).getComponent().getClassName());
    }
}
