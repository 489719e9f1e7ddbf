/*
 * The Gson-mapped answer to a demat payment; DematPresenter hands its message to the view's
 * showSuccess.
 */
package com.nornerix.mbankcore.demat.pojo.dematPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DematPayResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
