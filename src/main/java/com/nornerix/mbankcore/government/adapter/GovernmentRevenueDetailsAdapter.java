/*
 * Shows the entries of a string map as title/value rows in a RecyclerView. Each row takes its
 * title from a key and its text from the matching value, both passed through Utility.capitalize,
 * with "N/A" shown for nulls. Row order follows the map's insertion order, and updateMap merges
 * new entries into what is already held.
 */
package com.nornerix.mbankcore.government.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBinding;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GovernmentRevenueDetailsAdapter extends RecyclerView.Adapter<GovernmentRevenueDetailsAdapter.ViewHolder> {


    /**
     * The declared type is HashMap, but the LinkedHashMap instance keeps insertion order, so
     * position i maps to the i-th key inserted.
     */
    private HashMap<String, String> linkHashMap = new LinkedHashMap<>();
    Context context;



    public GovernmentRevenueDetailsAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

         return new ViewHolder(LayoutCustomerDetailsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Keys and values are copied to fresh arrays on every bind and indexed by position, so
        // both arrays must share the map's iteration order for a title to line up with its value.
        viewHolder.binding.tvTitle.setText(linkHashMap.keySet().toArray(new String[linkHashMap.size()])[i] != null ? Utility.capitalize(linkHashMap.keySet().toArray(new String[linkHashMap.size()])[i]) : "N/A");
        viewHolder.binding.tvValue.setText(linkHashMap.values().toArray(new String[linkHashMap.size()])[i] != null ? Utility.capitalize(linkHashMap.values().toArray(new String[linkHashMap.size()])[i]) : "N/A");
    }

    @Override
    public int getItemCount() {
        return linkHashMap.size();
    }

    public void updateMap(Map<String, String> map){
        if(map!=null){
            // A null map is ignored. A repeated key overwrites its value but keeps its original
            // row position, because LinkedHashMap does not reorder on re-insertion.
            linkHashMap.putAll(map);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        LayoutCustomerDetailsBinding binding;
        public ViewHolder(@NonNull LayoutCustomerDetailsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }
}
