/*
 * Gson body of a bus seat payment: the held booking, the paying account and the passenger's
 * details.
 */
package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment of a seat booking, with the passenger's details.
 */
public class BusSeatPaymentRequest {

    /**
     * Each field is written under the name in its SerializedName; Expose keeps it in the output
     * when the Gson instance serializes only exposed fields.
     */
    @SerializedName("bookingId")
    @Expose
    private String bookingId;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("boardingPoint")
    @Expose
    private String boardingPoint;
    @SerializedName("passengerName")
    @Expose
    private String passengerName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Values are stored as given. The activity passes trimmed texts, so optional ones such as
     * email and remarks may be empty strings.
     */
    public BusSeatPaymentRequest(String bookingId, String accountNumber, String boardingPoint, String passengerName,
                                 String email, String mobileNumber, String remarks) {
        this.bookingId = bookingId;
        this.accountNumber = accountNumber;
        this.boardingPoint = boardingPoint;
        this.passengerName = passengerName;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.remarks = remarks;
    }
}
