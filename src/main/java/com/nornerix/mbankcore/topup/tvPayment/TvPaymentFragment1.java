package com.nornerix.mbankcore.topup.tvPayment;

import android.os.Bundle;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.internetPay.InternetPaymentFragment1;

/**
 * TV subscription payment for subscribers known by username and customer id (Sky): the customer-id
 * bill payment's screen and steps on the TV endpoints.
 */
public class TvPaymentFragment1 extends InternetPaymentFragment1 {

    public static TvPaymentFragment1 newInstance(ServiceDetail serviceDetail) {
        return withService(new TvPaymentFragment1(), serviceDetail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replaces the ISP presenter through setPresenter
        new TvPaymentPresenter1(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                new TmkSharedPreferences(getContext()), getContext());
    }
}
