/*
 * Singleton MqttLink for a device on the local network. It turns a LAN IP into a tcp URI on port
 * 1883 and reconnects through the inherited updateMqttConfig only when that URI differs from the
 * current one.
 */
package com.ixdavo.iot.link;

import android.text.TextUtils;

import com.ixdavo.iot.bean.MqttConfig;
import com.ixdavo.iot.utils.logger.ILogger;

public class LocalMqttLink extends MqttLink
{
    private String mqttIp;

    private LocalMqttLink()
    {
    }

    private static final class InstanceHolder
    {
        static final LocalMqttLink instance = new LocalMqttLink();
    }

    public static synchronized LocalMqttLink getInstance()
    {
        return InstanceHolder.instance;
    }

    /**
     * 设置设备网络ip，来创连接
     *
     * @param ip 设备局域网IP
     */
    public void updateMqttIp(String ip)
    {
        ILogger.i(TAG, "updateMqttIp: ip = " + ip);
        MqttConfig config = getMqttConfig();
        if (config == null)
        {
            ILogger.i(TAG, "updateMqttIp: 未匹配Mqtt，释放资源");
            release();
            return;
        }

        String serverURI = buildMqttServerUri(ip);
        if (!TextUtils.isEmpty(serverURI))
        {
            if (serverURI.equals(getCurrentServerURI()))
            {
                ILogger.i(TAG, "updateMqttIp: 已连接Mqtt，无需重连; ServerURI = " + serverURI);
                return;
            }

            // The new URI is recorded before the config is pushed, so a repeat call with the same
            // ip returns early.
            setCurrentServerURI(serverURI);
            ILogger.i(TAG, "setIp: 连接Mqtt，ServerURI = " + serverURI);
            config.setServerURI(serverURI);
            config.setLocalMqttIp(ip);
            // Each reconnect gets a fresh client id built from the current time in milliseconds.
            config.setClientId("android_" + System.currentTimeMillis());
            updateMqttConfig(config);
        }
    }

    public String buildMqttServerUri(String ip)
    {
        if (TextUtils.isEmpty(ip))
        {
            return "";
        }
        return "tcp://" + ip + ":" + 1883;
    }
}
