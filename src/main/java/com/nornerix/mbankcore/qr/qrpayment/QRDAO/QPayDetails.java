package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * What a scanned QPay payload stands for: a merchant (merchantName) or, when accountDetails is
 * present, a bank account to transfer to.
 */
@Parcel(Parcel.Serialization.BEAN)
public class QPayDetails {

    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    @SerializedName("accountDetails")
    @Expose
    private QPayAccountDetails accountDetails;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public QPayAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(QPayAccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }
}
