package com.nornerix.mbankcore.topup.tvPayment;

import android.os.Bundle;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.internetPay.InternetPaymentFragment;

/**
 * TV subscription payment: the internet bill payment's screen and steps (subscriber, package,
 * account, summary, mPIN) on the TV endpoints.
 */
public class TvPaymentFragment extends InternetPaymentFragment {

    public static TvPaymentFragment newInstance(ServiceDetail serviceDetail) {
        TvPaymentFragment fragment = new TvPaymentFragment();
        // the arguments as InternetPaymentFragment reads them
        fragment.setArguments(InternetPaymentFragment.newInstance(serviceDetail).getArguments());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replaces the internet presenter through setPresenter
        new TvPaymentPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                new TmkSharedPreferences(getContext()), getContext());
    }
}
