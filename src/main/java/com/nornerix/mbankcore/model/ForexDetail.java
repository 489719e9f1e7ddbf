/*
 * Maps one currency's JSON entry through Gson. Only unit is numeric; the buying and selling rates
 * stay strings for callers to parse. With getters only, Gson is the sole writer.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rupees paid (buying) and asked (selling) for unit of a currency.
 */
public class ForexDetail {

    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * A missing unit key leaves this primitive at 0, not null.
     */
    @SerializedName("unit")
    @Expose
    private int unit;
    @SerializedName("buying")
    @Expose
    private String buying;
    @SerializedName("selling")
    @Expose
    private String selling;

    public String getCurrency() {
        return currency;
    }

    public int getUnit() {
        return unit;
    }

    public String getBuying() {
        return buying;
    }

    public String getSelling() {
        return selling;
    }
}
