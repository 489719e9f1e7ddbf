/*
 * Implements AlertDialog by building and showing a fixed, cancelable notice that a feature is
 * disabled, styled with the AppCompat light dialog theme.
 */
package com.nornerix.mbankcore;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogPresenter implements AlertDialog {

    @Override
    public void AlertDialog(Context context) {


        // The context must be able to host a window, usually an Activity, because show() attaches
        // the dialog at once.
        new android.app.AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle("Notice!!")
                .setMessage("Sorry this features has been disabled. ")
                .setCancelable(true)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }


}
