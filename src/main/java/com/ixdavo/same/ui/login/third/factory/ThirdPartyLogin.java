/*
 * Common contract for third-party login providers: start login, bind or unbind with a callback,
 * log out, and read the logged-in user.
 */
package com.ixdavo.same.ui.login.third.factory;

import android.app.Activity;

import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;

public interface ThirdPartyLogin {
    void login(Activity context, LoginCallback thirdLoginListener);

    void logout(Activity context);

    void bind(Activity context, LoginCallback loginCallback);

    void unbind(Activity context, LoginCallback loginCallback);

    ThirdUserBean getLoginUser();

}
