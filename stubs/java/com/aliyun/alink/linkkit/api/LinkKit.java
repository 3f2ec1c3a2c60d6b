/*
 * Stand-in for com.aliyun.alink.linkkit.api.LinkKit of the Aliyun LinkKit SDK (not served). The
 * device's MQTT channel is handed on to Eclipse Paho: init connects to the broker named by
 * mqttClientConfig.channelHost ("host:port", plain TCP) with the platform's sign-in (client id
 * with securemode and signmethod, user "deviceName&productKey", HMAC-SHA1 password), and publish,
 * subscribe and arriving messages go through that connection. The HTTP/2 channel is not opened.
 * Listeners hear CONNECTING, CONNECTED and DISCONNECTED; a failed first connect is reported to
 * the init listener's onError.
 */
package com.aliyun.alink.linkkit.api;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class LinkKit {
    public static final int ERROR_PARAMS = 1101;
    public static final int ERROR_CONNECT = 1102;
    public static final int ERROR_NOT_CONNECTED = 1103;
    public static final int ERROR_REQUEST = 1104;
    /** Id of the MQTT connection, passed to the notify listeners. */
    private static final String CONNECT_ID = "LINK_PERSISTENT";

    private static final LinkKit INSTANCE = new LinkKit();

    private final List<IConnectNotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    private MqttAsyncClient client;

    public static LinkKit getInstance() {
        return INSTANCE;
    }

    public void registerOnPushListener(IConnectNotifyListener listener) {
        if (listener != null && !notifyListeners.contains(listener)) {
            notifyListeners.add(listener);
        }
    }

    public void unRegisterOnPushListener(IConnectNotifyListener listener) {
        notifyListeners.remove(listener);
    }

    public synchronized void init(Context context, LinkKitInitParams params, ILinkKitConnectListener listener) {
        IoTMqttClientConfig config = params == null ? null : params.mqttClientConfig;
        if (config == null || TextUtils.isEmpty(config.productKey) || TextUtils.isEmpty(config.deviceName)
                || TextUtils.isEmpty(config.deviceSecret) || TextUtils.isEmpty(config.channelHost)) {
            listener.onError(new AError(ERROR_PARAMS, "device identity or channel host missing"));
            return;
        }
        closeClient();
        String clientId = params.iotH2InitParams != null && !TextUtils.isEmpty(params.iotH2InitParams.clientId)
                ? params.iotH2InitParams.clientId : config.productKey + "." + config.deviceName;
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(config.deviceName + "&" + config.productKey);
        options.setPassword(sign(clientId, config).toCharArray());
        options.setKeepAliveInterval(MqttConfigure.getKeepAliveInterval());
        options.setAutomaticReconnect(MqttConfigure.automaticReconnect);
        options.setCleanSession(!config.receiveOfflineMsg);
        try {
            String uri = config.channelHost.contains("://") ? config.channelHost : "tcp://" + config.channelHost;
            MqttAsyncClient mqtt = new MqttAsyncClient(uri, clientId + "|securemode=3,signmethod=hmacsha1|",
                    new MemoryPersistence());
            mqtt.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    notifyState(ConnectState.CONNECTED);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    notifyState(ConnectState.DISCONNECTED);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    AMessage aMessage = new AMessage();
                    aMessage.data = message.getPayload();
                    for (IConnectNotifyListener notifyListener : notifyListeners) {
                        if (notifyListener.shouldHandle(CONNECT_ID, topic)) {
                            notifyListener.onNotify(CONNECT_ID, topic, aMessage);
                        }
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client = mqtt;
            notifyState(ConnectState.CONNECTING);
            mqtt.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    listener.onInitDone(null);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    synchronized (LinkKit.this) {
                        if (client == mqtt) {
                            closeClient();
                        }
                    }
                    listener.onError(new AError(ERROR_CONNECT, "connect failed: " + e.getMessage()));
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            closeClient();
            listener.onError(new AError(ERROR_CONNECT, "connect failed: " + e.getMessage()));
        }
    }

    public void publish(MqttPublishRequest request, IConnectSendListener listener) {
        MqttAsyncClient mqtt = connectedClient();
        if (mqtt == null) {
            listener.onFailure(request, new AError(ERROR_NOT_CONNECTED, "not connected"));
            return;
        }
        byte[] payload = request.payloadObj instanceof byte[] ? (byte[]) request.payloadObj
                : String.valueOf(request.payloadObj).getBytes(StandardCharsets.UTF_8);
        try {
            // This stub ignores isRPC and msgId: each publish calls onResponse with an empty
            // AResponse once Paho confirms delivery. In LinkKit, an RPC request instead waits for
            // the reply to arrive.
            mqtt.publish(request.topic, payload, request.qos, false, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    listener.onResponse(request, new AResponse());
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    listener.onFailure(request, new AError(ERROR_REQUEST, String.valueOf(e.getMessage())));
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            listener.onFailure(request, new AError(ERROR_REQUEST, e.getMessage()));
        }
    }

    public void subscribe(MqttSubscribeRequest request, IConnectSubscribeListener listener) {
        MqttAsyncClient mqtt = connectedClient();
        if (mqtt == null) {
            listener.onFailure(new AError(ERROR_NOT_CONNECTED, "not connected"));
            return;
        }
        IMqttActionListener result = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(IMqttToken token, Throwable e) {
                listener.onFailure(new AError(ERROR_REQUEST, String.valueOf(e.getMessage())));
            }
        };
        try {
            if (request.isSubscribe) {
                mqtt.subscribe(request.topic, request.qos, null, result);
            } else {
                mqtt.unsubscribe(request.topic, null, result);
            }
        } catch (MqttException | IllegalArgumentException e) {
            listener.onFailure(new AError(ERROR_REQUEST, e.getMessage()));
        }
    }

    public synchronized void deinit() {
        closeClient();
    }

    private synchronized MqttAsyncClient connectedClient() {
        return client != null && client.isConnected() ? client : null;
    }

    private void notifyState(ConnectState state) {
        for (IConnectNotifyListener notifyListener : notifyListeners) {
            notifyListener.onConnectStateChange(CONNECT_ID, state);
        }
    }

    private synchronized void closeClient() {
        MqttAsyncClient old = client;
        client = null;
        if (old == null) {
            return;
        }
        try {
            if (old.isConnected()) {
                old.disconnectForcibly(0, 1000);
            }
            old.close(true);
        } catch (MqttException e) {
            // the connection is gone either way
        }
    }

    /** The platform's MQTT password: HMAC-SHA1 of the sign-in fields, keyed by the device secret. */
    private static String sign(String clientId, IoTMqttClientConfig config) {
        String content = "clientId" + clientId + "deviceName" + config.deviceName + "productKey" + config.productKey;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(config.deviceSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
