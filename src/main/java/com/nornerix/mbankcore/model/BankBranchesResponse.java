/*
 * Gson target whose "details" key holds the list of BranchDetail entries; @Expose matters only for
 * a Gson instance set to exclude fields without that annotation.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bank's own branches (get/bankbranches).
 */
public class BankBranchesResponse {

    @SerializedName("details")
    @Expose
    private List<BranchDetail> details;

    public List<BranchDetail> getDetails() {
        return details;
    }
}
