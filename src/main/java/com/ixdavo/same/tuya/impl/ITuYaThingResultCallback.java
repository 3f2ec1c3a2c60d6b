/*
 * A generic success-or-error callback. replyRemoteUnlock uses it to relay SDK results.
 */
package com.ixdavo.same.tuya.impl;

/**
 * 涂鸦SDK公用接口
 */
public interface ITuYaThingResultCallback<T> {
    /**
     * @param result 成功时返回指定对象
     */
    void onSuccess(T result);

    void onError(String errorCode, String error);
}
