/*
 * Gson fills status, message and the nested account; the presenter reads only details after a
 * lookup and only message after a payment.
 */
package com.nornerix.mbankcore.topup.ride.tootleDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/tootle/detail and api/tootle/pay: the Tootle account with its packages.
 */
public class TootlePackageResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the answer has no details object; setUpClient then returns the fragment to
     * the lookup form.
     */
    @SerializedName("details")
    @Expose
    private TootleClientDetail details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TootleClientDetail getDetails() {
        return details;
    }
}
