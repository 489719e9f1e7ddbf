/*
 * Stand-in for com.github.ganfra:material-spinner. Written for this project from its callers
 * only: an AppCompatSpinner whose first adapter item is the placeholder ("Select Account"), and
 * that shows a validation error on the selected item.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MaterialSpinner extends AppCompatSpinner {

    private CharSequence error;

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getError() {
        return error;
    }

    public void setError(int resId) {
        setError(getResources().getString(resId));
    }

    /** Shows the error on the selected item's text; null clears it. */
    public void setError(CharSequence error) {
        this.error = error;
        if (getSelectedView() instanceof TextView) {
            ((TextView) getSelectedView()).setError(error);
        }
    }
}
