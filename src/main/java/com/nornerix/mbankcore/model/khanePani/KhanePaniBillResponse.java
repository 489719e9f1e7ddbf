/*
 * Bill lookup reply whose details object becomes a KhanePaniBill. It is null if the key is absent.
 */
package com.nornerix.mbankcore.model.khanePani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KhanePaniBillResponse {

    @SerializedName("details")
    @Expose
    private KhanePaniBill details;

    public KhanePaniBill getDetails() {
        return details;
    }
}
