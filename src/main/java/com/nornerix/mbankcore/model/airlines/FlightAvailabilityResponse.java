/*
 * Gson target for an availability reply that keeps only the object under details, which is null
 * when that key is absent.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightAvailabilityResponse {

    @SerializedName("details")
    @Expose
    private FlightAvailability details;

    public FlightAvailability getDetails() {
        return details;
    }
}
