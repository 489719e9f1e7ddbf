/*
 * Holds one transaction as the server sends it. Gson fills it from the JSON keys named in
 * @SerializedName, and @Parcel BEAN mode lets Parceler copy it into Android parcels through its
 * getter and setter pairs. Every field is a nullable object, so a key missing from the JSON leaves
 * that field null.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * BEAN mode makes Parceler go through the public getters and setters. A field without both would
 * not travel in a parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class TransactionDetail {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;
    /**
     * This is Double rather than double, so a missing or null amount stays null instead of 0.0.
     * Callers that unbox it must check for null first.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;
    @SerializedName("airlinesPdfUrl")
    @Expose
    private String airlinesPdfUrl;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getAirlinesPdfUrl() {
        return airlinesPdfUrl;
    }

    public void setAirlinesPdfUrl(String airlinesPdfUrl) {
        this.airlinesPdfUrl = airlinesPdfUrl;
    }
}
