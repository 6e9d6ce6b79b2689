package com.telvotec.x3dgame.lib;

import static com.obsalio.x3dgame.cgamex.StartGame.launch;
import static com.obsalio.x3dgame.cgamex.StartGame.launcherIntent;
import static com.obsalio.x3dgame.cgamex.StartGame.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.obsalio.x3dgame.cgamex.GamePlatformSdk;
import com.telvotec.x3dgame.X3DGameActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's calls on the adapter that the launched activity hands to PlatformHelper. */
@RunWith(RobolectricTestRunner.class)
public class PlatformHelperTest
{
    private static final String SDK = "CGamexSDK";
    /**
     * The adapter logs its own lines under its fully qualified class name.
     */
    private static final String ADAPTER = GamePlatformSdk.class.getName();

    /**
     * Runs posted work, so that callbacks from the SDK reach PlatformHelper before the assertions.
     */
    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitsSdkWithManifestKeys() throws Exception
    {
        X3DGameActivity activity = (X3DGameActivity) launch(launcherIntent()).get();

        assertTrue(PlatformHelper.getSdk() instanceof GamePlatformSdk);
        String sdkLog = log(SDK);
        assertTrue(sdkLog.startsWith("onCreate "));
        // appId 10001 and appKey cgamex-dev-key are the values the adapter hands to init; the stub
        // logs them exactly as it receives them.
        assertTrue(sdkLog.contains("\ninit appId=10001 appKey=cgamex-dev-key "));
        // A meta-data key that is missing gives null, not an exception.
        assertNull(activity.getMetaDataString("absent"));
    }

    @Test
    public void loginHandsUserAndAppKeysToGame() throws Exception
    {
        launch(launcherIntent());
        // Launch runs PlatformHelper.init, which resets the login state, so no login result exists
        // yet.
        assertEquals(IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN, PlatformHelper.getLoginState());

        // The stub signs in at once and sends event 17, which the adapter turns into a
        // loginResult.
        PlatformHelper.getSdk()._QdopenLogin();
        idle();

        assertEquals(IQdSDKAbstract.LOGIN_STATE_SUCCESS, PlatformHelper.getLoginState());
        String[] extras = PlatformHelper.getLoginExtras();
        // 8 entries make four key/value pairs: uid and token from the stub's UserInfo at 0 to 3,
        // then appid and appkey at 4 to 7.
        assertEquals(8, extras.length);
        assertEquals("uid", extras[0]);
        assertEquals("token", extras[2]);
        // The stub builds both the user id and the token from random UUIDs, so the test can only
        // check that they are not empty.
        assertFalse(extras[1].isEmpty() || extras[3].isEmpty());
        assertEquals(Arrays.asList("appid", "10001", "appkey", "cgamex-dev-key"),
                Arrays.asList(extras).subList(4, 8));
    }

    @Test
    public void logoutReachesSdk() throws Exception
    {
        launch(launcherIntent());
        // With no login beforehand, the stub logs a null user id and then sends event 23.
        PlatformHelper.getSdk()._Qdlogout("client");
        idle();

        assertTrue(log(SDK).contains("\nlogout userId="));
        // The adapter's answer to event 23 must be the last line it logged.
        assertTrue(log(ADAPTER).endsWith("\n注销账号\n"));
    }

    @Test
    public void roleInfoReachesSdk() throws Exception
    {
        launch(launcherIntent());
        PlatformHelper.getSdk()._QdsetUserInfo(1, 12, 7, "900", "3", "North", "Hero", 30, "0");
        idle();

        assertTrue(log(SDK).contains(
                "\nsubmitGameInfo roleId=7 roleName=Hero roleLevel=30 serverId=12 serverName=North\n"));
    }

    @Test
    public void payIsAnsweredUnpaidWithRoleLevel() throws Exception
    {
        launch(launcherIntent());
        // No pay argument carries 30, so the roleLevel=30 assertion below shows that pay takes the
        // level from this stored role.
        PlatformHelper.getSdk()._QdsetUserInfo(1, 12, 7, "900", "3", "North", "Hero", 30, "0");
        PlatformHelper.getSdk()._QdopenPay("gem60", 5, 600, 1, 12, 7, "1", "3", "North", "Hero",
                10f, "gems", "order-42", "60 gems", "a bag of gems", "");
        idle();

        assertTrue(log(SDK).contains(" orderId=order-42 ") && log(SDK).contains(" roleLevel=30 "));
        assertTrue(log(SDK).contains(" productName=60 gems\n"));
        // The stub never charges; it answers with event 21 and a message naming the order and the
        // price 600, which the adapter logs as a failure.
        assertTrue(log(ADAPTER).contains("支付失败，errorMsg=unpaid: no billing here, order order-42 price 600"));
    }

    @Test
    public void alphaAcceptsHooksWithoutCallbackAndQuitsAtOnce() throws Exception
    {
        // The launcher intent resolves to the activity that installs the cgamex adapter, so the
        // alpha activity is named directly.
        Activity activity = launch(new Intent(RuntimeEnvironment.getApplication(),
                com.obsalio.x3dgame.alpha.MainActivity.class)).get();

        assertTrue(PlatformHelper.getSdk() instanceof com.obsalio.x3dgame.alpha.GamePlatformSdk);
        PlatformHelper.getSdk()._QdopenLogin();
        idle();
        // No login callback reaches PlatformHelper, so the state stays NOT_LOGIN.
        assertEquals(IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN, PlatformHelper.getLoginState());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The activity is finishing without an idle, so the back press went straight to the
        // default handling, not through an SDK exit callback.
        assertTrue(activity.isFinishing());
        // The log is empty: the alpha adapter made no CGamex call, not even onCreate.
        assertEquals("", log(SDK));
    }
}
