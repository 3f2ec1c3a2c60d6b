package com.ixdavo.iot.distribute;

import com.alibaba.fastjson.JSONObject;

/**
 * A report pushed by the gateway: its type picks the subscribers, its data is what they receive.
 */
public class Message
{
    private final MessageType type;
    private final JSONObject data;

    public Message(MessageType type, JSONObject data)
    {
        this.type = type;
        this.data = data;
    }

    public MessageType getType()
    {
        return type;
    }

    public JSONObject getData()
    {
        return data;
    }
}
