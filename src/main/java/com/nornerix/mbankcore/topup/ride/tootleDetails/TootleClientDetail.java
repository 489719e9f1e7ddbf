/*
 * Gson maps the snake_case keys onto these fields; the fragment shows name and customer id, sends
 * mobile number and customer id in TootleTopupParam and builds its package spinner from packages.
 */
package com.nornerix.mbankcore.topup.ride.tootleDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Tootle account; accounts with packages are topped up by buying one of them.
 */
public class TootleClientDetail {

    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * List order sets the spinner positions: the package at index i sits at position i + 1.
     */
    @SerializedName("packages")
    @Expose
    private List<TootlePackage> packages;

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public List<TootlePackage> getPackages() {
        return packages;
    }
}
