/*
 * Reply to a Hetauda Khanepani payment, keeping only the message text, which is null when absent.
 */
package com.nornerix.mbankcore.model.hetaudaKhanepani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HetaudaKhanepaniPaymentResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
