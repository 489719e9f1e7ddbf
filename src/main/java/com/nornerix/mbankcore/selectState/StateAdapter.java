/*
 * Binds state names to rows in a RecyclerView and filters them by case-insensitive substring. The
 * displayed list is the caller's own list object. A copy taken at construction serves as the
 * unfiltered source, so every search starts from the full set. Row taps pass the displayed item to
 * an optional listener.
 */
package com.nornerix.mbankcore.selectState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.DistrictListBinding;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.MyViewHolder> implements Filterable {
    Context context;
    /**
     * Displayed items; the same list object the caller passed, changed in place by publishResults.
     */
    ArrayList<StateResponseDetail> stateResponseDetail;
    onItemSelectedListener onItemSelectedListener;
    /**
     * Snapshot of all items at construction; later changes to the displayed list do not reach it.
     */
    List<StateResponseDetail> stateResponseDetailList;

    public StateAdapter(Context context, ArrayList<StateResponseDetail> stateResponseDetail) {
        this.context = context;
        this.stateResponseDetail = stateResponseDetail;
        stateResponseDetailList = new ArrayList<>(stateResponseDetail);
    }

    @Override
    public Filter getFilter() {
        return userFilter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DistrictListBinding binding = DistrictListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reads from the filtered list, so positions refer to what is currently shown.
        holder.binding.selectDistrictName.setText(stateResponseDetail.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnStateSelectedListener has been called.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onStateSelected(stateResponseDetail.get(position));
                }
            }
        });
    }

    public Filter userFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<StateResponseDetail> filteredList = new ArrayList<>();
            // A null or empty query restores the full snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(stateResponseDetailList);
            } else {
                // Lower-cases and trims the query, e.g. " Bag" becomes "bag" and matches
                // "Bagmati"; an all-space query trims to "", which every name contains.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (StateResponseDetail item : stateResponseDetailList) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, replacing the shown items in place and redrawing all rows.
            stateResponseDetail.clear();
            stateResponseDetail.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return stateResponseDetail.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        DistrictListBinding binding;

        public MyViewHolder(@NonNull DistrictListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnStateSelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }


    /**
     * Receives the item for the tapped row.
     */
    public interface onItemSelectedListener {
        void onStateSelected(StateResponseDetail stateResponseDetail);
    }
}
