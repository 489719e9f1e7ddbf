/*
 * Gson model of a booking reply: the booking id and the amount sit in a nested "details" object.
 * They are read only through getDetails(), which is null when the JSON lacks that key; a missing
 * amount reads as 0.0, not null.
 */
package com.nornerix.mbankcore.model.oyo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A booking waiting for its payment: the amount with extra beds.
 */
public class SelectedHotelBookResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("booking_id")
        @Expose
        private String bookingId;
        @SerializedName("amount")
        @Expose
        private double amount;

        public String getBookingId() {
            return bookingId;
        }

        public double getAmount() {
            return amount;
        }
    }
}
