/*
 * Wraps a Pathao number check as Gson reads it: status and message strings plus the nested account
 * under "details", which stays null when the answer carries no such object; the getters only read
 * them.
 */
package com.nornerix.mbankcore.topup.ride.pathao.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PathaoValidationResponseMain {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private PathaoValidationResponseDetail details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PathaoValidationResponseDetail getDetails() {
        return details;
    }
}
