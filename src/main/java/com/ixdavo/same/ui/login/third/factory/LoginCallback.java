/*
 * Results a third-party login handler reports back for login, bind and unbind.
 */
package com.ixdavo.same.ui.login.third.factory;

import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;

public interface LoginCallback {
    void onLoginSuccess(ThirdUserBean user);
    void onBindSuccess(ThirdUserBean user);
    void onUnBindSuccess();
}
