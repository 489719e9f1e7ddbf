package com.nornerix.mbankcore.government.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

/**
 * Answer of api/governmentpayment/revenueDetail: the voucher's details as titled values, in the
 * order to show them.
 */
public class GovernmentRevenueResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private LinkedHashMap<String, String> details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LinkedHashMap<String, String> getDetails() {
        return details;
    }
}
