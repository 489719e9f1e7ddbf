/*
 * Holds one payment's details for display: who received it, which account paid, the amount, the
 * charge and the status. Amount and charge are kept as Strings, so no arithmetic or formatting
 * happens here. Every field except initiater has a getter and setter pair. Gson reads and writes
 * the fields directly by reflection, so the JSON keys are the field names as written.
 */
package com.nornerix.mbankcore.connectIps.pojo;

import com.nornerix.mbankcore.model.AccountDetail;

/**
 * One transfer or card payment as its confirm dialog and receipt show it; it travels between
 * screens as Gson JSON. The customer* values describe the receiving side, accountDetail the paying
 * account; colorResId and message only colour and word the confirm dialog.
 */
public class PaymentDetailsModel {
    /**
     * Free-text label for the service used; no fixed set of values is checked here.
     */
    private String serviceType;
    private String transactionId;
    private String dateAndTime;
    /**
     * initiater has a getter but no setter, so it stays null unless Gson fills it while
     * deserializing.
     */
    private String initiater;
    private String amount;
    /**
     * Kept as text like amount, so any sum of amount and charge has to parse both values first.
     */
    private String charge;
    private String status;
    private String remarks;
    private String customerName;
    private String customerBank;
    private String customerBankBranch;
    private String customerAccountNumber;
    /**
     * The nested AccountDetail is serialized with this object and appears as a nested JSON object.
     */
    private AccountDetail accountDetail;
    /**
     * Wording for the confirm dialog; it is null when never set.
     */
    private String message;
    /**
     * An Android colour resource id; left unset it is 0, which is never a valid resource id.
     */
    private int colorResId;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getInitiater() {
        return initiater;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerBank() {
        return customerBank;
    }

    public void setCustomerBank(String customerBank) {
        this.customerBank = customerBank;
    }

    public String getCustomerBankBranch() {
        return customerBankBranch;
    }

    public void setCustomerBankBranch(String customerBankBranch) {
        this.customerBankBranch = customerBankBranch;
    }

    public String getCustomerAccountNumber() {
        return customerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        this.customerAccountNumber = customerAccountNumber;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }
}
