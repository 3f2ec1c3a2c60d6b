/*
 * A login callback: an SDK User plus a long timestamp on success, or a code and message.
 */
package com.ixdavo.same.tuya.impl;

import com.calverex.smart.android.user.bean.User;

/**
 * @Description uid 登入回调
 */
public interface OnUidLoginCallback {
    void onSuccess(User info, long timestamp);

    void onError(String code, String error);
}
