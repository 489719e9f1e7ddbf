/*
 * Request body for blocking a cheque. Callers fill the account number, cheque number and mPin
 * through the setters, and Gson writes each one under the key named in its annotation.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChequeBlockRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Held as a String, so it is sent exactly as given, including any leading zeros.
     */
    @SerializedName("chequeNumber")
    @Expose
    private String chequeNumber;
    @SerializedName("mPin")
    @Expose
    private String mPin;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public String getmPin() {
        return mPin;
    }
}
