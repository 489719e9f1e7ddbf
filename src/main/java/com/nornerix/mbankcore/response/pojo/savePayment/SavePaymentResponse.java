/*
 * Gson model of a save-payment reply, which carries only a message; the message is null when
 * absent.
 */
package com.nornerix.mbankcore.response.pojo.savePayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePaymentResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
