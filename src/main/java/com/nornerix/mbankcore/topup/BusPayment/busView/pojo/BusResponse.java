package com.nornerix.mbankcore.topup.BusPayment.busView.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The trips found for a route, date and shift.
 */
public class BusResponse {

    @SerializedName("details")
    @Expose
    private List<BusDetail> details;

    public List<BusDetail> getDetails() {
        return details;
    }
}
