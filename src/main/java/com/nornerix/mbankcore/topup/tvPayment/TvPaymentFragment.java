package com.nornerix.mbankcore.topup.tvPayment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the TV payment (J21) screen: so far it only exists to be dispatched to.
 */
public class TvPaymentFragment extends Fragment {

    public static TvPaymentFragment newInstance(ServiceDetail serviceDetail) {
        TvPaymentFragment fragment = new TvPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }
}
