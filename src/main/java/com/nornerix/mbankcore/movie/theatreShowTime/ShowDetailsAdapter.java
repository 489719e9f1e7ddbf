/*
 * Binds one theatre's shows into grid cells and keeps only the shows whose date, formatted as
 * dd-MM-yyyy, equals the selected date string. A matching cell shows the 12-hour time and the
 * auditorium name. Any other cell is collapsed and loses its click handler. A status of "Inactive"
 * gives a different background and a toast on tap. Taps on active shows go to the listener with
 * the bound position and the show.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movie.ShowDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShowDetailsAdapter extends RecyclerView.Adapter<ShowDetailsAdapter.ViewHolder> {
    private List<ShowDetail> data = new ArrayList<>();
    private Context context;
    private String date;
    private ShowDetailAdapterInterface listener;
    /**
     * Shared by all holders and reassigned on each bind, so it is only valid for the holder being
     * bound right now.
     */
    private FrameLayout frameLayout;
    /**
     * Overwritten on every bind; they hold values only for the current row.
     */
    private String timeDisplay,itemDateStr;
    private String todayAsString;

    public ShowDetailsAdapter(Context context, String date) {
        this.context = context;
        this.date = date;
    }


    public void addAll(List<ShowDetail> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ShowDetailAdapterInterface listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_show, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // use the frame of the holder being bound, not the last one created
        frameLayout = viewHolder.itemView.findViewById(R.id.frameLayout);
        // Captured as final at bind time, so a later click reports the position the row had when
        // it was bound.
        final int adapterposition = viewHolder.getAdapterPosition();
        final ShowDetail item = data.get(adapterposition);
        String datetime = String.valueOf(item.getDatetime());
        String auditor = (item.getAuditoriumName());
        // Assumes epoch milliseconds; the divide and multiply drop the millisecond part, for
        // example 1700000000123 becomes 1700000000000.
        long timestamp = (item.getDatetime()) / 1000;
        Date cal = new Date(timestamp * 1000);

        // Uses the default time zone, like the activity's formatter, so both sides turn the same
        // instant into the same day string.
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
         itemDateStr = formatter.format(cal);



        // Twelve-hour clock with a marker, so a 14:05 show reads 02:05 PM; the marker text follows
        // the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
         timeDisplay = simpleDateFormat.format(cal);
        if (item.getStatus().equals("Inactive")) {
            // View.setBackground exists only from API 16, so older devices keep the layout's own
            // background.
            if (Build.VERSION.SDK_INT >= 16) {
                frameLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.movie_show_layout));
            }
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                frameLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.movie_show_layout_active));
            }
        }
        // Rows for other dates are hidden and their click handler is cleared, so a recycled view
        // does not keep the state of an earlier show.
        if (timeDisplay != null && auditor != null &&itemDateStr.equals(date)) {
            frameLayout.setVisibility(View.VISIBLE);
            // Puts the cell back to wrap content and asks for a new layout pass, so a cell that
            // was collapsed earlier is sized again when it shows a show.
            frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            frameLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            frameLayout.requestLayout();
            viewHolder.tvdateNtime.setText(timeDisplay);
            viewHolder.audotiriumname.setText(auditor);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is checked again at tap time against the show captured at bind
                    // time.
                    if (item.getStatus().equals("Inactive")) {
                        Toast.makeText(context, "Sorry, Not available", Toast.LENGTH_SHORT).show();
                    } else {
                        if (listener != null) {
                            listener.onItemClicked(adapterposition, item);
                        }
                    }
                }
            });
        } else {
            frameLayout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvdateNtime,audotiriumname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvdateNtime = itemView.findViewById(R.id.dateNtime);
            audotiriumname = itemView.findViewById(R.id.audotiriumname);

            // The shared field is also set here, but onBindViewHolder reassigns it before use.
            frameLayout = itemView.findViewById(R.id.frameLayout);

        }
    }

    public interface ShowDetailAdapterInterface {
        void onItemClicked(int position, ShowDetail showDetail);
    }
}
