package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An index or a listed company: its closing value and the change from the day before.
 */
public class NepseDetail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("closingPrice")
    @Expose
    private String closingPrice;
    @SerializedName("pointChange")
    @Expose
    private String pointChange;

    public String getName() {
        return name;
    }

    public String getClosingPrice() {
        return closingPrice;
    }

    public String getPointChange() {
        return pointChange;
    }
}
