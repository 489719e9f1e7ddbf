/*
 * Shows banner images in a RecyclerView and reports taps by position to the listener given at
 * construction. Each image address is NetworkUtil.BASE_URL followed by the banner's image path.
 */
package com.nornerix.mbankcore.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.List;

public class BannerSnapperAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    /**
     * Held by reference and must be non-null, since the item count reads its size directly.
     */
    private List<BannerDetail> files;
    private final OnBannerClickListener listener;


    public BannerSnapperAdapter(final List<BannerDetail> files, final OnBannerClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, final int position) {
        BannerDetail file = files.get(position);
        // The image path is taken as relative to the base address; for a path banners/a.png the
        // parsed URI is BASE_URL followed by banners/a.png.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + file.getImage());

        holder.simpleDraweeView.setImageURI(uri);

        // forward clicks on the item to the listener with its position
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null; the
                // position passed is the one bound to this row.
                listener.onBannerClicked(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface OnBannerClickListener {
        void onBannerClicked(int position);
    }
}
