/*
 * Shows or hides the soft keyboard for the activity's focused view, method for method the same as
 * SoftKeyboard, and skips the call when the input method service is missing.
 */
package com.nornerix.mbankcore;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class SoftkeyHelper {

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
        // A focused view is needed for its window token, so with no focus nothing is hidden; flags
        // 0 sets no hide restriction.
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
