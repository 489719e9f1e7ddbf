/*
 * Maps a wallet load reply's four JSON keys to strings through Gson, with no setters; a key absent
 * from the JSON leaves its getter returning null. Amount is text, so callers must parse it before
 * any arithmetic.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadDetails {

    @SerializedName("walletName")
    @Expose
    private String walletName;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("descOneFieldValue")
    @Expose
    private String descOneFieldValue;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public String getWalletName() {
        return walletName;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescOneFieldValue() {
        return descOneFieldValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
