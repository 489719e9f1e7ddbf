/*
 * Immutable Gson request body for posting a remittance. Every field is a String, amount and charge
 * included, so any number formatting is left to the caller. The fields have no getters; they are
 * read only by serialization under their @SerializedName keys.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A remittance to send: the receiver, where it is paid out, the amount with its charge and the
 * account it is paid from.
 */
public class SendMoneyRequestParam {

    @SerializedName("paymentType")
    @Expose
    private final String paymentType;
    @SerializedName("payoutDistrict")
    @Expose
    private final String payoutDistrict;
    /** the pickup location (cash pickup) or the bank (bank deposit) */
    @SerializedName("locationId")
    @Expose
    private final String locationId;
    @SerializedName("receiverName")
    @Expose
    private final String receiverName;
    @SerializedName("receiverAddress")
    @Expose
    private final String receiverAddress;
    @SerializedName("receiverContact")
    @Expose
    private final String receiverContact;
    @SerializedName("receiverAccount")
    @Expose
    private final String receiverAccount;
    @SerializedName("amount")
    @Expose
    private final String amount;
    @SerializedName("charge")
    @Expose
    private final String charge;
    @SerializedName("accountNumber")
    @Expose
    private final String accountNumber;
    @SerializedName("remarks")
    @Expose
    private final String remarks;

    /**
     * All eleven parameters are Strings, so the compiler cannot catch two swapped in a call; the
     * caller's argument order must follow this list: payment type, payout district, location,
     * receiver name, address, contact and account, amount, charge, paying account number, remarks.
     */
    public SendMoneyRequestParam(String paymentType, String payoutDistrict, String locationId, String receiverName,
                                 String receiverAddress, String receiverContact, String receiverAccount, String amount,
                                 String charge, String accountNumber, String remarks) {
        this.paymentType = paymentType;
        this.payoutDistrict = payoutDistrict;
        this.locationId = locationId;
        this.receiverName = receiverName;
        this.receiverAddress = receiverAddress;
        this.receiverContact = receiverContact;
        this.receiverAccount = receiverAccount;
        this.amount = amount;
        this.charge = charge;
        this.accountNumber = accountNumber;
        this.remarks = remarks;
    }
}
