package com.telvotec.x3dgame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.telvotec.x3dgame.lib.IQdSDKAbstract;
import com.telvotec.x3dgame.lib.LocationHelper;
import com.telvotec.x3dgame.lib.PlatformHelper;

/**
 * The game's activity. It forwards its lifecycle and the back key to the platform adapter that
 * PlatformHelper holds.
 */
public class X3DGameActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LocationHelper.init(this);
    }

    /**
     * The application's manifest meta-data value as text, or null when absent. A number, which
     * aapt stores as an integer, comes back as its decimal text.
     */
    public String getMetaDataString(String name)
    {
        try
        {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? null : value.toString();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        PlatformHelper.getSdk()._QdonStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        PlatformHelper.getSdk()._QdonResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        PlatformHelper.getSdk()._QdonPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        PlatformHelper.getSdk()._QdonStop();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        PlatformHelper.getSdk()._QdonRestart();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        PlatformHelper.getSdk()._QdonDestory();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        PlatformHelper.getSdk()._QdonNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        PlatformHelper.getSdk()._QdonActivityResult(requestCode, resultCode, data);
    }

    /**
     * With an SDK quit step, the SDK's exit screen decides, and the activity finishes once the
     * player confirms there.
     */
    @Override
    public void onBackPressed()
    {
        IQdSDKAbstract sdk = PlatformHelper.getSdk();
        if (sdk._QdisSdkQuit())
        {
            sdk._QddoSdkQuit(new Runnable()
            {
                @Override
                public void run()
                {
                    finish();
                }
            });
        }
        else
        {
            super.onBackPressed();
        }
    }
}
