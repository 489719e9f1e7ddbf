package com.nornerix.mbankcore.topup.tvPayment.paymentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageDetails;

/**
 * A TV subscriber's details and packages, in the shape of the internet bill's.
 */
public class TvPackageResponse {

    @SerializedName("details")
    @Expose
    private InternetPackageDetails details;

    public InternetPackageDetails getDetails() {
        return details;
    }
}
