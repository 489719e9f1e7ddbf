/*
 * Gson envelope pairing a status string with a nested "details" object parsed into MyQrDetail,
 * which is null when the key is missing.
 */
package com.nornerix.mbankcore.qr.myqr.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyQrResponseMain {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("details")
    @Expose
    private MyQrDetail details;

    public String getStatus() {
        return status;
    }

    public MyQrDetail getDetails() {
        return details;
    }
}
