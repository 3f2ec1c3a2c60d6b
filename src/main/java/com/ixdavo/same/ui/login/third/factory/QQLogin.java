/*
 * QQ handler that satisfies ThirdPartyLogin without doing anything: every action is empty and
 * getLoginUser returns null, so callers get no callback from it.
 */
package com.ixdavo.same.ui.login.third.factory;

import android.app.Activity;

import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;

public class QQLogin implements ThirdPartyLogin {

    @Override
    public void login(Activity context, LoginCallback loginCallback) {

    }

    @Override
    public void logout(Activity context) {

    }

    @Override
    public void bind(Activity context, LoginCallback loginCallback) {

    }

    @Override
    public void unbind(Activity context, LoginCallback loginCallback) {

    }

    @Override
    public ThirdUserBean getLoginUser() {
        return null;
    }
}
