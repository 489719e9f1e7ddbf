package com.nornerix.mbankcore.government;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the government revenue payment (J26) screen: so far it only shows its layout.
 */
public class GovernmentPaymentFragment extends Fragment {

    public static GovernmentPaymentFragment getInstance(ServiceDetail serviceDetail) {
        GovernmentPaymentFragment fragment = new GovernmentPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_government_payment, container, false);
    }
}
