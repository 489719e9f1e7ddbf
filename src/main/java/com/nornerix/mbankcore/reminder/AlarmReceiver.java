/*
 * Schedules reminder alarms with AlarmManager and turns each delivered alarm into a notification
 * for the matching stored reminder. setAlarm and setRepeatAlarm build a broadcast back to this
 * receiver whose request code and "extra_reminder_id" string both carry the reminder's row id.
 * onReceive reads that id back, loads the row and posts a notification under the same id.
 * cancelAlarm rebuilds the broadcast to remove it, and the two schedulers enable BootReceiver
 * while cancelAlarm can disable it.
 */
package com.nornerix.mbankcore.reminder;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.RemimderModelDao;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Calendar;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Each of the three scheduling methods overwrites these, so they only describe the last call
     * made on this instance.
     */
    PendingIntent mPendingIntent;
    AlarmManager mAlarmManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        int requestCode;
        if (Build.VERSION.SDK_INT >= 23) {
            // The id travels as a decimal string, so "12" parses back to 12; a missing extra makes
            // parseInt throw NumberFormatException.
            requestCode = Integer.parseInt(intent.getStringExtra("extra_reminder_id"));
        } else {
            // The schedulers also skip the extra below API 23, so on those devices every alarm
            // looks up row 0.
            requestCode = 0;
        }
        // get(0) throws IndexOutOfBoundsException when no row has this id.
        RemimderModel remimderModel = MoboScanApplication.get().getDaoSession().getRemimderModelDao().queryBuilder()
                .where(RemimderModelDao.Properties.Id.eq(requestCode)).list().get(0);
        String title = remimderModel.getService();
        Intent mIntent = new Intent(context, LoginActivity.class);
        if (Build.VERSION.SDK_INT >= 23) {
            mIntent.putExtra("extra_reminder_id", Integer.toString(requestCode));
        }
        // Using the reminder id as request code keeps one tap PendingIntent per reminder, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one instead of adding another.
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode,
                mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The title is always the app name, and the reminder's service text is both ticker and
        // body.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, "1").setLargeIcon(BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setTicker(title)
                .setContentText(title)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);
        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without a channel API 26+ drops the notification; "1" is AlarmServie's channel.
            nManager.createNotificationChannel(new NotificationChannel("1", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // The reminder id is also the notification id, so each firing of a repeating reminder
        // replaces its earlier notification, and setOnlyAlertOnce keeps such re-posts silent.
        nManager.notify(requestCode, builder.build());
    }

    /**
     * ALARM_REQUEST_CODE must be the reminder's row id, because onReceive queries the DAO with it.
     */
    public void setAlarm(Context context, Calendar calendar, int ALARM_REQUEST_CODE) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= 23) {
            intent.putExtra("extra_reminder_id", Integer.toString(ALARM_REQUEST_CODE));
        }
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so
        // scheduling the same reminder again replaces its old alarm.
        mPendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long timeNow = Calendar.getInstance().getTimeInMillis();
        long timeSet = calendar.getTimeInMillis();
        // The wall-clock gap is moved onto the elapsed-realtime clock: a target 10 minutes ahead
        // gives timeCheck 600000 and a trigger at elapsedRealtime() + 600000. A past target gives
        // a negative gap, and AlarmManager fires an already-passed trigger at once.
        long timeCheck = timeSet - timeNow;
        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + timeCheck, mPendingIntent);
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

    }

    public void setRepeatAlarm(Context context, Calendar calendar, int ALARM_REQUEST_CODE, long mRepeatTime) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= 23) {
            intent.putExtra("extra_reminder_id", Integer.toString(ALARM_REQUEST_CODE));
        }
        mPendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long timeNow = Calendar.getInstance().getTimeInMillis();
        long timeSet = calendar.getTimeInMillis();
        long timeCheck = timeSet - timeNow;
        // The first trigger uses the same gap conversion as setAlarm, and later ones follow every
        // mRepeatTime milliseconds.
        mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + timeCheck, mRepeatTime, mPendingIntent);
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * The match needs only the component and the request code, because extras are not compared.
     * BootReceiver is disabled only when no other stored reminder remains.
     */
    public void cancelAlarm(Context context, int requestCode) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Without FLAG_CANCEL_CURRENT or FLAG_NO_CREATE, getBroadcast returns the existing
        // matching PendingIntent or an equal new one, and either works for cancel.
        mPendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        mAlarmManager.cancel(mPendingIntent);
        // The cancelled id is left out of the count, so the result is the same whether or not its
        // row is already deleted: with ids 5 and 7 stored, cancelling 5 counts 1 and leaves
        // BootReceiver enabled, and with only 5 stored it counts 0.
        long remaining = MoboScanApplication.get().getDaoSession().getRemimderModelDao().queryBuilder()
                .where(RemimderModelDao.Properties.Id.notEq(requestCode)).count();
        if (remaining == 0) {
            ComponentName receiver = new ComponentName(context, BootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
