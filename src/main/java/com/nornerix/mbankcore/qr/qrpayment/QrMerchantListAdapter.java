/*
 * RecyclerView adapter that shows one image per entry of imageurls, loading each entry with Glide
 * from NetworkUtil.BASE_URL plus the stored path. The row count follows imageurls. Both update
 * methods copy the given list into the adapter's own list and then redraw every row.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class QrMerchantListAdapter extends RecyclerView.Adapter<QrMerchantListAdapter.MyViewHolder> {

    List<BankingService> bankingServiceList = new ArrayList<>();
    Context context;
    List<String> imageurls = new LinkedList<>();

    QrMerchantListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's reference, so
     * later changes to the caller's list do not reach the adapter. A null argument just leaves the
     * list empty.
     */
    public void updateData(List<BankingService> bankingServices) {
        this.bankingServiceList.clear();
        if (bankingServices != null)
            this.bankingServiceList.addAll(bankingServices);
        notifyDataSetChanged();
    }

    /**
     * Same copy-and-redraw rule for image paths; QRScannerActivity passes its filtered icon list
     * here.
     */
    public void updateImageData(List<String> banking) {
        this.imageurls.clear();
        if (banking != null)
            this.imageurls.addAll(banking);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params, while
        // RecyclerView itself adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_list_qr_companions, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry skips the load, so the row keeps whatever its recycled ImageView already
        // shows.
        if (imageurls.get(position) != null) {
            // The URL is plain concatenation, for example BASE_URL plus "icons/a.png" with no
            // separator added, so any needed slash must come from one of the two parts.
            // centerInside shrinks a large image to fit without cropping.
            Glide.with(context)
                    .load(NetworkUtil.BASE_URL + imageurls.get(position))
                    .apply(new RequestOptions().centerInside())
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return imageurls.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.qr_image);
        }
    }


}
