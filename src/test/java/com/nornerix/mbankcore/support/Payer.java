package com.nornerix.mbankcore.support;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.AESHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A logged-in customer paying: the mPIN kept as the login screen keeps it (the payment screens
 * check it), a service opened from the main screen's Payments section.
 */
public final class Payer {

    private Payer() {
    }

    /** Device.login, then the mPIN stored encrypted as LoginFragment stores it */
    public static void login(String mobile, String mPin, String deviceId) {
        Device.login(mobile, mPin, deviceId);
        try {
            new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setMpin(AESHelper.encrypt(mPin));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** the payment screen that the Payments section opens for this service, found by its search */
    public static TopUpActivity open(String serviceName) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View section = main.findViewById(R.id.frameContainer);
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Payments");
        Device.await(() -> section.findViewById(R.id.searchViewPayments) != null);
        // typed once the services have come: a fetch that lands later shows the whole list again
        RecyclerView services = section.findViewById(R.id.recyclerPayments);
        Device.await(() -> services.getAdapter() != null && services.getAdapter().getItemCount() > 0);
        section.<SearchView>findViewById(R.id.searchViewPayments).setQuery(serviceName.toLowerCase(), false);
        Device.await(() -> Screen.text(section).contains(serviceName));
        Touch.tap(section, serviceName);
        return Screen.launch(Screen.nextStarted(main));
    }
}
