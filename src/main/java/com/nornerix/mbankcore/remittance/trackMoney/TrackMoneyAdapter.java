/*
 * Binds each remittance to one row showing receiver, control number, date and amount, and forwards
 * a row tap to the listener given at construction. The list is held by reference, not copied, so
 * the owner changes it in place and then notifies the adapter.
 */
package com.nornerix.mbankcore.remittance.trackMoney;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse.Remittance;

import java.util.List;
import java.util.Locale;

/**
 * The remittances sent, one row each; a tap asks for the remittance's status.
 */
public class TrackMoneyAdapter extends RecyclerView.Adapter<TrackMoneyAdapter.ViewHolder> {

    public interface OnRemittanceClickListener {
        void onRemittanceClicked(Remittance remittance);
    }

    /**
     * The owner's list; its size drives getItemCount, so it must not change without a notify call.
     */
    private final List<Remittance> remittances;
    private final OnRemittanceClickListener listener;

    public TrackMoneyAdapter(List<Remittance> remittances, OnRemittanceClickListener listener) {
        this.remittances = remittances;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_remittance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Remittance remittance = remittances.get(position);
        holder.tvReceiver.setText(remittance.getReceiverName());
        // A null control number prints as "Control number null", as string concatenation does.
        holder.tvControlNumber.setText("Control number " + remittance.getControlNumber());
        holder.tvDate.setText(remittance.getDate());
        // Locale.US fixes the separators regardless of the device locale: 12345.5 shows as "Rs.
        // 12,345.50".
        holder.tvAmount.setText(String.format(Locale.US, "Rs. %,.2f", remittance.getAmount()));
        // The lambda captures this row's remittance; rebinding a recycled view replaces the
        // listener with one for its new item.
        holder.itemView.setOnClickListener(v -> listener.onRemittanceClicked(remittance));
    }

    @Override
    public int getItemCount() {
        return remittances.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvReceiver, tvControlNumber, tvDate, tvAmount;

        ViewHolder(View view) {
            super(view);
            tvReceiver = view.findViewById(R.id.tvReceiver);
            tvControlNumber = view.findViewById(R.id.tvControlNumber);
            tvDate = view.findViewById(R.id.tvDate);
            tvAmount = view.findViewById(R.id.tvAmount);
        }
    }
}
