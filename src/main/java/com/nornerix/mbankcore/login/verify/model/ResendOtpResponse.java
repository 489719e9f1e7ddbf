package com.nornerix.mbankcore.login.verify.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a request for a new sign-up OTP.
 * status is "success" and message tells the user; a refusal comes as an ErrorResponse error body.
 */
public class ResendOtpResponse {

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
