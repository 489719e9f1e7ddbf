/*
 * Declares the single method used to show a notice dialog for a given context.
 */
package com.nornerix.mbankcore;

import android.content.Context;

public interface AlertDialog {
 void AlertDialog(Context context);
}
