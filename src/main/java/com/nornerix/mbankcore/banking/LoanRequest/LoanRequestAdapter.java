/*
 * Renders loan menu rows, each with a title and an icon, in a RecyclerView and turns a tap on a
 * row into a call to the listener with that row's adapter position. The listener passed to the
 * constructor is handed to every ViewHolder.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanRequestDetails;

import java.util.ArrayList;

public class LoanRequestAdapter extends RecyclerView.Adapter<LoanRequestAdapter.ViewHolder> {
    /**
     * Held by reference rather than copied, so later changes to the caller's list need a notify
     * call before they show.
     */
    private ArrayList<LoanRequestDetails> loanRequestDetailsList;
    private Context context;

    LoanRequestAdapter.onLoanItemListener loanItemListener;




    public LoanRequestAdapter(Context mainActivity, ArrayList<LoanRequestDetails> loanRequestDetailsList, onLoanItemListener loanItemClickedListener) {
        this.context = mainActivity;
        //setting data
        this.loanRequestDetailsList = loanRequestDetailsList;
        this.loanItemListener = loanItemClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_row_loan, parent, false);

        //viewholder class
        return new LoanRequestAdapter.ViewHolder(view, loanItemListener);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.LoanText.setText(loanRequestDetailsList.get(position).getTitle());
        // getIcon must return a drawable resource id, such as those in Data.LoanIcon.
        holder.LoanIcon.setImageResource(loanRequestDetailsList.get(position).getIcon());





    }

    @Override
    public int getItemCount() {
        return loanRequestDetailsList.size();
    }

    public interface onLoanItemListener {

        void onLoanItemClick(int j);

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView LoanText;
        ImageView LoanIcon;
        onLoanItemListener onLoanItemListener;


        public ViewHolder(View itemView, onLoanItemListener onLoanItemListener) {
            super(itemView);
            LoanText = itemView.findViewById(R.id.text_loan);
            LoanIcon = itemView.findViewById(R.id.icon_loan);

            this.onLoanItemListener = onLoanItemListener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout completes, and that value is passed on unchanged.
            onLoanItemListener.onLoanItemClick(getAdapterPosition());

        }



    }
}
