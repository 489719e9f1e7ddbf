/*
 * Gson target that keeps only the top-level "message" string of a response; it is null when the
 * key is missing.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlineTickeIssueResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
