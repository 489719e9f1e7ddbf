/*
 * Holds the four values of a merchant QR payment as strings, with Gson serialized names equal to
 * the field names. Gson can therefore write or read a JSON object with the keys merchantCode,
 * accountNumber, amount and remarks. The accessors only read and replace fields, and toString
 * prints all four values in quotes.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.SerializedName;

public class QRDetails {

    @SerializedName("merchantCode")
    private String merchantCode;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("amount")
    private String amount;

    @SerializedName("remarks")
    private String remarks;

    /**
     * Takes its values in the order merchantCode, accountNumber, amount, remarks and stores them
     * without checks, so a null is kept as given and printed as null by toString.
     */
    public QRDetails(String merchantCode, String accountNumber, String amount, String remarks) {
        this.merchantCode = merchantCode;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.remarks = remarks;
    }

    /**
     * These accessor names keep a lowercase letter after get and set. Gson reads the fields for
     * JSON keys, not these method names.
     */
    public String getmerchantCode() {
        return this.merchantCode;
    }

    public void setmerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getaccountNumber() {
        return this.accountNumber;
    }

    public void setaccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        return "QRDetails{" +
                "merchantCode='" + merchantCode + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }


}
