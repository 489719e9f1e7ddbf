/*
 * Gson-mapped movie entry with a name and its list of TheatreDetail objects. The Parceler BEAN
 * mode makes the parcel wrapper copy it through getName/setName and getTheatres/setTheatres, so
 * those accessors must keep their signatures.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class MoviesDetail {

    /**
     * Stays null when the JSON has no theatres key, so readers must check for null before
     * iterating.
     */
    @SerializedName("theatres")
    @Expose
    private List<TheatreDetail> theatres = null;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The theatres
     */
    public List<TheatreDetail> getTheatres() {
        return theatres;
    }

    /**
     * @param theatres The theatres
     */
    public void setTheatres(List<TheatreDetail> theatres) {
        this.theatres = theatres;
    }

}
