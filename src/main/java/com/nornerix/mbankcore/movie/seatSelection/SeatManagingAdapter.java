/*
 * Binds a list of seats to a RecyclerView, one cell per ColumnDetail, tinting each seat icon by
 * its status and labelling it with the row label plus the column number. A tap on a seat becomes a
 * select or remove request for the registered listener. Which request is sent depends on the
 * seat's status and on whether its id is already a key in the adapter's own map of seats. The
 * adapter never changes seat statuses itself; it only reports taps, so the owner must update the
 * data and rebind to show any change.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.ColumnDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SeatManagingAdapter extends RecyclerView.Adapter<SeatManagingAdapter.ViewHolder> {
    Context context;
    ArrayList<ColumnDetail> columnDetails;
    /**
     * The adapter's own copy of the caller's map, filled once in the constructor. Later changes to
     * the caller's map are not seen here, and listeners receive this copy.
     */
    Map<String, ColumnDetail> integerColumnDetailMap = new LinkedHashMap<>();
    /**
     * Must be set through setonSeatSelectedListeaner before any seat is tapped, or the click
     * handler throws.
     */
    onSeatSelectedListeaner seatSelectedListeaner;
    /**
     * Overwritten on every bind, so it only holds the status of the position currently being
     * bound.
     */
    String seat_status = null;

    SeatManagingAdapter(Context context, ArrayList<ColumnDetail> columnDetails,Map<String, ColumnDetail> integerColumnDetailMap) {
        this.context = context;
        this.columnDetails = columnDetails;
    this.integerColumnDetailMap.putAll(integerColumnDetailMap);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal, parent, false);
        return new ViewHolder(v);

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

      try {

          seat_status = this.columnDetails.get(position).getSeat_detail().getSeat_status();
          // A row label of C with a column label of 7 shows as C7; intValue drops any fractional
          // part of the column label.
          holder.tv_seat_lavel.setText(this.columnDetails.get(position).getRowLabel() + "" + this.columnDetails.get(position).getSeat_detail().getColumn_label().intValue());
          // With a status present, a SPACE cell is whitened whatever its status. Otherwise sold,
          // reserved and unavailable seats are tinted and made non-clickable, normal seats turn
          // green and selected seats blue, all compared case-insensitively.
          if (seat_status != null) {
              if (columnDetails.get(position).getSeatType().equals("SPACE")) {
                  holder.imageView.setClickable(false);
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
              } else if (seat_status.toLowerCase().equals("sold")) {
                  holder.imageView.setClickable(false);
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.payment_color));
              } else if (seat_status.toLowerCase().equals("reserved")) {
                  holder.imageView.setClickable(false);
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.pink));
                  holder.imageView.setClickable(false);
              } else if (seat_status.toLowerCase().equals("unavailable")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                  holder.imageView.setClickable(false);
              } else if (seat_status.toLowerCase().equals("normal")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.green));
              } else if (seat_status.toLowerCase().equalsIgnoreCase("Selected")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorBlue));

              }
          } else {
              // With no status, the icon is reset to the available drawable. A SPACE cell is then
              // whitened, and any other cell has its tint cleared.
              holder.imageView.setImageResource(R.drawable.available);
              if (columnDetails.get(position).getSeatType().equals("SPACE")) {
                  holder.imageView.setClickable(false);
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
              } else if (seat_status == null) {
                  holder.imageView.clearColorFilter();
              } else if (seat_status.toLowerCase().equals("sold")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.payment_color));
                  holder.imageView.setClickable(false);
              } else if (seat_status.toLowerCase().equals("reserved")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.pink));
                  holder.imageView.setClickable(false);
              } else if (seat_status.toLowerCase().equals("unavailable")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                  holder.imageView.setClickable(false);
              } else if (seat_status.toLowerCase().equals("normal")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.green));
              } else if (seat_status.toLowerCase().equalsIgnoreCase("Selected")) {
                  holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorBlue));
              }
          }
      }catch (NullPointerException e){
          e.printStackTrace();
      }

        // The listener is replaced on every bind, so the captured position always matches what
        // this holder currently shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("selected_details",new Gson().toJson(columnDetails.get(position).getSeat_detail()));

                if (columnDetails.get(position) != null && columnDetails.get(position).getSeat_detail() != null) {
                    // Seat ids already in the map allow both directions: a selected seat is
                    // removed and a normal seat is selected. Ids not in the map can only be
                    // selected from normal, and every other status ignores the tap.
                    if (integerColumnDetailMap.get(columnDetails.get(position).getSeat_detail().getSeat_id()) != null) {
                        if ("selected".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                          seatSelectedListeaner.onRemoveSelectedSeat(columnDetails.get(position), integerColumnDetailMap);

                        }else if ("normal".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                            seatSelectedListeaner.onSeatSelected(columnDetails.get(position), integerColumnDetailMap);
                        }
                    }else {
                        if ("normal".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                            Log.e("selected2",new Gson().toJson(integerColumnDetailMap));
                            seatSelectedListeaner.onSeatSelected(columnDetails.get(position), integerColumnDetailMap);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return columnDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tv_seat_lavel;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumb);
            tv_seat_lavel = itemView.findViewById(R.id.tv_seat_lavel);


        }


    }

    public void setonSeatSelectedListeaner(onSeatSelectedListeaner seatSelectedListeaner) {

        this.seatSelectedListeaner = seatSelectedListeaner;
    }


    /**
     * Both callbacks receive the tapped cell together with the adapter's copy of the map.
     */
    public interface onSeatSelectedListeaner {
        void onSeatSelected(ColumnDetail columnDetail, Map<String, ColumnDetail> integerColumnDetailMap);

        void onRemoveSelectedSeat(ColumnDetail columnDetail, Map<String, ColumnDetail> integerColumnDetailMap);


    }
}
