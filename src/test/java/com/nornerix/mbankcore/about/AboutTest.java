/*
 * Drives the About page from the drawer menu and the Disclaimer from the Settings tab of the
 * bottom navigation, both after a login to the fake bank. It also drives the state picker screen.
 * The picker's list is awaited before searching because the states arrive asynchronously. The
 * search narrows seven states to one, and tapping it finishes the activity with RESULT_OK and the
 * picked state as JSON in the "states" extra.
 */
package com.nornerix.mbankcore.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.selectState.SelectStateActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * About (drawer) and the disclaimer (settings) show their texts; the state picker lists the
 * bank's states, filters them as the customer types and hands the picked one back.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutAndDisclaimerShowTheirTexts() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        // Both pages show inside this one container, so its text is read again after each
        // navigation step.
        View section = main.findViewById(R.id.frameContainer);
        Touch.menu(main, "About");
        Device.await(() -> Screen.text(section).contains(main.getString(R.string.about_text)));

        Touch.tap(main.findViewById(R.id.bottomNavigation), "Settings");
        // The Settings page must list the Disclaimer entry before the tap, since the tap looks for
        // that text.
        Device.await(() -> Screen.text(section).contains("Disclaimer"));
        Touch.tap(section, "Disclaimer");
        Device.await(() -> Screen.text(section).contains("Keep your mPIN secret; the bank never asks for it."));
    }

    @Test
    public void stateSearchedAndPickedIsHandedBack() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        SelectStateActivity picker = Robolectric.buildActivity(SelectStateActivity.class).setup().get();
        assertEquals("Select State", picker.getSupportActionBar().getTitle());
        RecyclerView states = picker.findViewById(R.id.recycler_select_city);
        Device.await(() -> states.getAdapter() != null && states.getAdapter().getItemCount() == 7);

        // With submit false the list still filters as the query changes, and of the seven states
        // only one matches "ga".
        picker.<androidx.appcompat.widget.SearchView>findViewById(R.id.search).setQuery("ga", false);
        Device.await(() -> states.getAdapter().getItemCount() == 1);
        Touch.tap(states, "Gandaki");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        JsonObject picked = JsonParser.parseString(shadowOf(picker).getResultIntent().getStringExtra("states")).getAsJsonObject();
        assertEquals("Gandaki", picked.get("name").getAsString());
        // The id travels inside the same JSON string as the name, so the caller gets both from one
        // extra.
        assertEquals(4, picked.get("id").getAsInt());
        assertTrue(picker.isFinishing());
    }
}
