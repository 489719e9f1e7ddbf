package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Where a remittance is paid out: the banks it can be deposited at, or a district's pickup
 * locations.
 */
public class RemitBankListResponse {

    @SerializedName("details")
    @Expose
    private List<Payout> details;

    public List<Payout> getDetails() {
        return details;
    }

    public static class Payout {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
