/*
 * Shows the lock screen layout and controls how the user leaves it. Pressing back does not close
 * the activity at once; it asks for confirmation in a dialog. Only the positive "quit" choice
 * finishes the activity, with RESULT_CANCELED. Configuration changes reapply the app's locale
 * through LocaleUtils.
 */
package com.nornerix.mbankcore.lockScreen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.utility.LocaleUtils;

public class LockScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);

    }

    /**
     * update dynamic language while changing in the app
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.updateConfig(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open unless the user confirms.
        // Cancelling the dialog, by the negative button or by touching outside, only dismisses it.
        new MaterialDialog.Builder(this)
                .title("Quit app")
                .content("Are you sure you want to quit?")
                .negativeText(R.string.cancel)
                .negativeColor(ContextCompat.getColor(this,R.color.colorRedTabIcon))
                .positiveText(R.string.quit)
                .positiveColor(ContextCompat.getColor(this,R.color.colorAccent))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // RESULT_CANCELED is set before finish() so the activity that started the
                        // lock screen sees that the lock was not passed.
                        LockScreenActivity.this.setResult(Activity.RESULT_CANCELED);
                        LockScreenActivity.this.finish();
                    }
                })
                .show();
    }

}
