/*
 * Binds the hotel search results to list rows and reports a tapped row's hotel to the listener;
 * the adapter reads the list it was given and keeps no copy, so a change to that list only shows
 * after a notify call.
 */
package com.nornerix.mbankcore.topup.hotelbooking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.oyo.HotelListResponse.Hotel;
import com.nornerix.mbankcore.topup.BusPayment.busView.BusListAdapter.ViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * The hotels found, one row each: name, address, rating and the lowest price of the stay.
 */
public class HotelListAdapter extends RecyclerView.Adapter<ViewHolder> {

    public interface OnHotelClickListener {
        void onHotelClicked(Hotel hotel);
    }

    private final List<Hotel> hotels;
    private final OnHotelClickListener listener;

    public HotelListAdapter(List<Hotel> hotels, OnHotelClickListener listener) {
        this.hotels = hotels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the bus and flight ticket row layout and BusListAdapter's ViewHolder, so the
        // hotel fields land in the ticket row's views.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_bus_flight_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Hotel hotel = hotels.get(position);
        holder.tvTitle.setText(hotel.getName());
        holder.tvDesc.setText(hotel.getAddress());
        holder.tvInfo.setText(hotel.getRating() + " star");
        holder.tvTime.setText("from");
        // Locale.US fixes the separators: a price of 12345.5 shows as Rs. 12,345.50.
        holder.tvPrice.setText(String.format(Locale.US, "Rs. %,.2f", hotel.getPriceFrom()));
        // The click listener captures this row's hotel at bind time and is replaced on every
        // rebind.
        holder.itemView.setOnClickListener(v -> listener.onHotelClicked(hotel));
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
