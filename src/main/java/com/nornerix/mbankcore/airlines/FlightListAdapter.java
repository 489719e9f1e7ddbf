/*
 * Lists flights as selectable rows, reusing the bus ticket row layout and its holder, and
 * remembers the one flight last tapped.
 */
package com.nornerix.mbankcore.airlines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.airlines.Flight;
import com.nornerix.mbankcore.topup.BusPayment.busView.BusListAdapter.ViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * Flights to choose one from; the chosen one is highlighted.
 */
public class FlightListAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<Flight> flights;
    /**
     * Null until a row is tapped; the screen reads it through getSelected.
     */
    private Flight selected;

    public FlightListAdapter(List<Flight> flights) {
        this.flights = flights;
    }

    public Flight getSelected() {
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_bus_flight_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Flight flight = flights.get(position);
        holder.tvTitle.setText(flight.getAirline() + " " + flight.getFlightNo());
        holder.tvDesc.setText(flight.getFlightDate());
        // Class and seat count are joined as given, for example "Class Y, 12 seats free".
        holder.tvInfo.setText("Class " + flight.getFlightClass() + ", " + flight.getFreeSeats() + " seats free");
        holder.tvTime.setText(flight.getDepartureTime() + " - " + flight.getArrivalTime());
        holder.tvPrice.setText(String.format(Locale.US, "Rs. %,.2f", flight.getTotalFare()));
        // The selection is matched by reference, and 0 is a fully transparent colour, which clears
        // any highlight a recycled row still carries.
        holder.itemView.setBackgroundColor(flight == selected
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.greenLight) : 0);
        holder.itemView.setOnClickListener(v -> {
            selected = flight;
            // Every row is rebound so the old highlight goes and the new one shows.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }
}
