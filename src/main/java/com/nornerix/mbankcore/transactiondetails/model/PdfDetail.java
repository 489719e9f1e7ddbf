/*
 * Carries the receipt link, read from the upper-case JSON key URL into the field url.
 */
package com.nornerix.mbankcore.transactiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdfDetail {

    @SerializedName("URL")
    @Expose
    private String url;

    public String getURL() {
        return url;
    }
}
