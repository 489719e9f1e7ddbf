/*
 * Binds each listed File to a row showing its name, and tapping a row opens PdfViewerActivity with
 * that file's absolute path. setallfiles adds to the existing list and redraws everything.
 * openFolder is a separate entry point that asks the system to view a directory.
 */
package com.nornerix.mbankcore.downloads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.LayoutSampledownloadBinding;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;
import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadViewholder> {
    private ArrayList<File> fileList = new ArrayList<>();
    Activity activity;

    public DownloadAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public DownloadViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewholder(LayoutSampledownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewholder holder, int position) {
        holder.binding.tvTitle.setText(fileList.get(position).getName());
        // The click handler reads the file at the position given when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            try {
                activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra(PdfViewerActivity.filePath,fileList.get(position).getAbsolutePath()));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No PDF Viewer Installed", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Adds to the current list rather than replacing it, then notifyDataSetChanged redraws all
     * rows.
     */
    public void setallfiles(ArrayList<File> filelists) {
        fileList.addAll(filelists);
        notifyDataSetChanged();
    }

    public void openFolder(String directory) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Utility.getRootDirPath(activity);
        intent.setDataAndType(Uri.parse("file://" + directory), "application/*");
        activity.startActivity(intent);
    }
}
