/*
 * Wraps the details array of the forex reply as ForexDetail objects; it stays null if the key is
 * missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Today's exchange rates (get/forex).
 */
public class ForexResponse {

    @SerializedName("details")
    @Expose
    private List<ForexDetail> details;

    public List<ForexDetail> getDetails() {
        return details;
    }
}
