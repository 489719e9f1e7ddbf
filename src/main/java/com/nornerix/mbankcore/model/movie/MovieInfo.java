/*
 * A movie's name and Images, read by Gson. It is Serializable so the pair can be put into a Bundle
 * or Intent extra.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieInfo implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("images")
    @Expose
    private Images images;

    public String getName() {
        return name;
    }

    public Images getImages() {
        return images;
    }
}
