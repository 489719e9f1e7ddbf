/*
 * Plain bean for one beneficiary. BeneficiaryDetailDao stores it in SQLite, and
 * BeneficiaryDetail$$Parcelable writes it to a Parcel. Because of @Parcel BEAN mode, Parceler
 * reaches the fields through the getters and setters.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * A saved same-bank transfer receiver. accountNumber starts with the branch code.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BeneficiaryDetail {

    /**
     * Stays null until the bean is inserted; BeneficiaryDetailDao then copies SQLite's rowid here.
     */
    private Long id;
    private String name;
    private String accountNumber;
    private String branchCode;
    /**
     * Nullable. The DAO stores null as SQL NULL, and the Parcelable writes null as a -1 flag.
     */
    public Long bankBranchId;

    public BeneficiaryDetail() {
    }

    /**
     * The argument order matches the table columns. BeneficiaryDetailDao.readEntity calls this
     * constructor by position, so reordering the parameters would silently swap values.
     */
    public BeneficiaryDetail(Long id, String name, String accountNumber, String branchCode, Long bankBranchId) {
        this.id = id;
        this.name = name;
        this.accountNumber = accountNumber;
        this.branchCode = branchCode;
        this.bankBranchId = bankBranchId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Long getBankBranchId() {
        return bankBranchId;
    }

    public void setBankBranchId(Long bankBranchId) {
        this.bankBranchId = bankBranchId;
    }
}
