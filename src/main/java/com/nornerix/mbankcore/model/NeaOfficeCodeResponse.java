/*
 * Gson response body listing NEA offices under details; the list is null if the JSON omits that
 * key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NeaOfficeCodeResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<NeaOffice> details;

    public ArrayList<NeaOffice> getDetails() {
        return details;
    }
}
