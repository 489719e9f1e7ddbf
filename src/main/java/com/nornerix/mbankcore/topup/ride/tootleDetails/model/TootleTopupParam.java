package com.nornerix.mbankcore.topup.ride.tootleDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a Tootle top-up: the account, and the package bought when the account has packages.
 */
public class TootleTopupParam {

    @SerializedName("mobile_number")
    @Expose
    private final String mobileNumber;
    @SerializedName("customer_id")
    @Expose
    private final String customerId;
    @SerializedName("package_id")
    @Expose
    private final String packageId;

    public TootleTopupParam(String mobileNumber, String customerId, String packageId) {
        this.mobileNumber = mobileNumber;
        this.customerId = customerId;
        this.packageId = packageId;
    }
}
