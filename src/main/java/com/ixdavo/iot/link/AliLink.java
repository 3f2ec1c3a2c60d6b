/*
 * Singleton around the Alibaba LinkKit SDK for one device. The public init stores the application,
 * config and listener. The private init builds device, HTTP/2 and MQTT settings from
 * AliLinkConfig, registers the push listener and starts LinkKit. When init completes it subscribes
 * to the config's subscribe topic. Pushed payloads reach the listener as strings, and
 * connection-state changes update connectSuccess and notify it. CONNECTFAIL starts the whole init
 * again. release() deinitialises on a background thread, and updateAliLinkConfig waits for that
 * thread before initialising with the new config. send and subscribe read mAliLinkConfig, so a
 * config must have been supplied first.
 */
package com.ixdavo.iot.link;

import android.app.Application;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.dm.api.DeviceInfo;
import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;
import com.aliyun.alink.linkkit.api.IoTH2Config;
import com.aliyun.alink.linkkit.api.IoTMqttClientConfig;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linkkit.api.LinkKitInitParams;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.id2.Id2ItlsSdk;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.log.IDGenerater;
import com.ixdavo.iot.bean.AliLinkConfig;
import com.ixdavo.iot.utils.logger.ILogger;

public class AliLink
{
    private static final String TAG = "AliLink";

    /**
     * Set only by the public init; updateAliLinkConfig treats a null application as "init never
     * called".
     */
    private Application mApplication;
    private AliLinkConfig mAliLinkConfig;
    private AliReceiverListener aliReceiverListener;

    /**
     * Set true only in onInitDone or through the setter; init(), onError and release() reset it.
     */
    private boolean initSuccess;
    /**
     * Set true on CONNECTED; cleared on DISCONNECTED, CONNECTFAIL, init failure, init() and
     * release().
     */
    private boolean connectSuccess;
    /**
     * Latest thread started by release(), kept so updateAliLinkConfig can join it before
     * re-initialising.
     */
    private volatile Thread mDeinitThread;

    /**
     * onInit receives a null AError on success; onConnect fires only for CONNECTED and
     * DISCONNECTED, not for CONNECTFAIL.
     */
    public interface AliReceiverListener
    {
        void callback(String result);

        void onInit(boolean success, AError e);
        void onConnect(boolean success);
    }

    private AliLink()
    {
    }

    /**
     * The holder class is loaded on the first getInstance() call, which creates the single
     * instance then.
     */
    private static final class InstanceHolder
    {
        static final AliLink instance = new AliLink();
    }

    public static synchronized AliLink getInstance()
    {
        return InstanceHolder.instance;
    }

    public void init(Application application, AliLinkConfig aliLinkConfig, AliReceiverListener aliReceiverListener)
    {
        mApplication = application;
        mAliLinkConfig = aliLinkConfig;
        this.aliReceiverListener = aliReceiverListener;
        init();
    }

    public AliLinkConfig getAliLinkConfig()
    {
        return mAliLinkConfig;
    }

    public boolean isInitSuccess()
    {
        return initSuccess;
    }

    public void setInitSuccess(boolean initSuccess)
    {
        this.initSuccess = initSuccess;
    }

    public boolean isConnectSuccess()
    {
        return connectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess)
    {
        this.connectSuccess = connectSuccess;
    }

