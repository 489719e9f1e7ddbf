/*
 * Holds one loan account's details as eleven strings. Gson fills them from JSON through the
 * SerializedName keys, and Parceler carries them between Android components through the
 * getter/setter pairs. Rates, amounts and dates all stay Strings, so parsing and formatting happen
 * in callers. Renaming a JSON key breaks Gson filling, and renaming or removing an accessor breaks
 * LoanRequestDetail$$Parcelable, which calls each one by name in a fixed order.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler use the public no-arg constructor, getters and setters rather
 * than fields, so all eleven pairs must stay public.
 */
@Parcel(Parcel.Serialization.BEAN)
public class LoanRequestDetail {

    @SerializedName("product")
    @Expose
    private String product;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * The rate is kept as the server's text; nothing here parses a number or percent from it.
     */
    @SerializedName("interestRate")
    @Expose
    private String interestRate;
    @SerializedName("issuedOn")
    @Expose
    private String issuedOn;
    @SerializedName("maturesOn")
    @Expose
    private String maturesOn;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("interestType")
    @Expose
    private String interestType;
    @SerializedName("disbursedAmount")
    @Expose
    private String disbursedAmount;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("interestInstallments")
    @Expose
    private String interestInstallments;
    /**
     * The JSON key must stay principleInstallments exactly as written, or this field is left null
     * after parsing.
     */
    @SerializedName("principleInstallments")
    @Expose
    private String principleInstallments;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public void setIssuedOn(String issuedOn) {
        this.issuedOn = issuedOn;
    }

    public String getMaturesOn() {
        return maturesOn;
    }

    public void setMaturesOn(String maturesOn) {
        this.maturesOn = maturesOn;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInterestType() {
        return interestType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public String getDisbursedAmount() {
        return disbursedAmount;
    }

    public void setDisbursedAmount(String disbursedAmount) {
        this.disbursedAmount = disbursedAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getInterestInstallments() {
        return interestInstallments;
    }

    public void setInterestInstallments(String interestInstallments) {
        this.interestInstallments = interestInstallments;
    }

    public String getPrincipleInstallments() {
        return principleInstallments;
    }

    public void setPrincipleInstallments(String principleInstallments) {
        this.principleInstallments = principleInstallments;
    }
}
