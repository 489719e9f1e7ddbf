/*
 * Branch list read from the details key. An empty JSON array gives an empty list, and a missing
 * key gives null.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BranchListResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<BranchListDetail> details;

    public ArrayList<BranchListDetail> getDetails() {
        return details;
    }
}
