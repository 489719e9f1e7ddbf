/*
 * Wraps the list found under details, and getDetails hands back that same ArrayList. It is null if
 * the reply lacked the key.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankListResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<BankListDetail> details;

    public ArrayList<BankListDetail> getDetails() {
        return details;
    }
}
