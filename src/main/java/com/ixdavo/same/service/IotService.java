/*
 * A sticky Android service that keeps the IoT connections (Ali cloud link, local MQTT and UDP)
 * alive, turns incoming IoT messages into app actions, and pushes upgrade files to gateways in
 * chunks. The constructor registers the reconnect-event observer and the IoT message subscribers.
 * Every start command runs initIot. initIot copies the stored configuration into the static
 * IotConfig fields, starts the connection libraries with a connect listener, and starts a 5-second
 * watchdog. The watchdog reconnects after 5 minutes without received data while the app is in the
 * foreground. Upgrade uploads run on a shared static pool; each chunk is sent from the success
 * callback of the previous one, and the offset and progress are saved so an upload can resume.
 */
package com.ixdavo.same.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotLibsManager;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.AliLinkConfig;
import com.ixdavo.iot.bean.MqttConfig;
import com.ixdavo.iot.bean.UdpConfig;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwUpgradeInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.iot.link.AliLink;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.link.UdpLink;
import com.ixdavo.iot.utils.NetworkStateChangeListener;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.compoment.IotUpgradeNotifyEvent;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.compoment.event.IotReconnectEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.AppUtils;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.norlelin.AppPref_;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @desc: iot长连接保持的服务
 */
public class IotService extends LifecycleService {

    private static final String TAG = "IotService";

    /**
     * Set to the system-created service in onCreate, and cleared in onDestroy only if it still
     * points to that same object. While it is null, getInstance builds a plain object through the
     * constructor.
     */
    private static IotService instance;

    /**
     * Static, so one pool is shared by every service object. It is built on the first
     * executeUploadThread call with 5 threads.
     */
    private static ExecutorService mUploadExecutorService;

    //上传分包大小
    private static final int BUFF_SIZE = 524288;
    //红外库上传分包大小
    private static final int IR_BUFF_SIZE = 30720;

    //iot接收超时时间，超时后重连
    private static final long TIMEOUT_IOT_RECEIVE = 5 * 60 * 1000;

    /**
     * Guards checkIot so repeated initIot calls schedule only one periodic task. The task resets
     * it to false when it shuts itself down after the service is destroyed, so a later checkIot
     * can schedule a new task.
     */
    private boolean isDoingCheckIotTask = false;
    /**
     * Single-thread scheduler for the watchdog. checkIot recreates it if it has been shut down.
     */
    private ScheduledExecutorService checkIotExecutor = Executors.newScheduledThreadPool(1);

    /**
     * Returns the service set by onCreate when one exists. Otherwise it constructs an object,
     * which also registers the bus observer and the subscribers in the constructor.
     */
    public static IotService getInstance() {

        if (instance == null) {
            synchronized (IotService.class) {
                //双重校验锁
                if (instance == null) {
                    instance = new IotService();
                }
            }
        }

        return instance;
    }

    /**
     * Created once by the first initIot that gets past the configuration check, and released and
     * set to null in onDestroy.
     */
    private NetworkStateChangeListener mNetworkStateChangeListener;

    /**
     * Notification channel id used only by restartForeground.
     */
    private static final String CHANNEL_ID_STRING = "iHomeService";

    /**
     * If the service is already running, it posts IotReconnectEvent, which the observer from
     * initBus turns into another initIot call, and returns. Otherwise it starts the service.
     * startService can throw, for example when the platform forbids starting a background service;
     * the exception is only printed.
     */
    public static void open(Context context) {
        ILogger.i(TAG, "open: 启动服务");
        //判断服务是否安存在
        boolean serviceRunning = AppUtils.isServiceRunning(context, IotService.class.getName());
        if (serviceRunning) {
            ILogger.i(TAG, "open: 服务已启动，重连iot");
            LiveBus.getInstance().post(IotReconnectEvent.EVENT);
            return;
        }
        ILogger.i(TAG, "open: 开始启动服务");
        Intent intent = new Intent(context, IotService.class);
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context) {
        ILogger.i(TAG, "stop: 关闭服务");
        Intent intent = new Intent(context, IotService.class);
        context.stopService(intent);
    }

    /**
     * Registers the bus observer and the IoT subscribers at construction time, before onCreate.
     * Both pass this service as the owner.
     */
    public IotService() {
        super();
        ILogger.i(TAG, "initBus and initIotSubscriber");
        initBus();
        initIotSubscriber();
    }

