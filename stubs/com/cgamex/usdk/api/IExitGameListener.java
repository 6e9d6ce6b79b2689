// Stand-in for the CGamex SDK (sign-in and billing), which no registry serves: the members the
// adapter calls, and no more.
package com.cgamex.usdk.api;

/** Told when the player confirms on the SDK's exit screen. */
public interface IExitGameListener {
    void onSdkExit();
}
