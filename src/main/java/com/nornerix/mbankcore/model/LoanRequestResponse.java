/*
 * Wraps the single LoanRequestDetail object that a loan reply carries under its details key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanRequestResponse {

    @SerializedName("details")
    @Expose
    private LoanRequestDetail details;

    public LoanRequestDetail getDetails() {
        return details;
    }
}
