// Stand-in for the CGamex SDK (sign-in and billing), which no registry serves: the members the
// adapter calls, and no more.
package com.cgamex.usdk.api;

/** One pay request. */
public class PayParams {
    int price;
    String orderId;
    String serverId;
    String serverName;
    String roleId;
    String roleName;
    String roleLevel;
    String ext1;
    String ext2;
    String productId;
    String productName;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String toString() {
        return "price=" + price + " orderId=" + orderId + " serverId=" + serverId
                + " serverName=" + serverName + " roleId=" + roleId + " roleName=" + roleName
                + " roleLevel=" + roleLevel + " ext1=" + ext1 + " ext2=" + ext2
                + " productId=" + productId + " productName=" + productName;
    }
}
