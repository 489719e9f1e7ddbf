/*
 * Holds the "details" array that Gson reads from JSON as a list of ServiceDetail; the list stays
 * null if that key is missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<ServiceDetail> details;

    public ArrayList<ServiceDetail> getDetails() {
        return details;
    }
}
