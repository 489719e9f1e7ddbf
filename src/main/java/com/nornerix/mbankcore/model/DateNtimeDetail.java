/*
 * Entity holding a date and a time as plain strings, with no parsing or format checks.
 * DateNtimeDetailDao stores them in the DATE_NTIME_DETAIL table.
 */
package com.nornerix.mbankcore.model;

public class DateNtimeDetail {

    private String date;
    private String time;

    public DateNtimeDetail() {
    }

    public DateNtimeDetail(String date, String time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
