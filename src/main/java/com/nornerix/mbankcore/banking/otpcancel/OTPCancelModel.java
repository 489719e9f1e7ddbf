/*
 * Holds the preferences and a NetworkService proxy for the cardless OTP requests. Each request
 * method takes one of the two callback interfaces declared here, which the presenter implements.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import retrofit2.Retrofit;

public class OTPCancelModel {
    private TmkSharedPreferences preferences;
    private NetworkService networkService;
    private final Retrofit retrofit;

    public OTPCancelModel(TmkSharedPreferences preferences) {
        this.preferences = preferences;
        // create builds the NetworkService proxy from the Retrofit instance that NetworkUtil
        // provides, so each new model gets its own proxy.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    public void cardlessOTPCancel(CardlessCancelCallback callback) {
    }

    public interface CardlessCancelCallback {
        /**
         * The success and failure callbacks each carry a single message string.
         */
        void onCardlessOTPCancelSuccess(String message);

        void onCardlessOTPCanceFailed(String message);
    }

    public interface CardlessOTPDetailCallback {
        void onCardlessOTPDetailSuccess(String message);

        void onCardlessOTPDetailFailed(String message);
    }

    public void getCardlessOTPDetail(OTPCancelModel.CardlessOTPDetailCallback callback) {
    }

}
