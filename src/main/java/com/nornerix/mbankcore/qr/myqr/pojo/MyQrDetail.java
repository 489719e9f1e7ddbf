/*
 * Gson model holding the "qrCodePath" string of a personal QR reply; it is null when absent.
 */
package com.nornerix.mbankcore.qr.myqr.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyQrDetail {

    @SerializedName("qrCodePath")
    @Expose
    private String qrCodePath;

    public String getQrCodePath() {
        return qrCodePath;
    }
}
