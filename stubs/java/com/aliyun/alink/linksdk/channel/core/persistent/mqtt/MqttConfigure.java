/*
 * Stand-in for com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure of the Aliyun LinkKit SDK (not served):
 * the MQTT channel settings shared by every connection (keep-alive seconds, automatic reconnect).
 */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

public class MqttConfigure {
    public static boolean automaticReconnect = true;
    static int keepAliveInterval = 65;

    public static void setKeepAliveInterval(int seconds) {
        keepAliveInterval = seconds;
    }

    public static int getKeepAliveInterval() {
        return keepAliveInterval;
    }
}
