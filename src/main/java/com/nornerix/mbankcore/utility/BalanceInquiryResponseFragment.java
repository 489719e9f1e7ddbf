/*
 * Shows a balance-inquiry result as a one-button MaterialDialog. getInstance stores the title and
 * text in the fragment's arguments, and onCreateDialog reads them back each time the dialog is
 * built.
 */
package com.nornerix.mbankcore.utility;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;

/**
 * Shows the balance text the server returned under a title.
 */
public class BalanceInquiryResponseFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String DETAILS = "details";

    /**
     * The values go into arguments rather than fields because the framework keeps arguments when
     * it re-creates the fragment, for example after a rotation.
     */
    public static BalanceInquiryResponseFragment getInstance(String title, String details) {
        BalanceInquiryResponseFragment fragment = new BalanceInquiryResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(DETAILS, details);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without getInstance; a missing title or
        // details key just gives a null string.
        return new MaterialDialog.Builder(requireContext())
                .title(requireArguments().getString(TITLE))
                .content(requireArguments().getString(DETAILS))
                .typeface(Utility.FONT_MEDIUM, Utility.FONT_REGULAR)
                .positiveText(R.string.ok)
                .build();
    }
}
