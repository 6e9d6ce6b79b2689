/*
 * A placeholder platform adapter that fills the IQdSDKAbstract hooks without any SDK behind it.
 * Apart from storing the activity, every override has an empty body, and _QdisSdkQuit reports
 * false. Login, pay, user info, lifecycle and dialog calls therefore return at once and produce no
 * callback.
 */
package com.obsalio.x3dgame.alpha;

import android.app.Activity;
import android.content.Intent;

import com.telvotec.x3dgame.X3DGameActivity;
import com.telvotec.x3dgame.lib.IQdSDKAbstract;

public class GamePlatformSdk extends IQdSDKAbstract {
    private static final String TAG = GamePlatformSdk.class.getName();

    private X3DGameActivity mContext = null;

    /**
     * Delegates to _Qdinit, so construction and any later re-initialisation share one path.
     */
    public GamePlatformSdk(Activity context) {
        _Qdinit(context);
    }

    @Override
    public void _Qdinit(Activity context) {
        // The cast throws ClassCastException unless the activity is an X3DGameActivity.
        mContext = (X3DGameActivity) context;
    }

    @Override
    public void _QdopenLogin() {
    }

    @Override
    public void _Qdlogout(String clientId) {
    }

    @Override
    public void  _QdopenPay(String productID, int GameGoodsID, int money, int amount,
                    int serverId, int roleid, String roleLevel, String roleVip, String serverName, String roleName,
                    float exchangeRate, String gameMoneyName, String extra, String goodsName, String goodsDesc,
                    String notifyUrl) {

    }


    @Override
    public void _QdsetUserInfo(int type, int partionID, int roleId, String power, String roleVip,
                    String serverName, String roleName, int roleLevel, String serverOpenTimestamp) {

    }

    @Override
    public void _QdonResume() {
    }

    @Override
    public void _QdonPause() {
    }

    @Override
    public void _QdonDestory() {
    }

    @Override
    public void _QdonStart() {
    }

    @Override
    public void _QdonStop() {
    }

    @Override
    public void _QdonRestart() {
    }

    @Override
    public void _QdonNewIntent(Intent intent) {
    }

    @Override
    public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void _QdopenYYBLogin(final int payChannel) {
    }

    @Override
    public void _QdCallSdkFuncFromLua(String key, String channelID, String value) {

    }

    @Override
    public void _QdopenUserPanel() {

    }

    @Override
    public boolean _QdisSdkQuit() {
        // Returns false, the same as the base class. _QddoSdkQuit below has an empty body and
        // never runs the Runnable it is given.
        return false;
    }

    @Override
    public void _QddoSdkQuit(final Runnable quitRunnable) {
    }

    @Override
    public void _Qdexit() {
    }

    @Override
    public void _QdshowDialog(String title, String message) {
    }
}
