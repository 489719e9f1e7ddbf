/*
 * Fetches up to four card lists in parallel and merges them into one RecyclerView. The product and
 * service requests run only when the Constant flags allow them; the loan and discount requests
 * always run. Each answer fills its own slot in sections by index, so the cards keep a fixed order
 * whichever answer arrives first. A pending counter tracks the requests still outstanding. Every
 * answer or failure re-merges all slots, and the empty label appears only when no cards arrived
 * and no request is left.
 */
package com.nornerix.mbankcore.login.productsNservices;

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
import com.nornerix.mbankcore.model.ProductDetail;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login-screen tab with the bank's products (if the host offers them), services (likewise), loans
 * and discounts, in that order, as cards.
 */
public class ProductNServiceFragment extends Fragment {

    /**
     * Indices into sections; DISCOUNTS is also the highest index, so the setup loop creates
     * exactly four slots.
     */
    private static final int PRODUCTS = 0, SERVICES = 1, LOANS = 2, DISCOUNTS = 3;

    /**
     * One card list per section, rebuilt each time the view is created.
     */
    private final List<List<ProductNService>> sections = new ArrayList<>();
    private ProductNservicesAdapter adapter;
    private TextView tvEmpty;
    /**
     * Requests not yet answered; show() lowers it once per callback.
     */
    private int pending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_n_service, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvProductNService);
        tvEmpty = view.findViewById(R.id.tvProductNServiceEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductNservicesAdapter(getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared and refilled with four empty lists so every section index is valid before any
        // callback runs.
        sections.clear();
        for (int i = 0; i <= DISCOUNTS; i++) {
            sections.add(new ArrayList<ProductNService>());
        }
        NetworkService service = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        // Starts at 2 for the loan and discount requests, which always run; each optional request
        // adds one, so it is 4 when both flags are on.
        pending = 2;
        if (Constant.HAS_PRODUCTS) {
            pending++;
            service.getProduct(Constant.CLIENT_ID).enqueue(new SectionCallback<ProductResponse>(PRODUCTS));
        }
        if (Constant.HAS_SERVICES) {
            pending++;
            service.getServiceDetail(Constant.CLIENT_ID).enqueue(new SectionCallback<>(SERVICES));
        }
        service.getLoanDetail(Constant.CLIENT_ID).enqueue(new SectionCallback<>(LOANS));
        service.getDiscountDetail(Constant.CLIENT_ID).enqueue(new SectionCallback<>(DISCOUNTS));
    }

    /**
     * One handler for all four requests; every answer type extends ProductResponse, so its details
     * are read the same way, and section says which slot they fill.
     */
    private class SectionCallback<T extends ProductResponse> implements Callback<T> {
        private final int section;

        SectionCallback(int section) {
            this.section = section;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                for (ProductDetail detail : response.body().getDetails()) {
                    ProductNService card = new ProductNService();
                    card.setProductName(detail.getName());
                    // A missing detail becomes an empty string.
                    card.setProductDetail(detail.getDetail() == null ? "" : detail.getDetail());
                    sections.get(section).add(card);
                }
            }
            // show() runs after success, an unusable answer and failure alike, so each request
            // lowers pending exactly once.
            show();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            show();
        }
    }

    private void show() {
        // Decremented before the view check, so the count stays right even when the view is gone.
        pending--;
        if (getView() == null) {
            return;
        }
        // Merges all slots in index order on every call. For example, if only loans have answered,
        // with 3 cards, the adapter gets those 3 cards and the label stays hidden.
        ArrayList<ProductNService> cards = new ArrayList<>();
        for (List<ProductNService> section : sections) {
            cards.addAll(section);
        }
        adapter.addProductsNServices(cards);
        // With 4 requests, the label stays hidden while any request is outstanding, even if the
        // first three answers were empty; it appears only if the fourth is empty too.
        tvEmpty.setVisibility(cards.isEmpty() && pending == 0 ? View.VISIBLE : View.GONE);
    }
}
