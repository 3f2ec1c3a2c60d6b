/*
 * Wraps a Paho asynchronous MQTT client that connects to one server, subscribes to one topic,
 * publishes to another and hands received text and connection results to a listener. init builds
 * the client from a config, installs its callbacks and starts an asynchronous connect. A
 * successful connect then subscribes and reports success; a failed one reports failure and
 * releases. The flags, the current server URI and the client field are shared between callers and
 * Paho callback threads. updateMqttConfig swaps configs on a one-thread executor under the object
 * lock, closing the old client before init builds the next one.
 */
package com.ixdavo.iot.link;

import android.text.TextUtils;

import com.ixdavo.iot.bean.MqttConfig;
import com.ixdavo.iot.utils.logger.ILogger;

import io.netty.util.concurrent.DefaultThreadFactory;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public abstract class MqttLink {
    /**
     * Taken from the runtime class, so a subclass such as RemoteMqttLink logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    private boolean initSuccess;//是否初始化成功
    private boolean connectSuccess;//是否连接成功
    private MqttConfig mMqttConfig;//MQTT配置信息
    /**
     * Kept across updateMqttConfig, which passes it back into init with the new config.
     */
    public MqttReceiverListener mqttReceiverListener;
    /**
     * Set by connectComplete and by updateMqttConfig before the reconnect starts; cleared by
     * release and by every failure report in setConnectCallback.
     */
    private String currentServerURI;
    /**
     * Null until init builds a client, and null again after disconnect; send skips publishing
     * while it is null.
     */
    private MqttAsyncClient client;

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public boolean isConnectSuccess() {
        return connectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    /**
     * callback receives each arrived message payload as text; onConnect receives the outcome of
     * the first connect and also false when an established connection is lost.
     */
    public interface MqttReceiverListener {
        void callback(String data);

        void onConnect(boolean success);
    }

    /**
     * 初始化Mqtt
     *
     * @param mqttConfig
     * @param receiverListener
     */
    public void init(MqttConfig mqttConfig, MqttReceiverListener receiverListener) {
        // Both values are stored before the config is checked, so a rejected or null config still
        // replaces the previous one.
        this.mMqttConfig = mqttConfig;
        this.mqttReceiverListener = receiverListener;
        //初始化
        initSuccess = false;
        //连接
        connectSuccess = false;
        // A null config only resets the two flags: no client is built and the listener hears
        // nothing.
        if (mMqttConfig != null) {
            boolean checkConfig = mMqttConfig.checkConfig();
            if (!checkConfig) {
                ILogger.e(TAG, "init: MqttLink 配置信息有误");
                return;
            }
            ILogger.i(TAG, "init: MqttLink 初始化，" + mMqttConfig.toString());
            String serverURI = mMqttConfig.getServerURI();
            String clientId = mMqttConfig.getClientId();
            try {
                // MemoryPersistence keeps in-flight message state in memory only, so it does not
                // survive the process.
                client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
                // initSuccess means a client object exists, not that it is connected;
                // connectSuccess is set later by the connect callbacks.
                initSuccess = true;
            } catch (MqttException e) {
                e.printStackTrace();
                ILogger.e(TAG, "init: MqttLink 初始化异常，" + e.getLocalizedMessage());
                initSuccess = false;
                return;
            }
            // A clean session means the broker keeps no subscriptions or queued messages for this
            // client between sessions.
            MqttConnectOptions million = new MqttConnectOptions();
            million.setCleanSession(true);
            million.setConnectionTimeout(mMqttConfig.getTimeout());//连接超时
            million.setKeepAliveInterval(mMqttConfig.getKeepAliveInterval());//心跳间隔
            million.setAutomaticReconnect(true);
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    ILogger.i(TAG, "MqttCallback connectComplete: reconnect=" + reconnect + "; serverURI=" + serverURI);
                    // The URI the client actually reached is written back into the config, so a
                    // later init with this config targets the same server.
                    currentServerURI = serverURI;
                    mMqttConfig.setServerURI(serverURI);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    ILogger.i(TAG, "MqttCallback connectionLost: " + cause.getLocalizedMessage());
                    // Reports false, which also clears currentServerURI, and release then closes
                    // the client and sets the field to null.
                    setConnectCallback(false);
                    //连接已断开
                    release();
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    ILogger.i(TAG, "MqttCallback messageArrived: topic = " + topic);
                    // message.toString gives the payload as text, and that same text is what the
                    // listener receives.
                    ILogger.i(TAG, "MqttCallback messageArrived: message = " + message.toString());
                    //消息接收
                    setMessageCallback(message.toString());
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    ILogger.i(TAG, "MqttCallback deliveryComplete: 发布");
                }
            });
            try {
                // The connect returns at once; the listener below runs on a Paho thread once the
                // attempt succeeds or fails.
                client.connect(million, new IMqttActionListener() {

                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        // a client replaced by updateMqttConfig meanwhile speaks for no link
                        if (asyncActionToken.getClient() != client) return;
                        ILogger.i(TAG, "connect onSuccess: ");
                        //订阅消息
                        subscribeToTopic();
                        //连接成功
                        setConnectCallback(true);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                        // The same guard keeps a late failure from a replaced client from clearing
                        // state or releasing the newer client.
                        if (asyncActionToken.getClient() != client) return;
                        ILogger.e(TAG, "connect onFailure: " + throwable.getLocalizedMessage());
                        setConnectCallback(false);
                        //资源释放
                        release();
                    }
                });
            } catch (MqttException e) {
                e.printStackTrace();
                ILogger.e(TAG, "connect MqttException: " + e.getLocalizedMessage());
                // A synchronous connect error reports failure but, unlike the asynchronous path,
                // does not release; the client and initSuccess stay as they are.
                setConnectCallback(false);
            }
        }
    }

    public void updateMqttConfig(final MqttConfig config) {
        ILogger.i(TAG, "updateMqttConfig: " + config);
        // A null config tears the link down instead of reconnecting.
        if (config == null) {
            release();
            return;
        }
        // Set at once, so getCurrentServerURI shows the target server while the swap is still
        // pending on the executor.
        currentServerURI = config.getServerURI();
        // Each call gets its own single-thread executor; shutdown below lets the queued task
        // finish and the thread end.
        ExecutorService executor = buildThreadPoolExecutor("update_mqtt");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Holding the same monitor as release keeps release from interleaving with the
                // swap; disconnect is used rather than release so currentServerURI, set above,
                // survives.
                synchronized (MqttLink.this) {
                    //释放资源
                    disconnect();
                    init(config, mqttReceiverListener);
                }
            }
        });
        executor.shutdown();
    }

    /**
     * subscribeToTopic 订阅主题
     */
    private void subscribeToTopic() {
        try {
            ILogger.i(TAG, "subscribeToTopic: " + mMqttConfig.getSubscribeTopic());
            // QoS 2 asks for exactly-once delivery; a subscribe failure is only logged, and
            // success is still reported to the listener.
            client.subscribe(mMqttConfig.getSubscribeTopic(), 2, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    ILogger.i(TAG, "subscribeToTopic onSuccess: ");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                    ILogger.e(TAG, "subscribeToTopic onFailure: " + throwable.getLocalizedMessage());
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            ILogger.e(TAG, "subscribeToTopic MqttException: " + e.getLocalizedMessage());
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void send(String msg) {
        try {
            // Before init or after release this method does nothing and logs nothing.
            if (client != null) {
                ILogger.i(TAG, "send: sendMqtt，publishTopic=" + mMqttConfig.getPublicTopic());
                ILogger.i(TAG, "send: sendMqtt，params=" + msg);

                MqttMessage message = new MqttMessage();
                // UTF-8 bytes, so the payload is independent of the platform default charset.
                message.setPayload(msg.getBytes(StandardCharsets.UTF_8));
                message.setRetained(false);
                // Not retained, so the broker keeps no copy for subscribers that join later; QoS 2
                // matches the subscription.
                message.setQos(2);

                client.publish(mMqttConfig.getPublicTopic(), message, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        ILogger.i(TAG, "publish onSuccess");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                        ILogger.e(TAG, "publish onFailure = " + throwable.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception e) {
            // A null msg makes getBytes throw, and that lands here as well as any publish error.
            e.printStackTrace();
            ILogger.e(TAG, "publish Exception，" + e.getLocalizedMessage());
        }
    }

    /**
     * 资源释放
     */
    public synchronized void release() {
        // The flags and URI are cleared even when there is no config to disconnect.
        initSuccess = false;
        connectSuccess = false;
        currentServerURI = null;
        // With no config set, for example after init was given null, the client field is left as
        // it is.
        if (mMqttConfig == null) {
            return;
        }
        ILogger.i(TAG, "release: MqttLink 断开连接，资源释放");
        //断开连接
        disconnect();
    }

    private void disconnect() {
        try {
            // Steps run in order: disconnect if still connected, detach the callback so no further
            // connectionLost reaches this object, close, then drop the reference so send stops
            // publishing.
            if (client != null) {
                if (client.isConnected()) {
                    client.disconnect();
                }
                client.setCallback(null);
                client.close();
                client = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MqttConfig getMqttConfig() {
        return mMqttConfig;
    }

    public String getCurrentServerURI() {
        return currentServerURI;
    }

    public void setCurrentServerURI(String currentServerURI) {
        this.currentServerURI = currentServerURI;
        // An empty or null URI still updates the field but leaves the config's server URI
        // unchanged.
        if (mMqttConfig != null && !TextUtils.isEmpty(currentServerURI)) {
            mMqttConfig.setServerURI(currentServerURI);
        }
    }

    public void setConnectCallback(boolean success) {
        connectSuccess = success;
        // Any failure forgets the server URI, so getCurrentServerURI returns null until
        // connectComplete runs again.
        if (!success) currentServerURI = null;
        if (mqttReceiverListener != null) {
            mqttReceiverListener.onConnect(success);
        }
    }

    public void setMessageCallback(String msg) {
        if (mqttReceiverListener != null) {
            mqttReceiverListener.callback(msg);
        }
    }

    private ExecutorService buildThreadPoolExecutor(String threadPoolName) {
        ThreadFactory threadFactory = new DefaultThreadFactory(threadPoolName);
        // One thread, a queue capped at 1024 tasks, and AbortPolicy throwing
        // RejectedExecutionException beyond that; Netty's DefaultThreadFactory names the thread
        // after threadPoolName.
        return new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024),
                threadFactory, new ThreadPoolExecutor.AbortPolicy());
    }
}
