package com.nornerix.mbankcore.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;

/**
 * One banner of row_banner, shared by the top and footer banner strips.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView simpleDraweeView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        simpleDraweeView = itemView.findViewById(R.id.simpleDraweeView);
    }
}
