package com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The hold on the booked seats: its id, to pay with, and how long it lasts.
 */
public class BusBookResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("bookingId")
        @Expose
        private String bookingId;
        @SerializedName("holdSeconds")
        @Expose
        private int holdSeconds;

        public String getBookingId() {
            return bookingId;
        }

        public int getHoldSeconds() {
            return holdSeconds;
        }
    }
}
