/*
 * Feeds a RecyclerView with service tiles, each showing an icon loaded from the server's
 * serviceIcon path and an upper-cased service name, and supports search through Filterable. Two
 * lists are kept: data is the full set the filter searches, and filterData is what is displayed
 * and counted. addAll and clearAdapter change both lists, while the filter rewrites only
 * filterData, so after a search the full set stays intact for the next query. Clicks go to an
 * optional listener with the position and service bound to that row.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> implements Filterable {
    /**
     * Shared by reference with ServiceFilter, so items added later are searched without recreating
     * the filter.
     */
    private List<ServiceDetail> data = new ArrayList<>();
    private List<ServiceDetail> filterData = new ArrayList<>();
    private ServiceFilter serviceFilter;
    private HorizontalAdapterInterface listener;
    private Context context;

    public HorizontalAdapter(Context context) {
        this.context = context;
    }

    /**
     * filterData is replaced by the new batch but data is appended to. Repeated calls without
     * clearAdapter therefore make later searches cover every batch added so far, while the display
     * shows only the last batch.
     */
    public void addAll(List<ServiceDetail> dataList) {
        filterData.clear();
        filterData.addAll(dataList);
        data.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        data.clear();
        filterData.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(HorizontalAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public HorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_home_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position and item are captured once at bind time, and the click listener reports
        // those captured values.
        final int adapterPosition = holder.getAdapterPosition();
        final ServiceDetail item = filterData.get(adapterPosition);
        // Lower-casing first and upper-casing with StringUtils afterwards displays, for example,
        // "Top Up" as "TOP UP".
        String title = item.getService().toLowerCase();
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + item.getIcon());
        holder.homeIconIv.setImageURI(uri);
        holder.homeTitleTv.setText(StringUtils.upperCase(title));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(adapterPosition, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily once. The cast holds because data is never reassigned from the ArrayList
        // made at field initialisation.
        if (serviceFilter == null) {
            serviceFilter = new ServiceFilter(this, (ArrayList<ServiceDetail>) data);
            return serviceFilter;
        }
        return serviceFilter;
    }


    public interface HorizontalAdapterInterface {
        void onItemClicked(int position, ServiceDetail service);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        protected SimpleDraweeView homeIconIv;
        protected AppCompatTextView homeTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            homeIconIv = itemView.findViewById(R.id.homeIconIv);
            homeTitleTv = itemView.findViewById(R.id.homeTitleTv);
        }
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread. Each
     * call builds its own result list.
     */
    private class ServiceFilter extends Filter {

        private HorizontalAdapter adapter;
        private ArrayList<ServiceDetail> data = new ArrayList<>();
        private ArrayList<ServiceDetail> filterData = new ArrayList<>();

        public ServiceFilter(HorizontalAdapter horizontalAdapter,
                             ArrayList<ServiceDetail> data) {
            this.adapter = horizontalAdapter;
            this.data = data;
            this.filterData = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // A fresh local list per call, shadowing the field, so a result already handed to
            // publishResults is never changed by a later filtering pass.
            final ArrayList<ServiceDetail> filterData = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query returns every item in data. Otherwise matching is a case-insensitive
            // substring test on the service name, so "pay" matches "Bill Payment".
            if (charSequence.length() == 0) {
                filterData.addAll(data);
            } else {
                final String filterPattern = charSequence.toString().toLowerCase();

                for (final ServiceDetail serviceDetail : data) {
                    if (serviceDetail.getService().toLowerCase().contains(filterPattern)) {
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
            adapter.filterData.clear();
            // The results are copied into the adapter's own list.
            adapter.filterData.addAll((ArrayList<ServiceDetail>) results.values);
            // Only filterData changes here, which is why getItemCount and onBindViewHolder read
            // that list.
            adapter.notifyDataSetChanged();
        }
    }
}
