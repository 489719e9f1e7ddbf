/*
 * Gson envelope of a contact reply: status and message strings beside a nested "detail" object
 * parsed into BankDetails. getDetail() returns null when that key is missing, so a caller must
 * check it before reading contact fields.
 */
package com.nornerix.mbankcore.navigation.contactus.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsAll {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private BankDetails detail;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BankDetails getDetail() {
        return detail;
    }
}
