/*
 * Holds one loan statement transaction as ten strings filled by Gson from the SerializedName keys,
 * with getters only. Payment, principal, interest, fine, discount and balance all arrive as text,
 * so nothing here checks that principal and interest add up to payment or does any arithmetic;
 * callers parse them. A key absent from the JSON leaves its field null.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanStatementDetail {

    /**
     * tranDate and interestDate come from separate keys, so a row may carry a transaction date and
     * an interest date that differ.
     */
    @SerializedName("tranDate")
    @Expose
    private String tranDate;
    @SerializedName("interestDate")
    @Expose
    private String interestDate;
    @SerializedName("statementReference")
    @Expose
    private String statementReference;
    @SerializedName("issuedAmount")
    @Expose
    private String issuedAmount;
    @SerializedName("payment")
    @Expose
    private String payment;
    @SerializedName("principal")
    @Expose
    private String principal;
    @SerializedName("interest")
    @Expose
    private String interest;
    @SerializedName("fine")
    @Expose
    private String fine;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("balance")
    @Expose
    private String balance;

    public String getTranDate() {
        return tranDate;
    }

    public String getInterestDate() {
        return interestDate;
    }

    public String getStatementReference() {
        return statementReference;
    }

    public String getIssuedAmount() {
        return issuedAmount;
    }

    public String getPayment() {
        return payment;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getInterest() {
        return interest;
    }

    public String getFine() {
        return fine;
    }

    public String getDiscount() {
        return discount;
    }

    public String getBalance() {
        return balance;
    }
}
