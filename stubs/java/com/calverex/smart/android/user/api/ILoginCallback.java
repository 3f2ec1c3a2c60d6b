/*
 * Stand-in for com.calverex.smart.android.user.api.ILoginCallback of the device-cloud SDK (not served):
 * the result of signing in.
 */
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.User;

public interface ILoginCallback {
    void onSuccess(User user);

    void onError(String code, String error);
}
