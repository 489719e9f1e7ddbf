/*
 * Holds a movie genre string read by Gson from the movie_genre key, and can be Java-serialized.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtraDetail implements Serializable {
    /**
     * Fixed stream version, so serialized instances stay readable while this value is unchanged.
     */
    private final static long serialVersionUID = 4935532447270792719L;

    @SerializedName("movie_genre")
    @Expose
    private String movieGenre;

    public String getMovieGenre() {
        return movieGenre;
    }

    public void setMovieGenre(String movieGenre) {
        this.movieGenre = movieGenre;
    }

}
