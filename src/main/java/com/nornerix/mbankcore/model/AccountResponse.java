/*
 * Gson target for a response whose "details" key holds a list of AccountDetail; getDetails returns
 * null when that key is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<AccountDetail> details;

    public ArrayList<AccountDetail> getDetails() {
        return details;
    }
}