    /**
     * Written on the main thread and read by the watchdog on its own thread. When set, the
     * watchdog stops itself on its next tick.
     */
    private boolean isServiceDestroy = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared again so the watchdog scheduled after a re-creation does not shut itself down at
        // once.
        isServiceDestroy = false;
        synchronized (IotService.class) {
            instance = this;
        }
        ILogger.i(TAG, "onCreate: Iot服务创建");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // initIot runs on every start command, including restarts of the sticky service, so the
        // connections are rebuilt each time. START_STICKY asks the system to recreate the service
        // after it is killed.
        super.onStartCommand(intent, flags, startId);
        ILogger.i(TAG, "onStartCommand: ");

        //初始化iot长连接
        initIot();

        //粘性服务
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The watchdog is not stopped here; setting the flag makes it shut its executor down on
        // its next 5-second tick.
        super.onDestroy();
        //服务销毁时调用
        isServiceDestroy = true;
        synchronized (IotService.class) {
            if (instance == this) {
                instance = null;
            }
        }
        ILogger.i(TAG, "onDestroy: Iot服务销毁");
        if (mNetworkStateChangeListener != null) {
            mNetworkStateChangeListener.release();
            mNetworkStateChangeListener = null;
        }
        IotLibsManager.getInstance().release();
    }

    /**
     * Does anything only on Android O and above. It creates the channel, chooses the main page
     * when a token is stored and the splash page otherwise, and calls startForeground with
     * notification id 1. The ClassNotFoundException is declared and passed on to the caller.
     */
    private void restartForeground() throws ClassNotFoundException {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, ConfigManager.getAppName(this), NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            Intent resultIntent;
            String token = AppPref_.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                //已登录
                resultIntent = new Intent(this, JumpPageHelper.getClass(JumpPageHelper.PagePath.getMainAcClassName()));
            } else {
                //未登录
                resultIntent = new Intent(this, JumpPageHelper.getClass(JumpPageHelper.PagePath.getSplashAcClassName()));
            }
            PendingIntent pendingIntent;
            // From Android S a PendingIntent must state its mutability, so FLAG_MUTABLE is used
            // there; older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            startForeground(1, new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).setContentIntent(pendingIntent)
                    .build());
        }
    }

    /**
     * Resets the logout flag and the connected flag before connecting again. If no configuration
     * is stored it returns early, before the network listener and the watchdog are set up.
     */
    private void initIot() {
        LoginHelper.isLogout = false;
        IotManager.isIotConnected = false;
        ILogger.i(TAG, "initIot: 初始化iot");
        //iot参数配置
        IotConfigBean iotConfig = AppPref_.getInstance().getIotConfigBean();
        if (iotConfig == null) {
            ILogger.e(TAG, "initIot: iot配置信息为空");
            return;
        }
        ILogger.i(TAG, "initIot: " + iotConfig);
        //真实设备的iot配置信息
        IotConfig.devIotName = iotConfig.getDevIotName();
        IotConfig.devIotKey = iotConfig.getDevIotProductKey();
        IotConfig.devIotSecret = iotConfig.getDevIotSecret();
        //网关设备的iot配置信息
        IotConfig.gwIotName = iotConfig.getGwIotName();
        IotConfig.gwIotKey = iotConfig.getGwIotProductKey();
        IotConfig.gwIotSecret = iotConfig.getGwIotSecret();
        IotConfig.domain = IotConstant.ALI_DOMAIN;
        IotConfig.port = IotConstant.ALI_PORT;
        boolean useAliLink = true;
        // In a build that runs the module as a library, null is passed in place of the Ali link
        // configuration, so that link is not started.
        if (SameConfig.IS_BUILD && ConfigManager.isBuildModuleRunAsLib()) {
            //以库方式运行时不使用阿里iot连接
            useAliLink = false;
        }
        //初始化iot
        AliLinkConfig aliLinkConfig = IotLibsManager.getInstance()
                .getAliLinkConfig(IotConfig.devIotName,
                        IotConfig.devIotKey,
                        IotConfig.devIotSecret,
                        IotLibsManager.getInstance().getALinkClientHost(IotConfig.domain, IotConfig.port),
                        IotLibsManager.getInstance().getAliLinkPublishTopic(IotConfig.devIotKey, IotConfig.devIotName),
                        IotLibsManager.getInstance().getAliLinkSubscribeTopic(IotConfig.devIotKey, IotConfig.devIotName));

        // The local MQTT topics are built from the gateway product key and name. The Ali link
        // topics use the device key and name.
        MqttConfig mqttConfig = IotLibsManager.getInstance()
                .getMqttConfig("",
                        IotLibsManager.getInstance().getMqttPublishTopic(IotConfig.gwIotKey, IotConfig.gwIotName),
                        IotLibsManager.getInstance().getMqttSubscribeTopic(IotConfig.gwIotKey, IotConfig.gwIotName));

        MqttConfig mqttCfgCube = IotLibsManager.getInstance().getMqttConfig("", "", "");

        UdpConfig udpConfig = IotLibsManager.getInstance().getUdpConfig();
        // The listener can be called once per connection type (1 Ali, 2 UDP, 3 MQTT, as
        // getIotConnectInfo labels them).
        IotLibsManager.getInstance().init(getApplication(), useAliLink ? aliLinkConfig : null, mqttConfig, null, udpConfig, new IotConnectListener() {
            @Override
            public void onConnect(int connectType, boolean isSuccess) {
                // Each connect result resets the receive timestamp, so the watchdog counts its 5
                // minutes from the latest connect result.
                IotManager.receiveTimeMill = SystemClock.uptimeMillis();
                ILogger.i(TAG, "initIot onConnect: Iot初始化结果");
                ILogger.i(TAG, "initIot onConnect: connect type=" + connectType + "; " + getIotConnectInfo(connectType) + "; isSuccess=" + isSuccess);
                ILogger.i(TAG, "initIot onConnect: isAliConnected=" + AliLink.getInstance().isConnectSuccess());
                ILogger.i(TAG, "initIot onConnect: isUdpConnected=" + UdpLink.getInstance().isConnectSuccess());

                ILogger.i(TAG, "initIot onConnect: isMqttConnected=" + LocalMqttLink.getInstance().isConnectSuccess());
                // The token is checked only on the Ali link callback. checkToken drops the call
                // while an earlier request is still pending.
                if (connectType == 1) {
                    //阿里iot连接回调时检测token
                    checkToken();
                }

                // While the overall connection is down, a failure event is posted for this type
                // even if isSuccess is true. Once connected, only successes are posted. A failed
                // type after the overall connection is up posts nothing.
                if (!IotManager.isIotConnected) {
                    //iot长连接未成功
                    LiveBus.getInstance().post(IotEvent.EVENT, new IotEvent(connectType, false));
                } else if (isSuccess) {
                    LiveBus.getInstance().post(IotEvent.EVENT, new IotEvent(connectType, true));
                }
            }
            @Override
            public void onRequestTimeout() {
                //初始化iot超时
                ILogger.i(TAG, "initIot: onRequestTimeout: 初始化iot超时 ");
            }
        });

        //网络变化监听
        if (mNetworkStateChangeListener == null) {
            // Created only once, so repeated initIot calls do not register more listeners.
            mNetworkStateChangeListener = new NetworkStateChangeListener(getApplicationContext());
            mNetworkStateChangeListener.listener();
        }

        //检查iot在线状态
        checkIot();
    }

    /**
     * Gives log labels for connection types 1 to 3; any other type gives an empty string.
     */
    private String getIotConnectInfo(int connectType) {
        switch (connectType) {
            case 1:
                return "阿里iot连接";
            case 2:
                return "udp连接";
            case 3:
                return "mqtt连接";
        }

        return "";
    }

    /**
     * Non-null while a token check request is pending. checkToken uses it as the duplicate-request
     * guard, and both callbacks set it back to null.
     */
    private CheckTokenCallback<BaseResponse<CheckTokenBean>> checkTokenCallback;

    /**
     * 检测是否被踢下线和token是否无效
     */
    private void checkToken() {
        // Does nothing when a logout is in progress, when no token is stored, or when a check is
        // already pending. If the response has no data, it opens the login page. On failure it
        // passes the error code and message to LoginHelper.requestLogout.
        if (LoginHelper.isLogout) {
            return;
        }
        String token = AppPref_.getInstance().getToken();
        ILogger.i(TAG, "checkToken: hasToken = " + !TextUtils.isEmpty(token));
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (checkTokenCallback != null) {
            //http token校验请求，防止反复请求
            return;
        }
        checkTokenCallback =
                new HttpRepository().checkToken(token)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {

                            @Override
                            public void onSuccess(BaseResponse<CheckTokenBean> baseResponse) {
                                // The guard is cleared first so a later Ali connect callback can
                                // start a new check.
                                checkTokenCallback.onCleared();
                                checkTokenCallback = null;
                                CheckTokenBean data = baseResponse.getData();
                                ILogger.i(TAG, "onSuccess: data=" + (data != null ? data.toString() : data));
                                if (data == null) {
                                    //无响应数据，跳登录页
                                    LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                                }
                            }

                            @Override
                            public void onFail(String errCode, String errorMsg) {
                                checkTokenCallback.onCleared();
                                checkTokenCallback = null;
                                ILogger.i(TAG, "onFail: code=" + errCode + ";errorMsg=" + errorMsg);
                                LoginHelper.requestLogout(errCode, errorMsg);
                            }
                        });
    }

    //开启线程每5秒检查一次iot接收安时间
    private void checkIot() {
        // The timestamp is reset before scheduling so the first tick does not measure from an old
        // receive time. The executor is recreated because a destroyed service may have shut it
        // down.
        if (isDoingCheckIotTask) {
            return;
        }
        isDoingCheckIotTask = true;
        IotManager.receiveTimeMill = SystemClock.uptimeMillis();
        if (checkIotExecutor == null || checkIotExecutor.isShutdown()) {
            checkIotExecutor = Executors.newScheduledThreadPool(1);
        }

        //每隔5秒执行一次
        checkIotExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Shuts the executor down and clears the guard so that checkIot on a re-created
                // service can schedule again.
                if (isServiceDestroy && checkIotExecutor != null) {
                    checkIotExecutor.shutdown();
                    isDoingCheckIotTask = false;
                    ILogger.i(TAG, "checkIot run: checkIotExecutor shutdown uptimeMillis = " + SystemClock.uptimeMillis());
                    return;
                }
                //计算5分钟没接收分析
                long waitTimeMills = SystemClock.uptimeMillis() - IotManager.receiveTimeMill;
                ILogger.i(TAG, "checkIot run: waitTimeMills = " + waitTimeMills + "; isAppBackground = " + BaseApplication.isAppBackground);
                if (!BaseApplication.isAppBackground && waitTimeMills > TIMEOUT_IOT_RECEIVE) {
                    //只有前台运行才会5分钟没有数据触发iot重连
                    IotManager.receiveTimeMill = SystemClock.uptimeMillis();
                    //重连
                    IotManager.getInstance().reInitialize();
                }
            }
        }, 0, 5000, TimeUnit.MILLISECONDS);
    }

    /**
     * Ties the reconnect observer to this service's lifecycle. Each IotReconnectEvent, such as the
     * one posted by open, reruns the whole initIot.
     */
    private void initBus() {
        LiveBus.getInstance().with(IotReconnectEvent.EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ILogger.i(TAG, "onChanged: IotReconnectEvent.EVENT，iot重连");
                IotService.this.initIot();
            }
        });
    }

    /**
     * 初始化iot通道，用来接收iot上报的数据
     */
    private void initIotSubscriber() {
        // 接收报警推送
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_ALARM, new Subscriber() {
            // Alarm messages go to parsePush, which opens at most one alarm per message.
            @Override
            public void received(JSONObject jsonObject) {
                parsePush(jsonObject);
            }
        });
        //接收网关上的设备删除推送
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                // Only entries with status "removed" are handled; other statuses in the list are
                // ignored. A message without "devList" is dropped.
                if (jsonObject.containsKey("devList")) {
                    List<JoinInfo> infos = JSON.parseObject(jsonObject.getJSONArray("devList").toJSONString(),
                            new TypeReference<List<JoinInfo>>() {
                            });
                    if (infos != null) {
                        for (JoinInfo info : infos) {
                            if ("removed".equals(info.getStatus())) {
                                ILogger.i(TAG, "received: REMOVED，devNo = " + info.getDevNo());
                                removeDevice(info.getDevNo());
                            }
                        }
                    }
                }
            }
        });

        //处理cloud推送
        //房屋增删，家庭成员角色变化等
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_CLOUD, new Subscriber() {
            // Cloud messages, such as houses added or deleted and role changes, are handled by
            // parseIotCloud.
            @Override
            public void received(JSONObject jsonObject) {
                parseIotCloud(jsonObject);
            }
        });

        //处理升级状态上报
        IotHelper.getInstance().subscriber(this, MessageType.Type_OF_UPGRADE, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                GwUpgradeInfo gwUpgradeInfo;
                // The whole message is parsed as GwUpgradeInfo, and its value, devNo and status
                // are forwarded to upgrade listeners on the bus.
                gwUpgradeInfo = JSONObject.parseObject(jsonObject.toString(), new TypeReference<GwUpgradeInfo>() {
                });
                LiveBus.getInstance().post(IotUpgradeNotifyEvent.EVENT, new IotUpgradeNotifyEvent(gwUpgradeInfo.getValue(), gwUpgradeInfo.getDevNo(),
                        gwUpgradeInfo.getStatus()));
            }
        });
    }

    //最后呼叫时间
    private long lastCallingTime = 0;

    /**
     * Any message that parses builds a system notification first, whatever its action. Only the
     * action "cloud" with notify data is handled further. It ends by posting IotCloudEvent, except
     * when the current house was deleted, which returns before the post.
     */
    private void parseIotCloud(JSONObject jsonObject) {
        ILogger.i(TAG, "received: cloud = " + jsonObject);
        CloudDataBean cloudData = JSONObject.parseObject(jsonObject.toString(), CloudDataBean.class);
        if (cloudData != null) {
            PushManager.getInstance().buildNotification(this, jsonObject.toString());
            if ("cloud".equals(cloudData.getAction())) {
                //处理iot cloud消息
                CloudDataBean.NotifyData notifyData = cloudData.getNotifyData();
                if (notifyData != null) {
                    long houseId = AppPref_.getInstance().getHouseId(); //当前正在操作的家庭ID
                    //notifyData的houseId为发生变化的家庭ID
                    long notifyHouseId = notifyData.getHouseId();
                    String houseName = notifyData.getHouseName();
                    // When the push has no house name, the locally stored house is used; an
                    // unknown house or a null name becomes an empty string.
                    if (TextUtils.isEmpty(houseName)) {
                        //推送中没有家庭名称时从本地查询
                        HouseBean houseBean = new LocalRepository().getHouse(notifyHouseId);
                        houseName = (houseBean != null) ? houseBean.getHouseName() : "";
                        if (houseName == null) {
                            houseName = "";
                        }
                    }
                    if (cloudData.isHouseAdd()) {
                        if (!TextUtils.isEmpty(houseName)) {
                            //houseName值不为空才显示
                            Toast.showSafe(getString(R.string.house_iot_msg_house_add_format, houseName));
                        }
                    } else if (cloudData.isHouseDelete()) {
                        // Deleting the current house outside the build variant removes the stored
                        // house id, shows a toast, and sends the user to login. Deleting any other
                        // house, or any deletion in the build variant, shows only a toast.
                        if (notifyHouseId == houseId && !SameConfig.IS_BUILD) {
                            //被删除的家庭为当前家庭
                            AppPref_.getInstance().removeHouseId();
                            Toast.showSafe(getString(R.string.house_iot_msg_del_def_format, houseName));
                            //回到登录页
                            LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                            return;
                        } else {
                            Toast.showSafe(getString(R.string.house_iot_msg_del_house_format, houseName));
                        }
                    } else if (cloudData.isRoleTypeChange()) {
                        // Role changes are applied and announced only for the house currently in
                        // use; changes for other houses only reach the final bus event.
                        if (notifyHouseId == houseId) {
                            int roleType = notifyData.getRoleType();
                            Toast.showSafe(getString(R.string.house_iot_msg_role_type_change_format, houseName, UserRoleTypeManager.getInstance().getRoleTypeName(roleType)));
                            UserRoleTypeManager.getInstance().updateRoleType(notifyHouseId, roleType);
                        }
                    } else if (cloudData.isEngineerAdd()) { //工程商加入
                        UserRoleTypeManager.getInstance().setEngineerJoin(notifyHouseId, true);
                    } else if (cloudData.isEngineerDelete()) { //工程商退出
                        UserRoleTypeManager.getInstance().setEngineerJoin(notifyHouseId, false);
                    } else if (cloudData.isLockSnap()) {
                        //锁抓图
                        if (!SameConfig.IS_BUILD) {
                            LocalRepository localRepository = new LocalRepository();
                            RealDeviceBean realDevice = localRepository.getRealDevice(notifyData.getHouseId(), notifyData.getIeeeAddr());
                            String devName = realDevice != null ? realDevice.getDevName() : "";
                            String content = getString(R.string.format_lock_snap, devName);
                            //防止频繁呼叫
                            long callingTime = notifyData.getCallingTime();
                            // Suppresses repeated lock calls. Example: with lastCallingTime 10,000
                            // and a new callingTime of 13,000, the gap is 3,000, so no dialog is
                            // shown, but lastCallingTime still becomes 13,000. A steady stream of
                            // calls less than 5000 apart therefore never shows the dialog. The
                            // first call shows it only if its callingTime is above 5000.
                            if (callingTime - lastCallingTime > 5000) {
                                DialogHelper.getInstance().showLockDoorbellRingDialog(getApplicationContext(), content, notifyData);
                            }
                            lastCallingTime = callingTime;
                        }
                    }

                    LiveBus.getInstance().post(IotCloudEvent.EVENT, new IotCloudEvent(cloudData));
                }
            }
        }
    }

    /**
     * The whole message is parsed as a report list. Alarms are tried in order until AlarmHelper
     * reports that one was opened; the rest of the list is skipped.
     */
    private void parsePush(JSONObject jsonObject) {
        ILogger.e(TAG, "报警推送 parsePush: " + jsonObject.toString());
        if (jsonObject.containsKey("devList")) {
            DevReportListInfo<ReportAlarmInfo> reportListInfo = JSON.parseObject(jsonObject.toJSONString(),
                    new TypeReference<DevReportListInfo<ReportAlarmInfo>>() {
                    });
            if (reportListInfo != null) {
                List<DevReportInfo<ReportAlarmInfo>> data = reportListInfo.getDevList();
                if (data != null && data.size() > 0) {
                    for (DevReportInfo<ReportAlarmInfo> reportAlarmInfo : data) {
                        // 打开一条报警后不再处理后续报警
                        if (AlarmHelper.openAlarmMessage(this, reportAlarmInfo)) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the real-device row and every device-list row that share this house id and IEEE
     * address.
     */
    private void deleteRealDeviceBean(RealDeviceBean deviceBean) {
        LocalRepository localRepository = new LocalRepository();
        localRepository.deleteRealDevice(deviceBean.getHouseId(), deviceBean.getIeeeAddr());
        localRepository.deleteDeviceListForIeeAddr(deviceBean.getHouseId(), deviceBean.getIeeeAddr());
    }

    /**
     * Looks the device up by gateway number in the current house; if it is not found locally,
     * nothing happens. Otherwise it shows a removal alarm and deletes the local rows. Outside the
     * build variant it then asks the server to delete the device, and the result is ignored.
     */
    private void removeDevice(int devNo) {
        long houseId = AppPref_.getInstance().getHouseId();
        RealDeviceBean realDeviceBean = getRealDeviceBeanByNo(houseId, devNo);
        //本地存在该设备
        if (realDeviceBean != null) {
            String deviceName = ResourceUtil.getString(R.string.format_device_removed, realDeviceBean.getDevName());
            ILogger.i(TAG, "removeDevice: 设备已退网，" + realDeviceBean.getDevName());
            AlarmHelper.openAlarmMessage(this, deviceName);
            deleteRealDeviceBean(realDeviceBean);
            if (!SameConfig.IS_BUILD) {
                //同步删除云端设备
                new HttpRepository().deleteDevice(houseId, realDeviceBean.getIeeeAddr())
                        .compose(RxUtils.io2main())
                        .subscribe(new ObserverCallback<BaseResponse>() {
                            @Override
                            public void onFail(String code, String message) {

                            }

                            @Override
                            public void onSuccess(BaseResponse response) {

                            }
                        });
            }
        }
    }

    /**
     * Scans the house's device list for the first entry whose gateway device number matches, then
     * loads the real device by that entry's IEEE address. It returns null when nothing matches or
     * when the real device is missing.
     */
    private RealDeviceBean getRealDeviceBeanByNo(long houseId, int devNo) {
        LocalRepository localRepository = new LocalRepository();
        List<DeviceBean> deviceBeans = localRepository.getDeviceList(houseId);
        if (deviceBeans != null) {
            for (DeviceBean deviceBean : deviceBeans) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null && devNo == gatewayDeviceInfo.getDevNo()) {
                    return localRepository.getRealDevice(houseId, deviceBean.getIeeeAddr());
                }
            }
        }
        return null;
    }

    /**
     * 开始发送升级包(处理断点续传)
     */
    public void executeUploadThread(IotUpgradeBean upgradeBean) {
        // A null bean is ignored. Each call queues a new UploadThread on the shared pool, so
        // uploads for different beans can run in parallel.
        if (upgradeBean != null) {
            UploadThread uploadThread = new UploadThread(upgradeBean);
            if (mUploadExecutorService == null) {//首次使用时创建线程池
                mUploadExecutorService = ThreadPoolBuilder.buildThreadPoolExecutor("upload", 5, 5, 0);
            }
            mUploadExecutorService.execute(uploadThread);
        }
    }

    public void upgradeGateway(IotUpgradeBean upgradeBean) {
        if (upgradeBean != null) {
            // Only an empty UDID list skips the command; a null list is still passed on. Both
            // callbacks only write to the log.
            if (upgradeBean.getUdidList() == null || upgradeBean.getUdidList().size() != 0) {//执行 开始 升级
                IotHelper.getInstance().upgradeGateway(this, upgradeBean.getUdidList(), upgradeBean.getMd5(), upgradeBean.getSuffix(), new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        ILogger.e(TAG, "升级成功，网关即将重启");
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String error, int code) {
                        ILogger.e(TAG, "升级失败");
                    }
                });
            }
        }
    }

    public void upgradeCoor(IotUpgradeBean upgradeBean) {
        if (upgradeBean != null) {
            // Same rule as upgradeGateway, applied to the device-number list: only an empty list
            // skips the coordinator command.
            if (upgradeBean.getDevNoList() == null || upgradeBean.getDevNoList().size() != 0) {
                IotHelper.getInstance().upgradeCoor(this, upgradeBean.getDevNoList(), upgradeBean.getMd5(), upgradeBean.getSuffix(), new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        ILogger.e(TAG, "升级成功，网关即将重启");
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String error, int code) {
                        ILogger.e(TAG, "升级失败");
                    }
                });
            }
        }
    }

    public void upgradeDevice(IotUpgradeBean upgradeBean) {
        if (upgradeBean != null) {
            if (upgradeBean.getDevNoList() == null || upgradeBean.getDevNoList().size() != 0) {
                // A stored concurrency of zero or less is sent as -1.
                int concurrency = AppPref_.getInstance().getConcurrency() > 0 ? AppPref_.getInstance().getConcurrency() : -1;
                IotHelper.getInstance().upgradeDevice(this, upgradeBean.getDevNoList(), upgradeBean.getMd5(), concurrency, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        ILogger.e(TAG, "设备升级中...");
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String error, int code) {
                        ILogger.e(TAG, "升级失败");
                    }
                });
            }
        }
    }

    /**
     * Used as a Runnable by the pool. It keeps the bean being uploaded and its own repository for
     * saving progress.
     */
    public class UploadThread extends Thread {
        private IotUpgradeBean mIotUpgradeBean;
        private LocalRepository mLocalRepository;

        public UploadThread(IotUpgradeBean upgradeBean) {
            this.mIotUpgradeBean = upgradeBean;
            this.mLocalRepository = new LocalRepository();
        }

        @Override
        public void run() {
            super.run();
            // Marks the bean as uploading and saves it before the first chunk, then resumes from
            // the stored offset, which is 0 for a fresh upload.
            if (mIotUpgradeBean != null) {
                mIotUpgradeBean.setUploading(true);
                mLocalRepository.updateUpgrade(mIotUpgradeBean);
                upload(mIotUpgradeBean, mIotUpgradeBean.getOffset());
            }
        }

        /**
         * Reads the whole file on every chunk and sends bytes [offset, nextOffset). Example with a
         * 1,200,000-byte file and 524,288-byte chunks: offsets 0 and 524,288 send full chunks;
         * offset 1,048,576 gives nextOffset 1,572,864, which is past the end, so it is capped to
         * 1,200,000 and the last chunk is 151,424 bytes.
         */
        private void upload(final IotUpgradeBean upgradeBean, final int offset) {
            if (upgradeBean == null) {
                return;
            }
            String fields = upgradeBean.getFields();
            final int fileSize = upgradeBean.getFileSize();
            byte[] bytes = FileUtils.readFile(upgradeBean.getPath());

            int sameBuffSize;
            // Fields "irlib" use 30,720-byte chunks; every other value uses 524,288-byte chunks.
            if (fields.equals("irlib")) {
                sameBuffSize = IR_BUFF_SIZE;
            } else {
                sameBuffSize = BUFF_SIZE;
            }
            boolean isLast = false;
            int nextOffset = offset + sameBuffSize;
            if (nextOffset >= fileSize) {
                isLast = true;
                nextOffset = fileSize;
            }
            byte[] newBytes = new byte[nextOffset - offset];
            System.arraycopy(bytes, offset, newBytes, 0, nextOffset - offset);
            // The chunk is turned into text because the upload call carries the data as a String.
            String text = CommonUtils.bytesToString(newBytes);
            final boolean finalIsLast = isLast;
            final int finalNextOffset = nextOffset;
            // Each chunk is sent with the total size and its own start offset. The next chunk is
            // sent only from this chunk's success callback, so chunks go one at a time and in
            // order.
            IotHelper.getInstance().setTimeout(12).upload(this, fields, upgradeBean.getSuffix(), upgradeBean.getFileName(), upgradeBean.getMd5(),
                    upgradeBean.getFileSize(), offset, text, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            if (!finalIsLast) {
                                // Progress is taken from the start of the chunk just acknowledged
                                // and rounded to two decimals. Example: 524,288 / 1,200,000 =
                                // 0.4369, times 100 rounds to 44, so 0.44. The saved offset is
                                // also that start, so a resumed upload sends this chunk again.
                                float progress = Math.round(((float) offset / (float) fileSize) * 100) / (float) 100;
                                savaDataAndNotify(progress, offset);
                                upload(upgradeBean, finalNextOffset);
                            } else {
                                // 1:网关 2:协调器 3:设备
                                if (mIotUpgradeBean.getUpgradeType() == IotUpgradeBean.UPGRADE_TYPE_GW) {
                                    upgradeGateway(mIotUpgradeBean);
                                } else if (mIotUpgradeBean.getUpgradeType() == IotUpgradeBean.UPGRADE_TYPE_GW_COOR) {
                                    upgradeCoor(mIotUpgradeBean);
                                } else if (mIotUpgradeBean.getUpgradeType() == IotUpgradeBean.UPGRADE_TYPE_DEV) {
                                    upgradeDevice(mIotUpgradeBean);
                                }
                                savaDataAndNotify(1, offset);
                            }
                        }

                        @Override
                        public void onError(JSONObject jsonObject, String error, int code) {
                            // Error code 129 leads to the same upgrade command as a finished
                            // upload, and 129 is posted as the progress value. Any other error
                            // saves -1, which marks the upload as stopped.
                            if (code == 129) {
                                if (mIotUpgradeBean.getUpgradeType() == IotUpgradeBean.UPGRADE_TYPE_GW) {
                                    upgradeGateway(mIotUpgradeBean);
                                } else if (mIotUpgradeBean.getUpgradeType() == IotUpgradeBean.UPGRADE_TYPE_GW_COOR) {
                                    upgradeCoor(mIotUpgradeBean);
                                } else if (mIotUpgradeBean.getUpgradeType() == IotUpgradeBean.UPGRADE_TYPE_DEV) {
                                    upgradeDevice(mIotUpgradeBean);
                                }
                                savaDataAndNotify(129, offset);
                            } else {
                                savaDataAndNotify(-1, offset);
                            }
                        }
                    });
        }

        /**
         * The value 129 is only posted and never saved. -1 saves the bean as not uploading, and
         * any other value saves it as uploading; in both cases the offset and progress are saved.
         * Every call posts the progress on the bus with -1 as the second argument.
         */
        private void savaDataAndNotify(float progress, int offset) {
            //处理129的情况
            if (progress != 129) {
                //处理失败的情况
                if (progress == -1) {
                    mIotUpgradeBean.setUploading(false);
                } else {//其他情况
                    mIotUpgradeBean.setUploading(true);
                }
                mIotUpgradeBean.setOffset(offset);
                mIotUpgradeBean.setProgress(progress);
                mLocalRepository.updateUpgrade(mIotUpgradeBean);
            }
            LiveBus.getInstance().post(IotUpgradeNotifyEvent.EVENT, new IotUpgradeNotifyEvent(progress, -1));
        }
    }
}
