/*
 * One statement row as the server sends it in JSON: remarks, transaction date, debit, credit and
 * balance, all kept as strings. Parceler's BEAN mode copies it through the getters and setters, so
 * the no-argument constructor and each accessor pair must stay.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AccountStatementDtos {

    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("debit")
    @Expose
    private String debit;
    @SerializedName("credit")
    @Expose
    private String credit;
    @SerializedName("balance")
    @Expose
    private String balance;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
