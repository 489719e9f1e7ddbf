/*
 * A theatre's name and its shows, filled by Gson. It is Serializable, and @Parcel BEAN mode makes
 * TheatreDetail$$Parcelable go through setName and setShows, so both setters must stay for
 * parcelling to work.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class TheatreDetail implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shows")
    @Expose
    private List<ShowDetail> shows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShowDetail> getShows() {
        return shows;
    }

    public void setShows(List<ShowDetail> shows) {
        this.shows = shows;
    }
}
