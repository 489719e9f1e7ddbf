/*
 * Request body for a credit card payment, filled once through the constructor. It has no getters
 * or setters, so Gson reads the fields directly and writes them under the @SerializedName keys.
 */
package com.nornerix.mbankcore.creditcard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditCardRequestParam {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("amount")
    @Expose
    private long amount;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;
    @SerializedName("charge")
    @Expose
    private double charge;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public CreditCardRequestParam(String accountNumber, long amount, String bankCode, String cardHolderName, double charge, String cardNumber, String remarks) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.bankCode = bankCode;
        this.cardHolderName = cardHolderName;
        this.charge = charge;
        this.cardNumber = cardNumber;
        this.remarks = remarks;
    }
}
