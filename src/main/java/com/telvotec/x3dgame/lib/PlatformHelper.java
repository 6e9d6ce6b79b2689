package com.telvotec.x3dgame.lib;

import android.app.Activity;

/**
 * Static holder of the platform adapter, which the game's scripts call and poll. Until init, it
 * holds the base adapter, whose hooks do nothing.
 */
public class PlatformHelper
{
    private static IQdSDKAbstract sSdk = new IQdSDKAbstract();
    private static int sLoginState = IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN;
    private static String[] sLoginExtras = null;

    /**
     * Keeps the adapter of a newly created game activity. No login result has come for it yet.
     */
    public static void init(IQdSDKAbstract sdk, Activity activity)
    {
        sSdk = sdk;
        sLoginState = IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN;
        sLoginExtras = null;
    }

    public static IQdSDKAbstract getSdk()
    {
        return sSdk;
    }

    /**
     * Called by the adapter with the result of a login. Extras are a flat key/value array, for
     * example {"uid", id, "token", token}.
     */
    public static void loginResult(int state, String userName, String password, String userId,
                                   String[] extras)
    {
        sLoginState = state;
        sLoginExtras = extras;
    }

    public static int getLoginState()
    {
        return sLoginState;
    }

    public static String[] getLoginExtras()
    {
        return sLoginExtras;
    }
}
