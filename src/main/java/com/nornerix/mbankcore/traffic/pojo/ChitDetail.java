/*
 * Holds one traffic fine chit as Gson reads it from the details object of the chit lookup. Every
 * field is a string and there are no setters, so only deserialisation fills them, and an absent
 * key leaves its field null.
 */
package com.nornerix.mbankcore.traffic.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A traffic fine chit as the traffic police issued it.
 */
public class ChitDetail {

    @SerializedName("chitNumber")
    @Expose
    private String chitNumber;
    @SerializedName("fiscalYear")
    @Expose
    private String fiscalYear;
    @SerializedName("office")
    @Expose
    private String office;
    @SerializedName("offender")
    @Expose
    private String offender;
    @SerializedName("licenseNumber")
    @Expose
    private String licenseNumber;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("offence")
    @Expose
    private String offence;
    /**
     * Kept as text, because TrafficPaymentPresenter passes it unchanged as the amount of
     * payTrafficChit, so its format is whatever the server sent.
     */
    @SerializedName("fineAmount")
    @Expose
    private String fineAmount;

    public String getChitNumber() {
        return chitNumber;
    }

    public String getFiscalYear() {
        return fiscalYear;
    }

    public String getOffice() {
        return office;
    }

    public String getOffender() {
        return offender;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getOffence() {
        return offence;
    }

    public String getFineAmount() {
        return fineAmount;
    }
}
