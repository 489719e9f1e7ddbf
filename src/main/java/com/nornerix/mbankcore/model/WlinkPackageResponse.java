/*
 * Gson target that reads the "details" object into a WlinkPackageDetail holding the packages and
 * the bill's key/value map.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WlinkPackageResponse {

    @SerializedName("details")
    @Expose
    private WlinkPackageDetail details;

    public WlinkPackageDetail getDetails() {
        return details;
    }
}
