/*
 * Gson turns this into the body of the seat hold request, under the keys tripId, departureDate and
 * seats.
 */
package com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The seats of a trip to hold until they are paid for.
 */
public class BusBookRequest {

    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("seats")
    @Expose
    private List<String> seats;

    /**
     * The seats list is kept as given, not copied.
     */
    public BusBookRequest(String tripId, String departureDate, List<String> seats) {
        this.tripId = tripId;
        this.departureDate = departureDate;
        this.seats = seats;
    }
}
