/*
 * Holds the inflated row binding, whose root becomes itemView, so the adapter can set the title on
 * bind.
 */
package com.nornerix.mbankcore.downloads;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.LayoutSampledownloadBinding;

public class DownloadViewholder extends RecyclerView.ViewHolder {
    public LayoutSampledownloadBinding binding;
    public DownloadViewholder(LayoutSampledownloadBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
