/*
 * A Gson-mapped record of the demat account returned by a lookup. The demat fragment parses
 * totalDue as a number to spot an account with no dues, and lists dues as rows.
 */
package com.nornerix.mbankcore.demat.pojo.dematDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A demat account held at the participant.
 */
public class DematClient {

    @SerializedName("dematNumber")
    @Expose
    private String dematNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Each entry's type becomes a row title and its amount the row value on the fragment's details
     * list.
     */
    @SerializedName("dues")
    @Expose
    private List<DematRate> dues;
    /**
     * Kept as text. The fragment parses it with BigDecimal and also sends it as the amount to pay.
     */
    @SerializedName("totalDue")
    @Expose
    private String totalDue;

    public String getDematNumber() {
        return dematNumber;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public List<DematRate> getDues() {
        return dues;
    }

    public String getTotalDue() {
        return totalDue;
    }
}
