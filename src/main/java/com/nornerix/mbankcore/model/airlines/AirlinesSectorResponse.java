/*
 * Gson reads the "details" array into AirlinesSector entries; a response without that key leaves
 * the list null.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirlinesSectorResponse {

    @SerializedName("details")
    @Expose
    private List<AirlinesSector> details;

    public List<AirlinesSector> getDetails() {
        return details;
    }
}
