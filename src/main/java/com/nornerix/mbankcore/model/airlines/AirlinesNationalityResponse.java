/*
 * Gson reads the "details" array into AirlinesNationality entries, matching code and name by field
 * name; a missing key leaves the list null.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirlinesNationalityResponse {

    @SerializedName("details")
    @Expose
    private List<AirlinesNationality> details;

    public List<AirlinesNationality> getDetails() {
        return details;
    }
}
