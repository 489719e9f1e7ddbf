/*
 * Seat state for one ColumnDetail cell, parsed by Gson from seat_status, column_label,
 * section_label, price and seat_id.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeatDetail {

    @SerializedName("seat_status")
    @Expose
    private String seat_status;
    /**
     * The column label is numeric, unlike the string section label. A JSON value of 5 is held as
     * 5.0, and Double.toString gives "5.0", so display code must format it itself.
     */
    @SerializedName("column_label")
    @Expose
    private Double column_label;
    @SerializedName("section_label")
    @Expose
    private String section_label;
    /**
     * The price stays a string as received, unlike the Integer price in Ticket.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("seat_id")
    @Expose
    private String seat_id;

    /**
     * The accessors keep the underscores, so bean-style tools see property names such as
     * seat_status.
     */
    public String getSeat_status() {
        return seat_status;
    }

    public void setSeat_status(String seat_status) {
        this.seat_status = seat_status;
    }

    public Double getColumn_label() {
        return column_label;
    }

    public void setColumn_label(Double column_label) {
        this.column_label = column_label;
    }

    public String getSection_label() {
        return section_label;
    }

    public void setSection_label(String section_label) {
        this.section_label = section_label;
    }

    public String getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(String seat_id) {
        this.seat_id = seat_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
