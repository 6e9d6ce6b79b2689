package com.obsalio.x3dgame.cgamex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: Robolectric as the device launches the game the way Android's launcher
 * does, with Android's log on the terminal. The tests launch through it too; surefire's default
 * patterns leave this class out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
    /** The launcher intent of this package, resolved from the manifest. */
    public static Intent launcherIntent()
    {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Creates, starts and resumes the intent's activity, then runs the main looper. */
    public static ActivityController<? extends Activity> launch(Intent intent) throws Exception
    {
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** What was logged under the tag, a message a line. */
    public static String log(String tag)
    {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void start() throws Exception
    {
        ShadowLog.stream = System.out;
        launch(launcherIntent());
    }
}
