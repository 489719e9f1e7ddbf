/*
 * Renders account statement entries as RecyclerView rows, one row per element of the list given to
 * the constructor. Each row shows the remarks, the date, a signed amount coloured by whether it is
 * a debit or a credit, and a balance line whose presence also sets the row background. The adapter
 * keeps the caller's list by reference, so after changing that list the caller must call a notify
 * method.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;

import java.util.ArrayList;

public class FullStatementAdapter extends RecyclerView.Adapter<FullStatementAdapter.FullStatementViewHolder> {

    Context context;
    /**
     * Scratch values that every bind overwrites, so they only ever hold the strings of the most
     * recently bound row.
     */
    String debit = null, credit = null, balance = null;

    private ArrayList<AccountStatementDtos> accountStatementDtos;

    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
     */
    public FullStatementAdapter(Context applicationContext, ArrayList<AccountStatementDtos> accountStatementDtos) {
        this.context = applicationContext;
        this.accountStatementDtos = accountStatementDtos;
        if (this.accountStatementDtos == null) {
            this.accountStatementDtos = new ArrayList<>();
        }
    }


    @Override
    public FullStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fullstatementlayout, parent, false);
        return new FullStatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FullStatementViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so get(position) stays in
        // range.
        AccountStatementDtos statement = accountStatementDtos.get(position);
        holder.description.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        holder.description.setText(statement.getRemarks());
        holder.date.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.date.setText(statement.getTransactionDate());


        holder.deducted_bal.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        debit = statement.getDebit();
        credit = statement.getCredit();
        // A debit with a nonzero numeric value wins: debit "250.00" shows red "-250.00". A debit
        // of "0" or "" falls through to the credit branch, where credit "100" shows green "+100".
        // A non-numeric debit makes parseDouble throw NumberFormatException.
        if (debit == null && credit == null) {
            holder.deducted_bal.setText("");
        } else if (debit != null && !debit.isEmpty() && Math.abs(Double.parseDouble(debit)) > 0.0) {
            holder.deducted_bal.setTextColor(context.getResources().getColor
                    (R.color.pureRed));
            holder.deducted_bal.setText("-" + statement.getDebit());
        } else {

            holder.deducted_bal.setText(credit == null ? "" : "+" + statement.getCredit());
            holder.deducted_bal.setTextColor(context.getResources().getColor
                    (R.color.greenLight));
        }

        holder.actual_bal.setTypeface(Typeface.DEFAULT_BOLD);
        balance = statement.getBalance();
        // A row with a balance gets a grey background and "Balance: X". Any other row is reset to
        // white with empty text, which matters because a recycled holder keeps the colour of the
        // row it showed before.
        if (balance != null && !balance.isEmpty()) {
            holder.constraintLayout.setBackgroundColor(context.getResources().getColor
                    (R.color.colorGrey));
            holder.actual_bal.setText("Balance: " + statement.getBalance());
        } else {
            holder.constraintLayout.setBackgroundColor(context.getResources().getColor
                    (R.color.colorWhite));
            holder.actual_bal.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return accountStatementDtos.size();
    }

    /**
     * Finds the row's views once per inflated layout, so binding does not repeat findViewById.
     */
    public class FullStatementViewHolder extends RecyclerView.ViewHolder {
        View view;
        ConstraintLayout constraintLayout;
        TextView description;
        TextView date;
        TextView deducted_bal;
        TextView actual_bal;

        public FullStatementViewHolder(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            description = itemView.findViewById(R.id.Description);
            date = itemView.findViewById(R.id.Date);
            deducted_bal = itemView.findViewById(R.id.Deducted_Balance);
            actual_bal = itemView.findViewById(R.id.Actual_Balance);
        }
    }
}
