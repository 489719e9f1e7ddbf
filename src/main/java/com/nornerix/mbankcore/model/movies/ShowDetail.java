/*
 * Gson-mapped description of one show: its id, a numeric datetime, and the auditorium, theatre and
 * movie names. The Parceler BEAN mode ties it to ShowDetail$$Parcelable, which copies these five
 * properties through the getters and setters, so a field added here does not travel through a
 * parcel unless that wrapper also writes and reads it.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ShowDetail {

    /**
     * The datetime arrives as a JSON number and is kept as a Double. It is null when the key is
     * missing, which the parcel wrapper encodes with a -1 flag.
     */
    @SerializedName("datetime")
    @Expose
    private Double datetime;
    @SerializedName("show_id")
    @Expose
    private String showId;
    @SerializedName("auditorium_name")
    @Expose
    private String auditoriumName;
    @SerializedName("theatre_name")
    @Expose
    private String theatreName;
    @SerializedName("movie_name")
    @Expose
    private String movieName;

    /**
     * @return The datetime
     */
    public Double getDatetime() {
        return datetime;
    }

    /**
     * @param datetime The datetime
     */
    public void setDatetime(Double datetime) {
        this.datetime = datetime;
    }

    /**
     * @return The showId
     */
    public String getShowId() {
        return showId;
    }

    /**
     * @param showId The show_id
     */
    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * @return The auditoriumName
     */
    public String getAuditoriumName() {
        return auditoriumName;
    }

    /**
     * @param auditoriumName The auditorium_name
     */
    public void setAuditoriumName(String auditoriumName) {
        this.auditoriumName = auditoriumName;
    }

    public String getTheatreName() {
        return theatreName;
    }

    public void setTheatreName(String theatreName) {
        this.theatreName = theatreName;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

}
