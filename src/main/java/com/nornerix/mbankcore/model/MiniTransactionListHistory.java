/*
 * Holds one page of transaction history. Gson reads it from JSON under lastPage, currentPage and
 * transactionList, and the generated Parceler wrapper writes it to Android Parcels through these
 * getters and setters.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

@Parcel(Parcel.Serialization.BEAN)
public class MiniTransactionListHistory {

    @SerializedName("lastPage")
    @Expose
    private Integer lastPage;
    @SerializedName("currentPage")
    @Expose
    private Integer currentPage;
    /**
     * Stays null when the JSON lacks the key; the parcel wrapper encodes that null as -1.
     */
    @SerializedName("transactionList")
    @Expose
    private List<TransactionDetail> transactionList;

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<TransactionDetail> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<TransactionDetail> transactionList) {
        this.transactionList = transactionList;
    }
}
