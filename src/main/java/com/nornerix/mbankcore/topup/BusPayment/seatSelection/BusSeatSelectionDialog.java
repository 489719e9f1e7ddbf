/*
 * Rebuilds the trip from the JSON in its arguments, lays its seat plan out as a grid, and keeps a
 * running label of the picked seats and their total. The selected list belongs to the dialog and
 * is shared with BusSeatAdapter, which edits it, while Book now reads it. The dialog stays open
 * after handing the seats on, and the parent closes it once the hold succeeds.
 */
package com.nornerix.mbankcore.topup.BusPayment.seatSelection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.DialogSelectBusSeatBinding;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A trip's seat plan: the seats picked, their fare, and Book now, which hands them to the parent
 * fragment (an OnSeatsSelectedListener) to hold.
 */
public class BusSeatSelectionDialog extends DialogFragment {

    public interface OnSeatsSelectedListener {
        void onSeatsSelected(BusDetail trip, List<String> seats);
    }

    private static final String TRIP = "trip";

    private final List<String> selected = new ArrayList<>();

    public static BusSeatSelectionDialog newInstance(BusDetail trip) {
        BusSeatSelectionDialog dialog = new BusSeatSelectionDialog();
        Bundle args = new Bundle();
        // Stored as Gson JSON and read back with the same mapping in onCreateView.
        args.putString(TRIP, new Gson().toJson(trip));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the app's no-action-bar theme and drops the dialog's own title.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusDetail trip = new Gson().fromJson(requireArguments().getString(TRIP), BusDetail.class);
        DialogSelectBusSeatBinding binding = DialogSelectBusSeatBinding.inflate(inflater, container, false);
        Toolbar toolbar = (Toolbar) binding.toolbarTop.getRoot();
        toolbar.setTitle("Select seats");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        binding.busTitle.setText(trip.getOperator() + " (" + trip.getBusType() + ")");
        binding.busDesc.setText(trip.getFromSector() + " to " + trip.getToSector() + ", "
                + trip.getDepartureDate() + " " + trip.getDepartureTime());
        binding.availableseats.setText(trip.getAvailableSeats() + " seats available");

        // Rows are joined end to end. For example, [[A1, A2, "", A3], [B1, B2, "", B3]] gives 8
        // cells in a 4-column grid, so each row wraps onto its own line.
        List<String> cells = new ArrayList<>();
        for (List<String> row : trip.getSeatLayout()) {
            cells.addAll(row);
        }
        binding.recyclerBusSeatSelect.setLayoutManager(new GridLayoutManager(getContext(), trip.getSeatLayout().get(0).size()));
        // Passes the dialog's own selected list, so the adapter's taps are what Book now later
        // reads.
        binding.recyclerBusSeatSelect.setAdapter(new BusSeatAdapter(cells, trip.getBookedSeats(), selected, seats -> {
            binding.selectedSeats.setText(seats.isEmpty() ? "" : "Seats: " + TextUtils.join(", ", seats));
            // For example, 2 seats at 500.0 show as "Rs. 1,000.00".
            binding.totalWorth.setText(String.format(Locale.US, "Rs. %,.2f", trip.getFare() * seats.size()));
        }));
        binding.bookNow.setOnClickListener(v -> {
            // With nothing picked, a toast asks for a seat and nothing is sent.
            if (selected.isEmpty()) {
                Toast.makeText(getContext(), "Please select a seat", Toast.LENGTH_SHORT).show();
            } else {
                ((OnSeatsSelectedListener) getParentFragment()).onSeatsSelected(trip, new ArrayList<>(selected));
            }
        });
        return binding.getRoot();
    }
}
