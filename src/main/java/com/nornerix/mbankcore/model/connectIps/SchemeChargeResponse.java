/*
 * Here details is a bare number, and as an Integer it stays null when omitted.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeChargeResponse {

    @SerializedName("details")
    @Expose
    private Integer details;

    public Integer getDetails() {
        return details;
    }
}
