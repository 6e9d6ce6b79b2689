/*
 * Base for platform adapters. Every hook has an empty body or a neutral return (null, false or
 * LOGIN_STATE_NOT_LOGIN), so a subclass overrides only what its SDK supports. The protected pay
 * and login constants are status codes for subclasses: negative for errors, and positive for
 * progress or success. For example, the cgamex adapter passes LOGIN_STATE_SUCCESS to
 * PlatformHelper.loginResult.
 */
package com.telvotec.x3dgame.lib;

import android.app.Activity;
import android.content.Intent;

public class IQdSDKAbstract {


    /**
     * Pay error codes run from -1 down to -8, while the PAY_STATE values below are positive.
     */
    protected static final int PAY_ERROR_GAME_ERROR = -8;
    protected static final int PAY_ERROR_ORDER_ERROR = -7;
    protected static final int PAY_ERROR_PLATFORM_ERROR = -6;
    protected static final int PAY_ERROR_NO_ROLE = -5;
    protected static final int PAY_ERROR_NOT_LOGIN = -4;
    protected static final int PAY_ERROR_NOT_INIT = -3;
    protected static final int PAY_ERROR_UNKNOWN = -2;
    protected static final int PAY_ERROR = -1;
    protected static final int PAY_STATE_DOING_PAY = 2;
    protected static final int PAY_STATE_SUCCESS = 1;
    protected static final int PAY_STATE_PENDING = 3;

    /******************************************************************
     * 程序初始化
     *
     * @param activity
     */
    public void _Qdinit(Activity activity)
    {

    }

    /**
     * Returns null for every key unless overridden.
     */
    public String _QdgetError(String key)
    {
        return null;
    }

    public void _QdplayAnimation()
    {

    }

    public String _QddoResUpdate(String tag)
    {
        return null;
    }

    /**
     * Reports LOGIN_STATE_NOT_LOGIN whatever accountName is.
     */
    public int _QdgetLoginState(String accountName)
    {
        return IQdSDKAbstract.LOGIN_STATE_NOT_LOGIN;
    }

    /**
     * 登录
     */
    public void _QdopenLogin()
    {

    }

    public void _Qdlogout(String clientId)
    {

    }

    public void _Qdlogin(String fakeName, String fakePassword, String userId, Object params)
    {

    }

    public void _QdopenPay(String productID, int GameGoodsID, int money, int amount, int serverId,
                                  int roleid, String roleLevel, String roleVip, String serverName,
                                  String roleName, float exchangeRate, String gameMoneyName,
                                  String extra, String goodsName, String goodsDesc, String notifyUrl)
    {

    }

    /**
     * The adapters that override this name the same positions partionID, power, roleVip,
     * serverName, roleName, roleLevel and serverOpenTimestamp. Java binds arguments by position,
     * so an override follows this order whatever the names.
     */
    public void _QdsetUserInfo(int type, int serverId, int roleId, String maxBattlePower, String roleTime,
                               String roleName, String roleLabel, int vipLevel, String yybUid)
    {
    }
    public void _QdSendStatistic(int type, String value){}

    public void _QdonResume()
    {

    }

    public void _QdonPause()
    {

    }

    public void _QdonDestory()
    {

    }

    public void _QdonStart()
    {

    }

    public void _QdonStop()
    {

    }

    public void _QdonRestart()
    {

    }

    public void _QdonNewIntent(Intent intent)
    {
    }

    public void _QdonActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    public void _QdopenYYBLogin(final int payChannel)
    {
    }

    public void _QdCallSdkFuncFromLua(String key, String channelID, String value)
    {
    }

    public void _QdopenUserPanel()
    {
    }

    public String _QdgetChannelId()
    {
        return null;
    }

    public String _QdgetPlatformAppId()
    {
        return null;
    }

    public String _QdgetX7signature()
    {
        return null;
    }

    /**
     * False by default. The cgamex adapter returns true and overrides _QddoSdkQuit to show its
     * exit screen.
     */
    public boolean _QdisSdkQuit()
    {
        return false;
    }

    /**
     * Ignores quitRunnable, so nothing runs it unless a subclass does.
     */
    public void _QddoSdkQuit(final Runnable quitRunnable)
    {
    }

    public void _Qdexit()
    {
    }

    public void _QdshowDialog(String title, String message)
    {
    }

    /**
     * Login status codes: -3 to -1 for failure states, 0 for not logged in, and 1 to 3 for success
     * and progress. The two LOGIN_BUTTON values are a separate set that reuses the numbers 1 and
     * 2.
     */
    protected static final int LOGIN_STATE_ERROR = -1;
    protected static final int LOGIN_STATE_NOT_LOGIN = 0;
    protected static final int LOGIN_STATE_SUCCESS = 1;
    protected static final int LOGIN_STATE_DOING_LOGIN = 2;
    protected static final int LOGIN_STATE_PENDING = 3;
    protected static final int LOGIN_BUTTON_LEFT = 1;
    protected static final int LOGIN_BUTTON_RIGHT = 2;
    protected static final int LOGIN_STATE_UNKNOWN = -2;
    protected static final int LOGIN_STATE_NOT_INIT = -3;

}
