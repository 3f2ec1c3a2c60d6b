/*
 * Receives matching messages' JSON data from MessageHandler on the main thread.
 */
package com.ixdavo.iot.distribute;

import com.alibaba.fastjson.JSONObject;

public interface Subscriber
{
    void received(JSONObject data);
}
