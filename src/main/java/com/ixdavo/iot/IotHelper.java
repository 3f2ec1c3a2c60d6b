/*
 * Builds gateway commands as JSON objects, tags each with a fresh 32-character request id, and
 * hands them to IotManager for delivery, reporting results through an ICallback. A typical command
 * method builds its payload with CommandCreator or by hand, writes the id into a "uuid" field,
 * then calls the private send; the shorter overloads delegate to a fuller one. send checks network
 * and IoT connection state before calling IotManager.execute. While the IoT link is down, requests
 * wait in IotManager's wait queue, and a main-thread Runnable polls the connection once a second,
 * then either resends or fails them. Fluent setters set routing names, timeout, retries and a send
 * delay on the helper instance, and getCommand wraps the payload with the from/to names at
 * dispatch time.
 */
package com.ixdavo.iot;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.FloorSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.SceneSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.ZoneSyncBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPanelInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.GroupInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageHandler;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.request.WaitRequestParam;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.iot.utils.logger.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class IotHelper {
    private static final String TAG = "IotHelper";

    /**
     * Each call constructs a new helper instead of returning a shared one. The fluent settings,
     * the wait-poll counter and the reInitialize throttle in doubleClick therefore belong to that
     * one instance, so chain the setters on the returned object before issuing a command.
     */
    public static IotHelper getInstance() {
        return new IotHelper();
    }

    /**
     * Captured once per helper. send and its delayed tasks call execute on it, while the release
     * and wait-queue paths reach IotManager through getInstance directly.
     */
    private final IotManager iotManager = IotManager.getInstance();

    /**
     * Sender name that getCommand writes into "fromDev". It defaults to IotConfig.devIotName and
     * changes through setFrom or setFromTo. getCommand runs when the command is dispatched, so a
     * change made during a pending delay still reaches that command.
     */
    public String fromDev = IotConfig.devIotName;
    /**
     * Receiver name written into "toDev". It defaults to IotConfig.gwIotName and changes through
     * setTo or setFromTo.
     */
    private String toDev = IotConfig.gwIotName;
    /**
     * Passed unchanged to IotManager.execute with each command. It is 6 unless setTimeout changes
     * it.
     */
    private int timeout = 6;
    /**
     * Passed to execute next to timeout. As an int field it is 0 until setRetryCount is called.
     */
    private int retryCount;
    /**
     * Send delay in seconds: send multiplies it by 1000 for postDelayed, so a value of 2 means
     * 2000 ms. The network-error path and the wait-queue path use (delay + 1) seconds, so they are
     * stretched by it too.
     */
    private int delay;
    private int timeoutCount = -1;

    /**
     * Each setter assigns its field and returns this so calls can be chained, for example
     * getInstance().setTimeout(10).setDelay(1) followed by a command method.
     */
    public IotHelper setFrom(String fromDev) {
        this.fromDev = fromDev;
        return this;
    }

    public IotHelper setTo(String toDev) {
        this.toDev = toDev;
        return this;
    }

    public IotHelper setFromTo(String fromDev, String toDev) {
        this.fromDev = fromDev;
        this.toDev = toDev;
        return this;
    }

    public IotHelper setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public IotHelper setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public IotHelper setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public IotHelper setRetry(int retry) {
        this.timeoutCount = retry;
        return this;
    }

    /**
     * Drops only the pending requests registered under owner and leaves message subscriptions in
     * place; release clears both.
     */
    public void releaseRequest(Object owner) {
        IotManager.getInstance().releaseRequest(owner);
    }

    /**
     * Clears everything keyed by owner: first the MessageHandler subscriptions added through
     * subscriber, then the pending requests held by IotManager. The same owner object must be
     * passed here as in those calls.
     */
    public void release(Object owner) {
        ILogger.i(TAG, "release: " + owner);
        MessageHandler.getInstance().removeSubscriber((owner));
        IotManager.getInstance().releaseRequest((owner));
    }


    /**
     * Cancels by request id instead of by owner. Pass the id a command method generated, or the
     * caller-chosen key given to readDev or readGroup. The method locks only this helper instance.
     */
    public synchronized void releaseRequestByUUid(String uuid) {
        IotManager.getInstance().releaseRequestByUUid(uuid);
    }

    /**
     * Registers subscriber for messageType under owner, so that a later release(owner) removes it
     * again.
     */
    public void subscriber(Object owner, MessageType messageType, Subscriber subscriber) {
        MessageHandler.getInstance().subscriber(owner, messageType, subscriber);
    }

    /**
     * Default transport used by most commands: isALink true and isUdpBroadcast false. Commands
     * that need UDP broadcast call the six-argument form directly with false and true.
     */
    private void send(Object owner, String uuid, JSONObject jsonObject,ICallback iCallback) {
        send(owner, uuid, jsonObject, true, false, iCallback);

    }

    /**
     * Bound to the main looper. Delayed error callbacks, the wait-queue poller and delayed sends
     * therefore all run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts checkIotRun passes since the last reset. It returns to 0 when a request is queued and
     * when the poller gives up.
     */
    private int waitIotCount = 0;

    /**
     * Gates a command on three checks in order: network availability, IoT connection, then the
     * optional delay. Only after these does IotManager.execute receive the wrapped JSON string.
     * uuid is the key the request is tracked by, and dataObject is the unwrapped payload that
     * getCommand nests under "data".
     */
    private void send(Object owner, String uuid, JSONObject dataObject, boolean isALink, boolean isUdpBroadcast, ICallback iCallback) {
        // Refreshes the cached network flag once before acting on a false value, so a stale flag
        // alone does not fail the request.
        if (!IotManager.isNetworkAvailable) {
            NetworkHelper.updateNetworkState();
        }
        if (!IotManager.isNetworkAvailable) {
            // Reports ERR_CODE_NET_ERR after (delay + 1) seconds rather than at once: 1000 ms with
            // delay 0, 3000 ms with delay 2. The request is neither queued nor retried, and a null
            // callback just means nothing is reported.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != iCallback) {
                        iCallback.onError(null, "", ErrorCode.ERR_CODE_NET_ERR);
                    }
                }
            }, (delay + 1) * 1000L);
            return;
        }
        // The network is up but the IoT link is not, so the request goes to the wait queue instead
        // of to execute.
        if (!IotManager.isIotConnected) {
            //iot未连接或iot初始化
            if (IotManager.getInstance().getWaitRequestQueue().size() >= 3) {
                if (null != iCallback) {
                    iCallback.onError(null, "", ErrorCode.ERR_IOT_WAIT);
                }
                IotManager.getInstance().releaseWaitRequest();
                return;
            }
            // Asks IotManager to reinitialise at most once per 2000 ms window of this helper. A
            // new helper starts with lastTime 0, so its first deferred request always triggers
            // reInitialize.
            if (doubleClick(2000))
                IotManager.getInstance().reInitialize();
            // The request joins the queue only after (delay + 1) seconds, giving a
            // reinitialisation started just above time to progress before the poller starts
            // counting.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Restarts the three-pass poll budget before the new request is added.
                    waitIotCount = 0;
                    addWaitRequest(owner, uuid, dataObject, isALink, isUdpBroadcast, iCallback);
                }
            }, (delay + 1) * 1000L);
            return;
        }
        // Delayed path. getCommand runs inside the task, so fromDev and toDev are read when the
        // command fires, not when it was requested.
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JSONObject command = getCommand(dataObject);
                    iotManager.execute(owner,
                            uuid,
                            command.toJSONString(),
                            timeout,
                            retryCount,
                            isALink,
                            isUdpBroadcast,
                            iCallback
                    );
                }
            }, delay * 1000L);
        } else {
            // Immediate path with the same arguments. The wrapped object is serialised with
            // toJSONString because execute takes a string.
            JSONObject command = getCommand(dataObject);

            iotManager.execute(owner,
                    uuid,
                    command.toJSONString(),
                    timeout,
                    retryCount,
                    isALink,
                    isUdpBroadcast, iCallback
            );
        }
    }

    /**
     * Time in milliseconds of the last call doubleClick accepted; 0 until the first one.
     */
    private long lastTime = 0;

    /**
     * Returns true and records the time when more than delay milliseconds have passed since the
     * last accepted call. Otherwise it returns false and leaves lastTime alone. With delay 2000
     * and calls at 5000, 6500 and 7001 ms, the results are true, false (1500 ms gap), then true
     * (2001 ms after 5000).
     */
    public boolean doubleClick(long delay) {
        long time = System.currentTimeMillis();
        if (time - lastTime > delay) {
            lastTime = time;
            return true;
        }
        return false;
    }


    /**
     * Puts a deferred request into IotManager's wait queue and rearms the one-second connection
     * poll.
     */
    private void addWaitRequest(Object owner, String uuid, JSONObject dataObject, boolean isALink, boolean isUdpBroadcast, ICallback iCallback) {
        ILogger.i(TAG, "addWaitRequest: " + uuid);
        // Removing before posting keeps at most one pending checkIotRun per helper. Requests
        // queued in quick succession push the next check back to one second after the latest one.
        handler.removeCallbacks(checkIotRun);
        handler.postDelayed(checkIotRun, 1000);
        // Stores every argument send needs to run again later, so a resent request keeps its
        // original uuid, owner, transport flags and callback.
        WaitRequestParam waitRequestParam = new WaitRequestParam();
        waitRequestParam.setOwner(owner);
        waitRequestParam.setUuid(uuid);
        waitRequestParam.setDataObject(dataObject);
        waitRequestParam.setALink(isALink);
        waitRequestParam.setUdpBroadcast(isUdpBroadcast);
        waitRequestParam.setiCallback(iCallback);
        IotManager.getInstance().addWaitRequest(waitRequestParam);
    }


    /**
     * Connection poller. Each run increments waitIotCount. While IoT stays disconnected it reposts
     * itself every second until the third pass, then fails whatever is queued. Once the link is
     * connected, it schedules a resend of the queue one second later instead.
     */
    private final Runnable checkIotRun = new Runnable() {
        @Override
        public void run() {
            ILogger.i(TAG, "run: waitIotCount=" + (++waitIotCount) + "; IotManager.isIotConnected=" + IotManager.isIotConnected);
            if (!IotManager.isIotConnected) {
                // Third failing pass, which is about three seconds after the last queued request.
                // The queue is drained, and each entry that has a callback receives
                // ERR_IOT_CONNECT; null entries and null callbacks are skipped.
                if (waitIotCount >= 3) {
                    waitIotCount = 0;
                    ConcurrentLinkedQueue<WaitRequestParam> waitRequestQueue = IotManager.getInstance().getWaitRequestQueue();
                    while (!waitRequestQueue.isEmpty()) {
                        WaitRequestParam poll = waitRequestQueue.poll();
                        if (null != poll) {
                            if (null != poll.getiCallback()) {
                                poll.getiCallback().onError(null, "", ErrorCode.ERR_IOT_CONNECT);
                            }
                        }
                    }
                } else {
                    // Fewer than three passes so far, so the poller checks again in 1000 ms.
                    handler.postDelayed(this, 1000);
                }
                return;
            }
            // Connected: after another second, each queued entry goes back through send. send
            // checks network and connection again, so an entry can be deferred once more if the
            // link drops in between.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 延迟一秒后重发等待中的请求
                    ConcurrentLinkedQueue<WaitRequestParam> waitRequestQueue = IotManager.getInstance().getWaitRequestQueue();
                    while (!waitRequestQueue.isEmpty()) {
                        WaitRequestParam poll = waitRequestQueue.poll();
                        if (null != poll) {
                            send(poll.getOwner(), poll.getUuid(), poll.getDataObject(), poll.isALink(), poll.isUdpBroadcast(), poll.getiCallback());
                        }
                    }
                    // Called after the drain loop, when the resent entries have already been
                    // removed from the queue.
                    IotManager.getInstance().releaseWaitRequest();
                }
            }, 1000);
        }
    };

    /**
     * Wraps the payload as {"data": payload, "fromDev": current fromDev, "toDev": current toDev}.
     * send calls it just before execute, so the helper's current names always apply.
     */
    public JSONObject getCommand(JSONObject jsonObject) {
        JSONObject rootObj = new JSONObject();
        rootObj.put("data", jsonObject);
        rootObj.put("fromDev", this.fromDev);
        rootObj.put("toDev", this.toDev);
        return rootObj;
    }

    /**
     * A random UUID with its dashes removed, leaving 32 hexadecimal characters. The same string
     * serves as the request key for send and as the "uuid" field inside the payload.
     */
    public String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }


    /**
     * 设备重启
     */
    public void restart(Object owner, ICallback callback) {
        // This is the pattern most command methods follow: a new id, a payload from
        // CommandCreator, the same id written into its "uuid", then the default ALink send. Only
        // the creator call and any extra fields vary.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.restart();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 重启设备
     */
    public void reboot(Object owner, ICallback callback) {
        // Same flow as restart; only the CommandCreator method differs.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.reboot();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 重置设备,恢复出厂
     */
    public void resetFactory(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.resetFactory();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设备发现（UDP广播）
     */
    public void discover(Object owner, ICallback callback) {
        // Passes true to CommandCreator.discover and sends with isALink false and isUdpBroadcast
        // true. discoverGw passes false and uses the default transport instead.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.discover(true);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * 网关发现
     */
    public void discoverGw(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.discover(false);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 匹配建筑
     */
    public void match(Object owner, String ip, int port, String builder, String unit, ICallback callback) {
        // Goes out by UDP broadcast (isALink false), like matchBuilder and the account-list
        // commands. ip, port, builder and unit are forwarded to the creator as given.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.match(ip, port, builder, unit);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    public void matchBuilder(Object owner, String ip, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.matchBuilder(ip);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * 读取账号列表
     */
    public void readAcntLst(Object owner, ICallback callback) {
        // The account-list read and the three account edit methods all use the UDP broadcast
        // transport rather than the default.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readAcntLst();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * 增加账号
     */
    public void addAccountList(Object owner, List<String> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.addAccountList(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * 删除账号
     */
    public void delAccountList(Object owner, List<String> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delAccountList(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * Differs from delAccountList only in the CommandCreator method it calls; transport and id
     * handling are the same.
     */
    public void delAcntList(Object owner, List<String> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delAcntList(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * 读取wifi相关参数
     *
     * @param interfaz 接口名字
     */
    public void readWifi(Object owner, String interfaz, ICallback callback) {
        // interfaz is forwarded to CommandCreator.getWifi unchanged.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.getWifi(interfaz);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置wifi相关参数
     */
    public void setWifi(Object owner, String ssid, String pwd, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setWifi(ssid, pwd);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void resetWifi(Object owner, ICallback callback) {
        String uuid = getUuid();
        // Reuses setWifi's creator with the fixed ssid and password literals shown, not caller
        // values.
        JSONObject jsonObject = CommandCreator.setWifi("none", "12345678");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 开启ZigBee组网
     *
     * @param duration 组网时长
     */
    public void permitJoinOn(Object owner, int duration, ICallback callback) {
        // The shorter permitJoinOn overloads pass null for each filter they do not take, and all
        // of them end in the six-argument form.
        permitJoinOn(owner, null, null, duration, null, callback);
    }

    /**
     * 组网时只接受某类通道组网
     */
    public void permitJoinOn(Object owner, List<Integer> devCh, int duration, ICallback callback) {
        permitJoinOn(owner, null, devCh, duration, null, callback);
    }

    /**
     * 组网时只接受某类设备类型和通道组网
     */
    public void permitJoinOn(Object owner, String devType, List<Integer> devCh, int duration, ICallback callback) {
        permitJoinOn(owner, devType, devCh, duration, null, callback);
    }

    /**
     * 组网时只接受某类设备组网
     */
    public void permitJoinOn(Object owner, String devType, List<Integer> devCh, int duration, List<String> devAddr, ICallback callback) {
        String uuid = getUuid();
        // Parameters are reordered for the creator: devType, duration, devCh, devAddr. Null
        // filters are passed through as null.
        JSONObject jsonObject = CommandCreator.permitJoinOn(devType, duration, devCh, devAddr);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 快速关闭zigbee组网
     */
    public void permitJoinOff(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.permitJoinOff();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 查询sdk版本
     */
    public void readSdkInfo(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readSdkInfo();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读设备
     */
    public void readDev(Object owner, int begin, int end, ICallback callback) {
        // After CommandCreator.readDev(begin, end) builds the payload, "action" is overwritten
        // with "readDev", whatever the creator had put there.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readDev(begin, end);
        jsonObject.put("action", "readDev");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读指定设备
     */
    public void readDev(Object owner, List<DevInfo> list, ICallback callback) {
        // Unlike the range form, this keeps the action set by CommandCreator.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readDev(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读指定设备，使用调用方提供的uuid
     */
    public void readDev(Object owner, String key, List<DevInfo> list, ICallback callback) {
        // No new id is generated. The caller's key is used both as the send key and as the payload
        // "uuid", so the caller knows the id in advance, for example for releaseRequestByUUid.
        JSONObject jsonObject = CommandCreator.readDev(list);
        jsonObject.put("uuid", key);
        send(owner, key, jsonObject, callback);
    }

    /**
     * 读取所有设备
     */
    public void readAllDev(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readAllDev();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取子设备列表
     */
    public void readChildDevList(Object owner, int devNo, ICallback callback) {
        // devNo is forwarded unchanged to CommandCreator.readChildDevList.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readChildDevList(devNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读设备的配置文件
     */
    public void readDevProfile(Object owner, int start, int end, ICallback callback) {
        // Same payload as readDev(begin, end) plus "fields": "profile". The action is forced to
        // "readDev" after the creator runs.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readDev(start, end);
        jsonObject.put("action", "readDev");
        jsonObject.put("uuid", uuid);
        jsonObject.put("fields", "profile");
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读指定设备配置文件
     */
    public void readDevProfile(Object owner, List<DevInfo> list, ICallback callback) {
        // List form of the profile read. It overrides the creator's action and adds the profile
        // field, just like the range form.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readDev(list);
        jsonObject.put("action", "readDev");
        jsonObject.put("uuid", uuid);
        jsonObject.put("fields", "profile");
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读所有设备配置文件
     */
    public void readAllDevProfile(Object owner, ICallback callback) {
        // Built by hand without CommandCreator: action "readDev", fields "profile" and scope
        // "all", with no device range or list.
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "readDev");
        jsonObject.put("uuid", uuid);
        jsonObject.put("fields", "profile");
        jsonObject.put("scope", "all");
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 发送“读配置”指令读取设备配置
     *
     * @param owner      唯一标识
     * @param devNo      设备地址
     * @param devCh      设备通道
     * @param fieldsList 读取的fields列表
     */
    public void readConfig(Object owner, int devNo, int devCh, List<String> fieldsList, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readConfig(devNo, devCh, fieldsList);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readConfig(Object owner, List<DevInfo> list, String field, ICallback callback) {
        // Wraps the single field in a one-element list and delegates, so a null field becomes a
        // list that holds null.
        List<String> fields = new ArrayList<>();
        fields.add(field);
        readConfig(owner, list, fields, callback);
    }

    public void readConfig(Object owner, List<DevInfo> list, List<String> fields, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readConfig(list, fields);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读485设备通道类型
     */
    public void getDeviceType(Object owner, int devNo, int boxNo, ICallback callback) {
        // "action" is set to "cfgDev" after the creator runs; the list overload below leaves the
        // creator's action unchanged.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.getDeviceType(devNo, boxNo);
        jsonObject.put("action", "cfgDev");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取485节点类型
     */
    public void getDeviceType(Object owner, List<DevInfo> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.getDeviceType(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置485设备通道类型
     */
    public void setDeviceType(Object owner, int devAddr, List<ChannelBean> devList, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setDeviceType(devAddr, devList);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 复杂控制
     */
    public void ctrlDevComplex(Object owner, JSONArray jsonArray, ICallback callback) {
        // Hand-built batch: action "ctrlDev" with the caller's jsonArray inserted as "cmdList"
        // exactly as given.
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "ctrlDev");
        jsonObject.put("cmdList", jsonArray);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 控制开关
     *
     * @param cmd      开关控制：On,Off,Toggle开关白名单控制:AddWhite,DelWhite
     */
    public void ctrlDev(Object owner, int destAddr, int boxNo, String cmd, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlDev(destAddr, boxNo, cmd);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 控制开关 通过UDP广播发送
     *
     * @param devNo   设备地址
     * @param devCh   设备通道
     * @param cmd     开关控制：On,Off,Toggle
     */
    public void ctrlDevLimitUdp(Object owner, int devNo, int devCh, String cmd, ICallback callback) {
        // Same payload as ctrlDev, but sent with isALink false and isUdpBroadcast true.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlDev(devNo, devCh, cmd);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, false, true, callback);
    }

    /**
     * 485控制开关
     */
    public void ctrlDev485(Object owner, int devNo, int devCh, String cmd, int broadcast, ICallback callback) {
        // broadcast is forwarded to the creator as an int argument, not added as a payload field
        // afterwards.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlDev485(devNo, devCh, cmd, broadcast);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 空调控制，-1表示不修改该项
     *
     * @param mode      模式  1~5: 制热、制冷、送风、除湿、自动
     * @param temp      温度  1600~3200 (16.0~32.0)
     * @param windSpeed 风速  -1:无效值，0：自动，1~3：三挡切换
     * @param swing     摆风
     */
    public void ctrlAir(Object owner, int destAddr, int boxNo, int power, int mode, int temp, int windSpeed, int swing,
                        ICallback callback) {
        // Forwards every setting unchanged; -1 in a slot means the setting is left as it is, and
        // the single-setting helpers below rely on that. For example, ctrlAirTemp(owner, 5, 1,
        // 2400, cb) becomes ctrlAir(owner, 5, 1, -1, -1, 2400, -1, -1, cb), which changes only the
        // temperature, to 24.0.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlAir(destAddr, boxNo, power, mode, temp, windSpeed, swing);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirScene(Object owner, int destAddr, int boxNo, int power, int mode, int temp, ICallback callback) {
        String uuid = getUuid();
        // Scene variant without windSpeed or swing, built by its own creator method.
        JSONObject jsonObject = CommandCreator.ctrlAirScene(destAddr, boxNo, power, mode, temp);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 控制模式
     */
    public void ctrlAirMode(Object owner, int destAddr, int boxNo, int mode, ICallback callback) {
        ctrlAir(owner, destAddr, boxNo, -1, mode, -1, -1, -1, callback);
    }

    /**
     * 控制温度
     */
    public void ctrlAirTemp(Object owner, int destAddr, int boxNo, int temp, ICallback callback) {
        ctrlAir(owner, destAddr, boxNo, -1, -1, temp, -1, -1, callback);
    }

    /**
     * 控制风速
     */
    public void ctrlAirWindSpeed(Object owner, int destAddr, int boxNo, int windSpeed, ICallback callback) {
        ctrlAir(owner, destAddr, boxNo, -1, -1, -1, windSpeed, -1, callback);
    }

    public void ctrlAirSwing(Object owner, int destAddr, int boxNo, int swing, ICallback callback) {
        // Only swing carries a value; power, mode, temp and windSpeed are sent as -1.
        ctrlAir(owner, destAddr, boxNo, -1, -1, -1, -1, swing, callback);
    }


    /**
     * 新风设备
     */
    public void ctrlFreshSpeed(Object owner, int destAddr, int boxNo, int windSpeed, ICallback callback) {
        String uuid = getUuid();
        // The creator argument after boxNo is fixed at -1; only windSpeed comes from the caller.
        // ctrlHeatTemp follows the same shape with temp.
        JSONObject jsonObject = CommandCreator.ctrlFresh(destAddr, boxNo, -1, windSpeed);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 地暖
     */
    public void ctrlHeatTemp(Object owner, int destAddr, int boxNo, int temp, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlHeat(destAddr, boxNo, -1, temp);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 晾衣架控制
     */
    public void ctrlClotheshorseMove(Object owner, int destAddr, int boxNo, int switchVal, ICallback callback) {
        String uuid = getUuid();
        // Only switchVal comes from the caller. The seven fields after it get the fixed values
        // written here.
        JSONObject jsonObject = CommandCreator.ctrlClotheshorse(destAddr, boxNo, switchVal, -1,
                0, -1, 0, -1, -1, 0);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }


    public void ctrlClotheshorseMode(Object owner, int destAddr, int boxNo, int lock, int row,
                                     int switchPoint, int reserve, int behavior, int stat, int currentPoint, ICallback callback) {
        String uuid = getUuid();
        // Mirror of ctrlClotheshorseMove: switchVal is -1 and the seven following fields come from
        // the caller.
        JSONObject jsonObject = CommandCreator.ctrlClotheshorse(destAddr, boxNo, -1, lock,
                row, switchPoint, reserve, behavior, stat, currentPoint);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 音乐控制 播放模式(playMode):CPL,LIST_ONCE,LIST_LOOP,SINGLE_ONCE,SINGLE_LOOP,RESERVE1,RESERVE2,RESERVE3
     *
     * @param owner    设备唯一标志
     * @param destAddr 目标设备地址
     * @param boxNo    目标设备端号
     * @param playMode 播放模式:CPL 电脑歌单模式 LIST_ONCE 列表循环一次LIST_LOOP 列表循环(默认) SINGLE_ONCE 单曲播放(一次) SINGLE_LOOP 单曲循环 RESERVE1 保留1 RESERVE2 保留2 RESERVE3 保留3
     */
    public void ctrlMusicPlayMode(Object owner, int destAddr, int boxNo, int playMode, ICallback callback) {
        String uuid = getUuid();
        // Each music helper fills one or two of the six creator slots after boxNo and passes -1 in
        // the others. Here playMode goes in the second slot.
        JSONObject jsonObject = CommandCreator.ctrlMusic(destAddr, boxNo, -1, playMode,
                -1, -1, -1, -1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 音乐控制  设置输入源(设置输入源 1:U盘 2:SD 3:AUX 4:AUX2 5:AUX3 6:AUX4 7:AUX5 8:AUX6 9:AUX7 10:AUX8 11:AUX9 12:AI1 13:AI2 14:AI3 15:AI4 16:光纤 17:wifi 18:蓝牙 默认：无源(针对情特殊设备)
     * 20:关闭全部输入源)
     *
     * @param destAddr 目标设备地址
     */
    public void ctrlMusicSrc(Object owner, int destAddr, int boxNo, int curSrc, ICallback callback) {
        String uuid = getUuid();
        // curSrc goes in the third slot; all other slots are -1.
        JSONObject jsonObject = CommandCreator.ctrlMusic(destAddr, boxNo, -1, -1,
                curSrc, -1, -1, -1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 控制打开关闭
     */
    public void ctrlMusic(Object owner, int destAddr, int boxNo, int curPower, int volume, ICallback callback) {
        String uuid = getUuid();
        // curPower fills the first slot and volume the fourth, the same slot ctrlMusicPlay uses
        // for runCmd.
        JSONObject jsonObject = CommandCreator.ctrlMusic(destAddr, boxNo, curPower, -1,
                -1, volume, -1, -1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 音乐控制 设置播放状态
     */
    public void ctrlMusicPlay(Object owner, int destAddr, int boxNo, int runCmd, ICallback callback) {
        String uuid = getUuid();
        // runCmd goes in the fourth slot.
        JSONObject jsonObject = CommandCreator.ctrlMusic(destAddr, boxNo, -1, -1,
                -1, runCmd, -1, -1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 音乐控制
     */
    public void ctrlMusicNext(Object owner, int destAddr, int boxNo, int runCmd, ICallback callback) {
        String uuid = getUuid();
        // runCmd goes in the fifth slot rather than the fourth one ctrlMusicPlay uses.
        JSONObject jsonObject = CommandCreator.ctrlMusic(destAddr, boxNo, -1, -1,
                -1, -1, runCmd, -1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 调音
     */
    public void ctrlMusicVolume(Object owner, int destAddr, int boxNo, int volume, int extraValue, ICallback callback) {
        String uuid = getUuid();
        // Uses the nine-argument ctrlMusic overload: volume in the sixth slot, with extraValue
        // appended after it.
        JSONObject jsonObject = CommandCreator.ctrlMusic(destAddr, boxNo, -1, -1,
                -1, -1, -1, volume, extraValue);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 单灯控制
     */
    public void ctrlLightLevel(Object owner, int destAddr, int boxNo, int value, ICallback callback) {
        String uuid = getUuid();
        // value is forwarded without any range check in this class; the curtain level method below
        // does the same.
        JSONObject jsonObject = CommandCreator.ctrlLightLevel(destAddr, boxNo, value);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlLightColor(Object owner, int destAddr, int boxNo, float x, float y, ICallback callback) {
        String uuid = getUuid();
        // x and y are float colour coordinates forwarded unchanged.
        JSONObject jsonObject = CommandCreator.ctrlLightColor(destAddr, boxNo, x, y);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlLightColorTemp(Object owner, int destAddr, int boxNo, int colorTemp, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlLightColorTemp(destAddr, boxNo, colorTemp);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlCurtainLevel(Object owner, int destAddr, int boxNo, int value, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlCurtainLevel(destAddr, boxNo, value);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlCurtainTilt(Object owner, int destAddr, int boxNo, int value, int tilt, ICallback callback) {
        String uuid = getUuid();
        // value and tilt are both forwarded; the level-only form is ctrlCurtainLevel.
        JSONObject jsonObject = CommandCreator.ctrlCurtainTilt(destAddr, boxNo, value, tilt);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlDevSirenSet(Object owner, int destAddr, int boxNo, int warningMode, int sirenLevel, int warningDuration,
                                int strobe, int strobeLevel, int strobeDutyCycle, ICallback callback) {
        // Starts from a ctrlDev "CfgWarning" command and adds only the settings that are 0 or
        // greater; a negative argument leaves its key out. With warningMode -1, sirenLevel 2 and
        // every other setting -1, the payload gains only "sirenLevel": 2.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlDev(destAddr, boxNo, "CfgWarning");
        jsonObject.put("uuid", uuid);
        if (warningMode >= 0)
            jsonObject.put("warningMode", warningMode);
        if (sirenLevel >= 0)
            jsonObject.put("sirenLevel", sirenLevel);
        if (warningDuration >= 0)
            jsonObject.put("warningDuration", warningDuration);
        if (strobe >= 0)
            jsonObject.put("strobe", strobe);
        if (strobeLevel >= 0)
            jsonObject.put("strobeLevel", strobeLevel);
        if (strobeDutyCycle >= 0)
            jsonObject.put("strobeDutyCycle", strobeDutyCycle);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlDevWarning(Object owner, int destAddr, int boxNo, boolean on, ICallback callback) {
        String uuid = getUuid();
        // on selects "StartWarning", false selects "StopWarning".
        JSONObject jsonObject = CommandCreator.ctrlDev(destAddr, boxNo, on ? "StartWarning" : "StopWarning");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 删除设备
     */
    public void delDev(Object owner, int devNo, ICallback callback) {
        // Sets action "delDev" after the creator runs; the list and delete-all forms keep the
        // creator's action.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delDev(devNo);
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "delDev");
        send(owner, uuid, jsonObject, callback);
    }

    public void delDev(Object owner, List<Integer> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delDev(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void delDevAll(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delDevAll();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setBind(Object owner, int devNo, int devCh, int dstDevNo, int dstDevCh, ICallback callback) {
        String uuid = getUuid();
        // setBind, setUnBind and getBind each force action "cfgDev" after the creator runs; the
        // list forms setBindList and setUnBindList do not.
        JSONObject jsonObject = CommandCreator.setBind(devNo, devCh, dstDevNo, dstDevCh);
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "cfgDev");
        send(owner, uuid, jsonObject, callback);
    }

    public void setBindList(Object owner, JSONArray jsonArray, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setBindList(jsonArray);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setUnBind(Object owner, int devNo, int devCh, int dstDevNo, int dstDevCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setUnBind(devNo, devCh, dstDevNo, dstDevCh);
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "cfgDev");
        send(owner, uuid, jsonObject, callback);
    }

    public void setUnBindList(Object owner, JSONArray array, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setUnBindList(array);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取设备绑定
     */
    public void getBind(Object owner, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.getBind(devNo, devCh);
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "cfgDev");
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * on chooses "DefenceOn" or "DefenceOff", and "broadcast": 1 is added to the payload. The
     * transport itself stays the default ALink send.
     */
    public void ctrlDef(Object owner, int devNo, int devCh, boolean on, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlDev(devNo, devCh, on ? "DefenceOn" : "DefenceOff");
        jsonObject.put("uuid", uuid);
        jsonObject.put("broadcast", 1);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置配置
     */
    public void setConfig(Object owner, int devNo, int devCh, Object config, ICallback callback) {
        // config is an arbitrary object handed to CommandCreator.setConfig; the action is then
        // forced to "cfgDev".
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setConfig(devNo, devCh, config);
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "cfgDev");
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置配置
     */
    public void setConfigSingle(Object owner, int devNo, int devCh, ConfigPanelInfo info, ICallback callback) {
        // Single-panel variant that takes a ConfigPanelInfo; it also forces the action to
        // "cfgDev".
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setConfigSingle(devNo, devCh, info);
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "cfgDev");
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置配置 面板复杂命令
     */
    public void setConfigComplex(Object owner, JSONArray jsonArray, ICallback callback) {
        // Hand-built like ctrlDevComplex, but with action "cfgDev".
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uuid", uuid);
        jsonObject.put("action", "cfgDev");
        jsonObject.put("cmdList", jsonArray);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置面板
     */
    public void setConfigComplex(Object owner, List<DevInfo> list, Map<Integer, Integer> maps, ICallback callback) {
        // Map-based overload: the creator builds the whole payload from list and maps, action
        // included.
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setConfigComplex(list, maps);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 增加485加验证码
     */
    public void addCode485(Object owner, int devNo, int devCh, List<CodeConfigBean> config, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.addCode485(devNo, devCh, config);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 修改485加验证码
     */
    public void updateCode485(Object owner, int devNo, int devCh, List<CodeConfigBean> config, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.updateCode485(devNo, devCh, config);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 保存场景
     */
    public void saveScene(Object owner, int sceneId, JSONArray jsonArray, ICallback callback) {
        String uuid = getUuid();
        // sceneId and jsonArray go to the creator unchanged; the overload below also passes
        // floorNo.
        JSONObject jsonObject = CommandCreator.saveScene(sceneId, jsonArray);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void saveScene(Object owner, int floorNo, int sceneId, JSONArray jsonArray, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.saveScene(floorNo, sceneId, jsonArray);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 场景联动 sceneId = (2 - 4094)、 sceneId = 1  一键开， sceneId = 4095  一键关
     */
    public void saveLinkage(Object owner, int sceneId, JSONArray devCmd, JSONArray sceneCmd, int type, ICallback callback) {
        String uuid = getUuid();
        // devCmd, sceneCmd and type are forwarded as given. The floorNo overload differs only in
        // that extra argument.
        JSONObject jsonObject = CommandCreator.saveLinkage(sceneId, devCmd, sceneCmd, type);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void saveLinkage(Object owner, int floorNo, int sceneId, JSONArray devCmd, JSONArray sceneCmd, int type, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.saveLinkage(floorNo, sceneId, devCmd, sceneCmd, type);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 场景控制 1: 一键开 2~4094：单场景 4095：一键关
     */
    public void ctrlScene(Object owner, int sceneNo, ICallback callback) {
        String uuid = getUuid();
        // "broadcast": 1 is added after the creator runs, as in ctrlDef and cancelAlarm; the
        // transport is still the default.
        JSONObject jsonObject = CommandCreator.ctrlScene(sceneNo);
        jsonObject.put("uuid", uuid);
        jsonObject.put("broadcast", 1);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 场景联动使能 /去使能
     *
     * @param owner 设备唯一标识
     */
    public void ctrlSceneEnable(Object owner, int sceneNo, boolean enable, ICallback callback) {
        String uuid = getUuid();
        // enable maps to "On" or "Off" for the creator's second argument.
        JSONObject jsonObject = CommandCreator.ctrlScene(sceneNo, enable ? "On" : "Off");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 删除场景
     */
    public void delScene(Object owner, int sceneNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delScene(sceneNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取场景内容
     */
    public void readScene(Object owner, List<Integer> sceneNum, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readScene(sceneNum);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取配置文件
     */
    public void readProfile(Object owner, int devNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readProfile(devNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void add485Dev(Object owner, int devNo, int devType, int devAddr, int boxNo, String phyAddr, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.add485Dev(devNo, devType, devAddr, boxNo, phyAddr);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void add485DevList(Object owner, int devNo, int devType, List<DevInfo> devList, String type, ICallback callback) {
        String uuid = getUuid();
        // Passes 0 as devAddr; the seven-argument overload below lets the caller choose it.
        JSONObject jsonObject = CommandCreator.add485DevList(devNo, devType, 0, devList, type);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void permitJoinWifiDev(Object owner, boolean enable, int duration, String parentAddr, ICallback callback) {
        String uuid = getUuid();
        // enable becomes "On" or "Off"; duration and parentAddr are forwarded as given.
        JSONObject jsonObject = CommandCreator.addWifiDev(enable ? "On" : "Off", duration, parentAddr);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void add485DevList(Object owner, int devNo, int devType, int devAddr, List<DevInfo> devList, String type, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.add485DevList(devNo, devType, devAddr, devList, type);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void discover485DevList(Object owner, int devNo, int devType, int devAddr, int timeout, ICallback callback) {
        String uuid = getUuid();
        // The caller's timeout is written into the payload as "timeout". It is separate from the
        // helper's timeout field, which goes to execute.
        JSONObject jsonObject = CommandCreator.discover485DevList(devNo, devType);
        jsonObject.put("timeout", timeout);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void upload(Object owner, String uploadItem, String uploadTo, String fileName, String fileFlag,
                       long fileSize, long offset, String hexChars, ICallback callback) {
        // Logs the arguments before the payload is built. hexChars.length() is read for the log,
        // so a null hexChars throws NullPointerException before anything is sent. The transport is
        // spelled out as ALink, the same as the default.
        String uuid = getUuid();
        Log.e("upload", "uuid: " + uuid + " ,fields: " + uploadItem + " ,suffix: " + uploadTo + " ,fileName: " + fileName +
                " ,md5: " + fileFlag + " ,fileSize: " + fileSize + " ,offset: " + offset + " ,datasize: " + hexChars.length());
        JSONObject jsonObject = CommandCreator.upload(uploadItem, uploadTo, fileName, fileFlag, fileSize, offset, hexChars);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, true, false, callback);
    }

    public void irMatch(Object owner, int devNo, int irNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.irMatch(devNo, irNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void irStudy(Object owner, int devNo, int irNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.irStudy(devNo, irNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void irCancel(Object owner, int devNo, int irNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.irCancel(devNo, irNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlIrKey(Object owner, int devNo, int devCh, String cmd, ICallback callback) {
        String uuid = getUuid();
        // The key number is fixed at 1; ctrlIrStudyKey passes the caller's keyNo instead.
        JSONObject jsonObject = CommandCreator.ctrlIrKey(devNo, devCh, cmd, 1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlIrStudyKey(Object owner, int devNo, int devCh, String cmd, int keyNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlIrKey(devNo, devCh, cmd, keyNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void addRemote(Object owner, int devNo, int devCh, String keyList, ICallback callback) {
        String uuid = getUuid();
        // With a keyList the creator's last argument is false; the overload without one passes
        // null and true.
        JSONObject jsonObject = CommandCreator.addRemote(devNo, devCh, keyList, false);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void addRemote(Object owner, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.addRemote(devNo, devCh, null, true);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void addKeyList(Object owner, JSONArray array, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.addKeyList(array);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void delRemote(Object owner, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.delRemote(devNo, devCh);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlIrAir(Object owner, int devNo, int devCh, int power, int mode, int temp, int windSpeed, int swing, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlIrAir(devNo, devCh, power, mode, temp, windSpeed, swing);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlIr(Object owner, int devNo, int devCh, int access, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlIr(devNo, devCh, access);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readExtraDefenceScene(Object owner, ICallback callback) {
        String uuid = getUuid();
        // Reads the extra-info category named "defence".
        JSONObject jsonObject = CommandCreator.readExtraInfo("defence");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readAppData(Object owner, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readAppData(devNo, devCh);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendAppDataToGw(Object owner, String dataFlag, int currentPack, int totalPack, int size, ICallback callback) {
        String uuid = getUuid();
        // Arguments are reordered for the creator: currentPack, totalPack, size, then dataFlag.
        JSONObject jsonObject = CommandCreator.sendAppDataToGw(currentPack, totalPack, size, dataFlag);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendFloorToGw(Object owner, int floorNo, int operate, List<FloorSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        // The floor, zone and scene sync methods come in pairs. The numeric form passes a null
        // dataFlag with its two numbers, and the dataFlag form passes 0 and 0 for those numbers.
        JSONObject jsonObject = CommandCreator.sendFloorToGw(null, floorNo, operate, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendFloorToGw(Object owner, String dataFlag, List<FloorSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.sendFloorToGw(dataFlag, 0, 0, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendZoneToGw(Object owner, int floorNo, int operate, List<ZoneSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.sendZoneToGw(null, floorNo, operate, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendZoneToGw(Object owner, String dataFlag, List<ZoneSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.sendZoneToGw(dataFlag, 0, 0, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendDevToGw(Object owner, int zoneNo, int devNo, List<DeviceSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        // Device sync calls two separate creator overloads instead of using a null dataFlag.
        JSONObject jsonObject = CommandCreator.sendDevToGw(zoneNo, devNo, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendDevToGw(Object owner, String dataFlag, List<DeviceSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.sendDevToGw(dataFlag, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendSceneToGw(Object owner, int floorNo, int sceneNo, List<SceneSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.sendSceneToGw(null, floorNo, sceneNo, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void sendSceneToGw(Object owner, String dataFlag, List<SceneSyncBean> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.sendSceneToGw(dataFlag, 0, 0, list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readGwService(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        // Hand-built payload with action "readIotService"; setGwService sends "cfgIotService" with
        // the caller's array as "iotServiceList".
        jsonObject.put("action", "readIotService");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setGwService(Object owner, JSONArray array, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "cfgIotService");
        jsonObject.put("iotServiceList", array);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取网络信息
     */
    public void readGwNetwork(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "readNetwork");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 读取网络信息，可指定读取字段
     */
    public void readGwNetwork(Object owner, String fieldName, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "readNetwork");
        // Adds "fields": fieldName; the overload above leaves the key out.
        jsonObject.put("fields", fieldName);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 设置网络信息
     */
    public void setGwNetwork(Object owner, JSONArray array, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        // The caller's array goes out as "networkList" under action "cfgNetwork".
        jsonObject.put("action", "cfgNetwork");
        jsonObject.put("networkList", array);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setLockTempPin(Object owner, int devNo, int devCh, int userId, int limit, String pin, int mode, ICallback callback) {
        String uuid = getUuid();
        // userId, limit, pin and mode are forwarded to the creator in that order.
        JSONObject jsonObject = CommandCreator.setLockTempPin(devNo, devCh, userId, limit, pin, mode);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setLockUserStatus(Object owner, int devNo, int devCh, int userId, int status, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setLockUserStatus(devNo, devCh, userId, status);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void getLockUser(Object owner, int devNo, int devCh, int userId, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.getLockUser(devNo, devCh, userId);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void lockGetWeekday(Object owner, int devNo, int devCh, int userId, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.lockGetWeekday(devNo, devCh, userId);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void lockSetWeekday(Object owner, int devNo, int devCh, int userId, List<String> daysList,
                               int firstTimeHour, int firstTimeMinute, int secondTimeHour, int secondTimeMinute, ICallback callback) {
        String uuid = getUuid();
        // daysList and the two hour/minute pairs are forwarded in the order given.
        JSONObject jsonObject = CommandCreator.lockSetWeekday(devNo, devCh, userId, daysList,
                firstTimeHour, firstTimeMinute, secondTimeHour, secondTimeMinute);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void lockClearWeekday(Object owner, int devNo, int devCh, int userId, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.lockClearWeekday(devNo, devCh, userId);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void upgradeGateway(Object owner, List<String> beans, String ip, String md5, ICallback callback) {
        String uuid = getUuid();
        // Gateway upgrades name their targets as Strings, coordinator and device upgrades as
        // Integers, and the device form takes a port instead of md5.
        JSONObject jsonObject = CommandCreator.upgradeGateway(beans, ip, md5);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void upgradeCoor(Object owner, List<Integer> beans, String ip, String md5, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.upgradeCoor(beans, ip, md5);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void upgradeDevice(Object owner, List<Integer> beans, String ip, int port, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.upgradeDevice(beans, ip, port);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void upgradeCancel(Object owner, List<Integer> beans, ICallback callback) {
        String uuid = getUuid();
        // Cancels through CommandCreator.cancelUpgradeDevice with the same Integer list shape that
        // upgradeDevice takes.
        JSONObject jsonObject = CommandCreator.cancelUpgradeDevice(beans);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void getUpgradeList(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.getUpgradeList();
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readNtpServer(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "readNtpServer");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setNtpServer(Object owner, String ntpServer, String ntpPort, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        // Hand-built: ntpServer and ntpPort are both sent as strings under action "cfgNtpServer".
        jsonObject.put("action", "cfgNtpServer");
        jsonObject.put("ntpServer", ntpServer);
        jsonObject.put("ntpPort", ntpPort);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }


    public void cancelAlarm(Object owner, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.cancelAlarm();
        jsonObject.put("uuid", uuid);
        // Adds "broadcast": 1, like ctrlDef and ctrlScene.
        jsonObject.put("broadcast", 1);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirSwitchDev(Object owner, int devNo, int devCh, int swing, int power, int windSpeed, int clearAlarm,
                                 int airMode, int temp, int bright, int lock, int standby, int s2r, ICallback callback) {
        String uuid = getUuid();
        // The ten settings after devNo and devCh are forwarded in their parameter order.
        JSONObject jsonObject = CommandCreator.ctrlAirSwitchDev(devNo, devCh, swing, power, windSpeed, clearAlarm,
                airMode, temp, bright, lock, standby, s2r);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setNoDisturbing(Object owner, int devNo, int devCh, JSONArray array, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.setNoDisturbing(devNo, devCh);
        jsonObject.put("uuid", uuid);
        // The creator gets only devNo and devCh; the caller's array is added afterwards as
        // "timeList".
        jsonObject.put("timeList", array);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirCondition(Object owner, int devNo, int devCh, int power, int mode, int temp, int windSpeed, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlAirCondition(devNo, devCh, power, mode, temp, windSpeed);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirFresh(Object owner, int devNo, int devCh, int cmd, int speed, int swing, int mode1, int mode2, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlAirFresh(devNo, devCh, cmd, speed, swing, mode1, mode2);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirFactory(Object owner, int devNo, int devCh, int runCmd, int subCmd, int onlyCmd, int byteCmd, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlAirFactory(devNo, devCh, runCmd, subCmd, onlyCmd, byteCmd);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirValve(Object owner, int devNo, int devCh, int switchStatus, int current1, int current2, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlValve(devNo, devCh, switchStatus, current1, current2);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void getLockUidInfo(Object owner, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "ctrlDev");
        jsonObject.put("devNo", devNo);
        jsonObject.put("devCh", devCh);
        // Hand-built ctrlDev payload. "timeout": 20 is a field inside the command, separate from
        // the helper's timeout passed to execute.
        jsonObject.put("timeout", 20);
        jsonObject.put("cmd", "GetLockUidInfo");
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void setLockWifiInfo(Object owner, int devNo, int devCh, String ssid, String pwd, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", "ctrlDev");
        jsonObject.put("cmd", "SetLockWifiInfo");
        jsonObject.put("devNo", devNo);
        jsonObject.put("devCh", devCh);
        jsonObject.put("wifiName", ssid);
        jsonObject.put("pin", pwd);
        // ssid is sent as "wifiName" and pwd as "pin", with a payload timeout of 60 and "wpa": 1.
        jsonObject.put("timeout", 60);
        jsonObject.put("wpa", 1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 添加组
     *
     * @param groupNo 组号
     */
    public void addGroup(Object owner, int groupNo, List<DevInfo> devList, ICallback callback) {
        String uuid = getUuid();
        // groupNo and devList go to the creator; the floorNo overload below also passes the floor.
        JSONObject jsonObject = CommandCreator.addGroup(groupNo, devList);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void addGroup(Object owner, int floorNo, int groupNo, List<DevInfo> devList, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.addGroup(floorNo, groupNo, devList);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void deleteGroup(Object owner, int groupNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.deleteGroup(groupNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void deleteGroups(Object owner, List<GroupInfo> list, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.deleteGroups(list);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readGroup(Object owner, int groupNo, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.readGroup(groupNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void readGroup(Object owner, String uuid, int groupNo, ICallback callback) {
        // Caller-supplied id, as in readDev with a key: it is both the send key and the payload
        // "uuid".
        JSONObject jsonObject = CommandCreator.readGroup(groupNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 绑定组
     */
    public void bindGroup(Object owner, int groupNo, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.bindGroup(groupNo, devNo, devCh);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void unbindGroup(Object owner, int groupNo, int devNo, int devCh, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.unbindGroup(devNo, devCh, groupNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 控制分组
     *
     * @param cmd     开关控制：On,Off,Toggle开关白名单控制:AddWhite,DelWhite
     */
    public void ctrlGroup(Object owner, int groupNo, String cmd, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlGroup(groupNo, cmd);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlAirGroup(Object owner, int groupNo, int power, int mode, int temp, int windSpeed, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlAirGroup(groupNo, power, temp, mode, windSpeed);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlGroup485(Object owner, int groupNo, String cmd, int devBoxNo, ICallback callback) {
        String uuid = getUuid();
        // Built by CommandCreator.ctrlGroupPower, which also takes devBoxNo, rather than by
        // ctrlGroup.
        JSONObject jsonObject = CommandCreator.ctrlGroupPower(groupNo, cmd, devBoxNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlFreshGroup(Object owner, int groupNo, String cmd, int windLevel, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlGroup(groupNo, cmd);
        // Reuses the plain ctrlGroup payload and adds "windSpeed"; ctrlHeatGroup adds "temp" the
        // same way.
        jsonObject.put("windSpeed", windLevel);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlHeatGroup(Object owner, int groupNo, String cmd, int tempLevel, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlGroup(groupNo, cmd);
        jsonObject.put("temp", tempLevel);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    // 亮度优先，其次颜色坐标，都未设置时控制色温
    public void ctrlLightGroup(Object owner, int groupNo, int brightness, float colorX, float colorY, int colorTemp, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        // A brightness above -1 takes priority. Otherwise colour temperature is sent only when
        // neither colorX nor colorY is above -1; if either one is, the xy colour is sent with both
        // values as given. For example, brightness -1, colorX 0.3 and colorY -1 sends a colour
        // command with 0.3 and -1. A NaN coordinate fails the > -1 test, so it counts as unset.
        if (brightness > -1) {
            jsonObject = CommandCreator.ctrlGroupLightLevel(groupNo, brightness);
        } else if (!(colorX > -1) && !(colorY > -1)) {
            jsonObject = CommandCreator.ctrlGroupLightColorTemp(groupNo, colorTemp);
        } else {
            jsonObject = CommandCreator.ctrlGroupLightColor(groupNo, colorX, colorY);
        }
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    /**
     * 分组复杂控制
     */
    public void ctrlGroupComplex(Object owner, JSONArray jsonArray, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uuid", uuid);
        // Group counterpart of ctrlDevComplex: action "ctrlGroup" with the caller's array as
        // "cmdList".
        jsonObject.put("action", "ctrlGroup");
        jsonObject.put("cmdList", jsonArray);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlCurtainGroupLevel(Object owner, int groupNo, int level, ICallback callback) {
        String uuid = getUuid();
        // level, and tilt in the overload below, are forwarded to the group curtain creators
        // unchanged.
        JSONObject jsonObject = CommandCreator.ctrlCurtainGroupLevel(groupNo, level);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void ctrlCurtainGroupTilt(Object owner, int groupNo, int level, int tilt, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.ctrlCurtainGroupTilt(groupNo, level, tilt);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void notifyCentralPadUnbind(Object owner, String action, JSONObject jsonObject, ICallback callback) {
        String uuid = getUuid();
        // The parameter is replaced by the creator's result, and the uuid is written into that
        // returned object.
        jsonObject = CommandCreator.notifyCentralPadUnbind(action, jsonObject);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void cfgColorScreenScene(Object owner, int devNo, int devCh, int sceneNo, ICallback callback) {
        String uuid = getUuid();
        // Passes 1 with sceneNo and -1 for type and subType; cfgColorScreenDev passes 0 with type
        // and subType and -1 for the scene.
        JSONObject jsonObject = CommandCreator.cfgColorScreen(devNo, devCh, 1, -1, -1, sceneNo);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }

    public void cfgColorScreenDev(Object owner, int devNo, int devCh, int type, int subType, ICallback callback) {
        String uuid = getUuid();
        JSONObject jsonObject = CommandCreator.cfgColorScreen(devNo, devCh, 0, type, subType, -1);
        jsonObject.put("uuid", uuid);
        send(owner, uuid, jsonObject, callback);
    }
}
