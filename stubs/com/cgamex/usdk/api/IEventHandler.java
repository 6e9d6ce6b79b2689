// Stand-in for the CGamex SDK (sign-in and billing), which no registry serves: the members the
// adapter calls, and no more.
package com.cgamex.usdk.api;

import android.os.Bundle;

/**
 * Receives the SDK's events: 17 login success, 23 logout, 20 pay success, 21 pay failure, 22 pay
 * cancelled.
 */
public interface IEventHandler {
    void handleEvent(int type, Bundle bundle);
}
