package com.nornerix.mbankcore.demat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the demat payment (J25) screen: so far it only shows its layout.
 */
public class DematFragment extends Fragment {

    public static DematFragment getInstance(ServiceDetail serviceDetail) {
        DematFragment fragment = new DematFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demat_payment, container, false);
    }
}
