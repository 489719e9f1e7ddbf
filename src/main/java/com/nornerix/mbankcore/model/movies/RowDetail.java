/*
 * One row of the seat layout: a row label and its ColumnDetail cells, filled by Gson from
 * row_label and column_detail.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RowDetail {

    /**
     * Null unless the JSON has column_detail. The list follows the order of the JSON array, while
     * each ColumnDetail also carries its own index and row_label values.
     */
    @SerializedName("column_detail")
    @Expose
    private ArrayList<ColumnDetail> columnDetail = null;
    @SerializedName("row_label")
    @Expose
    private String rowLabel;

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
     * @return The columnDetail
     */
    public ArrayList<ColumnDetail> getColumnDetail() {
        return columnDetail;
    }

    /**
     * @param columnDetail The column_detail
     */
    public void setColumnDetail(ArrayList<ColumnDetail> columnDetail) {
        this.columnDetail = columnDetail;
    }

}
