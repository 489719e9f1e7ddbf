/*
 * Exercises the payment-service catalogue from two entry points: the Payments tab inside
 * MainActivity's frame container, and the full service list reached through View more. Search must
 * narrow each list, and a tapped service must start TopUpActivity carrying that service. A second
 * test toggles the Favourite action on a service's payment screen and reads the Favourites list
 * after each toggle. Both tests share the private service helper, which checks the started
 * intent's target and unwraps the parcelled ServiceDetail.
 */
package com.nornerix.mbankcore.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.serviceList.ServiceListActivity;
import com.nornerix.mbankcore.main.MainActivity;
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

/**
 * The bank's payment services are browsed by category and searched by service or category
 * name, in the Payments section and in the home's full list; favourites ticked on a payment are
 * listed in Favourites; a tap opens the service's payment, and one unticked there leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsFragmentTest {

    @Test
    public void searchedServiceOpensItsPayment() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View section = main.findViewById(R.id.frameContainer);
        Device.await(() -> Screen.text(section).contains("View more"));
        Touch.tap(section, "View more");
        // The View more intent is taken off the started-activity queue now, before later taps add
        // to it, and is launched only after the Payments-tab search; each getNextStartedActivity
        // call removes the intent it returns.
        Intent allServices = shadowOf(main).getNextStartedActivity();

        Touch.tap(main.findViewById(R.id.bottomNavigation), "Payments");
        Device.await(() -> Screen.text(section).contains("Mobile Topup"));
        ((SearchView) section.findViewById(R.id.searchViewPayments)).setQuery("khane", false);
        Device.await(() -> Screen.text(section).contains("HETAUDA KHANEPANI"));
        assertFalse(Screen.text(section).contains("Mobile Topup"));
        Touch.tap(section, "HETAUDA KHANEPANI");
        assertEquals("hetauda_kanipani", service(shadowOf(main).getNextStartedActivity()).getUniqueIdentifier());

        ServiceListActivity list = Screen.launch(allServices);
        RecyclerView services = list.findViewById(R.id.rv_services);
        // 33 is the unfiltered count; the query "tv" must cut it to 4, with Max TV among them.
        assertEquals(33, services.getAdapter().getItemCount());
        list.<SearchView>findViewById(R.id.searchViewPayments).setQuery("tv", false);
        Device.await(() -> services.getAdapter().getItemCount() == 4);
        Touch.tap(services, "Max TV");
        assertEquals("max_topup", service(shadowOf(list).getNextStartedActivity()).getUniqueIdentifier());
    }

    @Test
    public void favouriteTickedOnAPaymentIsListedInFavourites() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View section = main.findViewById(R.id.frameContainer);
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Payments");
        Device.await(() -> Screen.text(section).contains("WORLDLINK"));
        Touch.tap(section, "WORLDLINK");
        TopUpActivity topUp = Screen.launch(shadowOf(main).getNextStartedActivity());
        Touch.tap(topUp.getWindow().getDecorView(), "Favourite");
        // Finishing the payment screen returns to MainActivity, so the drawer can open Favourites.
        topUp.finish();

        Touch.menu(main, "Favourites");
        Device.await(() -> Screen.text(section).contains("WORLDLINK"));
        assertEquals(1, section.<RecyclerView>findViewById(R.id.recyclerFavourites).getAdapter().getItemCount());
        Touch.tap(section, "WORLDLINK");
        Intent payment = shadowOf(main).getNextStartedActivity();
        assertEquals("worldlink_online_topup", service(payment).getUniqueIdentifier());

        TopUpActivity again = Screen.launch(payment);
        // A second tap on Favourite for the same service unticks it, so the list reopened below
        // must show its empty-state text.
        Touch.tap(again.getWindow().getDecorView(), "Favourite");
        again.finish();
        Touch.menu(main, "Favourites");
        Device.await(() -> Screen.text(section).contains("No favourites yet"));
    }

    /**
     * Fails the test unless the intent targets TopUpActivity, then unwraps the Parceler-wrapped
     * ServiceDetail stored under TopUpActivity.SERVICE.
     */
    private static ServiceDetail service(Intent payment) {
        assertEquals(TopUpActivity.class.getName(), payment.getComponent().getClassName());
        return Parcels.unwrap(payment.getParcelableExtra(TopUpActivity.SERVICE));
    }
}
