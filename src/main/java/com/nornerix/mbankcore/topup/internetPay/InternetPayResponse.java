/*
 * Gson maps the payment reply's "message" string here; PaymentPresenter shows it on success.
 */
package com.nornerix.mbankcore.topup.internetPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternetPayResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
