/*
 * Wraps the details array of a loan statement reply; Gson leaves it null when that key is absent.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoanStatementResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<LoanStatementDetail> details;

    public ArrayList<LoanStatementDetail> getDetails() {
        return details;
    }
}
