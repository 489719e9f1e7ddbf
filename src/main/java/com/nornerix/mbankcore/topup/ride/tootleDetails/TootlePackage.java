/*
 * One buyable package: the fragment shows name and amount in its spinner label, pays amount
 * unchanged as the top-up amount and sends id as the string package_id.
 */
package com.nornerix.mbankcore.topup.ride.tootleDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TootlePackage {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
