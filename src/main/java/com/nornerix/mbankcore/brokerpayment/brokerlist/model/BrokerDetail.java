package com.nornerix.mbankcore.brokerpayment.brokerlist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stock broker the bank pays, by its broker number.
 */
public class BrokerDetail {

    @SerializedName("brokerCode")
    @Expose
    private String brokerCode;
    @SerializedName("brokerName")
    @Expose
    private String brokerName;

    public String getBrokerCode() {
        return brokerCode;
    }

    public String getBrokerName() {
        return brokerName;
    }
}
