/*
 * Show-info reply whose details object becomes a ShowNTicketDetail. It is null when the key is
 * missing.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieShowInfoResponse {

    @SerializedName("details")
    @Expose
    private ShowNTicketDetail details;

    public ShowNTicketDetail getDetails() {
        return details;
    }
}
