/*
 * Carries only the message of the api/wlinkpay answer, which TopUpWlinkPresenter shows on success.
 */
package com.nornerix.mbankcore.topup.wlink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WLinkPayResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
