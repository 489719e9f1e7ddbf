/*
 * Gson fills these fields from the capitalised keys of the dues reply, and callers only read them
 * back through getters. Every amount is kept as text, so it must be parsed before any sum or
 * comparison.
 */
package com.nornerix.mbankcore.model.hetaudaKhanepani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Hetauda Khanepani customer's dues, under the names the payment sends them back with; amounts
 * are in rupees.
 */
public class HetaudaKhanepaniBill {

    /**
     * Gson matches names case-sensitively, so these keys must keep their exact capitals, as in
     * AccountNo rather than accountNo.
     */
    @SerializedName("AccountNo")
    @Expose
    private String accountNo;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("Opening")
    @Expose
    private String opening;
    @SerializedName("Advance")
    @Expose
    private String advance;
    @SerializedName("Discount")
    @Expose
    private String discount;
    @SerializedName("LastMonth")
    @Expose
    private String lastMonth;
    @SerializedName("LngBillCount")
    @Expose
    private String lngBillCount;
    @SerializedName("Fine")
    @Expose
    private String fine;
    /**
     * Taken exactly as sent; nothing here checks it against the other amounts.
     */
    @SerializedName("Total")
    @Expose
    private String total;

    public String getAccountNo() {
        return accountNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOpening() {
        return opening;
    }

    public String getAdvance() {
        return advance;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getLngBillCount() {
        return lngBillCount;
    }

    public String getFine() {
        return fine;
    }

    public String getTotal() {
        return total;
    }
}
