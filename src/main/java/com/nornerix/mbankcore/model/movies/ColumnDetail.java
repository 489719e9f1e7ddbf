package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One seat position within a row of the seat map, taken from the "column_detail" array of
 * RowDetail. A field stays null when its key is absent from the JSON.
 */
public class ColumnDetail {

    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("row_label")
    @Expose
    private String rowLabel;
    @SerializedName("seat_type")
    @Expose
    private String seatType;
    @SerializedName("seat_detail")
    @Expose
    private SeatDetail seat_detail;

    /**
     * @return The index
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * @param index The index
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * @return The rowLabel
     */
    public String getRowLabel() {
        return rowLabel;
    }

    /**
     * @param rowLabel The row_label
     */
    public void setRowLabel(String rowLabel) {
        this.rowLabel = rowLabel;
    }

    /**
     * @return The seatType
     */
    public String getSeatType() {
        return seatType;
    }

    /**
     * @param seatType The seat_type
     */
    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    /**
     * @return The seat_detail
     */
    public SeatDetail getSeat_detail() {
        return seat_detail;
    }

    /**
     * @param seat_detail The seat_detail
     */
    public void setSeat_detail(SeatDetail seat_detail) {
        this.seat_detail = seat_detail;
    }
}
