/*
 * Shows the services flagged as favourite in a three-column grid, or an empty-state message when
 * there are none. onCreate gets the ServiceDetailDao from the application's DaoSession, and
 * onCreateView inflates the layout and looks up its views. onViewCreated loads every ServiceDetail
 * row, keeps those whose isFavourite is true, switches visibility and attaches a
 * HorizontalAdapter. Tapping an item opens TopUpActivity with the service wrapped by Parceler
 * under "service", using request code 1122.
 */
package com.nornerix.mbankcore.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.topup.TopUpActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FavouritesFragment extends Fragment implements HorizontalAdapter.HorizontalAdapterInterface {

    RecyclerView recyclerFavourites;
    TextView tvEmptyFavourites;
    CardView cardViewFavourites;

    private ServiceDetailDao serviceDetailDao;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public FavouritesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getContext is non-null here because onCreate runs after the fragment is attached.
        serviceDetailDao = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession().getServiceDetailDao();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);

        cardViewFavourites = view.findViewById(R.id.cardViewFavourites);
        recyclerFavourites = view.findViewById(R.id.recyclerFavourites);
        tvEmptyFavourites = view.findViewById(R.id.tvEmptyFavourites);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the whole table synchronously on the main thread and filters favourites in memory.
        List<ServiceDetail> allServiceDetail = serviceDetailDao.loadAll();
        ArrayList<ServiceDetail> allServices = new ArrayList<>();

        for (ServiceDetail data : allServiceDetail) {
            if (data.isFavourite()) {
                allServices.add(data);
            }
        }

        // Each branch sets both views' visibility, so the screen is consistent whichever state the
        // layout started in.
        if (allServices.isEmpty()) {
            tvEmptyFavourites.setVisibility(View.VISIBLE);
            cardViewFavourites.setVisibility(View.GONE);
        } else {
            tvEmptyFavourites.setVisibility(View.GONE);
            cardViewFavourites.setVisibility(View.VISIBLE);

            final HorizontalAdapter horizontalAdapter = new HorizontalAdapter(getContext());
            horizontalAdapter.addAll(allServices);
            horizontalAdapter.setItemClickListener(this);
            // Three columns per row: for example, 7 favourites lay out as rows of 3, 3 and 1.
            recyclerFavourites.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerFavourites.setAdapter(horizontalAdapter);

        }

    }

    @Override
    public void onItemClicked(int position, ServiceDetail serviceDetail) {
        Intent intent = new Intent(getActivity(), TopUpActivity.class);
        Bundle extras = new Bundle();
        // Parcels.wrap turns the ServiceDetail into a Parcelable, so TopUpActivity must unwrap it
        // from the "service" key.
        extras.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(extras);
        // Started from the fragment, so any result comes back to this fragment's onActivityResult
        // with request code 1122.
        startActivityForResult(intent, 1122);

    }

}
