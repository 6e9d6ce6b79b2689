package com.telvotec.pushservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Receives a pushed message in the extras of the Intent that starts the service and hands it to
 * popNotificationNow.
 */
public abstract class QdPushService extends Service
{
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        popNotificationNow(intent.getIntExtra(EXTRA_ID, 0), intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_TEXT));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    protected abstract void popNotificationNow(int id, String title, String info);
}
