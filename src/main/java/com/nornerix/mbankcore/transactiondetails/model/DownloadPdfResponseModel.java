/*
 * Answer of the receipt-PDF request. DownloadPdfModel treats it as a success only when the status
 * equals SUCCESS, ignoring case, and detail holds a non-null URL; otherwise the message, if
 * present, is shown as the error.
 */
package com.nornerix.mbankcore.transactiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadPdfResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private PdfDetail detail;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PdfDetail getDetail() {
        return detail;
    }
}
