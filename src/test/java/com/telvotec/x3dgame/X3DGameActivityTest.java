package com.telvotec.x3dgame;

import static com.obsalio.x3dgame.cgamex.StartGame.launch;
import static com.obsalio.x3dgame.cgamex.StartGame.launcherIntent;
import static com.obsalio.x3dgame.cgamex.StartGame.log;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.telvotec.x3dgame.lib.PlatformHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game's activity hands its lifecycle and the back key to the platform adapter. */
@RunWith(RobolectricTestRunner.class)
public class X3DGameActivityTest
{
    @Test
    public void lifecycleReachesSdk() throws Exception
    {
        ActivityController<? extends Activity> controller = launch(launcherIntent());
        // Snapshot of everything logged during launch, so that later checks can isolate what the
        // pause and resume add.
        String launched = log("CGamexSDK");

        controller.pause().resume();

        String activity = controller.get().toString();
        // Each log line names the activity through toString, which ties the calls to this
        // instance; pause must be logged before resume.
        assertTrue(log("CGamexSDK").endsWith(
                "onPause " + activity + "\nonResume " + activity + "\n"));
        // The log is cumulative, so startsWith shows the launch lines stayed in place and nothing
        // was inserted before them.
        assertTrue(log("CGamexSDK").startsWith(launched));
    }

    @Test
    public void backKeyQuitsThroughSdkExitWithLastRole() throws Exception
    {
        Activity activity = launch(launcherIntent()).get();
        // Submits role 7 named Hero at level 30 on server 12, so the exit screen has a role to
        // show.
        PlatformHelper.getSdk()._QdsetUserInfo(1, 12, 7, "900", "3", "North", "Hero", 30, "0");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // A full press, down then up, is what the activity treats as a back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        // The stub's exit logs the role and then confirms at once, which runs the finish()
        // callback from onBackPressed.
        assertTrue(log("CGamexSDK").contains("\nexit role roleId=7 roleName=Hero roleLevel=30 "));
        assertTrue(activity.isFinishing());
    }
}
