/*
 * Gson model of a payment-status reply; TrackMoneyFragment shows status as the dialog title and
 * message as its text.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a remittance has been paid out, in the bank's words.
 */
public class RemittancePayStatusResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    /**
     * Both fields stay null when the JSON lacks them.
     */
    public static class Details {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("message")
        @Expose
        private String message;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
