/*
 * Shows a list of loan statement entries as rows in a RecyclerView. The constructor stores the
 * list and a context, and the context's inflater builds each row from row_loan_statement. The
 * ViewHolder looks up the row's ten TextViews once. onBindViewHolder then writes one entry's
 * fields into them as text. The row count and each bound entry both come from the same list, so
 * they stay in step.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

public class LoanStatementAdapter extends RecyclerView.Adapter<LoanStatementAdapter.ViewHolder> {
    /**
     * Kept by reference rather than copied, so changes to the caller's list show up in
     * getItemCount and binding.
     */
    ArrayList<LoanStatementDetail> loanStatementDetails;
    Context context;

    public LoanStatementAdapter(Context context, ArrayList<LoanStatementDetail> loanStatementDetails) {
        this.context = context;
        this.loanStatementDetails = loanStatementDetails;
    }

    @Override
    public LoanStatementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be built.
        View view = LayoutInflater.from(context).inflate(R.layout.row_loan_statement, parent, false);
        return new LoanStatementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoanStatementAdapter.ViewHolder holder, int position) {
        LoanStatementDetail loanStatementDetail = loanStatementDetails.get(position);
        // A null value becomes an empty string instead of the text "null"; setting every field on
        // each bind also clears text left over from whatever entry this recycled holder showed
        // before.
        holder.TranDate.setText(loanStatementDetail.getTranDate() != null ? "" + loanStatementDetail.getTranDate() : "");
        holder.InterestDate.setText(loanStatementDetail.getInterestDate() != null ? "" + loanStatementDetail.getInterestDate() : "");
        holder.StatementReference.setText(loanStatementDetail.getStatementReference() != null ? "" + loanStatementDetail.getStatementReference() : "");
        holder.IssuedAmount.setText(loanStatementDetail.getIssuedAmount() != null ? "" + loanStatementDetail.getIssuedAmount() : "");
        holder.Payment.setText(loanStatementDetail.getPayment() != null ? "" + loanStatementDetail.getPayment() : "");
        // getPrincipal feeds the holder field Principle, which is bound to R.id.principal.
        holder.Principle.setText(loanStatementDetail.getPrincipal() != null ? "" + loanStatementDetail.getPrincipal() : "");
        holder.Interest.setText(loanStatementDetail.getInterest() != null ? "" + loanStatementDetail.getInterest() : "");
        holder.Fine.setText(loanStatementDetail.getFine() != null ? "" + loanStatementDetail.getFine() : "");
        holder.Discount.setText(loanStatementDetail.getDiscount() != null ? "" + loanStatementDetail.getDiscount() : "");
        holder.Balance.setText(loanStatementDetail.getBalance() != null ? "" + loanStatementDetail.getBalance() : "");
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return loanStatementDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView TranDate, InterestDate, StatementReference, IssuedAmount, Payment, Principle, Interest, Fine, Discount, Balance;


        public ViewHolder(View itemView) {
            super(itemView);
            // Looking the views up once per holder means binding does not search the view tree
            // again.
            TranDate = itemView.findViewById(R.id.tranDate);
            InterestDate = itemView.findViewById(R.id.interestDate);
            StatementReference = itemView.findViewById(R.id.statementReference);
            IssuedAmount = itemView.findViewById(R.id.issuedAmount);
            Payment = itemView.findViewById(R.id.payment);
            Principle = itemView.findViewById(R.id.principal);
            Interest = itemView.findViewById(R.id.interest);
            Fine = itemView.findViewById(R.id.fine);
            Discount=itemView.findViewById(R.id.discount);
            Balance = itemView.findViewById(R.id.balance);
        }
    }
}
