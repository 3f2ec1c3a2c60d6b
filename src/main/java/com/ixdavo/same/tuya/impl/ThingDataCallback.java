package com.ixdavo.same.tuya.impl;

/**
 * @description: 公用接口
 */
public interface ThingDataCallback<T> {
    /**
     * @param data 成功时返回指定对象
     */
    void onSuccess(T data);

    /**
     * Same shape as ITuYaThingResultCallback; only the parameter names differ.
     */
    void onError(String code, String error);
}
