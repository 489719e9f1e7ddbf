/*
 * Logs in, builds the main screen, and opens each request form in turn from the drawer's Requests
 * group; both forms load into frameContainer. For each form it waits until the account spinner
 * exists with exactly two entries. It then renders both entries through the adapter and checks
 * that the two non-loan account numbers appear.
 */
package com.nornerix.mbankcore.more;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The statement and remittance request forms, opened from the drawer, offer the customer's
 * accounts other than loans (the forms have no submit).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFormsTest {

    @Test
    public void bothFormsOfferTheCustomersNonLoanAccounts() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View section = main.findViewById(R.id.frameContainer);
        for (String form : new String[]{"Statement Request", "Remittance Request"}) {
            Touch.menu(main, "Requests", form);
            Device.await(() -> {
                Spinner accounts = section.findViewById(R.id.spinnerAccount);
                // The spinner, its adapter and a count of exactly 2 must all be present, so a form
                // that is still loading, or one that lists a third account, keeps the wait going.
                return accounts != null && accounts.getAdapter() != null && accounts.getAdapter().getCount() == 2;
            });
            Spinner accounts = section.findViewById(R.id.spinnerAccount);
            // Each entry is rendered through getView with no view to reuse, because a closed
            // spinner shows only the selected entry.
            String offered = Screen.text(accounts.getAdapter().getView(0, null, accounts))
                    + Screen.text(accounts.getAdapter().getView(1, null, accounts));
            assertTrue(form + ": " + offered, offered.contains("00101000000001") && offered.contains("00102000000001"));
        }
    }
}
