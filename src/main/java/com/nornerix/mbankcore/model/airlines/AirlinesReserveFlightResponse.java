package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reservation of the chosen flights: its PNR, the fare to pay and until when it is kept.
 */
public class AirlinesReserveFlightResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("pnr")
        @Expose
        private String pnr;
        @SerializedName("total_fare")
        @Expose
        private double totalFare;
        @SerializedName("time_limit")
        @Expose
        private String timeLimit;

        public String getPnr() {
            return pnr;
        }

        public double getTotalFare() {
            return totalFare;
        }

        public String getTimeLimit() {
            return timeLimit;
        }
    }
}
