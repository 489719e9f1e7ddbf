/*
 * A RecyclerView adapter over its own list of AmountModel. updatePrice replaces the list and
 * redraws every row. Each row shows the amount, with its colours chosen by the model's checked
 * state. A tap hands that row's model to the listener. The adapter never changes checked itself: a
 * listener that does must call updatePrice or notify the adapter before the colours change.
 */
package com.nornerix.mbankcore.loadFund.accountselectiondialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.util.ArrayList;

/**
 * Row of quick-pick amounts; the checked one is drawn filled.
 */
public class AmountListAdapter extends RecyclerView.Adapter<AmountListAdapter.AmountViewHolder> {

    /**
     * Receives the model of the tapped row.
     */
    public interface OnAmountSelectedListener {
        void onClick(AmountModel model);
    }

    private final Context context;
    private final ArrayList<AmountModel> amounts = new ArrayList<>();
    private OnAmountSelectedListener listener;

    public AmountListAdapter(Context context) {
        this.context = context;
    }

    public void updatePrice(ArrayList<AmountModel> amountModels) {
        // The adapter keeps its own list, so later adds or removes on the caller's list show only
        // after another updatePrice. The models themselves are shared, so setChecked on them shows
        // at the next bind.
        ArrayList<AmountModel> copy = new ArrayList<>(amountModels);
        amounts.clear();
        amounts.addAll(copy);
        // Redraws all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setOnAmountSelectedListener(OnAmountSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row_amount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
        final AmountModel model = amounts.get(position);
        holder.tvAmount.setText(model.getAmount());
        // Checked rows use a primary background with white text; unchecked rows use the inverse.
        holder.tvAmount.setBackgroundColor(ContextCompat.getColor(context,
                model.isChecked() ? R.color.colorPrimary : R.color.colorWhite));
        holder.tvAmount.setTextColor(ContextCompat.getColor(context,
                model.isChecked() ? R.color.colorWhite : R.color.colorPrimary));
        // The listener is read at tap time, so one set after binding still applies, and a null
        // listener means taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    /**
     * Holds the single amount text view of item_row_amount.
     */
    static class AmountViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAmount;

        AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
