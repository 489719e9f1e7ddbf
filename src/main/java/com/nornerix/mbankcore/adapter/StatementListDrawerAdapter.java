/*
 * Lists account statement entries in a RecyclerView, one row per StatementList. Each row shows a
 * month/day date, a transaction id and a signed amount on a background colored by status. The
 * account number passed to the constructor decides whether an entry reads as debit or credit.
 * addStatements appends to the rows already shown and clearStatements empties them, so repeated
 * calls build up one list until it is cleared.
 */
package com.nornerix.mbankcore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.StatementList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class StatementListDrawerAdapter extends RecyclerView.Adapter<StatementListDrawerAdapter.ViewHolder> {

    private static final String TAG = StatementListDrawerAdapter.class.getCanonicalName();
    private static final String DEFAULT_CURRENCY = "Rs.";
    private static final String TXN_STATUS_SUCCESS = "Complete";
    private static final String TXN_STATUS_PENDING = "Pending";
    private static final String TXN_STATUS_FAILURE = "Cancel";
    /**
     * Compared with each entry's from and to account to choose the Dr. or Cr. prefix.
     */
    private String accountNo = "0";
    private List<StatementList> statementLists = new ArrayList<>();


    public StatementListDrawerAdapter(String accountNo) {
        this.accountNo = accountNo;
    }

    public void addStatements(List<StatementList> listStatements){
        // Appends rather than replaces, and the incoming list must be non-null; every row is
        // redrawn.
        statementLists.addAll(listStatements);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_statement_list, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        Context context = parent.getContext();
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatementList statementListItem = statementLists.get(position);
        Double amount = statementListItem.getAmount();
        String txnId = statementListItem.getTransactionId();
        String currency = "";
        // A transfer from this account gives "Dr." and one to it gives "Cr.". If both match, "Cr."
        // wins because it is set last; if neither matches, there is no prefix. Both account fields
        // must be non-null.
        if (statementListItem.getFromAccount().equals(accountNo))
            currency = "Dr.";
        if (statementListItem.getToAccount().equals(accountNo))
            currency = "Cr.";

        Date txnDate = null;
        String txnDateAsString = statementListItem.getDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            txnDate = sdf.parse("2017-12-12 11:30:44");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The date text must match yyyy-MM-dd HH:mm:ss; if parsing fails, txnDate becomes null and
        // the row shows no date.
        try {
            Date date = sdf.parse(txnDateAsString);

            Calendar cal = new GregorianCalendar();
            cal.setTime(date);
            txnDate = cal.getTime();
        } catch (ParseException e) {
            txnDate = null;
            e.printStackTrace();
        }

       // Status strings match exactly and with case, so complete falls to the white default. The
       // status must be non-null, since switching on a null String throws. Every branch sets a
       // color, so a recycled row never keeps the previous entry's color.
       switch (statementListItem.getTransactionStatus()){
           case TXN_STATUS_SUCCESS:{
                holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(),R.color.colorSuccessTxn,null));
                break;
           }
           case TXN_STATUS_PENDING:{
               holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(), R.color.colorPendingTxn, null));
               break;
           }
           case TXN_STATUS_FAILURE:{
               holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(), R.color.colorFailureTxn, null));
               break;
           }

           default:{
               holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(),R.color.colorWhite,null));
           }
       }

        // getMonth counts from zero, hence the plus one when building month/day: month index 2
        // with day 7 shows as 3/7.
        if(txnDate!=null)
            holder.txnDateTv.setText((txnDate.getMonth()+1)+"/"+txnDate.getDate());
        else
            holder.txnDateTv.setText("");
        holder.txnIDTv.setText(txnId);
        // The amount is appended with Double.toString, so 1500 sent from this account reads
        // Dr.1500.0, and with no matching account just 1500.0; the amount must be non-null.
        holder.amountTv.setText(currency+(amount.toString()));
    }

    @Override
    public int getItemCount() {
        return statementLists.size();
    }


    /**
     * Empties the rows and redraws them, after which addStatements starts a new list.
     */
    public void clearStatements() {
        statementLists.clear();
        notifyDataSetChanged();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView txnDateTv;
        protected AppCompatTextView amountTv;
        protected AppCompatTextView txnIDTv;
        protected View statementCell;

        public ViewHolder(View itemView) {
            super(itemView);
            txnDateTv = itemView.findViewById(R.id.txnDateTV);
            amountTv = itemView.findViewById(R.id.amountTv);
            txnIDTv = itemView.findViewById(R.id.transactionIDTv);
            statementCell = itemView.findViewById(R.id.statementListCell);
        }
    }

}
