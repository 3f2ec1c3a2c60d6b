/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest of the Aliyun LinkKit SDK (not served):
 * a message to publish (payloadObj: a String, sent as UTF-8, or bytes).
 */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttPublishRequest extends ARequest {
    public String topic;
    public int qos;
    public boolean isRPC;
    public String msgId;
    public Object payloadObj;
}
