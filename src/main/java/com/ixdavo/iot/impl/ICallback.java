/*
 * Reports success with JSON data, or failure with result, message and request type.
 */
package com.ixdavo.iot.impl;

import com.alibaba.fastjson.JSONObject;

public interface ICallback
{
    void onSuccess(JSONObject data);

    void onError(JSONObject result, String msg, int reqType);
}
