package com.nornerix.mbankcore.topup.hotelbooking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the hotel booking (J29) screen: so far it only exists to be dispatched to.
 */
public class HotelBokkingFragment extends Fragment {

    public static HotelBokkingFragment getInstance(ServiceDetail serviceDetail) {
        HotelBokkingFragment fragment = new HotelBokkingFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }
}
