/*
 * Gson reads "details" as a number into a boxed Double, so an absent value is null rather than 0.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletChargeResponse {

    @SerializedName("details")
    @Expose
    private Double details;

    public Double getDetails() {
        return details;
    }
}
