/*
 * List of IPSChargeDetail entries taken from details. getDetails returns that list itself, or null
 * when the key is absent.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IPSSchmeneRespone {

    @SerializedName("details")
    @Expose
    private ArrayList<IPSChargeDetail> details;

    public ArrayList<IPSChargeDetail> getDetails() {
        return details;
    }
}
