/*
 * Turns a pushed message into a system notification that opens X3DGameActivity when tapped. Each
 * call registers the notification channel and builds the notification. It then promotes the
 * service to the foreground with that notification and posts it under the same id, so a repeated
 * id replaces the earlier notification.
 */
package com.telvotec.x3dgame;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import com.telvotec.pushservice.QdPushService;

public class PushService extends QdPushService
{
    @Override
    protected void popNotificationNow(int id, String title, String info)
    {
        Log.e("PushService", "popNotificationNow: id=" + id + "&title=" + title + "&content=" + info);
        Intent intent = new Intent(this, X3DGameActivity.class);
        // With SINGLE_TOP, tapping reuses the activity if it is already on top instead of stacking
        // a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String channelId = "com.telvotec.x3dgame.push";
        String channelName = "channel_xzg";
        int importance = NotificationManager.IMPORTANCE_MIN;
        // Runs on every notification, and NotificationChannel needs API 26 or later. Creating a
        // channel whose id already exists does not add a duplicate.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                importance);
        notificationChannel.setLightColor(Color.BLUE); //通知灯颜色
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE); //锁屏显示通知
        NotificationManager notifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notifyManager.createNotificationChannel(notificationChannel);
        // getIdentifier returns 0 when this package has no drawable named app_icon.
        Notification notification = new Notification.Builder(this)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResources().getIdentifier("app_icon", "drawable", getPackageName())))
                .setSmallIcon(getResources().getIdentifier("app_icon", "drawable", this.getPackageName()))
                .setContentTitle(title)
                .setContentText(info)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MIN) //设置通知的优先级为最低
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, 0))
                .setChannelId(channelId)
                .build();
        // startForeground with this id ties the service's foreground state to this notification
        // before notify posts it.
        startForeground(id, notification);
        notifyManager.notify(id, notification);
    }
}
