/*
 * Renders a list of Ticket entries as rows of the ItemRowMovieBinding layout, showing each
 * ticket's price level and price, and reports a tapped row's Ticket to the registered
 * OnTicketSelectListener. The list is supplied once through the constructor, and the host must
 * call setOnTicketSelectListener before any row is tapped.
 */
package com.nornerix.mbankcore.movie.theatreShowTime.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowMovieBinding;
import com.nornerix.mbankcore.model.movies.Ticket;

import java.util.ArrayList;

public class TicketTypeAdapter extends RecyclerView.Adapter<TicketTypeAdapter.MyViewHolder> {

   public TicketTypeAdapter(ArrayList<Ticket> ticketArrayList) {
      this.ticketArrayList = ticketArrayList;
   }

   /**
    * The field initializer runs before the constructor body, so this empty list is replaced by the
    * caller's list, which may be null; getItemCount allows for that case.
    */
   ArrayList<Ticket> ticketArrayList = new ArrayList<>();


   public class MyViewHolder extends RecyclerView.ViewHolder {


      ItemRowMovieBinding binding;


      public MyViewHolder(ItemRowMovieBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   @Override
   public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      return new MyViewHolder(ItemRowMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
   }

   @Override
   public void onBindViewHolder(MyViewHolder holder, final int position) {

      holder.binding.tvTicketTitle.setText(ticketArrayList.get(position).getPriceLevel() != null ? ticketArrayList.get(position).getPriceLevel() : "N/A");
      // A price whose integer part is zero, such as 0 or 0.5, shows "N/A"; any other price is
      // prefixed with "Rs. ".
      holder.binding.tvTicketPrice.setText(ticketArrayList.get(position).getPrice().intValue() != 0 ? ("Rs. " + ticketArrayList.get(position).getPrice()) : "N/A");


      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            listener.onTicketSelect(ticketArrayList.get(position));
         }
      });
   }

   @Override
   public int getItemCount() {
      return ticketArrayList != null ? ticketArrayList.size() : 0;
   }

   OnTicketSelectListener listener;

   public void setOnTicketSelectListener(OnTicketSelectListener listener) {
      this.listener = listener;
   }

   public interface OnTicketSelectListener {
      public void onTicketSelect(Ticket ticket);
   }
}
