/*
 * Gson fills details from the reply's "details" array, and each name goes into both the from and
 * to spinners.
 */
package com.nornerix.mbankcore.topup.BusPayment.busView.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The places the bus service runs between.
 */
public class RoutesResponse {

    @SerializedName("details")
    @Expose
    private List<String> details;

    public List<String> getDetails() {
        return details;
    }
}
