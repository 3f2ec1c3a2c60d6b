/*
 * Coordinates up to four transport links (AliLink, UDP, a local MQTT broker and a remote MQTT
 * broker) behind one singleton. init stores the configs, starts a RequestScheduler and brings up
 * each configured link on its own single-thread executor. Outgoing requests are registered by uuid
 * in requestMap and by owner class name in ownerRequestMap, and then execute sends the params over
 * whichever links are connected. Every link listener parses incoming JSON into onReceive, which
 * runs under receiveLock and either matches a pending request by uuid and posts onResponse to the
 * main thread, or turns an unsolicited push into a Message for MessageHandler. Requests leave the
 * maps through the shared remove listener, the release methods, or release(), which also tears
 * down every link and the scheduler.
 */
package com.ixdavo.iot;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.tools.AError;
import com.ixdavo.iot.bean.AliLinkConfig;
import com.ixdavo.iot.bean.MqttConfig;
import com.ixdavo.iot.bean.UdpConfig;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.Message;
import com.ixdavo.iot.distribute.MessageHandler;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.iot.impl.OnRequestRemoveListener;
import com.ixdavo.iot.link.AliLink;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.link.MqttLink;
import com.ixdavo.iot.link.RemoteMqttLink;
import com.ixdavo.iot.link.UdpLink;
import com.ixdavo.iot.request.Request;
import com.ixdavo.iot.request.WaitRequestParam;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.iot.utils.RequestScheduler;
import com.ixdavo.iot.utils.logger.ILogger;

import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Iot管理器
 */
public class IotManager {

    private final String TAG = IotManager.class.getSimpleName();
    //初始化
    private boolean isInitAliIng, isInitUdpIng, isInitLocalMqttIng, isInitRemoteMqttIng;
    /**
     * isDoInit is set by initialize and cleared by resetConnectState, and it gates reInitialize,
     * reInitUdp and releaseUdp.
     */
    private boolean isDoInit, isReleasing; //是否已初始化和正在释放

    /**
     * A null config means that link is neither started by initialize nor used by execute.
     */
    private AliLinkConfig mAliLinkConfig;
    private MqttConfig mLocalMqttConfig, mRemoteMqttConfig;
    private UdpConfig mUdpConfig;

    //连接状态
    public static boolean isIotConnected, isNetworkAvailable, isWiFiNetwork;

