/*
 * Binds each BusDetail in a list to one row of item_row_bus_flight_ticket and reports a tapped
 * trip to an OnTripClickListener. Each bind builds the row's texts from the trip's fields. Each
 * bind also sets a new click handler, because a recycled row still holds the handler for the trip
 * it showed before.
 */
package com.nornerix.mbankcore.topup.BusPayment.busView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusDetail;

import java.util.List;
import java.util.Locale;

/**
 * The trips found, one row each: operator, bus, departure, fare and free seats.
 */
public class BusListAdapter extends RecyclerView.Adapter<BusListAdapter.ViewHolder> {

    public interface OnTripClickListener {
        void onTripClicked(BusDetail trip);
    }

    private final List<BusDetail> trips;
    private final OnTripClickListener listener;

    /**
     * Neither argument is copied: the adapter reads the caller's list itself, so the owner refills
     * that same list and calls notifyDataSetChanged for the rows to follow.
     */
    public BusListAdapter(List<BusDetail> trips, OnTripClickListener listener) {
        this.trips = trips;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_bus_flight_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BusDetail trip = trips.get(position);
        holder.tvTitle.setText(trip.getOperator());
        // The description joins bus type and both sectors, e.g. "AC Deluxe, A to B".
        holder.tvDesc.setText(trip.getBusType() + ", " + trip.getFromSector() + " to " + trip.getToSector());
        holder.tvInfo.setText(trip.getAvailableSeats() + " seats available");
        holder.tvTime.setText(trip.getDepartureTime());
        // Locale.US fixes the grouping comma and decimal point whatever the device language, so a
        // fare of 1234.5 shows as "Rs. 1,234.50".
        holder.tvPrice.setText(String.format(Locale.US, "Rs. %,.2f", trip.getFare()));
        // The lambda captures this position's trip, so the listener gets the BusDetail itself
        // rather than an index that may have moved.
        holder.itemView.setOnClickListener(v -> listener.onTripClicked(trip));
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    /** a row of item_row_bus_flight_ticket, which the flight list shows too */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle, tvDesc, tvInfo, tvTime, tvPrice;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTicketTitle);
            tvDesc = view.findViewById(R.id.tvTicketDesc);
            tvInfo = view.findViewById(R.id.tvTicketInfo);
            tvTime = view.findViewById(R.id.tvTicketTime);
            tvPrice = view.findViewById(R.id.tvTicketPrice);
        }
    }
}
