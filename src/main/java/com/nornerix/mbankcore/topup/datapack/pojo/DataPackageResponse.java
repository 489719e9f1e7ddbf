/*
 * Holds the pack list found under the reply's details key; the presenter caches it and hands it to
 * the view.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPackageResponse {

    @SerializedName("details")
    @Expose
    private List<DataPackPackage> details;

    public List<DataPackPackage> getDetails() {
        return details;
    }
}
