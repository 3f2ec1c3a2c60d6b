package com.ixdavo.same.ui.login.third.factory;

// 错误码
public class ErrorCode {

    // 无错误
    public static final int USER_AGREE = 0;
    // 用户拒绝授权
    public static final int USER_REFUSE = 1;
    // 用户取消
    public static final int USER_CANCEL = 2;
    // 未安装微信
    public static final int UNINSTALL = 3;
    // 未注册
    public static final int UNREGISTER = 4;
    // 不支持
    public static final int UNSUPPORT = 5;
    // token失效
    public static final int ACCESS_TOKEN_ERROR = 6;
    // 微信已被其它用户绑定
    public static final int BIND_OTHER_USER = 78;
    // 未知错误
    public static final int UNKNOWN = -2;
    // 请求失败
    public static final int FAIL = -1;

}
