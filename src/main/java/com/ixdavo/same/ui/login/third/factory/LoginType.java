package com.ixdavo.same.ui.login.third.factory;

/**
 * Third-party login kinds. The type is the value the server takes for a third-party account.
 */
public enum LoginType {
    LOGIN_WECHAT(1),
    LOGIN_QQ(2),
    LOGIN_WEIBO(3);

    private final int type;

    LoginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
