/*
 * Gson model of the bank's contact data: name, contact number, email, address and facebookUrl.
 * Each is a string mapped from the same camelCase JSON key and is null when that key is absent. An
 * instance is the "detail" object inside BankDetailsAll.
 */
package com.nornerix.mbankcore.navigation.contactus.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetails {

    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("facebookUrl")
    @Expose
    private String facebookUrl;

    public String getBankName() {
        return bankName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }
}
