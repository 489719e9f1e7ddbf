/*
 * Shows payment categories as a vertical list in which each row holds a horizontal list of that
 * category's services, and narrows the list by a text query. updateData fills two lists: the full
 * dataList and the displayed filterData. Binding and item count read only filterData.
 * PaymentsFilter computes matches from the full list and then copies them into filterData when it
 * publishes, so filtering never loses the full set. Tapping a service opens the top-up screen for
 * a result, and the more button passes the whole category as JSON to the service list screen.
 */
package com.nornerix.mbankcore.payments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.home.serviceList.ServiceListActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.TopUpActivity;

import java.util.ArrayList;

import org.parceler.Parcels;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.PaymentsViewHolder> implements Filterable {
    /**
     * Full set of categories from the last updateData; the filter holds this same list object, so
     * clearing and refilling it here keeps the filter's source current.
     */
    private ArrayList<PaymentsModel> dataList = new ArrayList<>();
    /**
     * Categories actually shown; getItemCount and onBindViewHolder index into this, and
     * publishResults rewrites its contents.
     */
    private ArrayList<PaymentsModel> filterData = new ArrayList<>();
    private Context context;
    /**
     * Holds only the adapter made by the most recent bind, since each row gets its own instance.
     */
    private HorizontalAdapter horizontalAdapter;
    private PaymentsFilter paymentsFilter;

    public PaymentsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both lists get the same elements, so a fresh load shows everything unfiltered; a query
     * applied before this call is not re-run on the new data.
     */
    public void updateData(ArrayList<PaymentsModel> models) {
        dataList.clear();
        filterData.clear();
        this.filterData.addAll(models);
        this.dataList.addAll(models);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payments, parent, false);
        return new PaymentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentsViewHolder holder, int position) {
        //getting the category model for this position
        PaymentsModel paymentsModel = filterData.get(position);

        holder.tvCatName.setText(paymentsModel.getCategoryName());
        // A new horizontal layout manager and adapter are built on every bind, so a recycled row
        // never keeps the services of the row it held before.
        holder.rvServices.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        horizontalAdapter = new HorizontalAdapter(context);
        horizontalAdapter.addAll(paymentsModel.getServices());

        holder.rvServices.setAdapter(horizontalAdapter);

        horizontalAdapter.setItemClickListener(new HorizontalAdapter.HorizontalAdapterInterface() {
            @Override
            public void onItemClicked(int pos, ServiceDetail serviceDetail) {
                // The cast to Activity requires this adapter to be built with an Activity context;
                // the result returns to that Activity with request code 1122, and the service
                // travels wrapped by Parceler under "service".
                Intent intent = new Intent(context, TopUpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("service", Parcels.wrap(serviceDetail));
                intent.putExtras(bundle);
                ((Activity) context).startActivityForResult(intent, 1122);
            }
        });

        // The button shows only for more than four services: five services show it, four hide it.
        if (paymentsModel.getServices().size() > 4) {
            holder.mBtnMore.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gson serializes the whole row model, category name and every service, into the
                // "services" extra as one string.
                context.startActivity(new Intent(context, ServiceListActivity.class)
                        .putExtra("services", new Gson().toJson(paymentsModel)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every query goes through the same filter bound to dataList.
        if (paymentsFilter == null) {
            paymentsFilter = new PaymentsFilter(this, dataList);
        }
        return paymentsFilter;
    }

    class PaymentsViewHolder extends RecyclerView.ViewHolder {
        TextView tvCatName;
        RecyclerView rvServices;
        AppCompatButton mBtnMore;
        ImageView imageView;

        public PaymentsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tvCatName);
            rvServices = itemView.findViewById(R.id.rvServices);
            mBtnMore = itemView.findViewById(R.id.btn_view_more);
            imageView = itemView.findViewById(R.id.ivSuggestionRightArrow);
        }
    }

    private class PaymentsFilter extends Filter {
        private ArrayList<PaymentsModel> data = new ArrayList<>();
        private ArrayList<PaymentsModel> filterData = new ArrayList<>();
        private PaymentsAdapter adapter;

        public PaymentsFilter(PaymentsAdapter adapter, ArrayList<PaymentsModel> dataList) {
            this.adapter = adapter;
            this.data = dataList;
            this.filterData = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Runs on the Filter's worker thread; a new list on each call means the list handed to
            // publishResults is not changed by a later query.
            filterData = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query, such as after clearing the search box, restores all categories.
            if (charSequence.length() == 0) {
                filterData.addAll(data);
            } else {
                // Matching is a case-insensitive substring test on the category name or any
                // service name: query "CAB" becomes "cab" and keeps a category "TV" whose service
                // is "Cable one", even though "tv" does not contain "cab".
                final String filterPattern = charSequence.toString().toLowerCase();
                // dataList here is the outer adapter's field, the same list object as data.
                for (final PaymentsModel sales : dataList) {
                    if (sales.getCategoryName().toLowerCase().contains(filterPattern) || containsService(sales, filterPattern)) {
                        filterData.add(sales);
                    }
                }
            }
            results.values = filterData;
            results.count = filterData.size();
            return results;
        }

        /**
         * Stops at the first service whose name contains the pattern; a category with no services
         * never matches through this path.
         */
        private boolean containsService(PaymentsModel sales, String filterPattern) {
            for (ServiceDetail service : sales.getServices()) {
                if (service.getService().toLowerCase().contains(filterPattern)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread; the adapter's shown list is refilled in place, and dataList
            // is left untouched.
            adapter.filterData.clear();
            adapter.filterData.addAll((ArrayList<PaymentsModel>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One row: a category name and its services, as grouped by the caller.
     */
    public static class PaymentsModel {
        private String categoryName;
        private ArrayList<ServiceDetail> services;


        public PaymentsModel(String serviceCategory, ArrayList<ServiceDetail> services) {
            this.categoryName = serviceCategory;
            this.services = services;

        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public ArrayList<ServiceDetail> getServices() {
            return services;
        }

        public void setServices(ArrayList<ServiceDetail> services) {
            this.services = services;
        }

    }
}
