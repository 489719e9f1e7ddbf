/*
 * Draws each cell of a flattened seat plan as a coloured tile and toggles seats in and out of a
 * selection list it shares with its owner. The owner's list is edited directly, so the owner sees
 * the current picks without a copy. After each toggle the cell is rebound and the listener is
 * told.
 */
package com.nornerix.mbankcore.topup.BusPayment.seatSelection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.util.List;

/**
 * The seat plan, row after row: free seats toggle in and out of the selection, booked seats and
 * the aisle ("") take no taps.
 */
public class BusSeatAdapter extends RecyclerView.Adapter<BusSeatAdapter.ViewHolder> {

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<String> selected);
    }

    private final List<String> cells;
    private final List<String> booked;
    private final List<String> selected;
    private final OnSelectionChangedListener listener;

    public BusSeatAdapter(List<String> cells, List<String> booked, List<String> selected, OnSelectionChangedListener listener) {
        this.cells = cells;
        this.booked = booked;
        this.selected = selected;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bus_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String seat = cells.get(position);
        holder.tvSeat.setText(seat);
        holder.tvSeat.setVisibility(seat.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // Booked takes precedence over selected: grey for booked, green for picked, the primary
        // colour for a free seat.
        int color = booked.contains(seat) ? R.color.colorGrey : selected.contains(seat) ? R.color.colorGreen : R.color.colorPrimary;
        holder.tvSeat.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
        // Set on every bind because a recycled holder keeps the previous cell's handler.
        holder.tvSeat.setOnClickListener(booked.contains(seat) ? null : v -> {
            // remove returns false when the seat was not picked, so one tap adds it and the next
            // tap removes it.
            if (!selected.remove(seat)) {
                selected.add(seat);
            }
            // Only the tapped cell is rebound, which recolours it without redrawing the grid.
            notifyItemChanged(holder.getAdapterPosition());
            listener.onSelectionChanged(selected);
        });
        // Needed after setOnClickListener, which marks a view clickable even when given null; this
        // makes booked seats unclickable again.
        holder.tvSeat.setClickable(!booked.contains(seat));
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSeat;

        ViewHolder(View view) {
            super(view);
            tvSeat = view.findViewById(R.id.tvSeat);
        }
    }
}
