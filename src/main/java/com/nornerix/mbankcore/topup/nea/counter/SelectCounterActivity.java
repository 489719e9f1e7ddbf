/*
 * Fills a searchable list with NEA office names from the local NeaOfficeDao cache, or downloads
 * and caches them when the table is empty. Names are shown through an ArrayAdapter, while the full
 * NeaOffice objects stay in offices. A tap maps the shown name back to its object and ends the
 * screen with RESULT_OK. Closing from the toolbar finishes with no office set.
 */
package com.nornerix.mbankcore.topup.nea.counter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySelectCounterBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaOffice;
import com.nornerix.mbankcore.model.NeaOfficeCodeResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searchable list of the NEA counters (get/neaofficecode, cached in NeaOfficeDao). The pick is
 * returned as JSON NeaOffice under "office".
 */
public class SelectCounterActivity extends BaseActivity {

    /**
     * Runs alongside the adapter's names and is used to map a tapped name back to its NeaOffice.
     * It is only appended to and never cleared.
     */
    private final List<NeaOffice> offices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectCounterBinding binding = ActivitySelectCounterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Counter");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        adapter = new ArrayAdapter<>(this, R.layout.row_spinner_text, new ArrayList<>());
        binding.listCounter.setAdapter(adapter);
        binding.listCounter.setOnItemClickListener((parent, view, position, id) -> {
            // getItem reads from the adapter's filtered list, so the position stays correct while
            // a search is active; the office is then found by its name.
            String name = adapter.getItem(position);
            for (NeaOffice office : offices) {
                // Two offices with the same name resolve to the first one stored, and a name with
                // no match leaves the screen open.
                if (office.getOffice().equals(name)) {
                    // The office is serialized with Gson, so the caller can read it back from the
                    // extra as a NeaOffice.
                    setResult(RESULT_OK, new Intent().putExtra("office", new Gson().toJson(office)));
                    finish();
                    return;
                }
            }
        });
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning false lets the SearchView also do its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        List<NeaOffice> stored = daoSession.getNeaOfficeDao().loadAll();
        // Any stored row means no download, so the list shown is the one cached on first use.
        if (stored.isEmpty()) {
            fetchOffices();
        } else {
            showOffices(stored);
        }
    }

    private void fetchOffices() {
        NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).getNeaOffices()
                .enqueue(new Callback<NeaOfficeCodeResponse>() {
                    @Override
                    public void onResponse(Call<NeaOfficeCodeResponse> call, Response<NeaOfficeCodeResponse> response) {
                        if (response.isSuccessful()) {
                            // Cached before display so later visits skip the network. A failed or
                            // unsuccessful call caches nothing, and the next visit tries again.
                            daoSession.getNeaOfficeDao().insertInTx(response.body().getDetails());
                            showOffices(response.body().getDetails());
                        } else {
                            Utility.showInfoDialog(SelectCounterActivity.this, "Failed", "Unable to get the counters");
                        }
                    }

                    @Override
                    public void onFailure(Call<NeaOfficeCodeResponse> call, Throwable t) {
                        Utility.showInfoDialog(SelectCounterActivity.this, "Failed", "Unable to get the counters");
                    }
                });
    }

    private void showOffices(List<NeaOffice> neaOffices) {
        offices.addAll(neaOffices);
        for (NeaOffice office : neaOffices) {
            adapter.add(office.getOffice());
        }
    }
}
