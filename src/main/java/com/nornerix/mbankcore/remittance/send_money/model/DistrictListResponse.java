/*
 * Gson model of the district list as plain name strings, which SendRemitPresenter passes to
 * view.setUpDistricts.
 */
package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictListResponse {

    @SerializedName("details")
    @Expose
    private List<String> details;

    public List<String> getDetails() {
        return details;
    }
}
