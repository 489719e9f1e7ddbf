/*
 * Verifies the home dashboard after login: the welcome name, the date, both banner lists, the
 * banking-service tiles, the popular services and the recent services. It then taps three entries
 * and checks the intents they start. One wait covers every data-driven list because they fill
 * separately, and Device.settle lets remaining work finish before counts are asserted. The shadow
 * activity records the started intents, which are read one after each tap.
 */
package com.nornerix.mbankcore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.serviceList.ServiceListActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home dashboard shows the logged-in customer's name, the date, the bank's banners,
 * banking-service tiles and services, the customer's recent services; its tiles open their
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void dashboardShowsTheCustomersBankAndItsTilesOpenTheirScreens() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // The date is read before the screen is built, so the check below passes even if the day
        // changes while the test runs.
        String dateBefore = Utility.getDate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.frameContainer);
        RecyclerView tiles = home.findViewById(R.id.rv_banking_services);
        RecyclerView popular = home.findViewById(R.id.rvUtilityBills);
        RecyclerView recent = home.findViewById(R.id.rvFavourites);
        // The welcome text has a tab between the greeting and the name, so the match must include
        // it.
        Device.await(() -> Screen.text(home).contains("Welcome,\tSita Sharma") && count(tiles) == 11
                && count(popular) == 33 && Screen.text(recent).contains("NEA ELECTRICITY"));
        Device.settle();

        String date = ((TextView) home.findViewById(R.id.dateTime)).getText().toString();
        assertTrue(date, date.equals(dateBefore) || date.equals(Utility.getDate()));
        assertEquals(2, count(home.findViewById(R.id.bannerRecyclerView)));
        assertEquals(1, count(home.findViewById(R.id.htbannerRecyclerView)));
        assertEquals(2, count(recent));
        assertTrue(Screen.text(recent).contains("NTC PREPAID"));
        assertTrue(Screen.text(home).contains("View more"));

        ShadowActivity device = shadowOf(main);
        // Position 8 is scrolled into view so the RecyclerView binds the Change mPIN tile before
        // it is tapped by label.
        Touch.scrollTo(tiles, 8);
        Touch.tap(tiles, "Change mPIN");
        assertEquals(ChangePinnActivity.class.getName(), device.getNextStartedActivity().getComponent().getClassName());

        Touch.tap(popular, "NTC POSTPAID");
        Intent topUp = device.getNextStartedActivity();
        assertEquals(TopUpActivity.class.getName(), topUp.getComponent().getClassName());
        // The service travels as a Parceler-wrapped extra and is unwrapped to check which service
        // the tile carries.
        ServiceDetail service = Parcels.unwrap(topUp.getParcelableExtra(TopUpActivity.SERVICE));
        assertEquals("ntc_postpaid_topup", service.getUniqueIdentifier());

        Touch.tap(home, "View more");
        Intent list = device.getNextStartedActivity();
        assertEquals(ServiceListActivity.class.getName(), list.getComponent().getClassName());
        // View more hands the service list over as a string extra, checked here for one of its
        // entries.
        assertTrue(list.getStringExtra("services").contains("Hetauda Khanepani"));
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so waits can poll before the data has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
