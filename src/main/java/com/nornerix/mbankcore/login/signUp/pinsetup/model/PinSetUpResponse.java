package com.nornerix.mbankcore.login.signUp.pinsetup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to setting the mPIN at the end of the sign-up.
 * status is "success" and message tells the user; a refusal comes as an ErrorResponse error body.
 */
public class PinSetUpResponse {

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
