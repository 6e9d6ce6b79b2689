/*
 * Adapts the CGamex SDK to the game's platform hooks. _Qdinit registers the activity with the SDK
 * and reads the app id and key from meta-data. It then configures and initialises the SDK on the
 * UI thread, with an event handler that reports a successful login through
 * PlatformHelper.loginResult. Login, logout, pay, role submission and exit are each posted to the
 * UI thread, while lifecycle hooks are forwarded directly. _QdsetUserInfo writes mRoleLevel and
 * the static roleInfo; pay and exit read them, so role data set before those calls is what they
 * send.
 */
package com.obsalio.x3dgame.cgamex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cgamex.usdk.api.CGamexSDK;
import com.cgamex.usdk.api.GameInfo;
import com.cgamex.usdk.api.IEventHandler;
import com.cgamex.usdk.api.IExitGameListener;
import com.cgamex.usdk.api.PayParams;
import com.cgamex.usdk.api.SDKConfig;
import com.cgamex.usdk.api.UserInfo;
import com.telvotec.x3dgame.X3DGameActivity;
import com.telvotec.x3dgame.lib.IQdSDKAbstract;
import com.telvotec.x3dgame.lib.PlatformHelper;

public class GamePlatformSdk extends IQdSDKAbstract
{
    private static final String TAG = GamePlatformSdk.class.getName();

    /**
     * Set in _Qdinit and passed as the Activity to every SDK call.
     */
    private X3DGameActivity mContext = null;
    /**
     * Last roleLevel given to _QdsetUserInfo. It stays 0 until that call, and _QdopenPay reads it
     * rather than its own roleLevel argument.
     */
    private int mRoleLevel;

    public GamePlatformSdk(Activity context)
    {
        _Qdinit(context);
    }

