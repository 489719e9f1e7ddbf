/*
 * Details part of an account-validation reply, which Gson fills from the keys status, message and
 * matchPercentage. It has getters only.
 */
package com.nornerix.mbankcore.validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationDetail {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive type, so it stays 0.0 when the key is absent.
     */
    @SerializedName("matchPercentage")
    @Expose
    private double matchPercentage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getMatchPercentage() {
        return matchPercentage;
    }
}
