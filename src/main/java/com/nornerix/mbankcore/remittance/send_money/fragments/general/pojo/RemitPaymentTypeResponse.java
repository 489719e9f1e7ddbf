/*
 * Gson model of the payout methods the server offers; SendRemitPresenter hands the details list to
 * the view unchanged.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ways a remittance can be paid out (cash pickup, bank deposit).
 */
public class RemitPaymentTypeResponse {

    /**
     * Stays null when the JSON has no details key, and getDetails returns that null; code and name
     * below behave the same way.
     */
    @SerializedName("details")
    @Expose
    private List<PaymentType> details;

    public List<PaymentType> getDetails() {
        return details;
    }

    public static class PaymentType {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
