/*
 * Gives the current date and time as text and fills reminder form fields from the platform date
 * and time pickers. Each picker opens on the current moment. Once the user confirms, the choice
 * goes into the given EditText through the same formatter used for the current values, so both
 * kinds of text follow the same patterns.
 */
package com.nornerix.mbankcore.utility;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time fields of the reminder forms. Dates are "yyyy/M/d" (getCurrentDate1: yyyy-MM-dd),
 * times "H:mm" in 24-hour form; the reminder screens split them on "/" and ":".
 */
public class DateTimeUtils {

    private static final String DATE = "yyyy/M/d";
    private static final String DATE1 = "yyyy-MM-dd";
    private static final String TIME = "H:mm";

    public static String getCurrentDate() {
        return format(Calendar.getInstance(), DATE);
    }

    public static String getCurrentDate1() {
        return format(Calendar.getInstance(), DATE1);
    }

    public static String getCurrentTime() {
        return format(Calendar.getInstance(), TIME);
    }

    public static void showDateDialogue(AppCompatActivity activity, EditText editText) {
        pickDate(activity, editText, DATE);
    }

    public static void showDateDialogue1(AppCompatActivity activity, EditText editText) {
        pickDate(activity, editText, DATE);
    }

    public static void showDateDialogue2(AppCompatActivity activity, EditText editText) {
        pickDate(activity, editText, DATE1);
    }

    public static void showTimePickerDialogue(AppCompatActivity activity, EditText editText) {
        pickTime(activity, editText);
    }

    public static void showTimePickerDialogue1(AppCompatActivity activity, EditText editText) {
        pickTime(activity, editText);
    }

    private static void pickDate(AppCompatActivity activity, final EditText editText, final String pattern) {
        Calendar now = Calendar.getInstance();
        // DatePickerDialog counts months from 0, the same base Calendar.set expects, so the month
        // passes through unchanged.
        new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            editText.setText(format(picked, pattern));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static void pickTime(AppCompatActivity activity, final EditText editText) {
        Calendar now = Calendar.getInstance();
        // The true argument shows a 24-hour clock, matching the H pattern: hour 9 and minute 5
        // become "9:05".
        new TimePickerDialog(activity, (view, hour, minute) -> {
            // Only hour and minute are set; the other fields keep the current moment, which the
            // time pattern ignores.
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            editText.setText(format(picked, TIME));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * A new formatter per call because SimpleDateFormat is not thread-safe. Locale.US keeps the
     * text independent of the default locale, which the app may change.
     */
    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
