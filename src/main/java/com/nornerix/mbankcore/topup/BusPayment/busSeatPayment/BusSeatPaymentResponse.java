/*
 * A Gson-mapped reply with one field, the server's "message" text, read through getMessage.
 */
package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusSeatPaymentResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
