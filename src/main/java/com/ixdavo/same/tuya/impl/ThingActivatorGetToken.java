/*
 * Delivers a token string on success, or an error code and message.
 */
package com.ixdavo.same.tuya.impl;

public interface ThingActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
