/*
 * Keeps a list of movie Detail items that only grows, and binds each item to a grid cell showing
 * its name and a poster that Glide loads from a fixed host prefix plus the item's portrait path.
 * The owning fragment creates the adapter, fills it through addAll and registers a
 * MovieListInterface. A tap on a cell passes its position and Detail to that listener if one is
 * set.
 */
package com.nornerix.mbankcore.movie.movieList;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movie.Detail;

import java.util.ArrayList;
import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is never cleared, so two addAll calls show both batches one after the
     * other.
     */
    private List<Detail> data;

    private MovieListInterface listener;

    public MovieListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void addAll(List<Detail> data) {
        this.data.addAll(data);
        // Redraws every row, because the range that was appended is not reported separately.
        notifyDataSetChanged();
    }

    public void setItemClickListener(MovieListInterface listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_movies, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        Detail detail = data.get(pos);

        String title = detail.getName();
        // Expects movie info and its images to be present; the portrait value is a path that gets
        // appended to the fixed host prefix to form the full image address.
        String url = detail.getMovieInfo().getImages().getPortrait();

        holder.movieTitleTv.setText(title);
        Glide.with(context)
                .load("http://services.khalti.com" + url)
                .centerCrop()
                .placeholder(R.drawable.moviesplaceholder)
                .into(holder.movieImageIv);

        Log.d("url", "http://services.khalti.com" + url);

        // Each binding installs a new click listener, so a recycled holder reports the item it
        // shows now; taps do nothing until setItemClickListener supplies a listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClicked(position, detail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface MovieListInterface {
        void onItemClicked(int position, Detail detail);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected SimpleDraweeView movieImageIv;
        protected AppCompatTextView movieTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            movieImageIv = itemView.findViewById(R.id.movieImageIv);
            movieTitleTv = itemView.findViewById(R.id.movieTitleTv);
        }
    }
}
