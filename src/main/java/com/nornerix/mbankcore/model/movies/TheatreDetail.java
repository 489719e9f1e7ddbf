/*
 * A theatre name and its shows, read by Gson. BEAN mode makes TheatreDetail$$Parcelable call
 * setName and setShows, so both setters must stay.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class TheatreDetail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shows")
    @Expose
    private List<ShowDetail> shows = null;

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
