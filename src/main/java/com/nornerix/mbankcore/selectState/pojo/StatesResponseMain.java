/*
 * Gson envelope of the state list: status and message strings plus details, an ArrayList of
 * StateResponseDetail that is null when the JSON omits it.
 */
package com.nornerix.mbankcore.selectState.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatesResponseMain {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private ArrayList<StateResponseDetail> details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StateResponseDetail> getDetails() {
        return details;
    }
}
