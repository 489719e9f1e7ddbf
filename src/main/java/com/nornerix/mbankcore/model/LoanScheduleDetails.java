/*
 * Holds one row of a loan repayment schedule as five strings read by Gson from the SerializedName
 * keys; with no setters, only Gson fills it.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanScheduleDetails {

    /**
     * Number and date are kept as text, so sorting by them is lexical unless callers parse them
     * first.
     */
    @SerializedName("scheduleNumber")
    @Expose
    private String scheduleNumber;
    @SerializedName("scheduleDate")
    @Expose
    private String scheduleDate;
    @SerializedName("scheduleAmount")
    @Expose
    private String scheduleAmount;
    @SerializedName("principal")
    @Expose
    private String principal;
    @SerializedName("interest")
    @Expose
    private String interest;

    public String getScheduleNumber() {
        return scheduleNumber;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScheduleAmount() {
        return scheduleAmount;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getInterest() {
        return interest;
    }
}
