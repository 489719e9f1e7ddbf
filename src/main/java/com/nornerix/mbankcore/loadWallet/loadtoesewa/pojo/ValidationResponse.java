/*
 * Gson maps a validation reply into a top-level message and a nested detail object; absent fields
 * stay null.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private ValidationResponseDetails detail;

    public String getMessage() {
        return message;
    }

    public ValidationResponseDetails getDetail() {
        return detail;
    }
}
