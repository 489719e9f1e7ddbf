/*
 * Holds the caller's full broker list and a second list, shown, rebuilt on each filter call. Every
 * count and every bind reads shown, so the RecyclerView only ever sees the current matches. The
 * constructor runs an empty search, so all brokers appear before any typing.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerDetail;
import com.nornerix.mbankcore.databinding.ItemRowBrokerListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The brokers whose name or number holds the search text; a tap picks one.
 */
public class BrokerListAdapter extends RecyclerView.Adapter<BrokerListAdapter.ViewHolder> {

    public interface OnBrokerSelectedListener {
        void onBrokerSelected(BrokerDetail broker);
    }

    /**
     * The caller's list, kept by reference and only read here.
     */
    private final List<BrokerDetail> brokers;
    /**
     * The matches of the latest search, in the same order as brokers.
     */
    private final List<BrokerDetail> shown = new ArrayList<>();
    private final OnBrokerSelectedListener listener;

    public BrokerListAdapter(List<BrokerDetail> brokers, OnBrokerSelectedListener listener) {
        this.brokers = brokers;
        this.listener = listener;
        // contains("") is true for any string, so the empty search shows every broker.
        filter("");
    }

    public void filter(String text) {
        // The search text is trimmed and lower-cased with the root locale. Names are lower-cased
        // before matching, but codes are compared as stored. For example, " sun " matches the name
        // "Sun Capital".
        String search = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (BrokerDetail broker : brokers) {
            if (broker.getBrokerName().toLowerCase(Locale.ROOT).contains(search) || broker.getBrokerCode().contains(search)) {
                shown.add(broker);
            }
        }
        // Whole-list refresh, since any number of rows may appear or vanish in one search.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowBrokerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BrokerDetail broker = shown.get(position);
        holder.binding.setVariable(BR.broker, broker);
        holder.binding.executePendingBindings();
        // The click listener is reset on every bind and captures this row's broker, so a recycled
        // view always reports the item it now shows.
        holder.binding.getRoot().setOnClickListener(v -> listener.onBrokerSelected(broker));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowBrokerListBinding binding;

        ViewHolder(ItemRowBrokerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