    //请求上报列表、待请求列表
    private final Map<String, Request> requestMap = new ConcurrentHashMap<>();
    /**
     * This class only adds, filters and clears entries here; the queue itself is handed out by
     * getWaitRequestQueue.
     */
    private final ConcurrentLinkedQueue<WaitRequestParam> waitRequestQueue = new ConcurrentLinkedQueue<>();
    //请求与所有者唯一id
    private final Map<String, ConcurrentLinkedQueue<String>> ownerRequestMap = new ConcurrentHashMap<>();
    //已推送列表
    private final ConcurrentLinkedQueue<String> pushQueue = new ConcurrentLinkedQueue<>();
    //消息处理
    private final MessageHandler messageHandler = MessageHandler.getInstance();
    /**
     * Stays null until init runs, and createRequest returns null while it is null.
     */
    private RequestScheduler requestScheduler;
    //释放锁和消息接收锁
    private final ReentrantLock releaseLock = new ReentrantLock(), receiveLock = new ReentrantLock();
    /**
     * Kept from init because the ALink worker passes it to AliLink.init.
     */
    private Application mApplication;
    /**
     * Bound to the main looper, so onResponse and therefore every ICallback runs on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last call accepted by doubleClick; starting at 0 makes the first call always
     * pass.
     */
    private long lastTime = 0;
    /**
     * Uptime of the most recent inbound message from any link, stamped before any filtering, so
     * dropped messages also update it.
     */
    public static long receiveTimeMill = 0L;
    private IotConnectListener iotConnectListener;
    /**
     * Shared by the scheduler and every Request; synchronizing on the interface's Class object
     * makes concurrent removals run one at a time.
     */
    private final OnRequestRemoveListener onRequestRemoveListener = new OnRequestRemoveListener() {
        @Override
        public void remove(Request request) {
            synchronized (OnRequestRemoveListener.class) {
                removeQuest(request);
            }
        }
    };

    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        static final IotManager instance = new IotManager();
    }

    public static synchronized IotManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 初始化Iot
     *
     * @param application         application
     * @param localMqttConfig     局域网MQTT配置
     * @param remoteMqttConfig    远程MQTT配置
     * @param iotConnectListener  Iot的连接监听器
     */
    public void init(Application application, MqttConfig localMqttConfig, MqttConfig remoteMqttConfig, IotConnectListener iotConnectListener) {
        // Passes a null ALink config, so AliLink is never started or used, and takes the UDP
        // config from IotLibsManager.
        init(application, null, localMqttConfig, remoteMqttConfig, IotLibsManager.getInstance().getUdpConfig(), iotConnectListener);
    }

    /**
     * 初始化Iot
     *
     * @param application         application
     * @param aliLinkConfig       阿里云ALINK配置
     * @param localMqttConfig     局域网MQTT配置
     * @param remoteMqttConfig    远程MQTT配置
     * @param udpConfig           UDP配置
     * @param iotConnectListener  Iot的连接监听器
     */
    public void init(Application application, AliLinkConfig aliLinkConfig, MqttConfig localMqttConfig,
                     MqttConfig remoteMqttConfig, UdpConfig udpConfig, IotConnectListener iotConnectListener) {
        // The configs must be stored before initialize, because the worker runnables read the
        // m*Config fields when they run.
        mApplication = application;
        this.iotConnectListener = iotConnectListener;
        this.mAliLinkConfig = aliLinkConfig;
        this.mLocalMqttConfig = localMqttConfig;
        this.mRemoteMqttConfig = remoteMqttConfig;
        this.mUdpConfig = udpConfig;
        // Each init call replaces requestScheduler with a new one wired to the same remove
        // listener and starts it before any link comes up.
        requestScheduler = new RequestScheduler(iotConnectListener);
        requestScheduler.setOnRequestRemoveListener(onRequestRemoveListener);
        requestScheduler.schedule();
        initialize();
    }

    private void initialize() {
        ILogger.d(TAG, "initialize: ");
        // Set before the links start, so reInitialize can retry even while the first connections
        // are still pending.
        isDoInit = true;
        if (mAliLinkConfig != null) {
            initializeALink();
        }
        if (mUdpConfig != null) {
            initializeLocalUdp();
        }
        if (mLocalMqttConfig != null) {
            initializeLocalMqtt();
        }
        if (mRemoteMqttConfig != null) {
            initializeRemoteMqtt();
        }
    }

    /**
     * After this call, reInitialize, reInitUdp and releaseUdp do nothing until init runs again.
     */
    public void resetConnectState() {
        ILogger.i(TAG, "resetConnectState: ");
        isDoInit = false;
        isIotConnected = false;
    }

    public void reInitialize() {
        // Throttled by doubleClick to one retry per second; for example, calls at 0 ms and 600 ms
        // re-run initialize only once.
        if (isDoInit && doubleClick(1000L)) {
            ILogger.i(TAG, "reInit: iot重连");
            initialize();
        }
    }

    public void reInitUdp() {
        if (isDoInit && mUdpConfig != null) {
            initializeLocalUdp();
        }
    }

    public void releaseUdp() {
        if (isDoInit && mUdpConfig != null) {
            UdpLink.getInstance().release();
        }
    }

    /**
     * Returns true and records the time only when strictly more than methodSpacingMillis has
     * passed since the last accepted call. For example, with lastTime=5000 and spacing 1000:
     * now=6000 gives 1000, which is not greater than 1000, so the result is false and lastTime
     * stays 5000; now=6001 returns true and sets lastTime=6001.
     */
    public boolean doubleClick(long methodSpacingMillis) {
        boolean flag;
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime > methodSpacingMillis) {
            flag = true;
            lastTime = nowTime;
        } else {
            flag = false;
        }
        return flag;
    }

    private void initializeALink() {
        // The flag blocks a second start while a worker is still running, and the worker clears it
        // when it finishes.
        if (isInitAliIng) {
            return;
        }
        isInitAliIng = true;
        ILogger.d(TAG, "initializeALink: ");
        // Each start gets a fresh one-thread executor; calling shutdown right after execute lets
        // the queued task finish and then lets the thread end.
        ExecutorService executor = buildThreadPoolExecutor("init_ALink");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If AliLink is already initialised, it is not re-initialised; onConnect(true) is
                // replayed so that isIotConnected and the listener are refreshed.
                if(AliLink.getInstance().isInitSuccess()){
                    aliReceiverListener.onConnect(true);
                    isInitAliIng = false;
                }else {
                    AliLink.getInstance().init(mApplication, mAliLinkConfig, aliReceiverListener);
                    isInitAliIng = false;
                }
            }
        });
        executor.shutdown();
    }

    private void initializeLocalUdp() {
        if (isInitUdpIng) {
            return;
        }
        isInitUdpIng = true;
        ILogger.d(TAG, "initializeLocalUdp: ");
        ExecutorService executor = buildThreadPoolExecutor("init_udp");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A connected UDP link is released, and the worker waits one second before
                // re-initialising, so the call acts as a restart.
                if (UdpLink.getInstance().isConnectSuccess()) {
                    UdpLink.getInstance().release();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                UdpLink.getInstance().init(mUdpConfig, udpReceiverListener);
                isInitUdpIng = false;
            }
        });
        executor.shutdown();
    }

    private void initializeLocalMqtt() {
        if (isInitLocalMqttIng) {
            return;
        }
        isInitLocalMqttIng = true;
        ILogger.d(TAG, "initializeLocalMqtt: ");
        ExecutorService executor = buildThreadPoolExecutor("init_local_mqtt");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Local MQTT is always released before init, so each call restarts the connection
                // from scratch.
                LocalMqttLink.getInstance().release();
                LocalMqttLink.getInstance().init(mLocalMqttConfig, localMqttReceiverListener);
                isInitLocalMqttIng = false;
            }
        });
        executor.shutdown();
    }

    private void initializeRemoteMqtt() {
        if (isInitRemoteMqttIng) {
            return;
        }
        isInitRemoteMqttIng = true;
        ILogger.d(TAG, "initializeRemoteMqtt: ");
        ExecutorService executor = buildThreadPoolExecutor("init_remote_mqtt");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Same release-then-init restart as the local broker, using the remote config and
                // listener.
                RemoteMqttLink.getInstance().release();
                RemoteMqttLink.getInstance().init(mRemoteMqttConfig, remoteMqttReceiverListener);
                isInitRemoteMqttIng = false;
            }
        });
        executor.shutdown();
    }

    /**
     * Receives AliLink events. Its onInit only logs, onConnect updates the shared connection
     * state, and callback feeds messages into onReceive with no IP.
     */
    private final AliLink.AliReceiverListener aliReceiverListener = new AliLink.AliReceiverListener() {
        @Override
        public void onInit(boolean isSuccess, AError error) {
            ILogger.i(TAG, "AliLink onInit: success = " + isSuccess);
            if(error != null){
                ILogger.i(TAG, "AliLink onInit: " + error.getMsg());
            }
        }

        @Override
        public void onConnect(boolean isConnectSuccess) {
            ILogger.i(TAG, "AliLink onConnect: isConnected = " + isConnectSuccess);
            // isIotConnected is true when any of the four links reports a connection; each link's
            // onConnect recomputes it, and the listener is told which link changed through the
            // TYPE_OF_* value.
            isIotConnected = AliLink.getInstance().isConnectSuccess() ||
                    UdpLink.getInstance().isConnectSuccess() ||
                    LocalMqttLink.getInstance().isConnectSuccess() ||
                    RemoteMqttLink.getInstance().isConnectSuccess();
            if (iotConnectListener != null) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_ALI, isConnectSuccess);
            }
        }

        @Override
        public void callback(String json) {
            try {
                ILogger.i(TAG, "AliLink callback: json = " + json);
                JSONObject data = JSON.parseObject(json);
                // ALink and both MQTT listeners pass a null IP, so only UDP traffic reaches
                // onReceive with localIp set.
                onReceive(null, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final UdpLink.UdpReceiverListener udpReceiverListener = new UdpLink.UdpReceiverListener() {

        @Override
        public void onConnect(boolean isConnectSuccess) {
            ILogger.d(TAG, "UdpLink onConnect");
            isIotConnected = AliLink.getInstance().isConnectSuccess() ||
                    UdpLink.getInstance().isConnectSuccess() ||
                    LocalMqttLink.getInstance().isConnectSuccess() ||
                    RemoteMqttLink.getInstance().isConnectSuccess();
            // Unlike the other links, the UDP connect event is forwarded only when a UDP config
            // was supplied.
            if (iotConnectListener != null && mUdpConfig != null) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_UDP, isConnectSuccess);
            }
        }

        @Override
        public void callback(String ip, String json) {
            try {
                ILogger.d(TAG, "UdpLink callback: ip = " + ip + "; json = " + json);
                JSONObject data = JSON.parseObject(json);
                // The sender IP is passed on so that onReceive can learn the local MQTT broker
                // address from UDP replies.
                onReceive(ip, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final MqttLink.MqttReceiverListener localMqttReceiverListener = new MqttLink.MqttReceiverListener() {
        @Override
        public void onConnect(boolean isConnected) {
            ILogger.d(TAG, "LocalMqttLink onConnect isConnected = " + isConnected);
            isIotConnected = AliLink.getInstance().isConnectSuccess() ||
                    UdpLink.getInstance().isConnectSuccess() ||
                    LocalMqttLink.getInstance().isConnectSuccess() ||
                    RemoteMqttLink.getInstance().isConnectSuccess();
            if (iotConnectListener != null) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_MQTT, isConnected);
            }
        }

        @Override
        public void callback(String json) {
            try {
                ILogger.d(TAG, "LocalMqttLink callback: " + json);
                JSONObject data = JSON.parseObject(json);
                onReceive(null, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final MqttLink.MqttReceiverListener remoteMqttReceiverListener = new MqttLink.MqttReceiverListener() {
        @Override
        public void onConnect(boolean isConnected) {
            ILogger.d(TAG, "RemoteMqttLink onConnect isConnected = " + isConnected);
            isIotConnected = AliLink.getInstance().isConnectSuccess() ||
                    UdpLink.getInstance().isConnectSuccess() ||
                    LocalMqttLink.getInstance().isConnectSuccess() ||
                    RemoteMqttLink.getInstance().isConnectSuccess();
            if (iotConnectListener != null) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_MQTT_REMOTE, isConnected);
            }
        }

        @Override
        public void callback(String json) {
            try {
                ILogger.d(TAG, "RemoteMqttLink callback: " + json);
                JSONObject data = JSON.parseObject(json);
                onReceive(null, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Filters and routes every inbound message. A uuid with no pending request is treated as a
     * push and must pass the addressing and duplicate checks; a uuid that matches a request is
     * treated as a reply and must pass the reply checks. Whatever survives is published as a typed
     * Message or, failing that, handed to onResponse.
     */
    private void onReceive(String localIp, JSONObject object) {
        receiveTimeMill = SystemClock.uptimeMillis();
        try {
            // Serializes messages arriving from all link threads; every early return still passes
            // through the finally block that unlocks.
            receiveLock.lock();
            if (object == null) {
                return;
            }
            JSONObject dataBean = object.getJSONObject("data");
            if (dataBean == null) {
                return;
            }
            String uuid = dataBean.getString("uuid");
            // Acknowledgements with result "ack" are dropped before the uuid is even checked.
            if (dataBean.containsKey("result") && dataBean.getString("result").equals("ack")) {
                return;
            }
            if (TextUtils.isEmpty(uuid)) {
                return;
            }
            String devIotName = IotConfig.devIotName;
            String gwIotName = IotConfig.gwIotName;
            // Whether a pending request exists for the uuid decides the branch below: the push
            // path when none exists, the reply path otherwise.
            Request request = requestMap.get(uuid);
            String fromDev = object.getString("fromDev");
            String toDev = object.getString("toDev");
            if (request == null) {
                // A push is accepted only when toDev equals this device's IoT name, so with no
                // devIotName set, every push is dropped.
                if (devIotName == null || !devIotName.equals(toDev)) {
                    return;
                }
                // A UDP push is never published. Its only use is to update the local MQTT broker
                // IP when its gwIotName matches this device's gateway name.
                if (!TextUtils.isEmpty(localIp)) {
                    if (dataBean.containsKey("gwIotName")) {
                        String replyGwIotName = dataBean.getString("gwIotName");
                        if (gwIotName != null && gwIotName.equals(replyGwIotName)) {
                            LocalMqttLink.getInstance().updateMqttIp(localIp);
                        }
                    }
                    return;
                }
                // A push from any other link must come from "cloud" or from this device's own
                // gateway.
                if (!"cloud".equals(fromDev) &&
                        (gwIotName == null || !gwIotName.equals(fromDev))) {
                    return;
                }
                // pushQueue drops repeated push uuids. Because trimming happens only when the size
                // is above 10, the queue holds at most 11: at size 11 one entry is polled, then
                // the new uuid brings it back to 11.
                if (pushQueue.contains(uuid)) {
                    return;
                }
                if (pushQueue.size() > 10) {
                    pushQueue.poll();
                }
                pushQueue.add(uuid);
            } else {
                // The request's fromDev is null where the phone has no IoT name of its own (the
                // build module inside the user app).
                if (TextUtils.equals(request.getFromDev(), fromDev)) {
                    // A reply whose fromDev equals the request's fromDev is taken as this side's
                    // own message coming back and is ignored.
                    return;
                }
                if (!dataBean.containsKey("result")) {
                    return;
                }
                // Counting requests, and requests that are neither match nor UDP broadcast, take
                // any reply; match or broadcast requests take only replies that carry gwIotName.
                if (request.isAddCountList() || (!request.isMatch() && !request.isUdpBroadcast()) || dataBean.containsKey("gwIotName")) {
                    //计数请求、普通请求或带网关名的应答继续处理
                } else {
                    return;
                }
            }
            ILogger.i(TAG, "onReceive: ip = "+ localIp);
            // A UDP reply to a non-match request is used to find the local broker, but only while
            // local MQTT is down. For discover or discoverack it needs a matching gateway name; a
            // reply to a readSdkInfo request is trusted from any IP.
            if (!TextUtils.isEmpty(localIp) && request != null && !request.isMatch()) {
                boolean localMqttConnect = LocalMqttLink.getInstance().isConnectSuccess();
                ILogger.i(TAG, "onReceive: LocalMqttLink.connectSuccess = "+ localMqttConnect);
                if (!localMqttConnect) {
                    String action = dataBean.getString("action");
                    String replyGwIotName = dataBean.getString("gwIotName");
                    String requestAction = request.getAction();
                    ILogger.i(TAG, "onReceive: requestAction = " + requestAction + "; action="+ action + "; gwIotName=" + replyGwIotName);
                    if ("discoverack".equals(action) || "discover".equals(action)) {
                        if (gwIotName != null && gwIotName.equals(replyGwIotName)) {
                            LocalMqttLink.getInstance().updateMqttIp(localIp);
                        }
                    } else if ("readSdkInfo".equals(requestAction)) {
                        LocalMqttLink.getInstance().updateMqttIp(localIp);
                    }
                }
            }
            Message message = null;
            // containsValue matches any top-level value equal to the string, not one particular
            // key, while "percent" and "broadcast" are key checks. The first match in this order
            // wins, and a reply that matches is published as a push, so onResponse is not called
            // for it.
            if (dataBean.containsValue("cmtDevStat")) {
                message = new Message(MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, dataBean);
            } else if (dataBean.containsValue("cmtDevInfo")) {
                message = new Message(MessageType.TYPE_OF_DEVICE_INFO, dataBean);
            } else if (dataBean.containsValue("cmtSceneNo")) {
                message = new Message(MessageType.TYPE_OF_SCENE_NO, dataBean);
            } else if (dataBean.containsValue("cmtAlarm")) {
                message = new Message(MessageType.TYPE_OF_ALARM, dataBean);
            } else if (dataBean.containsValue("cmtLockEvt")) {
                message = new Message(MessageType.TYPE_OF_LOCK_EVENT, dataBean);
            } else if (dataBean.containsValue("cmtLockAlarm")) {
                message = new Message(MessageType.TYPE_OF_LOCK_ALARM, dataBean);
            } else if (dataBean.containsKey("percent")) {
                message = new Message(MessageType.TYPE_OF_PERCENT, dataBean);
            } else if (dataBean.containsValue("cloud")) {
                message = new Message(MessageType.TYPE_OF_CLOUD, dataBean);
            } else if (dataBean.containsKey("broadcast")) {
                // Broadcast reports are reshaped into the devList layout so subscribers can handle
                // them as DEVICE_INFO.
                JSONObject body = broadcastToDevInfo(dataBean);
                message = new Message(MessageType.TYPE_OF_DEVICE_INFO, body);
            } else if (dataBean.containsValue("cmtGwInfo")) {
                message = new Message(MessageType.Type_OF_UPGRADE, dataBean);
            }
            if (message != null) {
                ILogger.e(TAG, "push: <-- " + dataBean);
                messageHandler.publisher(message);
            } else if (request != null) {
                ILogger.e(TAG, "onReceive: " + dataBean);
                // Posting to the main looper runs the callback on the main thread after
                // receiveLock has been released.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResponse(request, dataBean);
                    }
                });
            } else {
                // Only replies reach this point with a non-null request, so anything logged here
                // is an unclassified push.
                ILogger.e(TAG, "filter: " + dataBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ILogger.e(TAG, "onReceive: " + e.getMessage());
        } finally {
            receiveLock.unlock();
        }
    }

    /**
     * Builds {action, uuid, devList:[{devType, devNo, devCh, reports}]}, with the whole original
     * dataBean nested as reports.
     */
    private JSONObject broadcastToDevInfo(JSONObject dataBean) {
        JSONObject body = new JSONObject();
        body.put("action", dataBean.getString("action"));
        body.put("uuid", dataBean.getString("uuid"));
        JSONArray devListArray = new JSONArray();
        JSONObject data = new JSONObject();
        data.put("devType", dataBean.getString("devType"));
        data.put("devNo", dataBean.getString("devNo"));
        data.put("devCh", dataBean.getString("devCh"));
        data.put("reports", dataBean);
        devListArray.add(data);
        body.put("devList", devListArray);
        return body;
    }

    /**
     * A result of "ok" calls onSuccess. Any other result calls onError with errno if present, or
     * ERR_CODE_UNKNOWN otherwise, and a null object calls onError(null, "", ERR_CODE_UNKNOWN).
     * Exceptions thrown by the callback are caught, so the dispose step below always runs.
     */
    public void onResponse(Request request, JSONObject object) {
        ICallback icallback = request.getICallback();
        if (icallback != null) {
            int errorCode = ErrorCode.ERR_CODE_UNKNOWN;
            try {
                if (object != null) {
                    String result = object.getString("result");
                    if (!TextUtils.isEmpty(result) && result.equals("ok")) {
                        ILogger.e(TAG, "onResponse: --> " + object.toString());
                        icallback.onSuccess(object);
                    } else {
                        if (object.containsKey("errno")) {
                            errorCode = object.getInteger("errno");
                        }
                        ILogger.e(TAG, "onResponse onError : action = " + request.getAction() + ";errorCode = " + errorCode);
                        icallback.onError(object, request.getAction(), errorCode);
                    }
                } else {
                    ILogger.e(TAG, "onResponse onError : action = null;errorCode = -1");
                    icallback.onError(null, "", ErrorCode.ERR_CODE_UNKNOWN);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ILogger.e(TAG, "onResponse: ", e);
            }
        }
        // A UDP broadcast request that is not a counting request stays registered after a reply,
        // so later replies with the same uuid still match it; every other request is disposed
        // here.
        if (request.isUdpBroadcast() && !request.isAddCountList()) {
        } else {
            ILogger.i(TAG, "onResponse: 释放请求，" + request.getUuid());
            request.dispose();
        }
    }

    /**
     * 移除请求
     *
     * @param request request
     */
    private void removeQuest(Request request) {
        // Reached through onRequestRemoveListener; the request leaves both requestMap and its
        // owner's uuid queue.
        requestMap.remove(request.getUuid());
        if (ownerRequestMap.get(request.getOwner()) != null) {
            ownerRequestMap.get(request.getOwner()).remove(request.getUuid());
        }
    }

    /**
     * 创建请求任务
     *
     * @param owner    owner
     * @param uuid     uuid
     * @param timeout  timeout
     * @param retry    retry
     * @param params   params
     * @param limitUdp 是否局限在局域网内
     * @param icallback icallback
     */
    private Request createRequest(Object owner, String uuid, int timeout, int retry, String params, boolean isALinkRequest, boolean limitUdp, ICallback icallback) {
        // Returns null before init has created the scheduler, and execute(Request) ignores null,
        // so the public execute returns null in that case. owner must be non-null because its
        // class name is taken.
        Request request = new Request();
        if (requestScheduler == null) {
            return null;
        }
        // Owners are keyed by class name, so all instances of one class share one bucket and are
        // released together.
        request.setOwner(owner.getClass().getName());
        request.setUuid(uuid);
        request.setRequestTime(System.currentTimeMillis());
        request.setTimeout(timeout);
        // curTimeout starts equal to timeout.
        request.setCurTimeout(timeout);
        request.setRetryCount(retry);
        request.setParams(params);
        request.setUdpBroadcast(limitUdp);
        request.setALink(isALinkRequest);
        request.setICallback(icallback);
        request.setOnRequestRemoveListener(onRequestRemoveListener);
        return request;
    }

    /**
     * A request is registered in both maps before it is handed to the scheduler. A duplicate uuid
     * replaces the earlier request in requestMap but is appended to the owner queue again.
     */
    private void addRequestScheduler(Request request, String uuid) {
        String owner = request.getOwner();
        requestMap.put(uuid, request);
        // Locking makes the check and creation of an owner's queue atomic, so two threads cannot
        // each create a queue and lose one of them.
        synchronized (ownerRequestMap) {
            if (!ownerRequestMap.containsKey(owner)) {
                ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
                queue.add(uuid);
                ownerRequestMap.put(owner, queue);
            } else {
                ownerRequestMap.get(owner).add(uuid);
            }
        }
        requestScheduler.add(request);
    }

    /**
     * Queued entries are only stored here; getWaitRequestQueue hands the queue out and the
     * releaseWaitRequest methods prune it.
     */
    public void addWaitRequest(WaitRequestParam param) {
        this.waitRequestQueue.add(param);
    }

    public ConcurrentLinkedQueue<WaitRequestParam> getWaitRequestQueue() {
        return this.waitRequestQueue;
    }

    /**
     * 执行请求
     *
     * @param owner     owner
     * @param uuid      uuid
     * @param params    params
     * @param limitUdp  是否局限在局域网内
     * @param timeout   timeout
     * @param retry     retry
     * @param icallback icallback
     */
    public Request execute(Object owner, String uuid, String params, int timeout, int retry, boolean isALinkRequest, boolean limitUdp, ICallback icallback) {
        ILogger.e(TAG, "request: --> " + params);
        Request request = createRequest(owner, uuid, timeout, retry, params, isALinkRequest, limitUdp, icallback);
        execute(request);
        return request;
    }

    /**
     * 执行请求
     *
     * @param request request
     */
    public void execute(Request request) {
        if (request != null) {
            // The request is registered before anything is sent, so a reply that arrives during
            // sending already finds it in requestMap.
            addRequestScheduler(request, request.getUuid());
            if (mUdpConfig != null) {
                // When the last known state is not Wi-Fi, the network state is refreshed before
                // isWiFiNetwork is logged.
                if (!isWiFiNetwork) {
                    NetworkHelper.updateNetworkState();
                    ILogger.d(TAG, "WiFi连接状态：" + isWiFiNetwork);
                }

                // With UDP configured, a broadcast request goes out over UDP only. If UDP is down
                // nothing is sent, but the request stays registered with the scheduler.
                if (request.isUdpBroadcast()) {
                    if (UdpLink.getInstance().isConnectSuccess()) {
                        ILogger.d(TAG, "sendUdpLink: limitUdp");
                        UdpLink.getInstance().sendUdp(request.getParams());
                        return;
                    }
                    return;
                }
            }

            // Other requests go out over every configured, connected channel: AliLink (only if the
            // request is marked for it), local MQTT or else UDP as a fallback, and remote MQTT.
            // One request can therefore leave up to three times with the same uuid.
            if (mAliLinkConfig != null && request.isALink()) {
                if (AliLink.getInstance().isConnectSuccess()) {
                    ILogger.d(TAG, "sendAliLink: ");
                    AliLink.getInstance().send(request.getParams());
                }
            }

            if (mLocalMqttConfig != null) {
                String serverURI = LocalMqttLink.getInstance().getCurrentServerURI();
                if (!TextUtils.isEmpty(serverURI) && LocalMqttLink.getInstance().isConnectSuccess()) {
                    ILogger.d(TAG, "sendLocalMqttLink: serverURI = " + serverURI);
                    LocalMqttLink.getInstance().send(request.getParams());
                } else if (UdpLink.getInstance().isConnectSuccess()) {
                    ILogger.d(TAG, "sendUdpLink: ");
                    UdpLink.getInstance().sendUdp(request.getParams());
                }
            } else if (UdpLink.getInstance().isConnectSuccess()) {
                ILogger.d(TAG, "sendUdpLink: ");
                UdpLink.getInstance().sendUdp(request.getParams());
            }

            if (mRemoteMqttConfig != null && RemoteMqttLink.getInstance().isConnectSuccess()) {
                ILogger.d(TAG, "sendRemoteMqttLink: ");
                RemoteMqttLink.getInstance().send(request.getParams());
            }
        }
    }

    /**
     * 释放所有者的所有请求
     *
     * @param owner owner
     */
    public synchronized void releaseRequest(Object owner) {
        // Every request of the owner's class is disposed and removed, and then the owner bucket
        // itself is dropped; a null owner is ignored.
        if (owner == null) {
            return;
        }
        String key = owner.getClass().getName();
        ConcurrentLinkedQueue<String> queue = ownerRequestMap.get(key);
        if (queue != null) {
            for (String uuid : queue) {
                Request request = requestMap.get(uuid);
                if (request != null) {
                    request.dispose();
                }
                requestMap.remove(uuid);
            }
        }
        ownerRequestMap.remove(key);
    }

    /**
     * 释放指定uuid的请求
     *
     * @param uuid uuid
     */
    public synchronized void releaseRequestByUUid(String uuid) {
        // Only requestMap is updated here; an unknown uuid does nothing.
        Request request = requestMap.get(uuid);
        if (request != null) {
            request.dispose();
            requestMap.remove(uuid);
        }
    }

    //释放资源
    private synchronized void releaseRequest() {
        // Each pending request first gets responseDefault and then dispose, after which all three
        // collections are emptied, including the push dedup history.
        Set<String> set = requestMap.keySet();
        for (String uuid : set) {
            Request request = requestMap.get(uuid);
            if (request != null) {
                request.responseDefault();
                request.dispose();
            }
        }
        requestMap.clear();
        ownerRequestMap.clear();
        pushQueue.clear();
    }

    public void releaseWaitRequest(Object object) {
        // Matches entries by owner class name; removing during the loop is allowed because the
        // iterator of ConcurrentLinkedQueue is weakly consistent. object must be non-null.
        String objectClassName = object.getClass().getName();
        if (waitRequestQueue.isEmpty() || TextUtils.isEmpty(objectClassName)) {
            return;
        }
        for (WaitRequestParam param : waitRequestQueue) {
            String paramOwnerClassName = param.getOwner().getClass().getName();
            if (objectClassName.equals(paramOwnerClassName)) {
                waitRequestQueue.remove(param);
            }
        }
    }

    public void releaseWaitRequestByUUid(String uuid) {
        if (waitRequestQueue.isEmpty() || TextUtils.isEmpty(uuid)) {
            return;
        }
        // Every queued entry with this uuid is removed, not just the first one found.
        for (WaitRequestParam param : waitRequestQueue) {
            if (uuid.equals(param.getUuid())) {
                waitRequestQueue.remove(param);
            }
        }
    }

    public void releaseWaitRequest() {
        waitRequestQueue.clear();
    }

    /**
     * Order: connect state is cleared first so reInitialize cannot restart links mid-teardown,
     * pending requests are answered and disposed, all four links are released, and the scheduler
     * is stopped.
     */
    public void release() {
        resetConnectState();
        releaseRequest();
        UdpLink.getInstance().release();
        LocalMqttLink.getInstance().release();
        RemoteMqttLink.getInstance().release();
        AliLink.getInstance().release();
        if (requestScheduler != null) {
            requestScheduler.release();
        }
        // The shared MQTT auto-reconnect flag is switched off so the released connections stay
        // down.
        MqttConfigure.automaticReconnect = false;
        releaseWaitRequest();
        ILogger.i(TAG, "release: Iot已释放");
    }

    /**
     * One core and one max thread with zero keep-alive and a 1024-slot queue; AbortPolicy rejects
     * any task beyond that, and threads are named after the given name.
     */
    private ExecutorService buildThreadPoolExecutor(String name) {
        return new ThreadPoolExecutor(
                1,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new DefaultThreadFactory(name),
                new ThreadPoolExecutor.AbortPolicy()
        );
    }
}
