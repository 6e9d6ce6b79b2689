/*
 * Game activity for the alpha build: after the base onCreate, it installs this package's
 * GamePlatformSdk as PlatformHelper's adapter, clearing any login result.
 */
package com.obsalio.x3dgame.alpha;

import android.os.Bundle;

import com.telvotec.x3dgame.X3DGameActivity;
import com.telvotec.x3dgame.lib.PlatformHelper;

public class MainActivity extends X3DGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformHelper.init(new GamePlatformSdk(this), this);
    }
}
