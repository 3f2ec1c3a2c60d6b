/*
 * Saves and clears login tokens in AppPref_ and sends the user back to the login screen. Every
 * openLoginActivity overload sets isLogout, clears the stored login data and then navigates.
 * requestLogout maps server error codes onto that path, and the flag stops a second navigation
 * while it is true.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.service.IotService;
import com.norlelin.AppPref_;

/**
 * 登录相关数据处理
 */
public class LoginHelper {

    /**
     * Static guard set to true by every openLoginActivity overload and read by requestLogout to
     * avoid opening the login page repeatedly.
     */
    public static boolean isLogout;

    public static void saveLoginInfo(AccountBean accountBean) {
        AppPref_ pref = AppPref_.getInstance();
        pref.putToken(accountBean.getAccess_token());
        pref.putRefreshToken(accountBean.getRefresh_token());
        pref.putTokenType(accountBean.getToken_type());
    }

    /**
     * Clears more than the tokens: the house id, IoT config and SDK init flag also go, so the next
     * login starts without the previous session's data.
     */
    public static void removeLoginInfo() {
        AppPref_ pref = AppPref_.getInstance();
        pref.removeToken();
        pref.removeRefreshToken();
        pref.removeTokenType();
        pref.removeHouseId();
        pref.removeIotConfigBean();
        pref.removeIsInitSDK();
    }

    /**
     * 打开登录页
     */
    public static void openLoginActivity(Context context) {
        isLogout = true;
        removeLoginInfo();
        JumpPageHelper.openLoginActivity(context, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 打开登录页
     */
    public static void openLoginActivity(Context context, String extraPhone) {
        isLogout = true;
        removeLoginInfo();
        // This overload and the two below add CLEAR_TASK, dropping the existing back stack; the
        // overload above uses only NEW_TASK.
        JumpPageHelper.openLoginActivity(context, extraPhone, Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * 打开登录页
     */
    public static void openLoginActivity(Context context, boolean isStopService) {
        // The service is stopped before the credentials are removed.
        if (isStopService) IotService.stop(context);
        isLogout = true;
        removeLoginInfo();
        JumpPageHelper.openLoginActivity(context, Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * 打开登录页
     */
    public static void openLoginActivity(Context context, String extraPhone, boolean isStopService) {
        if (isStopService) IotService.stop(context);
        isLogout = true;
        removeLoginInfo();
        JumpPageHelper.openLoginActivity(context, extraPhone, Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * 根据返回码21333、21325或token相关信息，打开登录页面
     */
    public static void requestLogout(String code, String message) {
        // Logs out for code 21333, for a message containing the lower-case word "token", or for
        // code 21325, each time stopping IotService. For example, ("500", "token expired") logs
        // out, and ("500", "Token expired") does not.
        if ("21333".equals(code) || (message != null && message.contains("token"))) {
            if (!isLogout) {
                openLoginActivity(BaseApplication.getInstance(), true);
            }
        } else {
            if ("21325".equals(code) && !isLogout) {
                openLoginActivity(BaseApplication.getInstance(), true);
            }
        }
    }

}
