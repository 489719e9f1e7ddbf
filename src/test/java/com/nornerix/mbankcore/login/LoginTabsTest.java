/*
 * Walks the login screen's tabs in order, on a 2000dp-tall screen so that lists can lay out more
 * rows than the default height allows. Tab 1 shows offers, after Device.builder turns products and
 * services on; tab 2 shows rates and the NEPSE index; tab 3 shows branches, then the inner ATM
 * tab. Fine-location permission is granted before the activity is built, so opening the branch tab
 * starts LocationUpdateService. The test then plays that service's part by broadcasting a fix
 * itself. On-screen order is checked by comparing where each name first appears in the collected
 * text.
 */
package com.nornerix.mbankcore.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.LocationUpdateService;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login screen's information tabs show what the bank serves (products, services, loans,
 * discounts; exchange rates and NEPSE) and the branches of assets/branches.json, nearest first
 * once the location service reports a fix, and as an address list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LoginTabsTest {

    @Test
    public void tabsShowTheBanksOffersRatesAndNearestBranches() {
        Device.start();
        Device.builder().setHasProducts(true).setHasServices(true).build();
        // Granted before the activity is created, so the branch tab is allowed to start
        // LocationUpdateService, which is checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TabLayout tabs = login.findViewById(R.id.tabs);
        View pages = login.findViewById(R.id.viewPagerLoginContainer);

        // Tabs are chosen by position: 1 is offers, 2 is rates and 3 is branches, with the login
        // form at 0.
        tabs.getTabAt(1).select();
        // products, services and offers come in separate answers
        Device.settle();
        String offers = Screen.text(pages);
        assertTrue(offers, offers.indexOf("Sample Saving Account") < offers.indexOf("Mobile Banking"));
        assertTrue(offers, offers.indexOf("Mobile Banking") < offers.indexOf("Home Loan"));
        // The full detail line checks that an offer's description is shown, not just its title.
        assertTrue(offers, offers.contains("Interest of 6.5% a year, paid quarterly. Minimum balance Rs. 1,000."));

        tabs.getTabAt(2).select();
        Device.await(() -> Screen.text(pages).contains("NEPSE Index"));
        String rates = Screen.text(pages);
        // Each currency is shown with its unit (1 USD, 100 INR) on one line and its buying and
        // selling rates on the next.
        assertTrue(rates, rates.contains("USD (1)\nBuying: 132.85, Selling: 133.45"));
        assertTrue(rates, rates.contains("INR (100)\nBuying: 160.00, Selling: 160.15"));
        assertTrue(rates, rates.contains("NEPSE Index\nClosing: 2,657.32, Change: +12.45"));

        tabs.getTabAt(3).select();
        Device.await(() -> Screen.text(pages).contains("Kathmandu Branch"));
        // Robolectric records the started service without running it, so no real fix will arrive;
        // the broadcast below supplies one.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationUpdateService.class.getName(), service.getComponent().getClassName());
        // A fix near Lakeside, Pokhara (28.21 N, 83.96 E), sent with the action and extra name the
        // branch page listens for.
        Location lakeside = new Location("fused");
        lakeside.setLatitude(28.2100);
        lakeside.setLongitude(83.9600);
        login.sendBroadcast(new Intent("locationUpdateBroadcast").putExtra("locationData", lakeside));
        Device.await(() -> Screen.text(pages).contains("Nearest branches first"));
        String nearest = Screen.text(pages);
        // After the fix the branches are sorted nearest first: Pokhara, then Butwal, then
        // Kathmandu, farthest from Pokhara.
        assertTrue(nearest, nearest.indexOf("Pokhara Branch") < nearest.indexOf("Butwal Branch"));
        assertTrue(nearest, nearest.indexOf("Butwal Branch") < nearest.indexOf("Kathmandu Branch"));
        // The 0.1 km is measured from the sent fix, so the Pokhara branch lies about that far from
        // 28.21, 83.96 in the branch data.
        assertTrue(nearest, nearest.contains("Lakeside, Pokhara. Branch and ATM, Sun-Fri 10:00-17:00\n0.1 km away"));

        ((TabLayout) login.findViewById(R.id.tabsBankNATM)).getTabAt(1).select();
        // The inner tab bar's second tab lists ATMs; an address marked ATM-only shows that the
        // list switched.
        Device.await(() -> Screen.text(pages).contains("Pulchowk, Lalitpur. ATM, open all day"));
    }
}
