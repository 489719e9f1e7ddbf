/*
 * Carries only the message of a TV payment answer, which TvPaymentPresenter passes to showSuccess.
 */
package com.nornerix.mbankcore.topup.tvPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvPayResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
