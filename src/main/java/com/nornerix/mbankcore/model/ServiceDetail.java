/*
 * Plain bean for a payable service, stored in SQLite through ServiceDetailDao and carried between
 * components through ServiceDetail$$Parcelable. The BEAN serialization setting makes Parceler work
 * through the no-argument constructor and the getters and setters. Because of this, every field
 * that travels needs a matching accessor pair, and it must be written and read in
 * ServiceDetail$$Parcelable in the same position. The length and value limits are kept as raw
 * strings, so any numeric check has to parse them and handle null.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * A payable service. uniqueIdentifier names a Constant.Service where the service has its own
 * screen; labelName/labelSample and the min/max values describe the customer-number and amount
 * fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ServiceDetail {

    /**
     * A primitive with no null state, so it defaults to 0. ServiceDetailDao always binds it as the
     * _id primary key.
     */
    private long id;
    private String service;
    private String uniqueIdentifier;
    private String serviceCategoryName;
    private String icon;
    private String labelName;
    private String labelSample;
    /**
     * Held as text, possibly null; a caller that needs a number must parse it, e.g. "10" becomes
     * 10.
     */
    private String labelMinLength;
    private String labelMaxLength;
    /**
     * Also held as text and possibly null, as they come from the server or the table.
     */
    private String minValue;
    private String maxValue;
    private String instructions;
    /**
     * Kept from the stored row when the server list is refreshed.
     */
    private boolean favourite;
    /**
     * Stored as 0 or 1 in the RECENTSERVICE column and as an int in the parcel.
     */
    private boolean recentservice;

    /**
     * Used by the parcel reader, which creates an empty instance first and then fills it through
     * the setters.
     */
    public ServiceDetail() {
    }

    /**
     * The parameter order matches the column order that ServiceDetailDao.readEntity reads, from id
     * at offset 0 to recentservice at offset 13.
     */
    public ServiceDetail(long id, String service, String uniqueIdentifier, String serviceCategoryName, String icon, String labelName, String labelSample, String labelMinLength, String labelMaxLength, String minValue, String maxValue, String instructions, boolean favourite, boolean recentservice) {
        this.id = id;
        this.service = service;
        this.uniqueIdentifier = uniqueIdentifier;
        this.serviceCategoryName = serviceCategoryName;
        this.icon = icon;
        this.labelName = labelName;
        this.labelSample = labelSample;
        this.labelMinLength = labelMinLength;
        this.labelMaxLength = labelMaxLength;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.instructions = instructions;
        this.favourite = favourite;
        this.recentservice = recentservice;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getServiceCategoryName() {
        return serviceCategoryName;
    }

    public void setServiceCategoryName(String serviceCategoryName) {
        this.serviceCategoryName = serviceCategoryName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelSample() {
        return labelSample;
    }

    public void setLabelSample(String labelSample) {
        this.labelSample = labelSample;
    }

    public String getLabelMinLength() {
        return labelMinLength;
    }

    public void setLabelMinLength(String labelMinLength) {
        this.labelMinLength = labelMinLength;
    }

    public String getLabelMaxLength() {
        return labelMaxLength;
    }

    public void setLabelMaxLength(String labelMaxLength) {
        this.labelMaxLength = labelMaxLength;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Returns the same field as isFavourite; the DAO and parcel code shown here call isFavourite.
     */
    public boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isRecentservice() {
        return recentservice;
    }

    /**
     * Together with setFavourite, the only way the two flags change after construction.
     */
    public void setRecentservice(boolean recentservice) {
        this.recentservice = recentservice;
    }
}
