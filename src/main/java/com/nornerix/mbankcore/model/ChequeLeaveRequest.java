/*
 * Request body asking for cheque leaves. The setters fill the account number, leaf count and mPin,
 * which Gson writes under the annotated keys.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChequeLeaveRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Typed as Integer rather than int, so it can stay null. Gson's default settings then leave
     * the key out of the JSON.
     */
    @SerializedName("chequeLeaves")
    @Expose
    private Integer chequeLeaves;
    @SerializedName("mPin")
    @Expose
    private String mPin;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setChequeLeaves(Integer chequeLeaves) {
        this.chequeLeaves = chequeLeaves;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getChequeLeaves() {
        return chequeLeaves;
    }

    public String getmPin() {
        return mPin;
    }
}
