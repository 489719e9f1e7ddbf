/*
 * Gson reads the "details" array into WalletDetail objects, matching their fields by name; a
 * missing key leaves the list null.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<WalletDetail> details;

    public ArrayList<WalletDetail> getDetails() {
        return details;
    }
}
