/*
 * Bean for the account part of a QPay merchant lookup. Gson fills the four strings from their
 * camelCase keys, and QPayAccountDetails$$Parcelable copies them through the getters and setters,
 * so each field needs both for the parcel round trip.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The account behind a QPay payload; branchCode matches BranchDetail.getBranchCode() of the same bank.
 */
@Parcel(Parcel.Serialization.BEAN)
public class QPayAccountDetails {

    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * MerchantPaymentActivity compares bankName with Constant.BANK, ignoring case, to choose the
     * transfer screen.
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}
