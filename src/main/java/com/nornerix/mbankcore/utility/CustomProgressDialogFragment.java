/*
 * Shows the fragment_custom_progress_dialog layout as a dialog that the back key and outside taps
 * can't close. Its window is transparent, so only the layout is drawn, and only code holding the
 * fragment can close it.
 */
package com.nornerix.mbankcore.utility;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * A spinner the user can't dismiss; the screen that shows it dismisses it when its request ends.
 */
public class CustomProgressDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skips the background change when there is no dialog or no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.fragment_custom_progress_dialog, container, false);
    }
}
