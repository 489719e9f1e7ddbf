/*
 * Lists a movie's theatres, and gives each row a four-column grid of that theatre's shows for a
 * single date. The date is fixed when the adapter is built, so showing another day needs a new
 * adapter. A tap on a show in any grid goes to the one listener set through setItemClickListener.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movie.TheatreDetail;

import java.util.ArrayList;
import java.util.List;

public class MovieTheaterShowAdapter extends RecyclerView.Adapter<MovieTheaterShowAdapter.ViewHolder> {
    private List<TheatreDetail> data = new ArrayList<>();
    private ShowDetailsAdapter showDetailAdapter;
    private Context context;
    private String date;
    private MovieTheaterShowAdapterInterface listener;

    public MovieTheaterShowAdapter(Context context, String date) {
        this.context = context;
        this.date = date;
    }

    /**
     * Appends to the existing rows without clearing them, so calling it twice shows each theatre
     * twice.
     */
    public void addAll(List<TheatreDetail> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void setItemClickListener(MovieTheaterShowAdapterInterface listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_theater, viewGroup, false);
        return new MovieTheaterShowAdapter.ViewHolder(view);
    }

    /**
     * Each bind makes a new nested ShowDetailsAdapter with this adapter's date. The
     * showDetailAdapter field therefore refers only to the grid bound most recently. The row comes
     * from getAdapterPosition rather than the index argument.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();
        TheatreDetail thisItem = data.get(pos);
        String theatreName = thisItem.getName();
        viewHolder.theatername.setText(theatreName);
        viewHolder.rvshow.setLayoutManager(new GridLayoutManager(context, 4));
        showDetailAdapter = new ShowDetailsAdapter(context, date);
        showDetailAdapter.addAll(thisItem.getShows());
        viewHolder.rvshow.setAdapter(showDetailAdapter);
        showDetailAdapter.setItemClickListener(new ShowDetailsAdapter.ShowDetailAdapterInterface() {
            @Override
            public void onItemClicked(int position, ShowDetail showDetail) {
                // With no listener set, taps on a show do nothing.
                if (listener != null) {
                    listener.onMovieClicked(position, showDetail);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView theatername;
        RecyclerView rvshow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            theatername = itemView.findViewById(R.id.theatername);
            rvshow = itemView.findViewById(R.id.showrecycler);
        }
    }

    public interface MovieTheaterShowAdapterInterface {
        void onMovieClicked(int position, ShowDetail showDetail);
    }
}
