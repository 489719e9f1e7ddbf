/*
 * Shows favourite accounts in a RecyclerView list, one row per model, and reports which row the
 * user taps. The owner fills the list through updateData and registers a click listener with
 * setOnFavrioutAccountClick. Each bound row reads its model by position from the adapter's own
 * list, and a tap hands that model to the listener.
 */
package com.nornerix.mbankcore.banking.favriouteaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBinding;

import java.util.ArrayList;

public class FavrioutAccoutAdapter extends RecyclerView.Adapter<FavrioutAccoutAdapter.MyViewHolder> {

    /**
     * The adapter's own copy of the rows. updateData refills it in place, so adding to or removing
     * from the list passed in later does not change what is shown.
     */
    ArrayList<FavrioteAccountModel> favrioteAccountModels = new ArrayList<>();
    Context context;

    OnFavrioutAccountClick listener;

    public FavrioutAccoutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemRowFavriouteAccountBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.tvAccountHolderName.setText(favrioteAccountModels.get(position).getAcccountHolderName());
        holder.binding.tvAccountNumber.setText(favrioteAccountModels.get(position).getAccountNumber());
        // The bank name goes into the view named tvBalance; no balance is bound here.
        holder.binding.tvBalance.setText(favrioteAccountModels.get(position).getBankName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The position is the one captured at bind time. If no listener has been set
                    // the call throws, and the catch only prints the trace, so the tap does
                    // nothing.
                    listener.onClick(favrioteAccountModels.get(position));
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return favrioteAccountModels.size();
    }

    public void updateData(ArrayList<FavrioteAccountModel> favrioteAccountModels) {

        // A null list leaves the current rows as they are, yet the whole list is still redrawn. An
        // empty list clears every row.
        if (favrioteAccountModels != null) {
            this.favrioteAccountModels.clear();
            this.favrioteAccountModels.addAll(favrioteAccountModels);
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ItemRowFavriouteAccountBinding binding;

        public MyViewHolder(ItemRowFavriouteAccountBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnFavrioutAccountClick(OnFavrioutAccountClick listener) {
        this.listener = listener;
    }

    public interface OnFavrioutAccountClick{
        void onClick(FavrioteAccountModel model);
    }
}
