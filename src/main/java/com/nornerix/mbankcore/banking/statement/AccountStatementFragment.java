/*
 * Account choices arrive asynchronously from AccountStatementModel. onAccountSuccess drops loan
 * accounts and fills the spinner, and selection keeps selectedAccount in step with that list. The
 * Next button writes the choice into static Constant fields and then opens
 * TransactionHistoryFragment as a dialog, so those fields must be set before show is called.
 */
package com.nornerix.mbankcore.banking.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.Constant;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/**
 * Banking tab "Statement": picks the account and, where the bank offers it, the full statement
 * instead of the transaction history, then asks for the dates and mPIN in
 * {@link TransactionHistoryFragment}, which reads the choice from Constant.
 */
public class AccountStatementFragment extends Fragment implements AccountStatementModel.AccountsCallback,
        AdapterView.OnItemSelectedListener {

    private MaterialSpinner spinnerAccount;
    private RadioButton rbFullStatement;
    /**
     * Kept in the same order as the spinner adapter, so a spinner position indexes this list
     * directly.
     */
    private final ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Null until the user picks an account, and null again when nothing is selected; Next refuses
     * to go on while it is null.
     */
    private AccountDetail selectedAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_statement, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        rbFullStatement = view.findViewById(R.id.rbFullStatement);
        // The full statement choice is shown only when Constant.Is_FULLSTATEMENT is true.
        rbFullStatement.setVisibility(Constant.Is_FULLSTATEMENT ? View.VISIBLE : View.GONE);
        Button buttonNext = view.findViewById(R.id.buttonNext);
        buttonNext.setOnClickListener(v -> showStatementForm());

        new AccountStatementModel(((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                getContext()).getAccounts(this);
        return view;
    }

    private void showStatementForm() {
        if (selectedAccount == null) {
            spinnerAccount.setError(getString(R.string.account_required));
            return;
        }
        Constant.Account_Number = selectedAccount.getAccountNumber();
        // 1 asks for the full statement and 0 for the transaction history.
        Constant.Statement = rbFullStatement.isChecked() ? 1 : 0;
        new TransactionHistoryFragment().show(getChildFragmentManager(), "STATEMENT");
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        for (AccountDetail account : accounts) {
            // Loan accounts are left out, so savings, loan and current yields two entries, savings
            // then current.
            if (account.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(account);
            }
        }
        // The listener is attached along with the adapter, so selections arrive only once the
        // filtered list is in place.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void onAccountFailed(String msg) {
        spinnerAccount.setError(msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        // getAccounts reports an OAuth error with false; like the other banking tabs, nothing follows.
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A negative position maps to no account, so -1 leaves selectedAccount null, while 0 takes
        // the first non-loan account.
        selectedAccount = position >= 0 ? accountDetails.get(position) : null;
        spinnerAccount.setError(null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        selectedAccount = null;
    }
}
