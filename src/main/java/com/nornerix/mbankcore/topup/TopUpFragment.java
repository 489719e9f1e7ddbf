/*
 * Supplies a spinner adapter that shows each AccountDetail by its account number rather than its
 * default string form. The forms in this package and the data pack screen build it over their own
 * account lists.
 */
package com.nornerix.mbankcore.topup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.model.AccountDetail;

import java.util.List;

/**
 * Holds the account spinner adapter the banking, loan and payment forms share.
 */
public class TopUpFragment {

    /**
     * Lists the accounts by number; position i is accounts.get(i).
     */
    public static class AccountSpinnerAdapter extends ArrayAdapter<AccountDetail> {

        /**
         * The platform's simple spinner layouts are used, so each row and drop-down view is a
         * single TextView, which label relies on when it casts.
         */
        public AccountSpinnerAdapter(Context context, List<AccountDetail> accounts) {
            super(context, android.R.layout.simple_spinner_item, accounts);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return label(position, super.getView(position, convertView, parent));
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            return label(position, super.getDropDownView(position, convertView, parent));
        }

        /**
         * Overwrites the text that ArrayAdapter put into the row. getItem(position) must not be
         * null, so the backing list may not hold null entries.
         */
        private View label(int position, View view) {
            ((TextView) view).setText(getItem(position).getAccountNumber());
            return view;
        }
    }
}
