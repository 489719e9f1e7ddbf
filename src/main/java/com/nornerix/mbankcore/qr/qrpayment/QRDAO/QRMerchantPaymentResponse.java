/*
 * Gson model of a merchant payment reply with two string fields. The JSON key "Local Merchant"
 * contains a space, and @SerializedName maps it onto localMerchant. @Expose keeps both fields for
 * Gson instances that skip fields without that annotation.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRMerchantPaymentResponse {

    @SerializedName("Local Merchant")
    @Expose
    private String localMerchant;
    @SerializedName("status")
    @Expose
    private String status;


    public String getLocalMerchant() {
        return localMerchant;
    }

    public void setLocalMerchant(String localMerchant) {
        this.localMerchant = localMerchant;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
