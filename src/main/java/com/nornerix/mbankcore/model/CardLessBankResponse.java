/*
 * Holds the list that Gson reads from the "details" key of a card-less bank reply.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardLessBankResponse {

    @SerializedName("details")
    @Expose
    private List<CardLessBank> details;

    public List<CardLessBank> getDetails() {
        return details;
    }
}
