/*
 * Counter list read from details, with each entry mapped by Gson onto KhanePaniCounter's name and
 * value fields. It is null if absent.
 */
package com.nornerix.mbankcore.model.khanePani;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KhanePaniCounterRespone {

    @SerializedName("details")
    @Expose
    private ArrayList<KhanePaniCounter> details;

    public ArrayList<KhanePaniCounter> getDetails() {
        return details;
    }
}
