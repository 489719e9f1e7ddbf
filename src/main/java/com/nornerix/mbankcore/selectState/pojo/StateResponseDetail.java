/*
 * One state from the server, with id and name; the constructor also lets one be built by hand, and
 * only the name has a getter.
 */
package com.nornerix.mbankcore.selectState.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateResponseDetail {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public StateResponseDetail(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
