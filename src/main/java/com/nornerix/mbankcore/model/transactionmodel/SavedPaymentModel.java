/*
 * Holds one saved payment record as eight plain String fields, filled either by the all-fields
 * constructor or by the no-argument constructor followed by setters. Nothing is parsed or checked,
 * so the amount and date keep whatever text the caller supplied.
 */
package com.nornerix.mbankcore.model.transactionmodel;

public class SavedPaymentModel {
    private String message;
    private String date;
    private String code;
    private String amount;
    private String serviceTo;
    private String responseStatus;
    /**
     * These two identifier fields have package access rather than private, so code in the same
     * package can read or write them without the accessors.
     */
    String transactionIdentifier;
    String serviceIdentifier;

    /**
     * Leaves every field null until the matching setter is called.
     */
    public SavedPaymentModel() {
    }

    /**
     * The argument order (transactionIdentifier, serviceIdentifier, message, date, serviceTo,
     * code, responseStatus, amount) differs from the field order. Every argument is a String, so
     * the compiler will not catch two values passed in swapped places.
     */
    public SavedPaymentModel(String transactionIdentifier, String serviceIdentifier, String message, String date, String serviceTo, String code, String responseStatus, String amount) {
        this.transactionIdentifier = transactionIdentifier;
        this.serviceIdentifier =serviceIdentifier;
        this.message = message;
        this.date = date;
        this.serviceTo = serviceTo;
        this.code = code;
        this.responseStatus = responseStatus;
        this.amount = amount;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public void setServiceIdentifier(String serviceIdentifier) {
        this.serviceIdentifier = serviceIdentifier;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
