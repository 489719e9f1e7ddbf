/*
 * Portrait and landscape image strings for a movie. It is Serializable because MovieInfo holds it
 * and is Serializable too; without that, serializing a MovieInfo would throw.
 */
package com.nornerix.mbankcore.model.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Images implements Serializable {

    @SerializedName("portrait")
    @Expose
    private String portrait;
    @SerializedName("landscape")
    @Expose
    private String landscape;

    public String getPortrait() {
        return portrait;
    }

    public String getLandscape() {
        return landscape;
    }
}
