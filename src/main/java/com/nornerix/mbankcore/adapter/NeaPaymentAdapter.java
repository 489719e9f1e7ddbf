/*
 * Shows NEA bill rows, one per NeaPayment, each with its bill date and its amount divided by 100
 * behind "Rs. ". Rows are inflated through the generated ItemRowNeaPaymentBinding, and the holder
 * keeps that binding so a rebind needs no view lookups.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowNeaPaymentBinding;
import com.nornerix.mbankcore.model.NeaPayment;

import java.util.ArrayList;

/**
 * Lists the unpaid NEA bills: bill date and amount (paisa, shown in rupees).
 */
public class NeaPaymentAdapter extends RecyclerView.Adapter<NeaPaymentAdapter.ViewHolder> {

    /**
     * The caller's list is kept as given, so changes to it show only after the adapter is
     * notified.
     */
    private final ArrayList<NeaPayment> payments;

    public NeaPaymentAdapter(ArrayList<NeaPayment> payments) {
        this.payments = payments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRowNeaPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NeaPayment payment = payments.get(position);
        holder.binding.tvNeaTitle.setText(payment.getBillDate());
        // The amount string is parsed as a double and divided by 100, so "12550" shows as "Rs.
        // 125.5" and "10000" as "Rs. 100.0"; a null or non-numeric amount makes parseDouble throw.
        holder.binding.tvNeaValue.setText("Rs. " + (Double.parseDouble(payment.getAmount()) / 100));
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRowNeaPaymentBinding binding;

        ViewHolder(ItemRowNeaPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
