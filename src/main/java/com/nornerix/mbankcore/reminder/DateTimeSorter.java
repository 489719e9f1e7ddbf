/*
 * Plain holder pairing an int index with a date-time string, filled either by the two-argument
 * constructor or through the setters after using the empty one.
 */
package com.nornerix.mbankcore.reminder;

public class DateTimeSorter {
    public int mIndex;
    public String mDateTime;

    public DateTimeSorter(int index, String dateTime) {
        this.mIndex = index;
        this.mDateTime = dateTime;
    }

    public DateTimeSorter() {

    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String dateTime) {
        this.mDateTime = dateTime;
    }
}
