/*
 * Gson model whose "details" object maps to this package's Details class, which has no fields, so
 * none of that object's content is kept.
 */
package com.nornerix.mbankcore.movie.payment_detials.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookTicketResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }
}
