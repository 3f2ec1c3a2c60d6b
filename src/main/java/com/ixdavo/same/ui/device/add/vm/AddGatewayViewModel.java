/*
 * Drives the binding of the gateway whose udid is held in GatewayBindData: broadcast discovery,
 * pairing or cascading, waiting for the local MQTT link, pulling backup data or the device list,
 * pushing WiFi settings, checking the phone's network, then opening the next screen. Each step
 * sets currentStep and posts a ConnectStateBean to its own SingleLiveData. On success, each step
 * calls the next one from its callback, so the chain runs by itself once discoverGw starts it. The
 * onError handlers post a failure only while currentStep still names their step, and reload
 * restarts whichever step is current. Results pass between steps through the static
 * GatewayBindData and IotConfig fields, the local database and the preferences, while a
 * main-thread Handler runs the CAN discovery timer and the final delayed hand-off.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotLibsManager;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.MqttConfig;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.AppDataBean;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.AddDeviceListActivity;
import com.ixdavo.same.ui.device.add.SaveGatewayActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.WifiAdmin;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AddGatewayViewModel extends MBaseViewModel {
    private static final String TAG = "AddGatewayViewModel";

    /**
     * Step numbers in flow order: 1 discovery, 2 pairing, 3 cascading a sub-gateway, 4 MQTT check
     * and data pull, 5 WiFi setup, 6 phone network check. A main gateway skips step 3 and a
     * sub-gateway skips step 2.
     */
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;
    public static final int STEP_5 = 5;
    public static final int STEP_6 = 6;

    /**
     * Set at the start of each step and read by reload and by the error callbacks, so a late
     * failure from an earlier step does not overwrite the state shown for a later one.
     */
    public int currentStep = STEP_1;
    /**
     * This class only reads it, in reload, where a value of 1 turns the retry into a no-op.
     */
    public int state = 2;

    /**
     * Response of the matched gateway, set in discoverGw; addSubGateway reads its udid, IP and
     * dbus port from here, so it needs a successful discovery first.
     */
    public DiscoverInfo discoverInfo;
    /**
     * Created anew by each checkNetwork call and read from its polling thread to get the SSID the
     * phone is connected to.
     */
    public WifiAdmin wifiAdmin;

    /**
     * One live data per step; each receives ConnectStateBean status 2 while its step runs, 1 on
     * success and 0 on failure, together with the matching message.
     */
    public SingleLiveData<ConnectStateBean> discoverLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> matchLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> addSubGwLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> pullDataLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> setWifiLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> checkNetLiveData = new SingleLiveData<>();

    /**
     * Fired when the post-WiFi network check gives up, so the UI can prompt the user to repair the
     * phone's network.
     */
    public SingleLiveData<Void> networkLiveData = new SingleLiveData<>();
    public SingleLiveData<String> errorLiveData = new SingleLiveData<>();
    /**
     * Carries an extra hint after a pairing or WiFi setup failure, when checkNetworkState() passes
     * but IotManager reports a non-WiFi network.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();
    /**
     * Set in onDestroy; once it is true, the checkNetwork polling thread leaves its loop at its
     * next pass.
     */
    public boolean isDestroy;

    /**
     * Main-looper handler for the CAN discovery timer and the delayed doNext; onDestroy removes
     * everything queued on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Devices from the last successful gateway pull; it stays null when the pull is skipped, and
     * doNext then mounts nothing.
     */
    private List<RealDeviceBean> mRealDeviceBeanList;
    /**
     * Beans for CAN devices that the bound gateway reports as added during discovery; cleared at
     * each discovery start.
     */
    private List<RealDeviceBean> discoverCanList = new ArrayList<>();
    /**
     * Accumulates the base64 backup pages across pullAppData calls; cleared when page 0 is
     * requested and decoded only after the last page is appended.
     */
    private final StringBuffer appDataSb = new StringBuffer();
    /**
     * 发现CAN设备的时间间隔
     */
    protected int TIMEOUT_DISCOVER_CAN = 10 * 1000;
    /**
     * Set in discoverGw when the gateway's mode list contains "can"; while it is false, the
     * add/remove subscriber ignores device lists.
     */
    private boolean discoverCanDevice;

    /**
     * When true, checkMqttLink polls the local MQTT link before pulling data; when false, it goes
     * straight to the pull.
     */
    private boolean isCheckMqttLink = true;
    /**
     * IP of the discovered main gateway, used to build the local MQTT server URI and re-applied by
     * reload before step 4 is retried; only the main-gateway path sets it.
     */
    private String localMqttIp;

    /**
     * Runs TIMEOUT_DISCOVER_CAN (10 000 ms) after discovery starts or after the last matching join
     * report. The gateway therefore keeps permitting joins while devices keep arriving, then stops
     * joining and moves to the device pull.
     */
    private final Runnable finishDiscoverRun = new Runnable() {
        @Override
        public void run() {
            // 停止网关发现设备
            IotHelper.getInstance().permitJoinOff(AddGatewayViewModel.this, null);
            // Continues with step 4's device pull, which still depends on isPullGatewayDevice.
            pullGwData();
        }
    };

    public AddGatewayViewModel(Application application) {
        super(application);
        // Registering at construction catches join reports for the whole life of this view model,
        // including discovery windows opened later.
        addIotSubscribe();
    }

    /**
     * 控制命令增加/删除设备订阅
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Only messages carrying a devList array are parsed into JoinInfo entries; other
                // messages of this type are ignored.
                if (object.containsKey("devList")) {
                    String array = object.getJSONArray("devList").toJSONString();
                    List<JoinInfo> list = JSON.parseObject(array, new TypeReference<List<JoinInfo>>() {
                    });
                    if (list != null) {
                        ILogger.i(TAG, "received: object=" + object.toJSONString());
                        // 发现可认证的CAN设备
                        for (JoinInfo info : list) {
                            // Breaking here drops the whole list when CAN discovery was not
                            // enabled by discoverGw.
                            if (!discoverCanDevice) {
                                break;
                            }

                            // Only entries with status "added" are stored; any other status is
                            // skipped.
                            if ("added".equals(info.getStatus())) {
                                try {
                                    // Clears the DAO session and calls removeRepeatDevice with the
                                    // house id, IEEE address and device number before a fresh bean
                                    // is built for this entry.
                                    localModel.clearDaoSession();
                                    long houseId = pref.getHouseId();
                                    removeRepeatDevice(houseId, info.getIeeeAddr(), info.getDevNo());
                                    // The new device is placed in the house's first zone; an empty
                                    // zone list throws here, and the catch below skips only this
                                    // entry because the try sits inside the loop.
                                    RealDeviceBean bean = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), info);
                                    // Only devices reported by the bound gateway (udid compared
                                    // case-insensitively) restart the timer and join
                                    // discoverCanList; a bean built for another gateway's device
                                    // is not kept.
                                    if (info.getUdid().equalsIgnoreCase(GatewayBindData.udid)) {
                                        // 停止网关发现，重新计时
                                        mHandler.removeCallbacks(finishDiscoverRun);
                                        // Restarting the 10 s window on each matching join keeps
                                        // discovery open until 10 s pass with no new device from
                                        // this gateway.
                                        mHandler.postDelayed(finishDiscoverRun, TIMEOUT_DISCOVER_CAN);

                                        if (bean != null) {
                                            int is_discover = info.getIsDiscover();
                                            // An isDiscover value of 1 marks the bean as
                                            // discovered; any other value clears the flag.
                                            bean.setDiscover(is_discover == 1);
                                            discoverCanList.add(bean);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 发现CAN设备
     */
    private void discoverCanDevice() {
        // Clears earlier results, arms the 10 s stop timer and opens joining for the "can" type;
        // the timer ends the window, and the success callback does nothing.
        discoverCanList.clear();
        List<String> list = new ArrayList<>();
        list.add("can");
        // 延时关闭网关发现CAN设备
        mHandler.removeCallbacks(finishDiscoverRun);
        mHandler.postDelayed(finishDiscoverRun, TIMEOUT_DISCOVER_CAN);
        IotHelper.getInstance().permitJoinOn(this, null, null, 300, list, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject jsonObject, String msg, int code) {
                // During step 5, a non-timeout error turns joining off at once; after a timeout,
                // the 10 s timer is left to close the window.
                if (currentStep == STEP_5 && code != ErrorCode.ERR_CODE_TIMEOUT) {
                    IotHelper.getInstance().permitJoinOff(AddGatewayViewModel.this, null);
                }
            }
        });
    }

    /**
     * 重新请求
     */
    public void reload() {
        ILogger.i(TAG, "reload: 点击按钮重试");
        if (state == 1) {
            return;
        }

        // Restarts the step named by currentStep from its beginning, including its running-state
        // post.
        switch (currentStep) {
            case STEP_1:
                discoverGw();
                break;

            case STEP_2:
                match();
                break;

            case STEP_3:
                addSubGateway();
                break;

            case STEP_4:
                // Re-applies the discovered gateway IP to the local MQTT link before the link is
                // polled again.
                LocalMqttLink.getInstance().updateMqttIp(localMqttIp);
                pullData();
                break;

            case STEP_5:
                setWifi();
                break;

            case STEP_6:
                checkNetwork();
                break;
        }
    }

    /**
     * 是否需要拉取网关设备
     */
    private boolean isPullGatewayDevice() {
        // Returns false only for a main gateway when GatewayBindData.hasDevice is set;
        // sub-gateways and bindings without hasDevice pull. For example, hasDevice true with
        // isSubGateway false gives false, while hasDevice true with isSubGateway true gives true.
        boolean isPull;
        if (GatewayBindData.hasDevice) {
            if (GatewayBindData.isSubGateway) {
                isPull = true;
            } else {
                isPull = false;
            }
        } else {
            isPull = true;
        }

        return isPull;
    }

    /**
     * 发现网关信息
     */
    public void discoverGw() {
        // Sends a discovery request with timeout value 12 and waits for a response whose udid
        // matches GatewayBindData.udid; step 1 fails only on a bad match or on the error callback.
        currentStep = STEP_1;
        ILogger.i(TAG, "discoverGw: 搜索网关信息");
        discoverLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_search_gateway_info)));
        // Targeting the IPv4 limited broadcast address lets every gateway on the local network
        // answer.
        IotHelper.getInstance().setTo("255.255.255.255").setTimeout(12).discover(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                ILogger.i(TAG, "discoverGw: 搜索到网关信息");
                try {
                    String gwInfo = object.toJSONString();
                    ILogger.i(TAG, "discoverGw: gwInfo = " + gwInfo);
                    DiscoverInfo info = JSON.parseObject(gwInfo, DiscoverInfo.class);
                    // An empty parse result returns without posting any state.
                    if (info == null) {
                        return;
                    }
                    // 匹配网关
                    String udid = GatewayBindData.udid;
                    // Without a target udid nothing can be matched, so step 1 fails at once.
                    if (udid == null) {
                        discoverLiveData.postValue(new ConnectStateBean(0, getString(R.string.note_bind_data_error)));
                        return;
                    }
                    // Responses from other gateways fall through without posting anything.
                    if (udid.equalsIgnoreCase(info.getUdid())) {
                        ILogger.i(TAG, "discoverGw: 匹配网关，udid = " + udid);
                        discoverInfo = info;
                        // A gateway to be cascaded must hold neither role: being a master already
                        // or a slave already fails step 1.
                        if (GatewayBindData.isSubGateway) {
                            ILogger.i(TAG, "discoverGw: 子网关级联");
                            // 防止网关之前已经被做为主网关或从网关使用
                            if (discoverInfo.getMaster() == 1) {
                                // 网关已被做为主网关，需先解绑
                                ILogger.i(TAG, "discoverGw: 网关已被做为主网关，需先解绑");
                                discoverLiveData.postValue(new ConnectStateBean(0, getString(R.string.note_main_gateway_not_use)));
                                return;
                            }

                            if (discoverInfo.getSlave() == 1) {
                                // 网关已被做为从网关，需先解除级联
                                ILogger.i(TAG, "discoverGw: 网关已被做为从网关，需先解除级联");
                                discoverLiveData.postValue(new ConnectStateBean(0, getString(R.string.note_slave_gateway_not_use)));
                                return;
                            }
                        } else {
                            // A main gateway is rejected only if it is already a slave; a gateway
                            // that is already a master passes.
                            ILogger.i(TAG, "discoverGw: 主网关绑定");
                            // 防止网关之前已经被做为从网关使用
                            if (discoverInfo.getSlave() == 1) {
                                // 网关已被做为从网关，需先解除级联
                                ILogger.i(TAG, "discoverGw: 网关已被做为从网关，需先解除级联");
                                discoverLiveData.postValue(new ConnectStateBean(0, getString(R.string.note_slave_gateway_not_use)));
                                return;
                            }
                            // The IP is needed for the local MQTT server URI below, so an empty
                            // one fails step 1.
                            localMqttIp = discoverInfo.getIp();
                            if (TextUtils.isEmpty(localMqttIp)) {
                                ILogger.i(TAG, "discoverGw: 搜索到的网关IP地址为空，无法建立Mqtt连接");
                                discoverLiveData.postValue(new ConnectStateBean(0, getString(R.string.note_gateway_ip_error)));
                                return;
                            }

                            // 配置网关标识
                            IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
                            // Reuses any stored IoT config, replacing only the gateway name and
                            // filling the product key when it is empty. Name, key and secret are
                            // then copied into the static IotConfig fields, which the topics below
                            // and the later pull alias read.
                            if (iotConfigBean == null) {
                                iotConfigBean = new IotConfigBean();
                            }
                            iotConfigBean.setGwIotName(discoverInfo.getGwIotName());
                            if (TextUtils.isEmpty(iotConfigBean.getGwIotProductKey())) {
                                iotConfigBean.setGwIotProductKey(IotConstant.GW_IOT_PRODUCT_KEY);
                            }
                            AppPref_.getInstance().putIotConfigBean(iotConfigBean);
                            IotConfig.gwIotName = iotConfigBean.getGwIotName();
                            IotConfig.gwIotKey = iotConfigBean.getGwIotProductKey();
                            IotConfig.gwIotSecret = iotConfigBean.getGwIotSecret();

                            // 更新MQTT配置，主网关配置
                            String serverUri = IotLibsManager.getInstance().getLocalMqttServerUri(localMqttIp);
                            // Builds the server URI and the publish and subscribe topics from the
                            // gateway IP, product key and name, and hands the result to the shared
                            // local MQTT link, which step 4 then polls for a connection.
                            String publishTopic = IotLibsManager.getInstance().getMqttPublishTopic(IotConfig.gwIotKey, IotConfig.gwIotName);
                            String subscribeTopic = IotLibsManager.getInstance().getMqttSubscribeTopic(IotConfig.gwIotKey, IotConfig.gwIotName);
                            MqttConfig mqttConfig = IotLibsManager.getInstance().getMqttConfig(serverUri, localMqttIp, publishTopic, subscribeTopic);
                            LocalMqttLink.getInstance().updateMqttConfig(mqttConfig);

                            // 保存配置信息
                            if (SameConfig.IS_BUILD) {
                                // 保存房屋ID与对应UDID、MQTT配置的关系，一个房屋ID仅对应一个绑定的UDID
                                long houseId = AppPref_.getInstance().getHouseId();
                                HouseIotConfigBean houseIotConfigBean = new HouseIotConfigBean();
                                houseIotConfigBean.setHouseId(houseId);
                                houseIotConfigBean.setUdid(GatewayBindData.udid);
                                houseIotConfigBean.setIotConfigBean(iotConfigBean);

                                List<HouseIotConfigBean> gwInfoList = pref.getGwInfoList();
                                if (gwInfoList == null) {
                                    gwInfoList = new ArrayList<>();
                                }

                                // Rebuilds the saved house-to-gateway list. It drops entries for
                                // the current house, entries without a config, and entries whose
                                // gateway name is null or contains this udid, then appends the new
                                // entry last. For example, [house 5 with gateway A, house 7 with a
                                // name containing this udid, house 9 with gateway B] for current
                                // house 5 becomes [house 9, new house 5].
                                List<HouseIotConfigBean> tempList = new ArrayList<>();
                                for (HouseIotConfigBean item : gwInfoList) {
                                    if (item.getHouseId() == houseId) {
                                        continue;
                                    }
                                    IotConfigBean configBean = item.getIotConfigBean();
                                    if ((configBean != null)) {
                                        String gwIotName = configBean.getGwIotName();
                                        if (gwIotName != null && !gwIotName.contains(houseIotConfigBean.getUdid())) {
                                            tempList.add(item);
                                        }
                                    }
                                }
                                tempList.add(houseIotConfigBean);
                                pref.putGwInfoList(tempList);
                            }
                        }

                        List<String> mode = discoverInfo.getMode();
                        // Records the limit, the mode list and the WLAN flag (true when the value
                        // is 1) for the gateway record that doNext builds, and also keeps the SDK
                        // and coordinator versions.
                        GatewayBindData.gatewayExtra = new GatewayExtra(discoverInfo.getLimit(), discoverInfo.getMode(), discoverInfo.getWLAN() == 1);
                        GatewayBindData.sdkVersion = discoverInfo.getSdkVersion();
                        GatewayBindData.coorVersion = discoverInfo.getCoorVersion();
                        GatewayBindData.limit = discoverInfo.getLimit();
                        // A mode list containing "can" enables the subscriber's CAN join handling;
                        // a null list or one without "can" leaves the flag as it was.
                        if (mode != null) {
                            if (mode.contains("can")) {
                                discoverCanDevice = true;
                            }
                        }

                        discoverLiveData.postValue(new ConnectStateBean(1, getString(R.string.search_gateway_info_success)));
                        // Sub-gateways go on to cascading (step 3), and main gateways go on to
                        // pairing (step 2).
                        if (GatewayBindData.isSubGateway) {
                            addSubGateway();
                        } else {
                            match();
                        }
                        return;
                    }
                } catch (Exception e) {
                    // Any exception in the handling above is only printed; no failure state is
                    // posted from here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject object, String action, int errorCode) {
                // Errors arriving after discovery has moved on are ignored.
                if (currentStep == STEP_1) {
                    discoverLiveData.postValue(new ConnectStateBean(0, getString(R.string.search_gateway_info_failed)));
                }
            }
        });
    }

    /**
     * 对码
     */
    public void match() {
        ILogger.i(TAG, "match: 开始对码");
        currentStep = STEP_2;
        String udid = GatewayBindData.udid;
        matchLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_gateway_pairing)));

        // The delay value handed to IotHelper is 1, or 2 when the gateway joins over WiFi.
        int delay = 1;
        if (GatewayBindData.isWifi) {
            delay = 2;
        }
        IotHelper iotHelper = IotHelper.getInstance().setDelay(delay);
        // Shared by every pairing path: on success it stores the returned IoT config in
        // GatewayBindData and moves to step 4; on failure during step 2 it posts the error and,
        // for WiFi gateways, may add the retry hint.
        ICallback matchCallback = new ICallback() {
            @Override
            public void onSuccess(JSONObject responseMsg) {
                IotConfigBean iotConfigBean = JSON.parseObject(responseMsg.toJSONString(), IotConfigBean.class);
                GatewayBindData.iotConfigBean = iotConfigBean;
                ILogger.i(TAG, "match onSuccess: " + GatewayBindData.iotConfigBean.toString());
                // 网关对码成功
                matchLiveData.postValue(new ConnectStateBean(1, getString(R.string.gateway_pairing_success)));
                pullData();
            }

            @Override
            public void onError(JSONObject object, String action, int errorCode) {
                ILogger.e(TAG, "match onError: action = " + action + "; errorCode = " + errorCode);
                if (currentStep == STEP_2) {
                    // 网关对码失败
                    matchLiveData.postValue(new ConnectStateBean(0, getString(R.string.gateway_pairing_failed)));
                    if (GatewayBindData.isWifi) {
                        if (checkNetworkState()) {
                            if (!IotManager.isWiFiNetwork) {
                                noteLiveData.postValue(getString(R.string.gateway_pairing_failed_retry));
                            }
                        }
                    }
                }
            }
        };
        // The gateway is addressed by its alias, which is the gateway name prefix plus the udid,
        // and pairing is sent from this app's device identity.
        String alias = IotConstant.GW_IOT_NAME_PREF + udid;
        String from = IotConfig.devIotName;
        // When checkNewBuilderVersion() is true, the gateway's account list is read first from
        // "cloud", and its contents decide whether to pair fully, skip pairing or pair through
        // matchBuilder.
        if (checkNewBuilderVersion()) {
            ILogger.i(TAG, "match: 工程版，版本3.0.5及以上版本，要先获取账号列表");
            iotHelper.setFromTo("cloud", alias).readAcntLst(this, new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    ILogger.i(TAG, "match readAcntLst onSuccess: 获取账号列表成功，object = " + object);
                    // A missing accountList key or an empty list means the gateway has no
                    // accounts, so a full match against the cloud domain and port is sent in both
                    // cases.
                    if (object.containsKey("accountList")) {
                        String accountList = object.getJSONArray("accountList").toJSONString();
                        List<String> dataList = JSON.parseObject(accountList, new TypeReference<List<String>>() {
                        });
                        // 账号列表为空，则进行二次对码
                        if (CollectionUtil.isEmpty(dataList)) {
                            iotHelper.setFromTo(IotConfig.devIotName, alias).match(this, IotConstant.ALI_DOMAIN, IotConstant.ALI_PORT,
                                    IotConfig.devIotName, udid, matchCallback);
                        } else {
                            // 该A账号是否已在网关里
                            if (dataList.contains(from)) {
                                // When this app's identity is already listed, step 2 succeeds
                                // without sending any match, and GatewayBindData.iotConfigBean is
                                // not updated on this path.
                                ILogger.i(TAG, "match readAcntLst: 该A账号已在网关里，无需再次对码");
                                matchLiveData.postValue(new ConnectStateBean(1, getString(R.string.gateway_pairing_success)));
                                pullData();
                            } else {
                                // Other accounts exist but not this one, so the app is added
                                // through matchBuilder from "cloud" instead of a full match.
                                iotHelper.setFromTo("cloud", alias).matchBuilder(this, IotConfig.devIotName, matchCallback);
                            }
                        }
                    } else {
                        iotHelper.setFromTo(IotConfig.devIotName, alias).match(this, IotConstant.ALI_DOMAIN, IotConstant.ALI_PORT,
                                IotConfig.devIotName, udid, matchCallback);
                    }
                }

                @Override
                public void onError(JSONObject object, String action, int errorCode) {
                    ILogger.e(TAG, "match readAcntLst onError: 获取账号列表失败，errorCode = " + errorCode);
                    if (currentStep == STEP_2) {
                        matchLiveData.postValue(new ConnectStateBean(0, getString(R.string.gateway_read_account_list_failed)));
                    }
                }
            });
        } else {
            // Older gateways get a direct match, followed at once by an account-list addition of
            // the central pad entry for this udid, plus "a_builder" when the build module runs as
            // a library. The addition has no callback, so its result is not checked.
            iotHelper.setFromTo(from, alias).match(this, IotConstant.ALI_DOMAIN, IotConstant.ALI_PORT, from, udid, matchCallback);
            List<String> list = new ArrayList<>();
            if (ConfigManager.isBuildModuleRunAsLib()) {
                list.add("a_builder");
            }
            list.add(IotConstant.GW_CENTRAL_PAD_PREF + udid);
            iotHelper.addAccountList(this, list, null);
        }
    }

    /**
     * 级联网关
     */
    private void addSubGateway() {
        ILogger.i(TAG, "addSubGateway: 开始级联网关");
        currentStep = STEP_3;
        addSubGwLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_cascade_gateway)));

        // Registers the discovered gateway as a cascade member with type "GATEWAY" and action
        // "add", using the udid, IP and dbus port from discoverInfo.
        GwSetInfo<GwNetworkInfo> configInfo = new GwSetInfo<>("GATEWAY", new GwNetworkInfo(discoverInfo.getUdid(), "add", discoverInfo.getIp(), discoverInfo.getDbusPort()));
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(configInfo);
        IotHelper.getInstance().setGwNetwork(this, jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                ILogger.i(TAG, "addSubGateway onSuccess: 级联网关成功");
                // 级联网关成功
                addSubGwLiveData.postValue(new ConnectStateBean(1, getString(R.string.cascade_gateway_success)));
                // A cascaded gateway then continues with step 4, as a main gateway does.
                pullData();
            }

            @Override
            public void onError(JSONObject object, String action, int errorCode) {
                ILogger.e(TAG, "addSubGateway onError: 级联网关失败，errorCode = " + errorCode);
                // 级联网关失败
                if (currentStep == STEP_3) {
                    addSubGwLiveData.postValue(new ConnectStateBean(0, getString(R.string.cascade_gateway_failed)));
                }
            }
        });
    }

    /**
     * 拉取MQTT数据
     */
    private void pullData() {
        ILogger.i(TAG, "pullData: 开始拉取数据");
        currentStep = STEP_4;
        // Step 4 starts with the MQTT link check; the actual data request is issued from
        // checkMqttLink's thread.
        pullDataLiveData.postValue(new ConnectStateBean(2, getString(R.string.check_mqtt_link)));
        // 校验Mqtt是否连接成功
        checkMqttLink();
    }

    /**
     * 轮询校验MQTT连接是否成功
     */
    private void checkMqttLink() {
        // Polls on a plain thread because it sleeps; state is sent through postValue, which
        // accepts calls from any thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isCheckMqttLink) {
                    boolean isConnect = false;
                    // Allows up to 51 checks with 50 sleeps of 100 ms. count runs from 50 down to
                    // -1 and the loop breaks when it drops below zero, so the wait lasts about 5
                    // seconds.
                    int count = 50;
                    while (!isConnect) {
                        ILogger.i(TAG, "checkMqttLink: 等待连接，count=" + count);
                        isConnect = LocalMqttLink.getInstance().isConnectSuccess();
                        count--;
                        if (count < 0) {
                            break;
                        }

                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // A link still down after the wait fails step 4, and reload can retry it.
                    if (!isConnect) {
                        ILogger.i(TAG, "checkMqttLink: 连接失败，退出重试");
                        currentStep = STEP_4;
                        pullDataLiveData.postValue(new ConnectStateBean(0, getString(R.string.check_mqtt_link_failed)));
                        return;
                    }
                    ILogger.i(TAG, "pullData: Mqtt连接成功，开始拉数据");
                }

                // New-builder main gateways first try the backup data from page 0; sub-gateways
                // and older builds pull the device list directly.
                if (checkNewBuilderVersion() && !GatewayBindData.isSubGateway) {
                    // Page 0 is the first backup page.
                    pullAppData(0);
                } else {
                    pullGwData();
                }
            }
        }).start();
    }

    /**
     * 拉取网关备份数据
     */
    private void pullAppData(int pageNo) {
        // Fetches one backup page with size argument 15360, appends its base64 text to appDataSb
        // and requests the next page from the callback until pageNo equals totalPage - 1. For
        // example, with totalPage 3, pages 0 and 1 are appended and recursed, then page 2 is
        // appended and the whole buffer is decoded.
        ILogger.i(TAG, "pullAppData: 拉取备份数据，pageNo = " + pageNo);
        // Starting at page 0 clears leftovers from an earlier attempt, so a retry does not decode
        // stale pages.
        if (pageNo == 0) {
            appDataSb.setLength(0);
        }
        currentStep = STEP_4;
        pullDataLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_pull_gateway_data)));
        IotHelper.getInstance().readAppData(this, pageNo, 15360, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                ILogger.i(TAG, "pullAppData onSuccess: object = " + object);
                // A reply without appData or totalPage counts as no backup, so binding falls back
                // to pulling gateway devices.
                if (object != null && object.containsKey("appData") && object.containsKey("totalPage")) {
                    String base64Data = object.getString("appData");
                    // An empty first page also counts as no backup.
                    if (pageNo == 0 && TextUtils.isEmpty(base64Data)) {
                        pullGwData();
                        return;
                    }

                    try {
                        int totalPage = Integer.parseInt(object.getString("totalPage"));
                        if (pageNo == (totalPage - 1)) {
                            // 将备份数据转换成实体类
                            appDataSb.append(base64Data);
                            ILogger.i(TAG, "pullAppData onSuccess: base64Data = " + appDataSb.toString().trim());
                            // Decodes the joined pages as one trimmed base64 string, then parses
                            // the resulting text as AppDataBean.
                            byte[] decode = com.videogo.util.Base64.decode(appDataSb.toString().trim());
                            String result = new String(decode);
                            ILogger.i(TAG, "pullAppData onSuccess: 解析base64数据，result = " + result);
                            AppDataBean appDataBean = JSON.parseObject(result, AppDataBean.class);

                            // 保存备份数据到本地
                            saveAppData(appDataBean, GatewayBindData.isSubGateway);
                            ILogger.i(TAG, "pullAppData onSuccess: 保存网关备份数据到本地成功，网关绑定成功");

                            pullDataLiveData.postValue(new ConnectStateBean(1, getString(R.string.pull_gateway_data_success)));
                            // A restored backup ends the flow here: the bind-complete page opens
                            // and this screen finishes, skipping WiFi setup and doNext.
                            openActivity(JumpPageHelper.PagePath.getBindGatewayCompleteAcClassName());
                            finish();

                        } else {
                            appDataSb.append(base64Data);
                            pullAppData(pageNo + 1);
                        }
                    } catch (Exception e) {
                        // Any parse, decode or save failure falls back to pulling the device list
                        // instead of failing step 4.
                        ILogger.e(TAG, "pullAppData: 备份数据解析异常，" + e);
                        pullGwData();
                    }

                } else {
                    // 数据为空，拉取网关设备
                    pullGwData();
                }
            }

            @Override
            public void onError(JSONObject object, String action, int errorCode) {
                ILogger.e(TAG, "pullAppData onError: 拉取备份数据失败，errorCode = " + errorCode);
                // Error code 128 is handled like an absent backup and falls back to the device
                // pull; other codes fail step 4 with the message from ErrorCode.errorCodeMsg.
                if (errorCode == 128) {
                    pullGwData();
                } else {
                    if (currentStep == STEP_4) {
                        pullDataLiveData.postValue(new ConnectStateBean(0, ErrorCode.errorCodeMsg(errorCode)));
                    }
                }
            }
        });
    }

    /**
     * 保存应用数据
     */
    private void saveAppData(AppDataBean appDataBean, boolean isSubGateway) {
        // Stores a restored backup under one house id. For a main gateway, a positive house id in
        // the backup replaces the local house: its house, floor, zone, real-device and device rows
        // are deleted first, and the preference and gateway config move to the new id. Otherwise
        // the current local id is used.
        if (appDataBean != null) {
            long houseId = 0;
            if (!isSubGateway) {
                if (appDataBean.getHouseInfo() != null) {
                    // 备份数据中的房屋ID
                    houseId = appDataBean.getHouseInfo().getHouseId();
                }
            }
            long localHouseId = pref.getHouseId();
            // 拉取的房屋ID大于0时，删除原房屋数据，改用拉取的房屋ID
            if (houseId > 0) {
                localModel.deleteHouse(localHouseId);
                localModel.deleteFloorList(localHouseId);
                localModel.deleteZoneList(localHouseId);
                localModel.deleteRealDeviceList(localHouseId);
                localModel.deleteDeviceList(localHouseId);

                // 更新本地房屋ID
                pref.putHouseId(houseId);
                // 更新网关配置信息
                updateIotConfig(localHouseId, houseId);
            } else {
                // Sub-gateways always land here, since houseId stays 0 for them.
                houseId = localHouseId;
            }

            // 存储房屋信息
            if (!isSubGateway) {
                // The backup's house record is rewritten with the chosen id, marked as new-builder
                // and given role type -1 before it is stored.
                HouseBean houseInfo = appDataBean.getHouseInfo();
                houseInfo.setHouseId(houseId);
                houseInfo.setNewBuilder(true);
                houseInfo.setRoleType(-1);
                localModel.addHouse(appDataBean.getHouseInfo());
            }

            // 存储楼层信息
            for (FloorBean floor : appDataBean.getFloorList()) {
                // Floors, zones, real devices, devices, scenes and linkages are all moved to the
                // chosen house id, whatever id they carried in the backup.
                floor.setHouseId(houseId);
                localModel.addFloor(floor);
            }

            // 存储区域信息
            for (ZoneBean zone : appDataBean.getZoneList()) {
                zone.setHouseId(houseId);
                localModel.addZone(zone);
            }

            List<RealDeviceBean> realDevList = appDataBean.getRealDevList();
            // 存储实物设备
            for (RealDeviceBean realDeviceBean : realDevList) {
                realDeviceBean.setHouseId(houseId);
                localModel.addRealDevice(realDeviceBean);
            }

            // 存储设备
            List<DeviceBean> devList = appDataBean.getDevList();
            // Device, scene and linkage lists that are null or empty are skipped.
            if (!CollectionUtil.isEmpty(devList)) {
                for (DeviceBean deviceBean : devList) {
                    deviceBean.setHouseId(houseId);
                    localModel.addDevice(deviceBean);
                }
            }

            // 存储场景设备
            List<SceneBean> sceneList = appDataBean.getSceneList();
            if (!CollectionUtil.isEmpty(sceneList)) {
                for (SceneBean sceneBean : sceneList) {
                    sceneBean.setHouseId(houseId);
                    localModel.addScene(sceneBean);
                }
                // Scene device lists are saved after the scenes; pref.getHouseId() there equals
                // houseId because the preference was either updated above or already held it.
                saveSceneData(sceneList);
            }

            // 存储智能联动设备
            List<LinkageBean> linkageList = appDataBean.getLinkageList();
            if (!CollectionUtil.isEmpty(linkageList)) {
                for (LinkageBean linkageBean : linkageList) {
                    linkageBean.setHouseId(houseId);
                    localModel.addLinkage(linkageBean);
                }
                // Linkage conditions and tasks follow the linkage rows in the same way.
                saveLinkageData(linkageList);
            }
        }
    }

    /**
     * 保存场景设备数据
     */
    private void saveSceneData(List<SceneBean> list) {
        // Stores each scene's device list under the current house id and the scene uid; null or
        // empty input does nothing.
        if (!CollectionUtil.isEmpty(list)) {
            for (SceneBean sceneBean : list) {
                localModel.addSceneDeviceList(pref.getHouseId(), sceneBean.getSceneUid(), sceneBean.getDevList());
            }
        }
    }

    /**
     * 保存联动条件与任务数据
     */
    private void saveLinkageData(List<LinkageBean> localList) {
        if (!CollectionUtil.isEmpty(localList)) {
            for (LinkageBean item : localList) {
                // Each linkage's condition list and task list are stored under the current house
                // id and the linkage uid.
                localModel.addLinkageConditionList(pref.getHouseId(), item.getLinkageUid(), item.getConditionList());
                localModel.addLinkageTaskList(pref.getHouseId(), item.getLinkageUid(), item.getTaskList());
            }
        }
    }

    /**
     * 拉取网关上的设备
     */
    private void pullGwData() {
        ILogger.i(TAG, "pullGwData: 拉取网关设备");
        // Main gateways whose bind data already has devices skip the pull and go straight to WiFi
        // setup or to doNext.
        if (!isPullGatewayDevice()) {
            ILogger.i(TAG, "pullGwData: 不需要拉取网关设备，进入下一步");
            if (GatewayBindData.isWifi) {
                setWifi();
            } else {
                doNext();
            }
        } else {
            currentStep = STEP_4;
            pullDataLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_pull_gateway_data)));

            // The pull targets IotConfig.gwIotName when it is set, otherwise the default alias
            // made from the prefix and the udid.
            String alias = IotConstant.GW_IOT_NAME_PREF + GatewayBindData.udid;
            if (!TextUtils.isEmpty(IotConfig.gwIotName)) {
                alias = IotConfig.gwIotName;
            }
            GatewayDownloadTool gatewayDownloadTool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
                @Override
                public void success(List<RealDeviceBean> deviceList, List<RealDeviceBean> subDeviceList) {
                    ILogger.i(TAG, "pullGwData success: 拉取网关设备成功");
                    // Only the first list is kept, and doNext reads it to choose between the
                    // device list page and the save page; the sub-device list is not used here.
                    mRealDeviceBeanList = deviceList;
                    pullDataLiveData.postValue(new ConnectStateBean(1, getString(R.string.pull_gateway_data_success)));
                    // WiFi main gateways continue to step 5; sub-gateways and gateways without
                    // WiFi go to doNext.
                    if (GatewayBindData.isWifi) {
                        if (!GatewayBindData.isSubGateway) {
                            setWifi();
                            return;
                        }
                    }
                    doNext();
                }

                @Override
                public void fail(int errorCode, String errMsg) {
                    ILogger.e(TAG, "pullGwData fail: 拉取网关设备失败，errMsg = " + errMsg);
                    if (currentStep == STEP_4) {
                        pullDataLiveData.postValue(new ConnectStateBean(0, errMsg));
                    }
                }
            });
            // Pulls for the current house; the second argument is 15 for a sub-gateway and 1
            // otherwise.
            gatewayDownloadTool.setFromTo(IotConfig.devIotName, alias).pullDevice(pref.getHouseId(), GatewayBindData.isSubGateway ? 15 : 1);
        }
    }

    /**
     * 配置网关WiFi
     */
    public void setWifi() {
        ILogger.i(TAG, "setWifi: 配置网关WiFi");
        currentStep = STEP_5;
        String udid = GatewayBindData.udid;
        String wifiName = GatewayBindData.wifiName;
        String wifiPwd = GatewayBindData.wifiPassword;
        setWifiLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_config_network)));
        // Sends the stored WiFi name and password to the gateway addressed by prefix plus udid,
        // with delay value 2; success moves on to the phone network check.
        IotHelper.getInstance().setFromTo(IotConfig.devIotName, IotConstant.GW_IOT_NAME_PREF + udid).setDelay(2).setWifi(this, wifiName, wifiPwd, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                ILogger.i(TAG, "setWifi onSuccess: 配置WiFi成功");
                // 配置WiFi成功
                setWifiLiveData.postValue(new ConnectStateBean(1, getString(R.string.config_network_success)));
                checkNetwork();
            }

            @Override
            public void onError(JSONObject object, String action, int errorCode) {
                ILogger.e(TAG, "setWifi onError: 配置WiFi失败，errorCode = " + errorCode);
                if (currentStep == STEP_5) {
                    // 配置WiFi失败
                    setWifiLiveData.postValue(new ConnectStateBean(0, getString(R.string.config_network_failed)));
                    // As with pairing, a hint is added when checkNetworkState() passes and the
                    // phone is on a non-WiFi network.
                    if (checkNetworkState()) {
                        if (!IotManager.isWiFiNetwork) {
                            noteLiveData.postValue(getString(R.string.config_failed_retry));
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置WiFi后，检查手机连接的网络是否正常
     */
    public void checkNetwork() {
        ILogger.i(TAG, "checkNetwork: 设置WiFi后，检查网络连接");
        wifiAdmin = new WifiAdmin(getApplication());
        currentStep = STEP_6;
        checkNetLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_check_mobile_network)));
        // Polls on a background thread. Each check needs IotManager to report the network as
        // available and the phone's connected SSID to differ from GatewayBindData.gatewayAp. If
        // gatewayAp is null, isDiffWIFI stays false and the check can only fail.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isConnect = false;
                // Each pass sleeps 1 s before checking. count 15 allows 15 checks, and the 16th
                // pass breaks after its sleep, so a failure is reported after about 16 s;
                // isDestroy also ends the loop at the next pass.
                int count = 15;
                while (!isConnect) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // 检查网络连接
                    if (count > 0 && !isDestroy) {
                        String wifiName = wifiAdmin.getConnectWifiName();
                        boolean isDiffWIFI = false;
                        if (GatewayBindData.gatewayAp != null && !GatewayBindData.gatewayAp.equals(wifiName)) {
                            isDiffWIFI = true;
                        }
                        isConnect = IotManager.isNetworkAvailable && isDiffWIFI;
                        count--;
                        ILogger.i(TAG, "checkNetwork: isConnect = " + isConnect + " ;wifiName = " + wifiName);
                    } else {
                        break;
                    }
                }

                // 检查结束后网络连接仍不正常，提示用户修复网络
                if (isConnect) {
                    ILogger.i(TAG, "checkNetwork: 网络连接正常，isConnect = true");
                    checkNetLiveData.postValue(new ConnectStateBean(1, getString(R.string.network_connect_normal)));

                    // doNext runs on the main thread 500 ms later, and onDestroy removes this
                    // pending run.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doNext();
                        }
                    }, 500);

                } else {
                    ILogger.i(TAG, "checkNetwork: 网络连接异常，isConnect = false");
                    checkNetLiveData.postValue(new ConnectStateBean(0, getString(R.string.network_connect_abnormal)));
                    // Signals the UI to ask the user to repair the phone's network.
                    networkLiveData.call();
                }
            }
        }).start();
    }

    /**
     * 创建设备主机，保存网关信息
     */
    public void doNext() {
        // Builds the gateway record and chooses the next page. The full device list opens when the
        // pulled devices include a non-inner device or come from more than one gateway; otherwise
        // the save page opens with the pulled inner devices mounted on the gateway.
        ILogger.i(TAG, "doNext: 绑定成功，进入下一步");
        // The gateway goes into the house's first zone, or gets an empty zone uid when the house
        // has no zones.
        List<ZoneBean> zoneList = localModel.getZoneList(pref.getHouseId());
        String zoneUid = "";
        if (zoneList.size() > 0) {
            zoneUid = zoneList.get(0).getZoneUid();
        }
        // The pad type depends on whether a pad IP was recorded and on gatewayExtra from
        // discovery; the record gets 1 for a main gateway and 0 for a sub-gateway.
        int padType = DeviceUtils.getPadType(false, !TextUtils.isEmpty(GatewayBindData.padIp), GatewayBindData.gatewayExtra);
        RealDeviceBean realDeviceBean = DeviceCreator.createGatewayDevice(pref.getHouseId(), GatewayBindData.udid,
                DeviceUtils.getGatewayModelName(GatewayBindData.limit), zoneUid, GatewayBindData.isSubGateway ? 0 : 1, padType, GatewayBindData.gatewayExtra);
        RealDeviceBean existingDevice = localModel.getRealDevice(pref.getHouseId(), GatewayBindData.udid);
        if (existingDevice != null) {
            // When an existing record for this udid is an authorized central pad, its account
            // entry is removed from the gateway before the record is written.
            if (DeviceUtils.isAuthCentralPadGateway(existingDevice.getPadType())) {
                delAuth(existingDevice.getIeeeAddr());
            }
            localModel.addRealDevice(realDeviceBean);
        }

        List<RealDeviceBean> mountList = new ArrayList<>();
        List<String> deviceList = new ArrayList<>();
        boolean isAddAll = false;
        if (mRealDeviceBeanList != null) {
            // Walks the pulled devices in order, collecting distinct gateway uids from each
            // device's first DeviceBean, and stops at the first non-inner device; inner devices
            // before that point go into mountList.
            for (RealDeviceBean realDevice : mRealDeviceBeanList) {
                boolean isInnerDevice = DeviceUtils.isInnerDevice(realDevice);
                List<DeviceBean> deviceBeanList = realDevice.getDeviceList();
                if (deviceBeanList != null && deviceBeanList.size() > 0) {
                    DeviceBean deviceBean = deviceBeanList.get(0);
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        String gatewayUid = gatewayDeviceInfo.getGatewayUid();
                        if (!deviceList.contains(gatewayUid)) {
                            deviceList.add(gatewayUid);
                        }
                    }
                }

                if (!isInnerDevice) {
                    isAddAll = true;
                    break;
                }
                mountList.add(realDevice);
            }
        }

        // Devices from more than one gateway also send the user to the full device list.
        if (!isAddAll && deviceList.size() > 1) {
            isAddAll = true;
        }

        // Two inner devices from gateways A and B set isAddAll, so the list page opens when a pull
        // was needed; two inner devices from A alone are mounted and the save page opens. When the
        // pull was skipped, the save page opens even if isAddAll is true.
        if (isPullGatewayDevice() && isAddAll) {
            openActivity(AddDeviceListActivity.class, realDeviceBean, mRealDeviceBeanList, false);
        } else {
            realDeviceBean.setMountList(mountList);
            openActivity(SaveGatewayActivity.class, realDeviceBean, false);
        }
        finish();
    }

    /**
     * 解除授权
     */
    private void delAuth(String deviceIeeeAddr) {
        List<String> list = new ArrayList<>();
        // Removes the central pad account entry built from the device's IEEE address, without
        // waiting for the result.
        list.add(IotConstant.GW_CENTRAL_PAD_PREF + deviceIeeeAddr);
        IotHelper.getInstance().delAcntList(this, list, null);
    }

    /**
     * 重置网关WiFi
     */
    public void resetWifi() {
        // Asks the gateway to reset its WiFi settings; no callback is passed.
        IotHelper.getInstance().resetWifi(this, null);
    }

    /**
     * 级联子网关，中断级联操作
     */
    public void interruptBack() {
        // Only a sub-gateway binding is undone, by sending a cascade delete for its udid.
        if (GatewayBindData.isSubGateway) {
            delSubGateway(GatewayBindData.udid);
        }
    }

    /**
     * 删除子网关
     */
    public void delSubGateway(String udid) {
        // Same "GATEWAY" request as the cascade add, with action "delete" and only the udid.
        GwSetInfo<GwNetworkInfo> configInfo = new GwSetInfo<>("GATEWAY", new GwNetworkInfo(udid, "delete"));
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(configInfo);
        IotHelper.getInstance().setGwNetwork(this, jsonArray, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marking the view model destroyed stops the network polling thread, and clearing the
        // handler drops the CAN timer and any pending doNext.
        isDestroy = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
