/*
 * Holds one bank entry as seven strings, which Gson fills from JSON keys of the same names.
 * BankListDetail$$Parcelable copies the entry into and out of a parcel through these getters and
 * setters.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * With BEAN serialization, the parcel code builds the object through the no-argument constructor
 * and fills it through the setters. That constructor and every accessor used there must stay
 * public.
 */
@Parcel(Parcel.Serialization.BEAN)
public class BankListDetail {
    @SerializedName("bankId")
    @Expose
    private String bankId;
    @SerializedName("refBankId")
    @Expose
    private String refBankId;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    /**
     * Kept as a string rather than a boolean, so whatever text the JSON supplies is stored and
     * parcelled unchanged; callers must interpret it themselves.
     */
    @SerializedName("enabled")
    @Expose
    private String enabled;
    @SerializedName("lastModifiedOn")
    @Expose
    private String lastModifiedOn;

    @SerializedName("bankShortCode")
    @Expose
    private String bankShortCode;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getRefBankId() {
        return refBankId;
    }

    public void setRefBankId(String refBankId) {
        this.refBankId = refBankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getLastModifiedOn() {
        return lastModifiedOn;
    }

    public void setLastModifiedOn(String lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    public String getBankShortCode() {
        return bankShortCode;
    }

    public void setBankShortCode(String bankShortCode) {
        this.bankShortCode = bankShortCode;
    }
}
