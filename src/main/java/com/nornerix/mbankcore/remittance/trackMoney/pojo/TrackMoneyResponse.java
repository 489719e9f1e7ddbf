/*
 * Gson model of the sent-remittance list that fills the track-money screen, one Remittance per
 * row.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The remittances the customer has sent.
 */
public class TrackMoneyResponse {

    @SerializedName("details")
    @Expose
    private List<Remittance> details;

    public List<Remittance> getDetails() {
        return details;
    }

    /**
     * transactionIdentifier is what a tapped row sends to getStatus; the other fields are only
     * displayed.
     */
    public static class Remittance {

        @SerializedName("transactionIdentifier")
        @Expose
        private String transactionIdentifier;
        @SerializedName("controlNumber")
        @Expose
        private String controlNumber;
        @SerializedName("receiverName")
        @Expose
        private String receiverName;
        /**
         * A primitive double, so a missing JSON value reads as 0.0 and displays as "Rs. 0.00".
         */
        @SerializedName("amount")
        @Expose
        private double amount;
        /**
         * Kept as the server's string and shown exactly as received.
         */
        @SerializedName("date")
        @Expose
        private String date;

        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }

        public String getControlNumber() {
            return controlNumber;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public double getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }
    }
}
