/*
 * Plain data holder for one reminder record, with Gson SerializedName annotations mapping each
 * JSON key onto a field; it has no behaviour beyond its constructors and accessors.
 */
package com.nornerix.mbankcore.topup.mobiletopup.model;

import com.google.gson.annotations.SerializedName;

public class RemimderModel {
    /**
     * id is a boxed Long, so an absent or null id stays null, while service_id is a primitive long
     * and reads as 0 when its key is missing.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;
    @SerializedName("service_id")
    public long service_id;
    @SerializedName("service")
    public String service;
    @SerializedName("repeat_process")
    public String repeatProcess;

    @SerializedName("date")
    public String date;

    @SerializedName("time")
    public String time;

    /**
     * The last four fields are private, and their JSON keys (repeat, repeatNo, repeatType, active)
     * drop the m prefix; they are reached only through the getMRepeat-style accessors. All four
     * are kept as raw strings, so any numeric or boolean meaning is left to the caller.
     */
    @SerializedName("repeat")
    private String mRepeat;
    @SerializedName("repeatNo")
    private String mRepeatNo;
    @SerializedName("repeatType")
    private String mRepeatType;
    @SerializedName("active")
    private String mActive;

    /**
     * Assigns every field in declaration order with no checks or conversion; repeatProcess, date
     * and time are adjacent string parameters, so arguments must follow the parameter list
     * exactly.
     */
    public RemimderModel(Long id, String uniqueIdentifier, long service_id, String service, String repeatProcess, String date, String time, String mRepeat, String mRepeatNo, String mRepeatType, String mActive) {
        this.id = id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.service_id = service_id;
        this.service = service;
        this.repeatProcess = repeatProcess;
        this.date = date;
        this.time = time;
        this.mRepeat = mRepeat;
        this.mRepeatNo = mRepeatNo;
        this.mRepeatType = mRepeatType;
        this.mActive = mActive;
    }

    /**
     * Gson uses this no-argument constructor when deserializing, so fields missing from the JSON
     * keep their Java defaults.
     */
    public RemimderModel() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public long getService_id() {
        return service_id;
    }

    public void setService_id(long service_id) {
        this.service_id = service_id;
    }

    public String getRepeatProcess() {
        return repeatProcess;
    }

    public void setRepeatProcess(String repeatProcess) {
        this.repeatProcess = repeatProcess;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMRepeat() {
        return mRepeat;
    }

    public void setMRepeat(String mRepeat) {
        this.mRepeat = mRepeat;
    }

    public String getMRepeatNo() {
        return mRepeatNo;
    }

    public void setMRepeatNo(String mRepeatNo) {
        this.mRepeatNo = mRepeatNo;
    }

    public String getMRepeatType() {
        return mRepeatType;
    }

    public void setMRepeatType(String mRepeatType) {
        this.mRepeatType = mRepeatType;
    }

    public String getMActive() {
        return mActive;
    }

    public void setMActive(String mActive) {
        this.mActive = mActive;
    }
}
