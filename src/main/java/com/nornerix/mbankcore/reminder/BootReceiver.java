/*
 * After boot, reads every saved reminder from the DAO session. For each one marked active, it
 * rebuilds the first firing time from the stored date and time, moves it forward by whole repeat
 * periods until it lies after the current time, and passes it to AlarmReceiver.setRepeatAlarm
 * together with the reminder's id and period.
 */
package com.nornerix.mbankcore.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Calendar;

/**
 * Alarms do not survive a reboot: re-arms every active saved reminder, first firing at its next
 * repeat still ahead. AlarmReceiver enables this receiver while alarms are set.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast is ignored.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        long now = System.currentTimeMillis();
        for (RemimderModel reminder : MoboScanApplication.get().getDaoSession().getRemimderModelDao().loadAll()) {
            // Only the exact string "true" counts as active.
            if (!"true".equals(reminder.getMActive())) {
                continue;
            }
            // Saved by SetReminderFragment as year/month/day and hour:minute.
            String[] date = reminder.getDate().split("/");
            String[] time = reminder.getTime().split(":");
            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so a stored month of 3 becomes index 2.
            calendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]),
                    Integer.parseInt(time[0]), Integer.parseInt(time[1]), 0);
            long repeatTime = repeatTime(reminder.getMRepeatType());
            long first = calendar.getTimeInMillis();
            // Example with a one-hour period: first at 10:00 and now at 12:30 gives (2.5h / 1h) =
            // 2 in integer division, plus 1, so three hours are added and the alarm fires at
            // 13:00. A period of 0 leaves a past time as it is.
            if (repeatTime > 0 && first < now) {
                first += ((now - first) / repeatTime + 1) * repeatTime;
                calendar.setTimeInMillis(first);
            }
            // The reminder id is narrowed to an int for the alarm.
            alarmReceiver.setRepeatAlarm(context, calendar, reminder.getId().intValue(), repeatTime);
        }
    }

    /**
     * Maps the saved repeat name to its period in milliseconds from SetReminderFragment; an
     * unknown or null name gives 0.
     */
    private static long repeatTime(String repeatType) {
        if ("Minute".equals(repeatType)) {
            return SetReminderFragment.milMinute;
        } else if ("Hour".equals(repeatType)) {
            return SetReminderFragment.milHour;
        } else if ("Day".equals(repeatType)) {
            return SetReminderFragment.milDay;
        } else if ("Week".equals(repeatType)) {
            return SetReminderFragment.milWeek;
        } else if ("Month".equals(repeatType)) {
            return SetReminderFragment.milMonth;
        }
        return 0;
    }
}