    @Override
    public void _Qdinit(Activity context)
    {
        mContext = (X3DGameActivity) context;
        // Registers the activity with the SDK on the caller's thread, while configuration and init
        // are posted to the UI thread below. So onCreate always happens before init.
        CGamexSDK.onCreate(mContext);
        // Both meta-data values are captured as finals, so the UI-thread runnable and the event
        // handler can still read them after _Qdinit returns.
        final String app_id = mContext.getMetaDataString("cyou_appid");
        final String app_key = mContext.getMetaDataString("cyou_appkey");
        Log.i(TAG, "appid===" + app_id);
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                SDKConfig sdkConfig = new SDKConfig();
                // Integer.parseInt throws NumberFormatException for a null or non-numeric app id.
                // That happens inside the runnable, so CGamexSDK.init is then never reached.
                sdkConfig.setAppId(Integer.parseInt(app_id));
                sdkConfig.setAppKey(app_key);
                sdkConfig.setOrientation(0);      //游戏横竖屏
                CGamexSDK.init(sdkConfig, new IEventHandler() {
                    @Override
                    public void handleEvent(int type, Bundle bundle) {
                        // Only type 17 reaches the game through PlatformHelper. The other handled
                        // types only log, and unhandled types fall through the switch with no
                        // effect.
                        switch (type) {
                            case 17:
                                // 登录成功
                                UserInfo userInfo = (UserInfo) bundle.getSerializable("key_user");
                                // The extra login data is a flat array of alternating keys and
                                // values: uid, token, appid, appkey. Concatenating app_key with an
                                // empty string turns a null key into the text "null" rather than a
                                // null entry.
                                PlatformHelper.loginResult(IQdSDKAbstract.LOGIN_STATE_SUCCESS, "", "", "", new String[]{"uid", userInfo.getUserId(), "token", userInfo.getToken(), "appid", app_id, "appkey", app_key+""});
                                break;
                            case 23:
                                // 账号注销
                                Log.d(TAG, "注销账号");
                                break;
                            case 20:
                                // 支付成功
                                String out_order_id = bundle.getString("key_out_order_id");
                                Log.d(TAG, "支付成功，orderid=" + out_order_id);
                                break;
                            case 21:
                                // 支付失败
                                String errorMsg = bundle.getString("key_msg");
                                Log.d(TAG, "支付失败，errorMsg=" + errorMsg);
                                break;
                            case 22:
                                // 支付取消
                                Log.d(TAG, "支付取消");
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void _QdopenLogin() {
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                CGamexSDK.login(mContext);
            }
        });
    }

    @Override
    public void _Qdlogout(String clientId) {
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                CGamexSDK.logout(mContext);
            }
        });
    }

    @Override
    public void  _QdopenPay(String productID, int GameGoodsID, int money, int amount,
                            int serverId, int roleid, String roleLevel, String roleVip, String serverName, String roleName,
                            float exchangeRate, String gameMoneyName, String extra, String goodsName, String goodsDesc,
                            String notifyUrl) {
        // Builds the order synchronously on the caller's thread and hands only the finished final
        // object to the UI thread.
        final PayParams payParams = new PayParams();
        // Field mapping: money becomes the price, extra the order id, goodsName both ext1 and the
        // product name, and goodsDesc ext2. Ints become strings by concatenation, e.g. serverId 7
        // becomes "7".
        payParams.setPrice(money);                                  //购买商品的价格
        payParams.setOrderId(extra);                                  //支付订单号
        payParams.setServerId(""+serverId);                              //区服id
        payParams.setServerName(serverName);                      //区服名字
        payParams.setRoleId(""+roleid);                               //角色id
        payParams.setRoleName(roleName);                             //角色名字
        // Uses the stored mRoleLevel, so a pay made before _QdsetUserInfo sends "0".
        payParams.setRoleLevel(""+mRoleLevel);                        //角色等级
        payParams.setExt1(goodsName);                            //透传字段1
        payParams.setExt2(goodsDesc);                           //透传字段2
        // "" + productID yields "null" when productID is null.
        payParams.setProductId(""+productID);                         //产品id
        payParams.setProductName(goodsName);               //商品名字
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                CGamexSDK.pay(mContext, payParams);                                // 调起支付
            }
        });
    }

    /**
     * Static, so it is shared by every instance. It is written by _QdsetUserInfo and passed to the
     * exit screen by _QddoSdkQuit.
     */
    protected static GameInfo roleInfo;
    @Override
    public void _QdsetUserInfo(int type, int partionID, int roleId, String power, String roleVip,
                               String serverName, String roleName, int roleLevel, String serverOpenTimestamp)
    {
        // Stored first so that later pay orders carry this level. partionID supplies the server id
        // below.
        mRoleLevel = roleLevel;
        // 角色信息
        roleInfo = new GameInfo();
        roleInfo.setRoleId(""+roleId);                                            // 角色id
        roleInfo.setRoldName(roleName);                                     // 角色名字
        roleInfo.setRoleLevel(""+mRoleLevel);                                     // 角色级别
        roleInfo.setServerId(""+partionID);                                      // 区服id
        roleInfo.setServerName(serverName);                             // 区服名字
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs later on the UI thread and reads roleInfo from the static field at that
                // time.
                CGamexSDK.submitGameInfo(roleInfo);                          // 提交角色信息
            }
        });
    }

    @Override
    public void _QdCallSdkFuncFromLua(String key, String channelID, String value) {

    }

    @Override
    public void _QdonResume() {
        // Lifecycle forwarding runs directly on the calling thread, unlike the UI-thread posts
        // used for login, pay and exit. Each hook passes the stored activity.
        CGamexSDK.onResume(mContext);
    }

    @Override
    public void _QdonPause() {
        CGamexSDK.onPause(mContext);
    }

    @Override
    public void _QdonDestory() {
        CGamexSDK.onDestroy(mContext);
    }

    @Override
    public void _QdonStart() {
        CGamexSDK.onStart(mContext);
    }

    @Override
    public void _QdonStop() {
        CGamexSDK.onStop(mContext);
    }

    /**
     * No SDK method is called for restart.
     */
    @Override
    public void _QdonRestart() {
    }

    @Override
    public void _QdonNewIntent(Intent intent) {
        CGamexSDK.onNewIntent(mContext, intent);
    }

    @Override
    public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the request code, result code and data through unchanged.
        CGamexSDK.onActivityResult(mContext, requestCode, resultCode, data);
    }

    @Override
    public void _QdopenYYBLogin(final int payChannel) {
    }

    @Override
    public void _QdopenUserPanel() {

    }

    /**
     * Shows the SDK exit screen with the static roleInfo, which may be null. onSdkExit, the
     * player's confirmation there, runs quitRunnable.
     */
    @Override
    public void _QddoSdkQuit(final Runnable quitRunnable)
    {
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                CGamexSDK.exit(mContext, roleInfo, new IExitGameListener() {    // 调出SDK的退出游戏界面
                    @Override
                    public void onSdkExit() {
                        quitRunnable.run();
                    }
                });
            }
        });
    }

    @Override
    public boolean _QdisSdkQuit()
    {
        // Returns true, where the base class and the alpha adapter return false. In this adapter,
        // _QddoSdkQuit is the method that shows the SDK exit screen.
        return true;
    }

    @Override
    public void _Qdexit() {
    }

    @Override
    public void _QdshowDialog(String title, String message) {
    }

}
