package com.nornerix.mbankcore.login.signUp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the four sign-up requests. Each step fills what it sends: register the account number,
 * mobile number and branch; verify and resend the OTP the mobile number; set PIN also the OTP and
 * the mPIN. Client id and device id go with every step; null fields are left out of the JSON.
 */
public class SignUpParam {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("deviceUniqueIdentifier")
    @Expose
    private String deviceUniqueIdentifier;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("mPin")
    @Expose
    private String mPin;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceUniqueIdentifier(String deviceUniqueIdentifier) {
        this.deviceUniqueIdentifier = deviceUniqueIdentifier;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setMPin(String mPin) {
        this.mPin = mPin;
    }
}
