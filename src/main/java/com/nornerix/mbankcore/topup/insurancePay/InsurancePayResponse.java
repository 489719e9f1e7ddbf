/*
 * Reply to a premium payment; Gson fills its one field, the message, which the presenter shows as
 * the success text.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsurancePayResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
