package com.nornerix.mbankcore.topup.internetPay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import org.parceler.Parcels;

/**
 * Skeleton of the ISP bill payment with customer id (J21) screen: so far it only shows its layout.
 */
public class InternetPaymentFragment1 extends Fragment {

    public static InternetPaymentFragment1 newInstance(ServiceDetail serviceDetail) {
        InternetPaymentFragment1 fragment = new InternetPaymentFragment1();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internet_payment1, container, false);
    }
}
