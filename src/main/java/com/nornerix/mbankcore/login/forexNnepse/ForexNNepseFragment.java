/*
 * Fills a login tab with two lists, currency exchange rates and stock prices, each fetched by its
 * own Retrofit request and shown in its own RecyclerView with its own empty-state label.
 * onCreateView builds both lists and keeps their adapters and labels in fields. onViewCreated then
 * starts both requests, whose callbacks write into those fields, so the views must exist first.
 * Each answer is turned into title/detail rows by row() and handed to show(), which drops the
 * result if the view is already gone. A failed request shows the empty label, as does a successful
 * answer with no rows.
 */
package com.nornerix.mbankcore.login.forexNnepse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.adapter.ProductNservicesAdapter;
import com.nornerix.mbankcore.model.ForexDetail;
import com.nornerix.mbankcore.model.ForexResponse;
import com.nornerix.mbankcore.model.NepseDetail;
import com.nornerix.mbankcore.model.NepseResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login-screen tab with the bank's exchange rates and the stock exchange's closing figures.
 */
public class ForexNNepseFragment extends Fragment {

    /**
     * Set in onCreateView and written from the request callbacks; each adapter belongs to the view
     * that created it.
     */
    private ProductNservicesAdapter forexAdapter;
    private ProductNservicesAdapter nepseAdapter;
    /**
     * Made visible only when the matching list ends up with no rows, whether the request failed or
     * the answer was empty.
     */
    private TextView tvForexEmpty;
    private TextView tvNepseEmpty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forex_n_nepse, container, false);
        tvForexEmpty = view.findViewById(R.id.tvForexEmpty);
        tvNepseEmpty = view.findViewById(R.id.tvNepseEmpty);
        forexAdapter = list(view.findViewById(R.id.rvForex));
        nepseAdapter = list(view.findViewById(R.id.rvNepse));
        return view;
    }

    /**
     * Gives the RecyclerView a vertical linear layout and a fresh adapter, and returns that
     * adapter so the callbacks can feed rows to it later.
     */
    private ProductNservicesAdapter list(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductNservicesAdapter adapter = new ProductNservicesAdapter(getContext());
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One service instance serves both requests; they run independently, so either list may
        // fill first.
        NetworkService service = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        service.getForexDetail(Constant.CLIENT_ID).enqueue(new Callback<ForexResponse>() {
            @Override
            public void onResponse(Call<ForexResponse> call, Response<ForexResponse> response) {
                ArrayList<ProductNService> rows = new ArrayList<>();
                // The callback can arrive after the view is destroyed; the check then skips the
                // loop, and with it getString, which throws once the fragment is no longer
                // attached.
                if (getView() != null && response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    for (ForexDetail rate : response.body().getDetails()) {
                        // The title is currency plus unit in parentheses, so currency "USD" with
                        // unit 1 gives "USD (1)"; the detail is the forex_rate string filled with
                        // the buying rate, then the selling rate.
                        rows.add(row(rate.getCurrency() + " (" + rate.getUnit() + ")",
                                getString(R.string.forex_rate, rate.getBuying(), rate.getSelling())));
                    }
                }
                // Rows stays empty when the view was gone or the answer was unusable; show() then
                // either ignores it or shows the empty label.
                show(forexAdapter, tvForexEmpty, rows);
            }

            @Override
            public void onFailure(Call<ForexResponse> call, Throwable t) {
                // A network failure passes an empty list, so the label appears instead of a blank
                // list.
                show(forexAdapter, tvForexEmpty, new ArrayList<ProductNService>());
            }
        });
        service.getNepseDetail(Constant.CLIENT_ID).enqueue(new Callback<NepseResponse>() {
            @Override
            public void onResponse(Call<NepseResponse> call, Response<NepseResponse> response) {
                ArrayList<ProductNService> rows = new ArrayList<>();
                if (getView() != null && response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    for (NepseDetail price : response.body().getDetails()) {
                        // The listing's name is the title; the nepse_price string receives the
                        // closing price first, then the point change.
                        rows.add(row(price.getName(),
                                getString(R.string.nepse_price, price.getClosingPrice(), price.getPointChange())));
                    }
                }
                show(nepseAdapter, tvNepseEmpty, rows);
            }

            @Override
            public void onFailure(Call<NepseResponse> call, Throwable t) {
                show(nepseAdapter, tvNepseEmpty, new ArrayList<ProductNService>());
            }
        });
    }

    /**
     * Builds one adapter item, with the title as product name and the formatted figures as product
     * detail; static because it uses no fragment state.
     */
    private static ProductNService row(String title, String detail) {
        ProductNService row = new ProductNService();
        row.setProductName(title);
        row.setProductDetail(detail);
        return row;
    }

    /**
     * Skips both steps when the view is destroyed, since the adapter and the label belong to that
     * destroyed view.
     */
    private void show(ProductNservicesAdapter adapter, TextView empty, ArrayList<ProductNService> rows) {
        if (getView() != null) {
            adapter.addProductsNServices(rows);
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
