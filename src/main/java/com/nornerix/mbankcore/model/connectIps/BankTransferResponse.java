/*
 * Reply to a transfer in which details is plain text, while detail, one letter shorter, holds the
 * structured BankTransferDetail. Gson fills each independently, so either can be null.
 */
package com.nornerix.mbankcore.model.connectIps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankTransferResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("detail")
    @Expose
    private BankTransferDetail detail;

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public BankTransferDetail getDetail() {
        return detail;
    }
}
