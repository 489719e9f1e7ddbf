/*
 * Gson model carrying a single "html" string from a service info reply; it is null when the key is
 * absent.
 */
package com.nornerix.mbankcore.model.service_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceInfoResponse {

    @SerializedName("html")
    @Expose
    private String html;

    public String getHtml() {
        return html;
    }
}
