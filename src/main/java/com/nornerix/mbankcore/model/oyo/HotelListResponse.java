/*
 * Gson reads the reply's details object into Details, which holds the session id and the Hotel
 * list.
 */
package com.nornerix.mbankcore.model.oyo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The hotels with rooms free for a search, and the session the later steps name.
 */
public class HotelListResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    /**
     * These nested classes are static so Gson can create them without an enclosing
     * HotelListResponse.
     */
    public static class Details {

        @SerializedName("session_id")
        @Expose
        private String sessionId;
        @SerializedName("hotels")
        @Expose
        private List<Hotel> hotels;

        public String getSessionId() {
            return sessionId;
        }

        public List<Hotel> getHotels() {
            return hotels;
        }
    }

    public static class Hotel {

        @SerializedName("hotel_id")
        @Expose
        private String hotelId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * An int, so a missing rating reads as 0 and a fractional value such as 4.5 fails to
         * parse.
         */
        @SerializedName("rating")
        @Expose
        private int rating;
        /**
         * A double, so a whole number such as 2500 arrives as 2500.0, and a missing value gives
         * 0.0.
         */
        @SerializedName("price_from")
        @Expose
        private double priceFrom;

        public String getHotelId() {
            return hotelId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getRating() {
            return rating;
        }

        public double getPriceFrom() {
            return priceFrom;
        }
    }
}
