/*
 * Plain bean for one customer account. It serves as the list item of AccountResponse, the row type
 * of AccountDetailDao and the payload of AccountDetail$$Parcelable. The DAO and the parcel wrapper
 * reach its fields only through the constructors, getters and setters. A new field therefore needs
 * matching changes in the DAO columns and in the parcel write and read order.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * BEAN serialization has Parceler move the fields through getters and setters, which is how the
 * wrapper reads and writes them.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AccountDetail {

    /**
     * Null until the row is inserted; the DAO then sets it from the SQLite row id.
     */
    private Long id;
    private String accountNumber;
    private String accountName;
    private String bank;
    private String branch;
    private AccountMode accountMode;
    /**
     * "true" for the customer's primary account.
     */
    private String primary;
    private String branchCode;

    public AccountDetail() {
    }

    public AccountDetail(Long id, String accountNumber, String accountName, String bank, String branch, AccountMode accountMode, String primary, String branchCode) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.bank = bank;
        this.branch = branch;
        this.accountMode = accountMode;
        this.primary = primary;
        this.branchCode = branchCode;
    }

    /**
     * Leaves every other field null.
     */
    public AccountDetail(Long id, String accountNumber) {
        this.id = id;
        this.accountNumber = accountNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public AccountMode getAccountMode() {
        return accountMode;
    }

    public void setAccountMode(AccountMode accountMode) {
        this.accountMode = accountMode;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}
