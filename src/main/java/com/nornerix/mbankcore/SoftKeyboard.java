/*
 * Shows or hides the soft keyboard for the activity's focused view, and does nothing when the
 * input method service is not available.
 */
package com.nornerix.mbankcore;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboard {

    public static void showKeyboard(Activity activity) {

        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as one the user did not make explicitly.
            inputMethodManager.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding needs a focused view to supply the window token, so nothing happens when no view
        // has focus; flags 0 sets no hide restriction.
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
