/*
 * Request body for the save-payment call: it wraps a SavePaymentData under the "data" key together
 * with the reminder type, the service info type, an associated id and an optional reminder date.
 * Gson annotations map each field to its JSON key. The two constructors differ only in
 * reminderDate, and reminderDate has no accessor, so its value comes only from the five-argument
 * constructor.
 */
package com.nornerix.mbankcore.response.pojo.savePayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavePaymentParam implements Serializable{

    /**
     * The only way to give reminderDate a value, since the class has no setter for it.
     */
    public SavePaymentParam(String reminderType, String serviceInfoType, Long associatedId, String reminderDate, SavePaymentData data) {
        this.reminderType = reminderType;
        this.serviceInfoType = serviceInfoType;
        this.associatedId = associatedId;
        this.reminderDate = reminderDate;
        this.data = data;
    }

    /**
     * Leaves reminderDate null, for a save that has no reminder date.
     */
    public SavePaymentParam(String reminderType, String serviceInfoType, Long associatedId, SavePaymentData data) {
        this.reminderType = reminderType;
        this.serviceInfoType = serviceInfoType;
        this.associatedId = associatedId;
        this.data = data;
    }

    @SerializedName("reminderType")
    @Expose
    private String reminderType;
    @SerializedName("serviceInfoType")
    @Expose
    private String serviceInfoType;
    /**
     * A boxed Long, so the id may be null when no associated record is given.
     */
    @SerializedName("associatedId")
    @Expose
    private Long associatedId;
    @SerializedName("data")
    @Expose
    private SavePaymentData data;
    @SerializedName("reminderDate")
    @Expose
    private String reminderDate;

    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public String getServiceInfoType() {
        return serviceInfoType;
    }

    public void setServiceInfoType(String serviceInfoType) {
        this.serviceInfoType = serviceInfoType;
    }

    public Long getAssociatedId() {
        return associatedId;
    }

    public void setAssociatedId(Long associatedId) {
        this.associatedId = associatedId;
    }

    public SavePaymentData getData() {
        return data;
    }

    public void setData(SavePaymentData data) {
        this.data = data;
    }

}
