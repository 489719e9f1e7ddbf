package com.nornerix.mbankcore.demat.pojo.dematDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/demat/detail: the depository participant's rates, and the client's dues when a
 * demat account was asked for.
 */
public class DematResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private DematDetail details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DematDetail getDetails() {
        return details;
    }
}
