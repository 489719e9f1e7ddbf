/*
 * Gson target whose "details" object becomes a LoadDetails; the field stays null if the key is
 * missing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletLoadResponse {

    @SerializedName("details")
    @Expose
    private LoadDetails details;

    public LoadDetails getDetails() {
        return details;
    }
}
