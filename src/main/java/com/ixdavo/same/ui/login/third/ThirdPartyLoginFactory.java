/*
 * Builds third-party login handlers, either from a LoginType or by reflection from a handler
 * class.
 */
package com.ixdavo.same.ui.login.third;

import android.text.TextUtils;

import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.login.third.factory.LoginType;
import com.ixdavo.same.ui.login.third.factory.QQLogin;
import com.ixdavo.same.ui.login.third.factory.ThirdPartyLogin;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;

public class ThirdPartyLoginFactory {

    public static ThirdPartyLogin create(LoginType loginType) {
        switch (loginType) {
            case LOGIN_WECHAT:
                return new WechatLogin();
            case LOGIN_QQ:
                return new QQLogin();
            case LOGIN_WEIBO:
                // LOGIN_WEIBO breaks out of the switch, so the method returns null, while a type
                // with no case throws.
                break;
            default:
                throw new IllegalArgumentException("Unsupported login type");
        }
        return null;
    }

    public static <T extends ThirdPartyLogin> T create(Class<T> clazz) {
        try {
            // A WeChat handler is built only when WeChat config entry 0 is non-empty; otherwise
            // the result is null.
            if (clazz == WechatLogin.class && TextUtils.isEmpty(ConfigManager.getWechatConfig()[0])) {
                return null;
            }
            // Reflection needs a public no-argument constructor. Any failure is printed and null
            // is returned.
            return (T) Class.forName(clazz.getName()).newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
