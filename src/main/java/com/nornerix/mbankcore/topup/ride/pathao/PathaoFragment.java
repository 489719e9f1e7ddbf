package com.nornerix.mbankcore.topup.ride.pathao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the Pathao payment (J24) screen: so far it only shows its layout.
 */
public class PathaoFragment extends Fragment {

    public static PathaoFragment getInstance(ServiceDetail serviceDetail) {
        PathaoFragment fragment = new PathaoFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pathao_payment, container, false);
    }
}
