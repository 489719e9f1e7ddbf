/*
 * Gson model of a ticket download reply with two strings, "message" and "details". Here details is
 * plain text, not a nested object, and either string is null when its key is absent.
 */
package com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadTicketResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private String details;

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
