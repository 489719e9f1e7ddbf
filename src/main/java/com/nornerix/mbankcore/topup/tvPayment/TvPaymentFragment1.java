package com.nornerix.mbankcore.topup.tvPayment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the TV payment with customer id (J21) screen: so far it only exists to be dispatched to.
 */
public class TvPaymentFragment1 extends Fragment {

    public static TvPaymentFragment1 newInstance(ServiceDetail serviceDetail) {
        TvPaymentFragment1 fragment = new TvPaymentFragment1();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }
}
