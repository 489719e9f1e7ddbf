/*
 * Holds one show's timestamp, id, auditorium name and status as read by Gson.
 * ShowDetail$$Parcelable parcels it through these bean accessors.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ShowDetail implements Serializable {
    @SerializedName("datetime")
    @Expose
    private Long datetime;
    @SerializedName("show_id")
    @Expose
    private String showId;
    @SerializedName("auditorium_name")
    @Expose
    private String auditoriumName;
    @SerializedName("status")
    @Expose
    private String status;

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getAuditoriumName() {
        return auditoriumName;
    }

    public void setAuditoriumName(String auditoriumName) {
        this.auditoriumName = auditoriumName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
