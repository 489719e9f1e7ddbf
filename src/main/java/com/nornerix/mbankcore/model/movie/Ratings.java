/*
 * Holds three rating values read by Gson from the rotten_tomatoes, metacritic and imdb keys, and
 * can be Java-serialized.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ratings implements Serializable {
    private final static long serialVersionUID = 1170676090416833975L;

    /**
     * Typed Object, so Gson stores whatever JSON shape arrives here, such as a map, string, number
     * or null. Callers must check its runtime type before using it.
     */
    @SerializedName("rotten_tomatoes")
    @Expose
    private Object rottenTomatoes;
    @SerializedName("metacritic")
    @Expose
    private String metacritic;
    @SerializedName("imdb")
    @Expose
    private String imdb;

    public Object getRottenTomatoes() {
        return rottenTomatoes;
    }

    public void setRottenTomatoes(Object rottenTomatoes) {
        this.rottenTomatoes = rottenTomatoes;
    }

    public String getMetacritic() {
        return metacritic;
    }

    public void setMetacritic(String metacritic) {
        this.metacritic = metacritic;
    }

    public String getImdb() {
        return imdb;
    }

    public void setImdb(String imdb) {
        this.imdb = imdb;
    }

}