    /**
     * Both flags are cleared first and stay false until SDK callbacks set them; a null or invalid
     * config returns silently, so the listener then gets no onInit call.
     */
    private void init()
    {
        initSuccess = false;
        connectSuccess = false;
        if (mAliLinkConfig == null)
        {
            return;
        }
        if (!mAliLinkConfig.checkConfig())
        {
            ILogger.e(TAG, "init: AliLink 配置信息有误");
            return;
        }

        ILogger.i(TAG, "init: AliLink 初始化，" + mAliLinkConfig.toString());
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = mAliLinkConfig.getDevIotKey();
        deviceInfo.deviceName = mAliLinkConfig.getDevIotName();
        deviceInfo.deviceSecret = mAliLinkConfig.getDevIotSecret();

        LinkKitInitParams params = new LinkKitInitParams();
        params.deviceInfo = deviceInfo;

        // These are static SDK settings, so the 65 s keep-alive and automatic reconnect apply
        // process-wide.
        MqttConfigure.setKeepAliveInterval(60 + 5);
        MqttConfigure.automaticReconnect = true;

        IoTH2Config iotH2Config = new IoTH2Config();
        iotH2Config.clientId = mAliLinkConfig.getClientId();
        // The product key becomes the host prefix, placed in front of the SDK's default endPoint
        // value.
        iotH2Config.endPoint = "https://" + mAliLinkConfig.getDevIotKey() + iotH2Config.endPoint;
        params.iotH2InitParams = iotH2Config;

        IoTMqttClientConfig mqttConfig = new IoTMqttClientConfig(deviceInfo.productKey, deviceInfo.deviceName, deviceInfo.deviceSecret);
        mqttConfig.receiveOfflineMsg = false;
        mqttConfig.channelHost = mAliLinkConfig.getClientHost();
        params.mqttClientConfig = mqttConfig;

        // The push listener is registered before LinkKit.init, so it is in place before any
        // connection starts.
        Id2ItlsSdk.init(mApplication);
        LinkKit.getInstance().registerOnPushListener(notifyListener);
        LinkKit.getInstance().init(mApplication, params, new ILinkKitConnectListener()
        {
            // Clears both flags and reports failure; nothing here retries.
            @Override
            public void onError(AError aError)
            {
                ILogger.e(TAG, "onError: AliLink 初始化失败，" + JSONObject.toJSONString(aError));
                initSuccess = false;
                connectSuccess = false;
                if (aliReceiverListener != null)
                {
                    aliReceiverListener.onInit(false, aError);
                }
            }

            // Subscribes before notifying the listener; connectSuccess is not set here but by
            // onConnectStateChange.
            @Override
            public void onInitDone(Object o)
            {
                ILogger.i(TAG, "onInitDone: AliLink 初始化成功，data=[" + o + "]");
                initSuccess = true;
                subscribe();
                if (aliReceiverListener != null)
                {
                    aliReceiverListener.onInit(true, null);
                }
            }
        });
    }

