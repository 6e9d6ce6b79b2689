/*
 * Checks the push service in Robolectric. A message Intent started into PushService must become a
 * foreground notification carrying the pushed title and text, on the push channel, with the app
 * icon, and opening the game activity. A second message with the same id must replace that
 * notification, not add a second one.
 */
package com.telvotec.x3dgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telvotec.pushservice.QdPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest
{
    /**
     * Builds the start Intent with the extras that QdPushService.onStartCommand reads; the test
     * expects the id to become the notification id.
     */
    private static Intent message(int id, String title, String text)
    {
        return new Intent(RuntimeEnvironment.getApplication(), PushService.class)
                .putExtra(QdPushService.EXTRA_ID, id)
                .putExtra(QdPushService.EXTRA_TITLE, title)
                .putExtra(QdPushService.EXTRA_TEXT, text);
    }

    @Test
    public void pushedMessageIsShownInForegroundAndReplacedById()
    {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // create() only runs onCreate; the message in the Intent is read by startCommand below, so
        // nothing is posted yet.
        ServiceController<PushService> controller =
                Robolectric.buildService(PushService.class, message(5, "Raid", "starts now")).create();

        controller.startCommand(0, 1);

        Notification notification = shadowOf(manager).getNotification(5);
        assertEquals("Raid", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("starts now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.telvotec.x3dgame.push", notification.getChannelId());
        // A channel with importance NONE exists but shows nothing, so the channel must be created
        // with a visible importance.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE,
                manager.getNotificationChannel("com.telvotec.x3dgame.push").getImportance());
        // getIdentifier returns 0 when no drawable named app_icon exists, so that case is ruled
        // out before the ids are compared.
        int icon = context.getResources().getIdentifier("app_icon", "drawable", context.getPackageName());
        assertNotEquals(0, icon);
        assertEquals(icon, notification.getSmallIcon().getResId());
        assertEquals(X3DGameActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The shadow records startForeground; id 5 shows that the service promoted itself with
        // this same notification.
        assertEquals(5, shadowOf(controller.get()).getLastForegroundNotificationId());

        // withIntent swaps the start Intent on the same service instance; startId 2 marks the
        // second start.
        controller.withIntent(message(5, "Raid", "is over")).startCommand(0, 2);

        // Still one notification: id 5 again replaces the earlier one in the manager.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("is over", shadowOf(manager).getNotification(5).extras.getString(Notification.EXTRA_TEXT));
    }
}
