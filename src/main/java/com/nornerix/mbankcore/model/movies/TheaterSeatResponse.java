/*
 * Seat reply whose details object is read into a MovieDetails. It is null when the key is missing.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TheaterSeatResponse {

    @SerializedName("details")
    @Expose
    private MovieDetails details;

    public MovieDetails getDetails() {
        return details;
    }
}
