/*
 * Holds a seat-layout response parsed by Gson: a list of RowDetail rows, each with ColumnDetail
 * cells that in turn wrap a SeatDetail, plus selected seat labels and ids, a total amount, a
 * screen flag, a reference and a session id. The JSON keys come from the SerializedName values,
 * not the Java field names, so fields can be renamed only if the annotation strings stay the same.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieDetails {

    @SerializedName("selected_seats_label")
    @Expose
    private ArrayList<String> selected_seats_label = null;
    /**
     * The JSON key is the singular row_detail even though it holds a list; Gson fills it from a
     * JSON array, and it stays null when the key is absent.
     */
    @SerializedName("row_detail")
    @Expose
    private ArrayList<RowDetail> rowDetails = null;

    /**
     * The total amount is kept as the raw string from the response and nothing here parses it, so
     * callers that add or compare amounts must convert it themselves.
     */
    @SerializedName("total_amount")
    @Expose
    private String total_amount;

    @SerializedName("selected_seats_id")
    @Expose
    private ArrayList<String> selected_seats_id = null;

    @SerializedName("screen_reverse")
    @Expose
    private String screen_reverse;

    @SerializedName("reference")
    @Expose
    private String reference;

    @SerializedName("session_id")
    @Expose
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getScreen_reverse() {
        return screen_reverse;
    }

    public void setScreen_reverse(String screen_reverse) {
        this.screen_reverse = screen_reverse;
    }

    /**
     * @return The total amount
     */
    public String getTotal_amount() {
        return total_amount;
    }

    /**
     * @param total_amount The total amount
     */
    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * @return The selected seats id
     */
    public ArrayList<String> getSelected_seats_id() {
        return selected_seats_id;
    }

    /**
     * @param selected_seats_id The selected seats id
     */
    public void setSelected_seats_id(ArrayList<String> selected_seats_id) {
        this.selected_seats_id = selected_seats_id;
    }


    public ArrayList<RowDetail> getRowDetails() {
        return rowDetails;
    }

    public void setRowDetails(ArrayList<RowDetail> rowDetails) {
        this.rowDetails = rowDetails;
    }

}
