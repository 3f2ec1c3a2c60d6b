/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest of the Aliyun LinkKit SDK (not served):
 * a topic to subscribe to (isSubscribe) or to leave.
 */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttSubscribeRequest extends ARequest {
    public String topic;
    public int qos;
    public boolean isSubscribe;
}
