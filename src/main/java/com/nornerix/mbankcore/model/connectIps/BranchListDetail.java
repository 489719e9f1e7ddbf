/*
 * Branch id and name read by Gson, which BranchListDetail$$Parcelable also carries through an
 * Android Parcel.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN mode makes the wrapper call these getters and setters, so each field needs both for
 * parcelling to keep working.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BranchListDetail {

    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("branchName")
    @Expose
    private String branchName;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
