/*
 * Gson fills one trip from the search results through the SerializedName keys, and the getters
 * only read the values back. Screens pass it between them as JSON, rebuilding it with the same
 * mapping.
 */
package com.nornerix.mbankcore.topup.BusPayment.busView.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One trip of a bus: its seat plan, row by row ("" marks the aisle), and the seats no longer free.
 */
public class BusDetail {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("operator")
    @Expose
    private String operator;
    @SerializedName("busType")
    @Expose
    private String busType;
    @SerializedName("fromSector")
    @Expose
    private String fromSector;
    @SerializedName("toSector")
    @Expose
    private String toSector;
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    /**
     * Price of one seat; a booking's total is this times the number of seats picked.
     */
    @SerializedName("fare")
    @Expose
    private double fare;
    @SerializedName("availableSeats")
    @Expose
    private int availableSeats;
    /**
     * Each inner list is one row of seat names. The seat dialog uses the first row's length as the
     * grid's column count, so every row is read as equally wide.
     */
    @SerializedName("seatLayout")
    @Expose
    private List<List<String>> seatLayout;
    /**
     * Compared by equality with the layout's cells; a seat listed here shows grey and takes no
     * taps.
     */
    @SerializedName("bookedSeats")
    @Expose
    private List<String> bookedSeats;

    public String getId() {
        return id;
    }

    public String getOperator() {
        return operator;
    }

    public String getBusType() {
        return busType;
    }

    public String getFromSector() {
        return fromSector;
    }

    public String getToSector() {
        return toSector;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public double getFare() {
        return fare;
    }

    public int getAvailableSeats() {
        return availableSeats;
    }

    public List<List<String>> getSeatLayout() {
        return seatLayout;
    }

    public List<String> getBookedSeats() {
        return bookedSeats;
    }
}
