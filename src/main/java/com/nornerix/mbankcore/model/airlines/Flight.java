/*
 * A read-only flight record that Gson fills from snake_case JSON keys such as flight_id and
 * total_fare. It is Serializable because FlightAvailability$$Parcelable writes each flight with
 * writeSerializable.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One flight offered for a search, with the fare of the whole party.
 */
public class Flight implements Serializable {

    @SerializedName("flight_id")
    @Expose
    private String flightId;
    @SerializedName("airline")
    @Expose
    private String airline;
    @SerializedName("flight_no")
    @Expose
    private String flightNo;
    /**
     * Dates and times stay as the strings the server sends; nothing in this class parses them.
     */
    @SerializedName("flight_date")
    @Expose
    private String flightDate;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;
    @SerializedName("flight_class")
    @Expose
    private String flightClass;
    /**
     * Primitive, so a missing free_seats key reads as 0 seats rather than null.
     */
    @SerializedName("free_seats")
    @Expose
    private int freeSeats;
    /**
     * Primitive double, so a missing total_fare gives 0.0. Callers cannot tell that apart from a
     * real zero fare.
     */
    @SerializedName("total_fare")
    @Expose
    private double totalFare;

    public String getFlightId() {
        return flightId;
    }

    public String getAirline() {
        return airline;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getFlightClass() {
        return flightClass;
    }

    public int getFreeSeats() {
        return freeSeats;
    }

    public double getTotalFare() {
        return totalFare;
    }
}
