/*
 * Wraps the scheduleDetails array of a loan schedule reply; the getter returns null when the JSON
 * lacks that key.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoanScheduleResponse {

    @SerializedName("scheduleDetails")
    @Expose
    private ArrayList<LoanScheduleDetails> scheduleDetails;

    public ArrayList<LoanScheduleDetails> getScheduleDetails() {
        return scheduleDetails;
    }
}
