/*
 * Identifier and status of one transfer, read by Gson from keys spelled exactly like the fields.
 * Either stays null when the reply omits it.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankTransferDetail {

    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
