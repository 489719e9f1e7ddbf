/*
 * Gson maps the look-up reply's "details" object onto InternetPackageDetails; getDetails is null
 * when the reply lacks it.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternetPackageResponse {

    @SerializedName("details")
    @Expose
    private InternetPackageDetails details;

    public InternetPackageDetails getDetails() {
        return details;
    }
}
