/*
 * Gson fills these six fields from one JSON statement entry, matching each field to the key given
 * in its SerializedName. A key missing from the JSON leaves its field null, and with only getters
 * the object cannot be changed after parsing.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mini-statement transaction: date "yyyy-MM-dd HH:mm:ss", status "Complete", "Pending" or
 * "Cancel".
 */
public class StatementList {
    /**
     * Boxed Double, so a missing amount reads as null rather than 0.0, and callers must check
     * before unboxing.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("fromAccount")
    @Expose
    private String fromAccount;
    @SerializedName("toAccount")
    @Expose
    private String toAccount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public Double getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getDate() {
        return date;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
