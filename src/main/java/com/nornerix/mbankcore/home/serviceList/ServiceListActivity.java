/*
 * Shows the services of one payment category in a three-column grid with a search box, and opens
 * TopUpActivity for the service the user taps. The category arrives as a JSON string in the
 * "services" intent extra and is decoded with Gson into PaymentsModel, which supplies the toolbar
 * title and the list handed to ServiceListAdapter. Search text drives the adapter's filter, and an
 * empty query restores the full list from that model.
 */
package com.nornerix.mbankcore.home.serviceList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityServiceListBinding;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.payments.PaymentsAdapter;
import com.nornerix.mbankcore.topup.TopUpActivity;

import org.parceler.Parcels;

public class ServiceListActivity extends BaseActivity {
    private static String TAG = ServiceListActivity.class.getSimpleName();

    ActivityServiceListBinding binding;
    ServiceListAdapter serviceListAdapter;
    PaymentsAdapter.PaymentsModel paymentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding provides the toolbar, rvServices and searchViewPayments used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_list);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        serviceListAdapter = new ServiceListAdapter(getApplicationContext());
        binding.rvServices.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.rvServices.setNestedScrollingEnabled(false);
        binding.rvServices.setAdapter(serviceListAdapter);
        // Without this extra, paymentModel stays null and the grid stays empty.
        if (getIntent().getStringExtra("services") != null) {
            paymentModel = new Gson().fromJson(getIntent().getStringExtra("services"),
                    PaymentsAdapter.PaymentsModel.class);

            getSupportActionBar().setTitle(paymentModel.getCategoryName());
            serviceListAdapter.updateData(paymentModel.getServices());

        }
        serviceListAdapter.setOnServiceSelectionListener(new ServiceListAdapter.OnServiceSelectionListener() {
            @Override
            public void onCatagorySelected(ServiceDetail service) {
                Log.i(TAG, "home tile click :  : " + service);
                Intent intent = new Intent(ServiceListActivity.this, TopUpActivity.class);
                Bundle bundle = new Bundle();
                // The service goes through Parceler so TopUpActivity can unwrap it from the
                // "service" key; its result comes back under request code 1122.
                bundle.putParcelable("service", Parcels.wrap(service));
                intent.putExtras(bundle);
                startActivityForResult(intent, 1122);
            }

        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchViewPayments.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Filtering runs asynchronously. If the box has been cleared by the time
                    // results are published, the full list is reloaded so a stale filter result
                    // does not replace it.
                    serviceListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            if (TextUtils.isEmpty(binding.searchViewPayments.getQuery())) {
                                serviceListAdapter.updateData(paymentModel.getServices());
                            }
                        }
                    });
                } else {
                    // Clearing the query skips the filter and reloads the whole category through
                    // updateData.
                    serviceListAdapter.updateData(paymentModel.getServices());
                }
                // Returning false leaves the SearchView's own handling in place.
                return false;
            }
        });
    }

}
