/*
 * Shows the seat map as a vertical list of rows, and each row holds its own grid of seats run by a
 * SeatManagingAdapter. Every row grid is given the same selectedSeatDetailMap, so a seat chosen in
 * one row stays recorded when rows are rebound. A seat tap in any grid first updates that map
 * through setSelected or removedSelected, then passes to the listener set by the screen, which
 * must be set before any tap.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.ColumnDetail;
import com.nornerix.mbankcore.model.movies.RowDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MovieSeatSelectionAdapter extends RecyclerView.Adapter<MovieSeatSelectionAdapter.ViewHolder> {
    private ArrayList<RowDetail> rowDetail = new ArrayList<>();
    private ArrayList<String> arrayList = new ArrayList<>();
    private Context context;

    OnColumnSelectedListener listener;

    /**
     * Seat id to seat, handed to every SeatManagingAdapter this adapter creates.
     */
    Map<String, ColumnDetail> selectedSeatDetailMap = new LinkedHashMap<>();

    MovieSeatSelectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows; a null list just empties the seat map shown.
     */
    public void addAll(ArrayList<RowDetail> dataList) {

        rowDetail.clear();
        if (dataList != null)
            rowDetail.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_seats, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final int currentRowPosition = holder.getAdapterPosition();
        final RowDetail rowDetail = this.rowDetail.get(currentRowPosition);
        holder.rowName.setText(this.rowDetail.get(position).getRowLabel());
        final ArrayList<ColumnDetail> columnDetails = rowDetail.getColumnDetail();
        // A new seat adapter and grid layout are built on every bind.
        SeatManagingAdapter seatManagingAdapter = new SeatManagingAdapter(context, columnDetails, selectedSeatDetailMap);
        seatManagingAdapter.setonSeatSelectedListeaner(new SeatManagingAdapter.onSeatSelectedListeaner() {
            @Override
            public void onSeatSelected(ColumnDetail columnDetail, Map<String, ColumnDetail> seat_detail) {
                setSelected(columnDetail);
                listener.onColumnSelected(columnDetail);
            }

            @Override
            public void onRemoveSelectedSeat(ColumnDetail columnDetail, Map<String, ColumnDetail> seat_detail) {
                removedSelected(columnDetail);
                listener.onRemoveSelected(columnDetail);

            }

        });
        holder.recyclerSeat.setHasFixedSize(true);
        // The grid has as many spans as the row has seats, so each row shows on one line: a row of
        // 12 seats gets 12 spans.
        holder.recyclerSeat.setLayoutManager(new GridLayoutManager(context, columnDetails.size(), GridLayoutManager.VERTICAL, false));
        holder.recyclerSeat.setAdapter(seatManagingAdapter);

    }

    /**
     * Drops the seat by id if present. Any exception, such as from a missing seat detail, is
     * printed and otherwise ignored.
     */
    private void removedSelected(ColumnDetail columnDetail) {
        try {
            if (selectedSeatDetailMap.get(columnDetail.getSeat_detail().getSeat_id()) != null) {
                selectedSeatDetailMap.remove(columnDetail.getSeat_detail().getSeat_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the seat only if its id is absent, so the first ColumnDetail stored for an id is kept.
     */
    private void setSelected(ColumnDetail columnDetail) {
        try {
            if (selectedSeatDetailMap.get(columnDetail.getSeat_detail().getSeat_id()) == null) {
                selectedSeatDetailMap.put(columnDetail.getSeat_detail().getSeat_id(), columnDetail);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return rowDetail.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerSeat;
        TextView rowName;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerSeat = itemView.findViewById(R.id.recyclerSeat);
            rowName = itemView.findViewById(R.id.rowLabel);
        }

    }

    public void setOnColumnSelectedListener(OnColumnSelectedListener onColumnSelectedListener) {

        this.listener = onColumnSelectedListener;
    }

    /**
     * The screen implements this; each call comes right after selectedSeatDetailMap has been
     * updated.
     */
    public interface OnColumnSelectedListener {
        void onColumnSelected(ColumnDetail columnDetail);

        void onRemoveSelected(ColumnDetail columnDetail);

    }
}
