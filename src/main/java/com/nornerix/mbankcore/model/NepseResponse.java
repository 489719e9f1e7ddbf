/*
 * Gson wrapper holding the NepseDetail entries found under details; the list stays null when the
 * JSON omits that key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stock exchange's latest closing figures (get/nepse).
 */
public class NepseResponse {

    @SerializedName("details")
    @Expose
    private List<NepseDetail> details;

    public List<NepseDetail> getDetails() {
        return details;
    }
}
