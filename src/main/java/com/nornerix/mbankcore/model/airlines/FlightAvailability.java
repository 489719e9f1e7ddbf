package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The flights found for a search: outbound, and inbound for a round trip.
 */
@Parcel
public class FlightAvailability {

    @SerializedName("outbound")
    @Expose
    List<Flight> outbound;
    @SerializedName("inbound")
    @Expose
    List<Flight> inbound;

    public List<Flight> getOutbound() {
        return outbound;
    }

    public List<Flight> getInbound() {
        return inbound;
    }
}
