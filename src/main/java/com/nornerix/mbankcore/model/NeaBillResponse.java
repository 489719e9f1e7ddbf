/*
 * Gson response body whose details field carries the NEA bill, read through getDetails.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NeaBillResponse {

    @SerializedName("details")
    @Expose
    private NeaDetails details;

    public NeaDetails getDetails() {
        return details;
    }
}
