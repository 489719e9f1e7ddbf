/*
 * Gson maps the detail part of a validation reply: customer name, profile image URL, status,
 * message and validation identifier. Each getter returns what Gson read, or null when the JSON
 * omits that field.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationResponseDetails {

    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("customerProfileImageUrl")
    @Expose
    private String customerProfileImageUrl;
    /**
     * Kept as a string exactly as received; no parsing is done here.
     */
    @SerializedName("validationIdentifier")
    @Expose
    private String validationIdentifier;

    public String getCustomerName() {
        return customerName;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getCustomerProfileImageUrl() {
        return customerProfileImageUrl;
    }

    public String getValidationIdentifier() {
        return validationIdentifier;
    }
}
