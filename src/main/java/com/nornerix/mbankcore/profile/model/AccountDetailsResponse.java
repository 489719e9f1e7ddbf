/*
 * Gson model whose "details" object parses into this package's Details, a CustomerDetail2
 * subclass.
 */
package com.nornerix.mbankcore.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetailsResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }
}
