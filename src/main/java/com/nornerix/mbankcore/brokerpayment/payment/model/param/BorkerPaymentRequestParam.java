/*
 * Holds one broker payment request as plain strings, which callers fill and read through getters
 * and setters. The fields are package-private, so classes in the same package can also read them
 * directly. The constructor takes the account, amount, broker code, client details and remarks.
 * The PIN is not a constructor argument. Amount stays text, so any parsing or range check happens
 * wherever it is read.
 */
package com.nornerix.mbankcore.brokerpayment.payment.model.param;

public class BorkerPaymentRequestParam {
    String accountNumber;
    /**
     * Kept as the entered text rather than a number, so a value such as "1500.50" is passed on
     * exactly as given.
     */
    String amount;
    String charge;
    String brokerCode;
    String clientName;
    String clientId;
    String mobileNumber;
    String remarks;
    /**
     * Left null by the constructor; only setmPin assigns it.
     */
    String mPin;

    public BorkerPaymentRequestParam(String accountNumber, String amount, String brokerCode, String clientName, String clientId, String mobileNumber,String remarks) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.charge = charge;
        this.brokerCode = brokerCode;
        this.clientName = clientName;
        this.clientId = clientId;
        this.mobileNumber = mobileNumber;
        this.remarks = remarks;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getmPin() {
        return mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }
}
