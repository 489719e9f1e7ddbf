package com.nornerix.mbankcore.login.signUp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the sign-up (register) request: on success the OTP has been sent to the mobile number.
 * status is "success" and message tells the user; a refusal comes as an ErrorResponse error body.
 */
public class SignUpDetailsResponse {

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
