/*
 * Status, message and the QPay details in the answer; getDetails gives the merchant or account
 * that the payload points to.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/qpay/merchant_detail for a scanned payload.
 */
public class QPayResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private QPayDetails details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Holds the merchant name, or account details when the payload is an account transfer.
     */
    public QPayDetails getDetails() {
        return details;
    }
}
