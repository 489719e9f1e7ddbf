/*
 * Shows a list of BottomDialogData rows in a RecyclerView, each with a heading, an optional
 * subheading and an optional Glide-loaded image, and narrows that list by a text query.
 * updateBottomSheetItems fills both the displayed list and a full snapshot. The filter always
 * searches the snapshot and refills the displayed list with the matches, so clearing the query
 * brings every row back. A tapped row's item goes to the listener set through
 * setBottomClickListener.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.MyViewHolder> implements Filterable {
    Context context;
    /**
     * The rows are drawn from this list, and the filter clears and refills it in place, so
     * getItemCount follows the current matches.
     */
    List<BottomDialogData> bottomDialogData = new ArrayList<>();
    /**
     * Unfiltered copy taken on each update; the filter reads only this, so an earlier narrow
     * search never shrinks a later one.
     */
    List<BottomDialogData> bottomDialogDataList = new ArrayList<>();


    public BottomDialogAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and leaves the current rows unchanged; the snapshot is a separate
     * list, so later filtering of bottomDialogData cannot alter it.
     */
    public void updateBottomSheetItems(List<BottomDialogData> items) {
        if (items != null) {
            bottomDialogData.clear();
            bottomDialogData.addAll(items);
            bottomDialogDataList = new ArrayList<>(bottomDialogData);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.title.setText(bottomDialogData.get(position).getHeading());
        // An empty subheading hides the details view with GONE, which also removes its height;
        // VISIBLE is set again because a recycled holder may still carry GONE from an earlier row.
        if (!bottomDialogData.get(position).getSubHeading().equalsIgnoreCase("")) {
            holder.details.setVisibility(View.VISIBLE);
            holder.details.setText(bottomDialogData.get(position).getSubHeading());
        } else {
            holder.details.setVisibility(View.GONE);
        }
        // Same rule as the subheading: an empty URL hides the image, and a recycled holder's
        // hidden image is shown again for a row that has one.
        if (!bottomDialogData.get(position).getImageUrl().equalsIgnoreCase("")) {
            holder.imageView.setVisibility(View.VISIBLE);
            // An exception from starting the Glide load is printed, and the row keeps its text.
            try {
                Glide.with(context)
                        .load(bottomDialogData.get(position).getImageUrl())
                        .centerInside()
                        .into(holder.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets taps, and
                // taps are dropped while it is null.
                if (onBottomSheetClickedListener != null) {
                    onBottomSheetClickedListener.onItemSelected(bottomDialogData.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return bottomDialogData.size();
    }


    @Override
    public Filter getFilter() {
        return userFilter;
    }

    public Filter userFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final List<BottomDialogData> filterList = new ArrayList<>();
            // A null or empty query copies the whole snapshot. Otherwise the query is lowercased
            // and trimmed and matched as a substring of each lowercased heading: " Bank " becomes
            // "bank" and matches "MyBank". A query of only spaces trims to "", which every heading
            // contains.
            if (constraint == null || constraint.length() == 0) {
                filterList.addAll(bottomDialogDataList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (BottomDialogData user : bottomDialogDataList) {

                    if (user.getHeading().toLowerCase().contains(filterPattern)) {
                        filterList.add(user);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed rows with the filter result and redraws the whole list.
            bottomDialogData.clear();
            bottomDialogData.addAll((List) results.values);

            notifyDataSetChanged();
        }

    };

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, details;
        ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bottomTitle);
            details = itemView.findViewById(R.id.bottomDetails);
            imageView = itemView.findViewById(R.id.imageitem);
        }
    }

    /**
     * Null until setBottomClickListener is called.
     */
    onBottomSheetClickedListener onBottomSheetClickedListener;

    public interface onBottomSheetClickedListener {
        void onItemSelected(BottomDialogData item);
    }

    public void setBottomClickListener(onBottomSheetClickedListener onBottomSheetClickedListener) {
        this.onBottomSheetClickedListener = onBottomSheetClickedListener;
    }

}
