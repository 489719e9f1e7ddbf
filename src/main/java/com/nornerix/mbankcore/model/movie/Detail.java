/*
 * Holds a movie's name, theatres and movie info as read by Gson, plus a selected-seat value and a
 * date-time string that carry no Gson annotations. Detail$$Parcelable copies all five through the
 * bean accessors, and Java serialization is available through Serializable.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Detail implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("theatres")
    @Expose
    private List<TheatreDetail> theatres = null;
    @SerializedName("movie_info")
    @Expose
    private MovieInfo movieInfo;
    SelectedSeatParam selectedSeatParam;
    String dateTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TheatreDetail> getTheatres() {
        return theatres;
    }

    public void setTheatres(List<TheatreDetail> theatres) {
        this.theatres = theatres;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    public SelectedSeatParam getSelectedSeatParam() {
        return selectedSeatParam;
    }

    public void setSelectedSeatParam(SelectedSeatParam selectedSeatParam) {
        this.selectedSeatParam = selectedSeatParam;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
