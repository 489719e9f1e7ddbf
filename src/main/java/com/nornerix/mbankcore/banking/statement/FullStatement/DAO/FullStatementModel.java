/*
 * Gson target for the full-statement reply. Only "details" is mapped, and it stays null when that
 * key is absent.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullStatementModel {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }
}
