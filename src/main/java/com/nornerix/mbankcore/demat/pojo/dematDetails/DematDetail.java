/*
 * The Gson-mapped result of one demat lookup: the participant, its service charge, rates and
 * years, and the client that was looked up.
 */
package com.nornerix.mbankcore.demat.pojo.dematDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DematDetail {

    @SerializedName("participant")
    @Expose
    private String participant;
    @SerializedName("serviceCharge")
    @Expose
    private String serviceCharge;
    @SerializedName("rates")
    @Expose
    private List<DematRate> rates;
    @SerializedName("years")
    @Expose
    private List<Integer> years;
    /**
     * setUpDetails and proceed read the client from any non-null detail they receive.
     */
    @SerializedName("client")
    @Expose
    private DematClient client;

    public String getParticipant() {
        return participant;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public List<DematRate> getRates() {
        return rates;
    }

    public List<Integer> getYears() {
        return years;
    }

    public DematClient getClient() {
        return client;
    }
}
