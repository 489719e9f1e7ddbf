/*
 * Gson fills the account's name and mobile number from the "name" and "mobileNo" keys; the getters
 * only read them, and nothing here sets them.
 */
package com.nornerix.mbankcore.topup.ride.pathao.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Pathao account a mobile number belongs to.
 */
public class PathaoValidationResponseDetail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
