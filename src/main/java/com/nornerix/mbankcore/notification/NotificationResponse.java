/*
 * Gson model of the notices reply: the "details" array parses into NoticeDetail objects, and
 * getDetails() is null when the key is missing.
 */
package com.nornerix.mbankcore.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.notice.NoticeDetail;

import java.util.List;

public class NotificationResponse {

    @SerializedName("details")
    @Expose
    private List<NoticeDetail> details;

    public List<NoticeDetail> getDetails() {
        return details;
    }
}
