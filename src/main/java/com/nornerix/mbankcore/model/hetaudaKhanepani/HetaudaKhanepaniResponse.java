/*
 * Dues lookup reply whose details object becomes one HetaudaKhanepaniBill. It is null when the key
 * is missing.
 */
package com.nornerix.mbankcore.model.hetaudaKhanepani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HetaudaKhanepaniResponse {

    @SerializedName("details")
    @Expose
    private HetaudaKhanepaniBill details;

    public HetaudaKhanepaniBill getDetails() {
        return details;
    }
}
