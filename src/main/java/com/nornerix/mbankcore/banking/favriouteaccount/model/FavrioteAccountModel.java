/*
 * Plain holder for a saved receiver's bank name, bank id, account number and holder name plus an
 * amount, all as strings, with a nullable Long id.
 */
package com.nornerix.mbankcore.banking.favriouteaccount.model;

/**
 * A receiver saved after a successful ConnectIPS transfer, offered again from the favourite
 * accounts list.
 */
public class FavrioteAccountModel {

    /**
     * Boxed Long, so it stays null until set; the five-argument constructor leaves it null, while
     * the six-argument one takes it.
     */
    private Long id;
    private String bankName;
    private String bankId;
    private String accountNumber;
    private String acccountHolderName;
    /**
     * Kept as text exactly as given, with no parsing or check here, so "1,000" and "1000" are
     * stored as distinct values.
     */
    private String amount;

    /**
     * The no-argument constructor leaves every field null, to be filled later through the setters.
     */
    public FavrioteAccountModel() {
    }

    /**
     * Full constructor including the id, for a record that already has one.
     */
    public FavrioteAccountModel(Long id, String bankName, String bankId, String accountNumber, String acccountHolderName, String amount) {
        this.id = id;
        this.bankName = bankName;
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.acccountHolderName = acccountHolderName;
        this.amount = amount;
    }

    public FavrioteAccountModel(String bankName, String bankId, String accountNumber, String acccountHolderName, String amount) {
        this.bankName = bankName;
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.acccountHolderName = acccountHolderName;
        this.amount = amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAcccountHolderName() {
        return acccountHolderName;
    }

    public void setAcccountHolderName(String acccountHolderName) {
        this.acccountHolderName = acccountHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
