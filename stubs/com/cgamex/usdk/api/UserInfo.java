// Stand-in for the CGamex SDK (sign-in and billing), which no registry serves: the members the
// adapter calls, and no more.
package com.cgamex.usdk.api;

import java.io.Serializable;

/** The signed-in player, sent with the login event under "key_user". */
public class UserInfo implements Serializable {
    private final String userId;
    private final String token;

    UserInfo(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
