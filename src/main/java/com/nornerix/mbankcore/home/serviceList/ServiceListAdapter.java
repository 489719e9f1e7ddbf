/*
 * Binds a category's services to grid cells. Each cell has a capitalised name and an icon fetched
 * by Glide from the server's serviceIcon path, with a placeholder for loading and errors.
 * serviceDetailArrayList holds the full set and filterData the displayed subset; updateData resets
 * both, while the filter only rewrites filterData. Taps report the displayed service to the
 * listener set through setOnServiceSelectionListener.
 */
package com.nornerix.mbankcore.home.serviceList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowServicesBinding;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.MyViewHolder> implements Filterable {

    /**
     * Never reassigned, only cleared and refilled, because ServiceFilter keeps a reference to this
     * exact list.
     */
    ArrayList<ServiceDetail> serviceDetailArrayList = new ArrayList<>();

    Context context;
    private ArrayList<ServiceDetail> filterData = new ArrayList<>();
    ServiceFilter serviceFilter;

    public ServiceListAdapter(Context context) {
        this.context = context;
    }

    OnServiceSelectionListener listener;

    public interface OnServiceSelectionListener {
        void onCatagorySelected(ServiceDetail service);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowServicesBinding binding;

        public MyViewHolder(ItemRowServicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new MyViewHolder(ItemRowServicesBinding.inflate(layoutInflater, parent, false));
    }

    /**
     * The click handler captures the bound index i and looks it up in filterData when tapped, so
     * it reads whatever that list holds at that index at click time.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {

        holder.binding.iconText.setText(Utility.capitalize(filterData.get(i).getService()));
        Glide
                .with(context)
                .load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + filterData.get(i).getIcon())
                .centerInside()
                .apply(new RequestOptions().centerInside())
                .error(R.drawable.placeholder).placeholder(R.drawable.placeholder)
                .into(holder.binding.iconMenu);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCatagorySelected(filterData.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    public Filter getFilter() {
        // Built on first use with the full list; later updateData calls reach it through the
        // shared reference.
        if (serviceFilter == null) {
            serviceFilter = new ServiceFilter(this, serviceDetailArrayList);
            return serviceFilter;
        }
        return serviceFilter;
    }

    /**
     * A null argument leaves both lists empty. Otherwise each list gets its own copy of the
     * entries, so later structural changes to the caller's list do not show here.
     */
    public void updateData(ArrayList<ServiceDetail> data) {
        serviceDetailArrayList.clear();
        filterData.clear();
        if (data != null) {
            this.serviceDetailArrayList.addAll(data);
            this.filterData.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    public void setOnServiceSelectionListener(OnServiceSelectionListener listener) {
        this.listener = listener;
    }

    private class ServiceFilter extends Filter {

        private ServiceListAdapter adapter;
        private ArrayList<ServiceDetail> data = new ArrayList<>();
        private ArrayList<ServiceDetail> filterData = new ArrayList<>();

        public ServiceFilter(ServiceListAdapter horizontalAdapter,
                             ArrayList<ServiceDetail> data) {
            this.adapter = horizontalAdapter;
            this.data = data;
            this.filterData = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Reassigns the filter's field on each pass, so the list from an earlier pass is not
            // touched again after being handed off.
            filterData = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query copies data, which is the same list as serviceDetailArrayList. A
            // non-empty query matches, case-insensitively, either the service name or its category
            // name, so "bill" matches any service in a "Bills" category.
            if (charSequence.length() == 0) {
                filterData.addAll(data);
            } else {
                final String filterPattern = charSequence.toString().toLowerCase();

                for (final ServiceDetail serviceDetail : serviceDetailArrayList) {
                    if (serviceDetail.getService().toLowerCase().contains(filterPattern) || serviceDetail.getServiceCategoryName().toLowerCase().contains(filterPattern)) {
                        filterData.add(serviceDetail);
                    }
                }
            }
            results.values = filterData;
            results.count = filterData.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling in place keeps the adapter's filterData as the list that
            // getItemCount and the binder read.
            adapter.filterData.clear();
            adapter.filterData.addAll((ArrayList<ServiceDetail>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
