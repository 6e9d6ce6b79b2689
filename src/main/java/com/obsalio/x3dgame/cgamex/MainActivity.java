/*
 * Game activity for this flavour. After the base onCreate, it builds the CGamex adapter around
 * itself and registers it through PlatformHelper.init.
 */
package com.obsalio.x3dgame.cgamex;

import android.content.Context;
import android.os.Bundle;

import com.telvotec.x3dgame.X3DGameActivity;
import com.telvotec.x3dgame.lib.PlatformHelper;

public class MainActivity extends X3DGameActivity {

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化SDK
        PlatformHelper.init(new GamePlatformSdk(this), this);
    }
}
