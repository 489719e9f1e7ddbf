package com.nornerix.mbankcore.model;

/**
 * The NEA customer's bill summary; it is sent back as the payment's body (Utility.pojo2Map), so
 * its field names are the body's keys. amount is in paisa.
 */
public class NeaHashResponse {

    private String scNumber;
    private String customerId;
    private String customerName;
    private String amount;
    private String transactionMessage;

    public String getScNumber() {
        return scNumber;
    }

    public void setScNumber(String scNumber) {
        this.scNumber = scNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionMessage() {
        return transactionMessage;
    }

    public void setTransactionMessage(String transactionMessage) {
        this.transactionMessage = transactionMessage;
    }
}
