/*
 * A result callback with no success payload, only a code and message on error.
 */
package com.ixdavo.same.tuya.impl;

/**
 * 公用结果回调
 */
public interface OnResultCallback {

    void onSuccess();

    void onError(String code, String error);

}
