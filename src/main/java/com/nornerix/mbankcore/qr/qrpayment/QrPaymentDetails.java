package com.nornerix.mbankcore.qr.qrpayment;

import org.parceler.Parcel;

import java.util.List;

/**
 * A merchant payment entered after a scan, handed to ConfirmQrPayActivity. A QPay payment
 * (isQpay) is submitted with the scanned payload; a local one with the stored merchant code.
 */
@Parcel(Parcel.Serialization.BEAN)
public class QrPaymentDetails {

    public boolean isQpay;
    private List<String> imageUrl;
    private String merchantName;
    private String amount;
    private String remarks;
    private String payload;

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
