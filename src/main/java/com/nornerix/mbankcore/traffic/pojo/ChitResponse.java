/*
 * Deserialised by Gson from the chit lookup. A missing details key leaves getDetails null, and
 * TrafficPaymentPresenter forwards that value to the view as it is.
 */
package com.nornerix.mbankcore.traffic.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/governmentpayment/trafficFineDetail: the chit and its fine.
 */
public class ChitResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private ChitDetail details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ChitDetail getDetails() {
        return details;
    }
}
