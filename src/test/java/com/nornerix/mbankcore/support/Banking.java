package com.nornerix.mbankcore.support;

import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Works the banking screens as a user: opens a tab of the main screen's Banking section, answers
 * the mPIN dialog, picks dates, reads list rows.
 */
public final class Banking {

    private Banking() {
    }

    /** Opens the Banking section's tab with this title and returns its page once it is shown. */
    public static <F extends Fragment> F tab(MainActivity main, String title, Class<F> page) {
        Touch.tap(main.findViewById(R.id.bottomNavigation), "Banking");
        Device.await(() -> main.findViewById(R.id.tabs) != null);
        Touch.tap(main.findViewById(R.id.tabs), title);
        Fragment banking = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        Device.await(() -> find(banking, page) != null && find(banking, page).getView() != null
                && find(banking, page).getView().isShown());
        return find(banking, page);
    }

    private static <F extends Fragment> F find(Fragment parent, Class<F> page) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return page.cast(fragment);
            }
        }
        return null;
    }

    /** Types the mPIN into the mPIN dialog on screen and confirms it. */
    public static void mpin(String pin) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no mPIN dialog", dialog != null && dialog.isShowing() && dialog.findViewById(R.id.editTextEnterPin) != null);
        ((EditText) dialog.findViewById(R.id.editTextEnterPin)).setText(pin);
        dialog.findViewById(R.id.usePinConfirm).performClick();
        Device.await(() -> true);
    }

    /** the texts of a list's row, scrolled into view */
    public static String row(RecyclerView rows, int position) {
        Touch.scrollTo(rows, position);
        return Screen.text(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the date field and picks the date in the date picker it opens. */
    public static void date(View field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.await(() -> !picker.isShowing());
    }
}
