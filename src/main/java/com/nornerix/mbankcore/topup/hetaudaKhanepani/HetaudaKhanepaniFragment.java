package com.nornerix.mbankcore.topup.hetaudaKhanepani;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the Hetauda Khanepani bill payment (J22) screen: so far it only exists to be dispatched to.
 */
public class HetaudaKhanepaniFragment extends Fragment {

    public static HetaudaKhanepaniFragment getInstance(ServiceDetail serviceDetail) {
        HetaudaKhanepaniFragment fragment = new HetaudaKhanepaniFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }
}
