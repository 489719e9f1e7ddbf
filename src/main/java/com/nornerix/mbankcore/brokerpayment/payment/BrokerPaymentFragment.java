package com.nornerix.mbankcore.brokerpayment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

/**
 * Skeleton of the broker payment (J25) screen: so far it only shows its layout.
 */
public class BrokerPaymentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broker_payment, container, false);
    }
}
