// Stand-in for the CGamex SDK (sign-in and billing), which no registry serves: the members the
// adapter calls, and no more. It signs a player in on this device, never charges, and logs every
// call with the values it got under the tag CGamexSDK.
package com.cgamex.usdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class CGamexSDK {
    private static final String TAG = "CGamexSDK";

    private static SDKConfig sConfig;
    private static IEventHandler sHandler;
    private static UserInfo sUser;

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity);
    }

    public static void init(SDKConfig config, IEventHandler handler) {
        sConfig = config;
        sHandler = handler;
        Log.i(TAG, "init appId=" + config.appId + " appKey=" + config.appKey
                + " orientation=" + config.orientation);
    }

    /** Signs the player in (the same user until logout) with a fresh token: event 17. */
    public static void login(Activity activity) {
        String userId = sUser != null ? sUser.getUserId() : UUID.randomUUID().toString();
        sUser = new UserInfo(userId, UUID.randomUUID().toString());
        Log.i(TAG, "login appId=" + sConfig.appId + " userId=" + userId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user", sUser);
        sHandler.handleEvent(17, bundle);
    }

    /** Forgets the player: event 23. */
    public static void logout(Activity activity) {
        Log.i(TAG, "logout userId=" + (sUser == null ? null : sUser.getUserId()));
        sUser = null;
        sHandler.handleEvent(23, new Bundle());
    }

    /** Billing is not part of this stand-in: nothing is charged and the answer is event 21. */
    public static void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay " + params);
        Bundle bundle = new Bundle();
        bundle.putString("key_msg", "unpaid: no billing here, order " + params.orderId
                + " price " + params.price);
        sHandler.handleEvent(21, bundle);
    }

    public static void submitGameInfo(GameInfo gameInfo) {
        Log.i(TAG, "submitGameInfo " + gameInfo);
    }

    /** Stands in for the exit screen: shows the role, then the player confirms. */
    public static void exit(Activity activity, GameInfo gameInfo, IExitGameListener listener) {
        Log.i(TAG, "exit " + (gameInfo == null ? "no role" : "role " + gameInfo));
        listener.onSdkExit();
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode
                + " data=" + data);
    }
}
