/*
 * Logs in, opens Contact Us from the drawer's Contact group, and checks the bank details loaded
 * into frameContainer. Tapping the phone row, whose text joins two numbers with a bar, opens a
 * choice dialog. Picking the second number starts an ACTION_DIAL intent carrying it as a tel: URI.
 * Bank Contact is then opened from the drawer, and the test waits for its bankName view and email
 * before checking the bank's name.
 */
package com.nornerix.mbankcore.navigation.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
 * Contact Us and Bank Contact, opened from the drawer, show the bank's contact details from
 * the bank; a phone row with several numbers lets the customer pick the one to dial.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    @Test
    public void bankDetailsShownAndThePickedNumberDialled() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View section = main.findViewById(R.id.frameContainer);

        Touch.menu(main, "Contact", "Contact Us");
        Device.await(() -> Screen.text(section).contains("info@samplebank.example"));
        String shown = Screen.text(section);
        assertTrue(shown, shown.contains("Sample Bank Ltd.") && shown.contains("Durbar Marg, Kathmandu")
                && shown.contains("https://www.facebook.com/samplebank.example"));
        // The row is found by its full text: both numbers with the bar between them, as one
        // string.
        Touch.tap(section, "01-4000000|01-4000099");
        Device.await(() -> Screen.dialogText().contains("01-4000099"));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "01-4000099");
        // Dialling starts an intent instead of calling, so the recorded intent carries the picked
        // number.
        Intent dial = Screen.nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01-4000099", dial.getDataString());

        Touch.menu(main, "Bank Contact");
        // The bankName view belongs to the Bank Contact layout, so text left over from Contact Us
        // cannot satisfy this wait on its own.
        Device.await(() -> section.findViewById(R.id.bankName) != null
                && Screen.text(section).contains("info@samplebank.example"));
        assertTrue(Screen.text(section).contains("Sample Bank Ltd."));
    }
}
