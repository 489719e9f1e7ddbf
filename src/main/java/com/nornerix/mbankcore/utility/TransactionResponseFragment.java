package com.nornerix.mbankcore.utility;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;

import org.parceler.Parcels;

/**
 * The answer to a transaction history request: which page of the history came back.
 */
public class TransactionResponseFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String HISTORY = "history";

    public static TransactionResponseFragment getInstance(String title, MiniTransactionListHistory history) {
        TransactionResponseFragment fragment = new TransactionResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(HISTORY, Parcels.wrap(history));
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MiniTransactionListHistory history = Parcels.unwrap(requireArguments().getParcelable(HISTORY));
        return new MaterialDialog.Builder(requireContext())
                .title(requireArguments().getString(TITLE))
                .content(getString(R.string.transaction_page, history.getCurrentPage(), history.getLastPage()))
                .typeface(Utility.FONT_MEDIUM, Utility.FONT_REGULAR)
                .positiveText(R.string.ok)
                .build();
    }
}
