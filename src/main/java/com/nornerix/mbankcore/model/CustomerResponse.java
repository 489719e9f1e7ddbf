/*
 * Gson reads a single customer profile from the "details" key into a CustomerDetail2.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerResponse {

    @SerializedName("details")
    @Expose
    private CustomerDetail2 details;

    public CustomerDetail2 getDetails() {
        return details;
    }
}
