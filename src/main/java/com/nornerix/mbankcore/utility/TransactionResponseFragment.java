/*
 * Builds a dialog from a title and one page of history stored in the arguments. With transactions
 * it names the current and last page and offers to list them; otherwise it says there are none.
 * The page travels as a Parceler wrapper, so it is wrapped in getInstance and unwrapped when the
 * dialog is built.
 */
package com.nornerix.mbankcore.utility;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryListActivity;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.TransactionDetail;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a transaction history request: which page of the history came back, and a button
 * that lists its transactions in {@link TransactionHistoryListActivity}.
 */
public class TransactionResponseFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String HISTORY = "history";

    public static TransactionResponseFragment getInstance(String title, MiniTransactionListHistory history) {
        TransactionResponseFragment fragment = new TransactionResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // Parcels.wrap turns the model into a Parcelable that the Bundle can hold and restore
        // after recreation.
        args.putParcelable(HISTORY, Parcels.wrap(history));
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MiniTransactionListHistory history = Parcels.unwrap(requireArguments().getParcelable(HISTORY));
        List<TransactionDetail> transactions = history.getTransactionList();
        // Titles use the medium font and content the regular one, both named in Utility.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext())
                .title(requireArguments().getString(TITLE))
                .typeface(Utility.FONT_MEDIUM, Utility.FONT_REGULAR);
        // A null or empty list gets a single OK button and no way to open the list.
        if (transactions == null || transactions.isEmpty()) {
            return builder.content(R.string.no_transactions).positiveText(R.string.ok).build();
        }
        // The content fills transaction_page with the current and last page numbers. The positive
        // button copies the list into an ArrayList, wraps it and sends it as the
        // "transaction_list" extra.
        return builder
                .content(getString(R.string.transaction_page, history.getCurrentPage(), history.getLastPage()))
                .positiveText(R.string.view_transactions)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> startActivity(
                        new Intent(requireContext(), TransactionHistoryListActivity.class)
                                .putExtra("transaction_list", Parcels.wrap(new ArrayList<>(transactions)))))
                .build();
    }
}
