/*
 * A Gson-mapped wrapper for the service list. Gson leaves details null when the JSON has no such
 * key.
 */
package com.nornerix.mbankcore.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankingServiceResponse {

    @SerializedName("details")
    @Expose
    private List<BankingService> details;

    public List<BankingService> getDetails() {
        return details;
    }
}
