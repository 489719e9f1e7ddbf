/*
 * A bottom sheet that lists the ticket types of one show under the movie's portrait image, the
 * movie name and the theatre name. Its inputs arrive as JSON strings in the fragment arguments
 * through newInstance and are parsed in onCreate, so they are kept when the system rebuilds the
 * sheet. The selection listener is held only in a field. Picking a ticket in the list passes that
 * Ticket to the listener.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSeatTypeBinding;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.model.movies.Ticket;
import com.nornerix.mbankcore.movie.theatreShowTime.adapter.TicketTypeAdapter;

public class SeatTypeFragment extends BottomSheetDialogFragment {

    OnDialogSelectionListener listener;
    FragmentSeatTypeBinding binding;

    ShowNTicketDetail showNTicketDetail;
    TicketTypeAdapter ticketTypeAdapter;
    Detail detail;

    /**
     * Stores the show details under "seatType" and the movie under "movieDetails"; onCreate reads
     * the same keys.
     */
    public static SeatTypeFragment newInstance(String seatTypes, String details) {
        SeatTypeFragment fragment = new SeatTypeFragment();
        Bundle args = new Bundle();
        args.putString("seatType", seatTypes);
        args.putString("movieDetails", details);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onCreateView uses them directly.
        if (getArguments() != null) {
            showNTicketDetail = new Gson().fromJson(getArguments().getString("seatType"), ShowNTicketDetail.class);
            detail = new Gson().fromJson(getArguments().getString("movieDetails"), Detail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_type, container, false);
        // The ticket list comes from the parsed show details; taps in that list are passed on as a
        // Ticket.
        ticketTypeAdapter = new TicketTypeAdapter(showNTicketDetail.getTickets());
        binding.rvSeatType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvSeatType.setAdapter(ticketTypeAdapter);
        ticketTypeAdapter.setOnTicketSelectListener(new TicketTypeAdapter.OnTicketSelectListener() {
            @Override
            public void onTicketSelect(Ticket ticket) {
               // The listener is set only in code, so a sheet the system recreated has none.
               if (listener != null) {
                   listener.onTiicketSelectedO(ticket);
               }
            }
        });
        // Requires the movie info and its images to be present; the portrait path is appended to
        // the same fixed host the activity uses.
        Glide.with(getActivity()).load("http://services.khalti.com" + detail.getMovieInfo().getImages().getPortrait())
                .centerCrop().into(binding.movieImage);
        binding.tvMovieName.setText(detail.getMovieInfo().getName());
        // The theatre name is read from the show part of the details, not from the movie.
        binding.tvThreatrename.setText(showNTicketDetail.getShow().getTheatreName());
        return binding.getRoot();
    }



    public void setOnDialogSelectionListener(OnDialogSelectionListener listener) {
        this.listener = listener;
    }

    public interface OnDialogSelectionListener {
        void onTiicketSelectedO(Ticket ticket);
    }


}
