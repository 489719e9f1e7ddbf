/*
 * Opens SetReminderFragment over a logged-in MainActivity with a reminder for a paid NTC top-up,
 * passed in as Gson JSON, and checks what Proceed does with the sheet's fields. A valid date and
 * time with a daily repeat saves one RemimderModel row and arms an elapsed-realtime repeating
 * alarm. Once that alarm is fired, it posts a notification with the reminder's text that opens
 * LoginActivity. A blank date or time stops at a field error, with no row and no alarm. The
 * listener set in setup dismisses the sheet on submit or cancel, and the daily test waits on that
 * dismissal.
 */
package com.nornerix.mbankcore.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.RemimderModelDao;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * A reminder set for a paid service is saved and armed as a repeating alarm; when the alarm
 * goes off the service's reminder is notified, and tapping it opens the app. Nothing in the first
 * commit opens the sheet yet: it is opened here as a payment's result would, with the paid service
 * as the reminder's text.
 */
@RunWith(RobolectricTestRunner.class)
public class SetReminderFragmentTest {

    private MainActivity main;
    private SetReminderFragment sheet;
    /**
     * The app's DAO for reminder rows, read to see what Proceed saved.
     */
    private RemimderModelDao reminders;

    @Before
    public void openForAPaidTopUp() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        reminders = ((MoboScanApplication) main.getApplication()).getDaoSession().getRemimderModelDao();
        // Only the service identifier, the 1 and the text are set on this id-less row; the text is
        // what the notification must later show.
        RemimderModel paid = new RemimderModel(null, "ntc_prepaid_topup", 1, "NTC Prepaid top-up of 9800000001",
                null, null, null, null, null, null, null);
        // The reminder reaches the sheet as a JSON string made by Gson, not as the object itself.
        sheet = SetReminderFragment.newInstance(new Gson().toJson(paid));
        sheet.setonSetReminderListener(new SetReminderFragment.onSetReminderListener() {
            @Override
            public void onSubmitClick() {
                sheet.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                sheet.dismissAllowingStateLoss();
            }
        });
        sheet.show(main.getSupportFragmentManager(), "reminder");
        // Waits until the sheet's view exists and is shown, since every field lookup goes through
        // sheet.getView().
        Device.await(() -> sheet.getView() != null && sheet.getView().isShown());
    }

    @Test
    public void dailyReminderSavedArmedAndNotified() {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 2);
        // Calendar.MONTH counts from 0, hence the +1; the date is written year/month/day.
        field(R.id.et_date).setText(at.get(Calendar.YEAR) + "/" + (at.get(Calendar.MONTH) + 1) + "/" + at.get(Calendar.DAY_OF_MONTH));
        // Only hour and minute are written, so the seconds are lost: set at 10:15:40, the target
        // 10:17:40 becomes 10:17 and fires 80 s later, inside the asserted 60 to 120 s.
        field(R.id.et_time).setText(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
        ((Spinner) sheet.getView().findViewById(R.id.spinnerRepeatStatus)).setSelection(2);
        Touch.tap(sheet.getView(), "Proceed");
        assertEquals("Reminder initiated successfully", ShadowToast.getTextOfLatestToast());
        Device.await(() -> !sheet.isAdded());
        RemimderModel saved = reminders.loadAll().get(0);
        assertEquals("Day", saved.getMRepeatType());
        assertEquals("true", saved.getMActive());

        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The delay is measured on the elapsed-realtime clock because the alarm has type
        // ELAPSED_REALTIME.
        long delay = alarm.triggerAtTime - SystemClock.elapsedRealtime();
        assertTrue("fires in " + delay + " ms", delay > 60_000 && delay <= 120_000);

        alarms.fireAlarm(alarm);
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        Device.await(() -> shadowOf(notifications).size() == 1);
        Notification notified = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("NTC Prepaid top-up of 9800000001", String.valueOf(notified.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(notified.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dateAndTimeAreRequired() {
        field(R.id.et_date).setText("");
        // With the date blank, the error lands on the date's TextInputLayout rather than on its
        // EditText.
        Touch.tap(sheet.getView(), "Proceed");
        assertEquals("Date Required", String.valueOf(layout(R.id.till_date).getError()));
        field(R.id.et_date).setText("2026/12/24");
        field(R.id.et_time).setText("");
        Touch.tap(sheet.getView(), "Proceed");
        assertEquals("Time Required", String.valueOf(layout(R.id.till_time).getError()));
        // Neither refused Proceed may save a row or schedule an alarm.
        assertEquals(0, reminders.count());
        assertNull(shadowOf(main.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
    }

    /**
     * Both helpers look ids up in the sheet's view, so they work only while the sheet is shown.
     */
    private EditText field(int id) {
        return sheet.getView().findViewById(id);
    }

    private TextInputLayout layout(int id) {
        return sheet.getView().findViewById(id);
    }
}
