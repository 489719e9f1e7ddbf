/*
 * Gson target for a response whose "details" key holds a single string rather than a list.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @SerializedName("details")
    @Expose
    private String details;

    public String getDetails() {
        return details;
    }
}
