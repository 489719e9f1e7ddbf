/*
 * Gson maps the reply's "details" object onto InsurancePolicyDetails; getDetails gives null when
 * the reply has none.
 */
package com.nornerix.mbankcore.topup.insurancePay.paymentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsurancePolicyResponse {

    @SerializedName("details")
    @Expose
    private InsurancePolicyDetails details;

    public InsurancePolicyDetails getDetails() {
        return details;
    }
}
