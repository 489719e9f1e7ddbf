/*
 * Holds the text of a data pack payment reply, which the presenter shows on success.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackPayResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
