/*
 * Holds the details of a saved payment, sent as the "data" object inside SavePaymentParam. Gson
 * reads and writes the fields directly under their SerializedName keys, so JSON keys like "date"
 * or "amount" stay stable even though the Java fields carry an m prefix. The two constructors
 * differ only in whether date and time are filled. Destination account and bank are set only
 * through setters, while status, message and customerId can be set only through the constructors
 * and have no accessors, so they reach JSON only through Gson's field access.
 */
package com.nornerix.mbankcore.response.pojo.savePayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePaymentData {

    /**
     * The shorter form leaves mDate and mTime null, as well as both destination fields.
     */
    public SavePaymentData(String serviceTo, String saveTitle, String serviceIcon, String serviceName, String mAmount, String mStatus, String mMessage, String mCustomerId) {
        this.serviceTo = serviceTo;
        this.saveTitle = saveTitle;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.mAmount = mAmount;
        this.mStatus = mStatus;
        this.mMessage = mMessage;
        this.mCustomerId = mCustomerId;
    }

    /**
     * Full form: the same as the shorter constructor, plus date and time, which are stored as
     * plain strings with no format checked here.
     */
    public SavePaymentData(String serviceTo, String saveTitle, String serviceIcon, String serviceName, String mDate, String mTime, String mAmount, String mStatus, String mMessage, String mCustomerId) {
        this.serviceTo = serviceTo;
        this.saveTitle = saveTitle;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.mDate = mDate;
        this.mTime = mTime;
        this.mAmount = mAmount;
        this.mStatus = mStatus;
        this.mMessage = mMessage;
        this.mCustomerId = mCustomerId;
    }

    /**
     * Not set by either constructor, so this stays null unless setDestinationAccountNumber is
     * called. The same holds for destinationBankName.
     */
    @SerializedName("destinationAccountNumber")
    @Expose
    private String destinationAccountNumber;
    @SerializedName("destinationBankName")
    @Expose
    private String destinationBankName;
    @SerializedName("serviceTo")
    @Expose
    private String serviceTo;
    @SerializedName("saveTitle")
    @Expose
    private String saveTitle;
    @SerializedName("serviceIcon")
    @Expose
    private String serviceIcon;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    /**
     * Appears as "date" in the JSON, not "mDate". Renaming the Java field doesn't change the key,
     * but changing this annotation does.
     */
    @SerializedName("date")
    @Expose
    private String mDate;
    @SerializedName("time")
    @Expose
    private String mTime;
    @SerializedName("amount")
    @Expose
    private String mAmount;
    /**
     * Together with mMessage and mCustomerId, this field has no getter or setter, so its value is
     * fixed at construction.
     */
    @SerializedName("status")
    @Expose
    private String mStatus;
    @SerializedName("message")
    @Expose
    private String mMessage;
    @SerializedName("customerId")
    @Expose
    private String mCustomerId;

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public String getDestinationBankName() {
        return destinationBankName;
    }

    public void setDestinationBankName(String destinationBankName) {
        this.destinationBankName = destinationBankName;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public void setServiceTo(String serviceTo) {
        this.serviceTo = serviceTo;
    }

    public String getSaveTitle() {
        return saveTitle;
    }

    public void setSaveTitle(String saveTitle) {
        this.saveTitle = saveTitle;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getmAmount() {
        return mAmount;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }
}
