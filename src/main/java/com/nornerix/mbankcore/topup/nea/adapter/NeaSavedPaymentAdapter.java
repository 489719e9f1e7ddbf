/*
 * Rows are built with view binding from a list the caller supplies. Each row reads its item at
 * bind time, and the click listener is looked up at tap time.
 */
package com.nornerix.mbankcore.topup.nea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowNeaPaymentBinding;
import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved NEA payments by SC no. and customer id; a tap hands the payment to the listener.
 */
public class NeaSavedPaymentAdapter extends RecyclerView.Adapter<NeaSavedPaymentAdapter.ViewHolder> {

    public interface OnNeaPaymentClickListener {
        void onNeaPaymentClick(NeaPaymentModel neaPaymentModel);
    }

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before any list is supplied.
     */
    private List<NeaPaymentModel> payments = new ArrayList<>();
    private OnNeaPaymentClickListener listener;

    public NeaSavedPaymentAdapter(Context context) {
        this.context = context;
    }

    public void setOnNeaPaymentClickListener(OnNeaPaymentClickListener listener) {
        this.listener = listener;
    }

    public void setAllTransaction(List<NeaPaymentModel> payments) {
        // Keeps a reference to the caller's list, with no copy and no change notice. The rows
        // change on the next RecyclerView refresh, for example after the caller calls
        // notifyDataSetChanged.
        this.payments = payments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(ItemRowNeaPaymentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NeaPaymentModel payment = payments.get(position);
        holder.binding.tvNeaTitle.setText("SC No. " + payment.getScno());
        holder.binding.tvNeaValue.setText("Customer ID " + payment.getCustomerID());
        // The listener field is read at tap time, so a listener set after binding still gets
        // clicks; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNeaPaymentClick(payment);
            }
        });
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
