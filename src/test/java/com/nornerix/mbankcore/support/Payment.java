package com.nornerix.mbankcore.support;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

/**
 * Works a payment screen: opens it with its service as Home and Payments do, goes through the
 * shared confirm and mPIN dialogs.
 */
public final class Payment {

    private Payment() {
    }

    /** A service as the bank's service list gives it (no length bounds on the number). */
    public static ServiceDetail service(long id, String name, String uniqueIdentifier, String minValue, String maxValue) {
        return new ServiceDetail(id, name, uniqueIdentifier, "Payments", uniqueIdentifier + ".png", null, null,
                null, null, minValue, maxValue, "Pay " + name + ".", false, false);
    }

    /** Opens TopUpActivity with the service, as a tap on the service in Home or Payments does. */
    public static TopUpActivity open(ServiceDetail service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopUpActivity.class)
                .putExtra(TopUpActivity.SERVICE, Parcels.wrap(service));
        TopUpActivity activity = Screen.launch(intent);
        Device.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameTopUpContainer) != null);
        return activity;
    }

    /** Types the text into the edit view with this id under root. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for the confirm dialog, checks it lists each row, proceeds and enters the mPIN. */
    public static void confirm(String pin, String... rows) {
        Device.await(() -> Screen.dialogText().contains("Confirm details"));
        for (String row : rows) {
            assertTrue(row + " in\n" + Screen.dialogText(), Screen.dialogText().contains(row));
        }
        Touch.tap(Screen.dialog(), "Proceed");
        Device.await(() -> Screen.dialogText().contains("Enter mPIN"));
        type(Screen.dialog(), R.id.etPin, pin);
        Touch.tap(Screen.dialog(), "Proceed");
    }
}
