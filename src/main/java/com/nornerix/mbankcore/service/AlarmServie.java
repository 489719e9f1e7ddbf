/*
 * Posts a fixed mobile top-up reminder notification every time the service is started.
 * onStartCommand packs a title, message and body into a JSON object and passes it to
 * sendNotification, which builds a notification that opens LoginActivity when tapped. On Android O
 * and later, a high-importance channel "1" is created before posting. Every post uses notification
 * id 0, so a new reminder replaces the one already shown instead of adding another.
 */
package com.nornerix.mbankcore.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmServie extends Service {
    public AlarmServie() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound; the log line records any
        // attempt to bind.
        Log.e("AlarmServie", "onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        JSONObject notification_object = new JSONObject();

        // The keys and string values here are fixed, so put cannot actually fail; the catch is
        // only there because JSONException is a checked exception.
        try {
            notification_object.put("title", "Topup Reminder");
            notification_object.put("message", "This is the reminder for Mobile Topup");
            notification_object.put("body", "This is the reminder for Mobile Topup");
            sendNotification(notification_object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, possibly with a null intent, which this method never reads, so another
        // reminder is posted.
        return START_STICKY;
    }

    private void sendNotification(JSONObject notificationObject) {
        // NEW_TASK is needed because a service has no activity task of its own to start
        // LoginActivity in.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets the tap intent fire once; Android 12 and later require FLAG_IMMUTABLE
        // or FLAG_MUTABLE on every PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        String packageName = getPackageName();
        // optString returns an empty string for a missing key, so an absent "title" gives a blank
        // title rather than an exception.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationObject.optString("title"))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(Uri.parse("android.resource://" + packageName + "/raw/notification_tone.mp3"))
                .setContentIntent(resultPendingIntent);
        // "body" wins over "message" when both exist; the only caller sets both to the same text,
        // so body is always used.
        if (notificationObject.has("body")) {
            notificationBuilder.setContentText(notificationObject.optString("body"));
        } else {
            notificationBuilder.setContentText(notificationObject.optString("message"));
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The builder and the channel must use the same id, or Android O and later will not
            // show the notification.
            String NOTIFICATION_CHANNEL_ID = "1";
            // NotificationChannel exists only from API 26; older versions take priority and
            // defaults from the builder alone.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                String channelName = getResources().getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.WHITE);
                notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                // Recreating a channel with an existing id leaves its importance as first created,
                // so calling this on every post is harmless.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Id 0 is fixed, so a later reminder overwrites the earlier one instead of stacking.
            notificationManager.notify(0,notificationBuilder.build());
        }
    }
}
