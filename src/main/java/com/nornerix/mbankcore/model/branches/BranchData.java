package com.nornerix.mbankcore.model.branches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The bank's branches and ATMs as listed in assets/branches.json.
 */
public class BranchData {

    @SerializedName("branches")
    @Expose
    private ArrayList<Branch> branches;

    public ArrayList<Branch> getBranches() {
        return branches;
    }
}
