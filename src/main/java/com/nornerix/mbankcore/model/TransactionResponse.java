/*
 * Gson target that reads the "details" object of a response into a MiniTransactionListHistory; it
 * has no setter.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse {

    @SerializedName("details")
    @Expose
    private MiniTransactionListHistory details;

    public MiniTransactionListHistory getDetails() {
        return details;
    }
}