    /**
     * Takes effect asynchronously, after the previous deinit finishes and a further 1 s pause. The
     * application and listener from the first init are reused.
     */
    public void updateAliLinkConfig(AliLinkConfig aliLinkConfig)
    {
        if (mApplication == null)
        {
            ILogger.i(TAG, "updateAliLinkConfig: 请先初始化 AliLink");
            return;
        }

        // Runs before the new config is assigned, so release() checks the old one; if that was
        // null, no thread starts and pendingDeinit is an earlier thread or null.
        release();
        // Captured now so that a later release() replacing the field cannot change which thread is
        // awaited; joining an already finished thread returns at once.
        final Thread pendingDeinit = mDeinitThread;
        mAliLinkConfig = aliLinkConfig;
        // Runs on a worker thread because of the wait and the 1 s pause. release() starts deinit on
        // yet another thread; the worker waits for it to finish before init() runs again.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if (pendingDeinit != null)
                    {
                        pendingDeinit.join();
                    }
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    // An interruption cuts the wait short, but init() still runs.
                    e.printStackTrace();
                }
                // init() runs on this worker thread, not on the caller's.
                init();
            }
        }).start();
    }

    /**
     * Needs a config from init; neither flag is checked, and with QoS 0 the outcome is only
     * logged.
     */
    public void send(String payloadObj)
    {
        MqttPublishRequest request = new MqttPublishRequest();
        String publicTopic = mAliLinkConfig.getPublicTopic();
        request.qos = 0;
        request.isRPC = false;
        request.topic = publicTopic;
        request.msgId = String.valueOf(IDGenerater.generateId());
        request.payloadObj = payloadObj;

        ILogger.i(TAG, "send: sendAliLink，publicTopic = " + publicTopic);
        ILogger.i(TAG, "send: sendAliLink，param = " + payloadObj);
        LinkKit.getInstance().publish(request, new IConnectSendListener()
        {
            @Override
            public void onResponse(ARequest aRequest, AResponse aResponse)
            {
                ILogger.i(TAG, "publish: AliLink 发布成功");
            }

            @Override
            public void onFailure(ARequest aRequest, AError aError)
            {
                ILogger.e(TAG, "publish: AliLink 发布失败 code = " + aError.getCode());
            }
        });
    }

    /**
     * Called only from onInitDone; a failure is logged and not retried.
     */
    private void subscribe()
    {
        MqttSubscribeRequest subscribeRequest = new MqttSubscribeRequest();
        subscribeRequest.isSubscribe = true;
        subscribeRequest.topic = mAliLinkConfig.getSubscribeTopic();
        subscribeRequest.qos = 0;
        LinkKit.getInstance().subscribe(subscribeRequest, new IConnectSubscribeListener()
        {
            @Override
            public void onSuccess()
            {
                ILogger.i(TAG, "subscribe: AliLink 订阅成功");
            }

            @Override
            public void onFailure(AError aError)
            {
                ILogger.e(TAG, "subscribe: AliLink 订阅失败 code = " + aError.getCode());
            }
        });
    }

    /**
     * Returns before deinit finishes. Callers that need it finished must join mDeinitThread, as
     * updateAliLinkConfig does. The push listener is unregistered synchronously.
     */
    public void release()
    {
        initSuccess = false;
        connectSuccess = false;
        if (mAliLinkConfig == null)
        {
            return;
        }

        ILogger.i(TAG, "release: AliLink 释放资源，断开连接");
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);
        mDeinitThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    LinkKit.getInstance().deinit();
                }
                catch (Exception e)
                {
                    // A deinit exception is printed and swallowed, so the thread still ends and
                    // any join returns.
                    e.printStackTrace();
                }
            }
        });
        mDeinitThread.start();
    }

    /**
     * One instance serves both register and unregister, so unRegisterOnPushListener removes the
     * same listener that init added.
     */
    private final IConnectNotifyListener notifyListener = new IConnectNotifyListener()
    {
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage)
        {
            try
            {
                // A payload that is not a byte[] throws ClassCastException, which the catch
                // absorbs; bytes are decoded with the platform default charset.
                String res = new String((byte[]) aMessage.data);
                ILogger.i(TAG, "onNotify: json = " + res);
                if (aliReceiverListener != null)
                {
                    aliReceiverListener.callback(res);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public boolean shouldHandle(String connectId, String topic)
        {
            // Accepts every connection and topic.
            return true;
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState)
        {
            Log.i(TAG, "onConnectStateChange: connectId = " + connectId + "; connectState=" + connectState.toString());
            switch (connectState)
            {
                case CONNECTED:
                    connectSuccess = true;
                    Log.i(TAG, "onConnectStateChange: 连接成功");
                    setConnect(true);
                    break;
                case CONNECTING:
                    Log.i(TAG, "onConnectStateChange: 正在连接");
                    break;
                case DISCONNECTED:
                    connectSuccess = false;
                    Log.i(TAG, "onConnectStateChange: 断开连接");
                    setConnect(false);
                    break;
                // Goes straight back into init() with the current config, which re-registers the
                // push listener; the listener's onConnect is not called for this state.
                case CONNECTFAIL:
                    connectSuccess = false;
                    Log.i(TAG, "onConnectStateChange: 连接失败");
                    init();
                    break;
            }
        }

    };

    /**
     * Does nothing when no listener was supplied.
     */
    private void setConnect(boolean success){
        if (aliReceiverListener!=null){
            aliReceiverListener.onConnect(success);
        }
    }

}
