/*
 * Lists loan repayment schedule entries in a RecyclerView, one row per LoanScheduleDetails. The
 * constructor keeps the list it is given. onCreateViewHolder inflates a row, and ViewHolder caches
 * the row's text views once. onBindViewHolder copies five fields of the entry at the bound
 * position into those views.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanScheduleDetails;

import java.util.ArrayList;

public class LoanScheduleAdapter extends RecyclerView.Adapter<LoanScheduleAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's own list object, not a copy.
     * Changes the caller makes later appear on screen only after a notify call, and a null list
     * makes getItemCount throw.
     */
    private ArrayList<LoanScheduleDetails> loanScheduleDetail = new ArrayList<>();

    public LoanScheduleAdapter(Context context, ArrayList<LoanScheduleDetails> loanScheduleDetail) {
        this.loanScheduleDetail = loanScheduleDetail;
        this.context = context;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row to the parent itself.
        View LoanScheduleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_loans_schedule, parent, false);

        return new ViewHolder(LoanScheduleView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions from 0 to getItemCount() minus 1, so this get stays in
        // range.
        LoanScheduleDetails scheduleDetail = loanScheduleDetail.get(position);
        // A null field is written as an empty string rather than skipped. A recycled row therefore
        // never keeps text from the entry it showed before.
        holder.ScheduleNumber.setText(scheduleDetail.getScheduleNumber() != null ? "" + scheduleDetail.getScheduleNumber() : "");
        holder.ScheduleDate.setText(scheduleDetail.getScheduleDate() != null ? "" + scheduleDetail.getScheduleDate() : "");
        holder.ScheduleAmount.setText(scheduleDetail.getScheduleAmount() != null ? "" + scheduleDetail.getScheduleAmount() : "");
        holder.Principle.setText(scheduleDetail.getPrincipal() != null ? "" + scheduleDetail.getPrincipal() : "");
        holder.Interest.setText(scheduleDetail.getInterest() != null ? "" + scheduleDetail.getInterest() : "");

    }

    @Override
    public int getItemCount() {
        return loanScheduleDetail.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView ScheduleNumber;
        TextView PrincipleBalance;
        TextView ScheduleDate;
        TextView ScheduleDateNepali;

        TextView ScheduleAmount;
        TextView Principle;
        TextView Interest;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in the row layout; otherwise the field stays null and binding
            // fails on setText.
            ScheduleNumber = itemView.findViewById(R.id.scheduleNumber);
            ScheduleDate = itemView.findViewById(R.id.scheduleDate);
            ScheduleAmount = itemView.findViewById(R.id.scheduleAmount);
            Principle = itemView.findViewById(R.id.principal);
            Interest = itemView.findViewById(R.id.interest);
        }
    }
}
