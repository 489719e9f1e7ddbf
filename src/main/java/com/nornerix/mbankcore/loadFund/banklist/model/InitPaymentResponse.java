/*
 * Gson fills message from the JSON field "message"; ChargePresenter shows it to the user once a
 * load succeeds.
 */
package com.nornerix.mbankcore.loadFund.banklist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitPaymentResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
