// Stand-in for the CGamex SDK (sign-in and billing), which no registry serves: the members the
// adapter calls, and no more.
package com.cgamex.usdk.api;

/** The player's role, as submitted to the SDK and shown on its exit screen. */
public class GameInfo {
    String roleId;
    String roleName;
    String roleLevel;
    String serverId;
    String serverName;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoldName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String toString() {
        return "roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel
                + " serverId=" + serverId + " serverName=" + serverName;
    }
}
