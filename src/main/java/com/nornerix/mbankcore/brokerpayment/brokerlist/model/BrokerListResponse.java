/*
 * Gson model of the broker-list reply: a status, a message and the brokers under "details". Each
 * stays null when its key is absent.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrokerListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private List<BrokerDetail> details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BrokerDetail> getDetails() {
        return details;
    }
}
