/*
 * Gson model of a price reply: nights and total_price sit in a nested "details" object, reached
 * through getDetails(), which is null when that key is missing.
 */
package com.nornerix.mbankcore.model.oyo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The price of the chosen rooms for the nights of the search.
 */
public class SelectedHotelPriceResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {

        /**
         * Both fields are primitives, so a missing key leaves nights at 0 and totalPrice at 0.0
         * rather than null.
         */
        @SerializedName("nights")
        @Expose
        private int nights;
        @SerializedName("total_price")
        @Expose
        private double totalPrice;

        public int getNights() {
            return nights;
        }

        public double getTotalPrice() {
            return totalPrice;
        }
    }
}
