package com.nornerix.mbankcore.topup.insurancePay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the life insurance payment (J23) screen: so far it only shows its layout.
 */
public class InsuranceViewFragment extends Fragment {

    public static InsuranceViewFragment newInstance(ServiceDetail serviceDetail) {
        InsuranceViewFragment fragment = new InsuranceViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insurance_view, container, false);
    }
}
