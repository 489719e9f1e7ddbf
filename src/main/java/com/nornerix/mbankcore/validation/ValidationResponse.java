/*
 * Outer envelope of the account-validation reply. details stays null when the key is absent, and
 * ValidationModel checks for that.
 */
package com.nornerix.mbankcore.validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationResponse {

    @SerializedName("details")
    @Expose
    private ValidationDetail details;

    public ValidationDetail getDetails() {
        return details;
    }
}
