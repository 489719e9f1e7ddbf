/*
 * Holds the charge as a boxed Double, so getDetails returns null when the server sends no details
 * value.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemittanceChargeResponse {

    @SerializedName("details")
    @Expose
    private Double details;

    public Double getDetails() {
        return details;
    }
}
