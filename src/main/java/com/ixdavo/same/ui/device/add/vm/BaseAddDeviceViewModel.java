/*
 * Base view model for adding devices through a gateway. permitJoinOn opens joining on one gateway
 * or on all of them. A one-second main-thread tick then counts up to TIMEOUT and closes joining
 * through permitJoinOff. Device add, update and remove messages from the gateway are turned into
 * RealDeviceBean objects and handed to the abstract joinAdded, joinUpdated and joinRemoved hooks.
 * Devices that need their configuration read are placed in readConfigQueue by checkConfig. A
 * scheduled single-thread task reads them one at a time, and every path ends in updateConfig.
 * onCleared stops both the tick and the executor.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.utils.ConfigAddDevice;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the join hooks and updateConfig. They may override skipPermitJoin to block
 * joining entirely.
 */
public abstract class BaseAddDeviceViewModel extends ScanEnableViewModel {
    protected static final String TAG = BaseAddDeviceViewModel.class.getSimpleName();

    public static final int TYPE_NONE = -1;
    public static final int TYPE_ADD_AUTO = 0;
    public static final int TYPE_ADD_SPECIFIC = 1;
    public static final int TYPE_ADD_TEMPLATE = 2;

    public static final int STATE_SEARCHING = 1;
    public static final int STATE_SEARCHED_TIMEOUT = 2;
    public ObservableInt addTypeInt = new ObservableInt(TYPE_ADD_AUTO);
    public ObservableInt state = new ObservableInt(STATE_SEARCHING);  // 搜索设备状态
    public ObservableBoolean hasResult = new ObservableBoolean(false);
    public ObservableInt scanGwCountInt = new ObservableInt(0);

    /**
     * These are static, so every instance of every subclass shares one value.
     */
    public static String gwName;
    public static String gwUdid;
    /**
     * This gates permitJoinOn, permitJoinOff, deleteDevice and the handling of "added" messages.
     * While it is false, joining can neither be opened nor closed from here.
     */
    public boolean isEnableJoinOn = true;
    public List<Integer> devTypes = new ArrayList<>();
    /**
     * This value is sent to the gateway as the join duration and is also the tick count at which
     * the local timer stops. With one tick per 1000 ms, 300 ticks end the session after about 300
     * seconds.
     */
    public int TIMEOUT = 300;
    protected int TIMEOUT_DISCOVER_CAN = 10 * 1000;
    private int time;
    public String mGatewayName;
    public String mGatewayUdid;
    /**
     * This is set before the gateway answers, so a second permitJoinOn during the request returns
     * early. It is cleared on error or by permitJoinOff.
     */
    private boolean isRunningJoinOn;
    public final Handler mHandler =new Handler(Looper.getMainLooper());
    /**
     * This runs on the main looper and reposts itself every second. On the first tick (time 0) it
     * posts isTimeOut false. When time reaches TIMEOUT, it resets, posts true and closes joining
     * instead of reposting.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time == TIMEOUT) {
                time = 0;
                isTimeOut.postValue(true);
                hideLoading();
                // 停止扫描
                permitJoinOff();
                return;
            }

            if (time == 0) {
                isTimeOut.postValue(false);
            }

            time++;

            mHandler.postDelayed(this, 1000);
        }
    };
    public String mRealDeviceName;    // 用户自定义名称
    public SingleLiveData<RealDeviceBean> newDevice = new SingleLiveData<>();    // 绑定一个新设备
    public SingleLiveData<RealDeviceBean> discoverDevice = new SingleLiveData<>();
    public SingleLiveData<Integer> removeDevice = new SingleLiveData<>();    // 移除设备
    public SingleLiveData<Boolean> isTimeOut = new SingleLiveData<>();   // 是否超时
    /**
     * These are IEEE addresses whose "updated" messages are forwarded to joinUpdated. For
     * addresses in this list, joinUpdated receives isDiscover true.
     */
    public List<String> discoverIeeeAddrList = new ArrayList<>();
    public final HashMap<String, JoinInfo> discoverJoinMap = new HashMap<>();
    public boolean discoverCanDevice;
    public List<String> updateIeeeAddrList = new ArrayList<>();
    // 读取配置
    public boolean isReadingConfig;
    public ConcurrentLinkedQueue<RealDeviceBean> readConfigQueue = new ConcurrentLinkedQueue<>();
    /**
     * Entries are keyed by IEEE address. A device stays in this map from checkConfig until its
     * read succeeds or fails, so delConfigMapDevice can delete those still pending.
     */
    public Map<String, RealDeviceBean> waitConfigMap = new HashMap<>();
    public ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    private boolean skipConfigError = true;

    public BaseAddDeviceViewModel(Application application) {
        super(application);

        addIotSubscribe();
    }

    /**
     * Only the "devList" array of the gateway message is handled. Each entry is dispatched on its
     * status string, and any other status is ignored.
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                if (object.containsKey("devList")) {
                    List<JoinInfo> infoList = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                    });
                    if (infoList != null) {
                        ILogger.i(TAG, "received: object=" + object.toJSONString());
                        for (JoinInfo info : infoList) {
                            if ("added".equals(info.getStatus())) {  // 添加
                                // This returns from the whole callback, so the remaining entries
                                // of the same message are also skipped.
                                if (!isEnableJoinOn) {
                                    return;
                                }
                                JoinInfo.PanelsInfo panels = info.getPanels();
                                if (panels != null && DeviceUtils.isDefenceAreaModule(DeviceUtils.toHexDevType(panels.getType()))) {
                                    // 防区模块，不添加
                                    continue;
                                }

                                // The second discovery step is used only when the raw message text
                                // contains "isDiscover" and this entry's flag equals 1.
                                if (object.toJSONString().contains("isDiscover")) {
                                    //如果支持isDiscover字段，就按照接口文档的处理方式
                                    if (info.getIsDiscover() == 1) {   // 是需要二次发现设备
                                        startDiscover(info);
                                    }
                                }
                                try {
                                    // Exceptions here, including an empty zone list failing on
                                    // get(0), are caught and only printed. The entry is then
                                    // dropped without reaching joinAdded.
                                    localModel.clearDaoSession();
                                    long houseId = pref.getHouseId();
                                    removeRepeatDevice(houseId, info.getIeeeAddr(), info.getDevNo());    // 移除重复连接的
                                    // New devices are always placed in the first zone of the
                                    // current house.
                                    ZoneBean zoneBean = localModel.getZoneList(houseId).get(0);
                                    RealDeviceBean device = DeviceCreator.createDevice(houseId, zoneBean.getZoneUid(), mRealDeviceName, info);
                                    if (device != null) {
                                        device.setDiscover(info.getIsDiscover() == 1);
                                        joinAdded(device, info);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if ("updated".equals(info.getStatus())) {  // 更新
                                boolean isDiscoverAddr = discoverIeeeAddrList.contains(info.getIeeeAddr());
                                boolean isUpdateAddr = updateIeeeAddrList.contains(info.getIeeeAddr());
                                if (isDiscoverAddr || isUpdateAddr) {
                                    try {
                                        List<JoinInfo.JoinChannelBean> chList = info.getChList();
                                        // The update goes through only when the entry has more
                                        // than one channel. A single-channel update is ignored.
                                        if (chList != null && chList.size() > 1) {
                                            long houseId = pref.getHouseId();
                                            localModel.clearDaoSession();
                                            ZoneBean zoneBean = localModel.getZoneList(houseId).get(0);
                                            RealDeviceBean device = DeviceCreator.createDevice(houseId, zoneBean.getZoneUid(), mRealDeviceName, info);
                                            if (device != null) {
                                                device.setDiscover(info.getIsDiscover() == 1);
                                                joinUpdated(device, info, isDiscoverAddr);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if ("removed".equals(info.getStatus())) {    // 删除
                                joinRemoved(info.getDevNo());
                            }
                        }
                    }
                }
            }
        });

        // 等待配置读取
        waitForConfig();
    }

    // 开始扫描
    public void permitJoinOn(String udid) {
        if(skipPermitJoin()) {
            return;
        }
        if (!isEnableJoinOn) {
            return;
        }
        if (isRunningJoinOn) {
            return;
        }

        // 清除集合
        discoverIeeeAddrList.clear();
        isRunningJoinOn = true;

        List<RealDeviceBean> gatewayList;
        if (!TextUtils.isEmpty(udid)) {
            gatewayList = new ArrayList<>();
            gatewayList.add(localModel.getRealDevice(pref.getHouseId(), udid));
        } else {
            gatewayList = localModel.getGatewayList(pref.getHouseId());
        }

        // discoverCanDevice becomes true if any targeted gateway lists "can" among its modes.
        // Nothing in this class sets it back to false.
        if (gatewayList != null && gatewayList.size() > 0) {
            for (RealDeviceBean gatewayItem : gatewayList) {
                if (gatewayItem != null && gatewayItem.getExtraJson() != null) {
                    GatewayExtra extra = JSONObject.parseObject(gatewayItem.getExtraJson(), GatewayExtra.class);
                    if (extra != null) {
                        List<String> mode = extra.getMode();
                        if (mode != null && mode.contains("can")) {
                            discoverCanDevice = true;
                            break;
                        }
                    }
                }
            }
        }
        IotHelper.getInstance().permitJoinOn(this, udid, devTypes, TIMEOUT, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                // Removing first means a repeated success cannot start a second tick chain. The
                // first tick runs one second later.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);

                permitJoinResponse();
            }

            @Override
            public void onError(JSONObject obj, String msg, int code) {
                // Resetting the flag here lets the user retry after a failure.
                isRunningJoinOn = false;
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    // 停止扫描
    public void permitJoinOff() {
        if (!isEnableJoinOn) {
            return;
        }
        // This only reaches the gateway when a session opened by permitJoinOn is still running.
        // Calling it twice is harmless.
        if (!isRunningJoinOn) {
            return;
        }
        isRunningJoinOn = false;

        mHandler.removeCallbacks(runnable);
        // Resetting the count makes the next session start at zero, so its first tick posts
        // isTimeOut false again.
        time = 0;

        IotHelper.getInstance().permitJoinOff(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {

            }

            @Override
            public void onError(JSONObject obj, String msg, int code) {

            }
        });
    }

    // 删除设备
    public void deleteDevice(List<RealDeviceBean> deviceList) {
        if (!isEnableJoinOn) {
            return;
        }
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        List<Integer> devNoList = new ArrayList<>();
        // Gateways matched by filterDeleteGateway are skipped. Only the devNo of each device's
        // first DeviceBean is collected, and internal device numbers are kept.
        for (RealDeviceBean bean : deviceList) {
            if (DeviceUtils.filterDeleteGateway(bean)) {
                continue;
            }
            if (bean.getDeviceList().size() > 0) {
                DeviceBean deviceBean = bean.getDeviceList().get(0);
                GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
                if (info != null && !DeviceUtils.isInnerDevNo(info.getDevNo())) {    // 内部设备号不删除
                    devNoList.add(info.getDevNo());
                }
            }
        }
        IotHelper.getInstance().delDev(this, devNoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {

            }

            @Override
            public void onError(JSONObject obj, String msg, int code) {

            }
        });
    }

    /**
     * The map is keyed by IEEE address, so a repeated address replaces the earlier JoinInfo. The
     * list holds each address only once.
     */
    public void startDiscover(JoinInfo info) {
        discoverJoinMap.put(info.getIeeeAddr(), info);
        discover485DevList(info, true);

        if (!discoverIeeeAddrList.contains(info.getIeeeAddr())) {
            discoverIeeeAddrList.add(info.getIeeeAddr());
        }
    }

    /**
     * This sends each pending discovery again with timeout 0 and then forgets all of them.
     */
    public void endDiscover() {
        for (Map.Entry<String, JoinInfo> entry : discoverJoinMap.entrySet()) {
            JoinInfo info = entry.getValue();
            discover485DevList(info, false);
        }
        discoverJoinMap.clear();
    }

    /**
     * The channel and type are taken from the first entry of chList, so that list must not be
     * empty. With a null info, the only effect is hiding the loading state.
     */
    private void discover485DevList(JoinInfo info, boolean isDiscover) {
        if (info == null) {
            hideLoading();
            return;
        }
        int devCh = info.getChList().get(0).getDevCh();
        int devType = info.getChList().get(0).getDevType();
        int timeout = 0;
        // Discovery starts with timeout 60, while endDiscover sends 0.
        if (isDiscover) {
            timeout = 60;
        }
        IotHelper.getInstance().discover485DevList(this, info.getDevNo(), devCh, devType, timeout, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                hideLoading();
                // After a stop request, the success result is ignored. After a start, a toast is
                // shown when the response has no "devList" or an empty one.
                if (isDiscover) {
                    if (!obj.containsKey("devList")) {
                        showToast(getString(R.string.search_mount_device_none));
                        return;
                    }

                    List<DevInfo> devInfos = JSON.parseObject(obj.getJSONArray("devList").toJSONString(), new TypeReference<List<DevInfo>>() {
                    });
                    if (devInfos == null || devInfos.size() <= 0) {
                        showToast(getString(R.string.search_mount_device_none));
                        return;
                    }
                }
            }

            @Override
            public void onError(JSONObject obj, String msg, int code) {
                hideLoading();
                if (isDiscover) {
                    showToast(ErrorCode.errorCodeMsg(code));
                }
            }
        });
    }

    /**
     * A device is queued when any DeviceBean with gateway info is a light, an air box or an
     * occupancy radar sensor. In that case it is queued once and the method returns. Any other
     * device goes straight to updateConfig with success true.
     */
    public void checkConfig(RealDeviceBean device) {
        List<DeviceBean> deviceList = device.getDeviceList();
        if (deviceList != null && deviceList.size() > 0) {
            for (DeviceBean bean : deviceList) {
                GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
                if (info == null) {
                    continue;
                }

                if (DeviceUtils.isLight(bean.getDevType())) {    // 灯光配置
                    readConfigQueue.add(device);
                    waitConfigMap.put(device.getIeeeAddr(), device);
                    return;
                }

                if (DeviceUtils.isAirBox(bean.getDevType())) {    // 空调盒配置
                    readConfigQueue.add(device);
                    waitConfigMap.put(device.getIeeeAddr(), device);
                    return;
                }

                if (DeviceUtils.isOccupancyRadarSen(bean.getDevType(), bean.getModelId())) {   // 人体感应器配置
                    readConfigQueue.add(device);
                    waitConfigMap.put(device.getIeeeAddr(), device);
                    return;
                }
            }
        }
        // 不需要解析配置
        updateConfig(device, true);
    }

    // 等待配置读取
    public void waitForConfig() {
        // The map is cleared only at setup. The task starts after 100 ms and then runs every 500
        // ms on the executor thread.
        waitConfigMap.clear();
        Runnable doTaskThread = () -> {
            // Because the flag stays set until a callback clears it, at most one configuration
            // read is in progress at a time. Queued devices wait for later ticks.
            if (isReadingConfig) return;
            if (readConfigQueue.isEmpty()) return;
            // 获取第一个
            RealDeviceBean device = readConfigQueue.poll();
            if (device != null) {
                isReadingConfig = true;
                // Queued reads always use channel 0 and the devNo of the device's gateway info.
                readConfigWithHelper(device, DeviceUtils.getGatewayDeviceInfo(device).getDevNo(), 0);
            }
        };
        executorService.scheduleAtFixedRate(doTaskThread, 100, 500, TimeUnit.MILLISECONDS);
    }

    // 读取配置
    public void readConfigWithHelper(RealDeviceBean device, int devNo, int devCh) {
        // The flag is set again here because the method is public and may be called outside the
        // polling task.
        isReadingConfig = true;

        ConfigAddDevice helper = new ConfigAddDevice();
        helper.readConfig(this, device, devNo, devCh, new ConfigAddDevice.OnConfigCallback() {
            @Override
            public void onConfigSuccess(RealDeviceBean device) {
                isReadingConfig = false;
                // The entry is removed before updateConfig, so a device whose read has finished is
                // never deleted by delConfigMapDevice.
                waitConfigMap.remove(device.getIeeeAddr());

                updateConfig(device, true);
            }

            @Override
            public void onConfigFailed(RealDeviceBean device) {
                isReadingConfig = false;
                waitConfigMap.remove(device.getIeeeAddr());

                updateConfig(device, false);
            }
        });
    }

    // 删除没有解析配置成功的设备
    public void delConfigMapDevice() {
        // This covers devices still in the queue as well as the one being read, since both stay in
        // the map until a callback runs. Each is deleted from the gateway without a callback.
        for (Map.Entry<String, RealDeviceBean> entry : waitConfigMap.entrySet()) {
            RealDeviceBean device = entry.getValue();
            GatewayDeviceInfo info = DeviceUtils.getGatewayDeviceInfo(device);
            if (info != null) {
                IotHelper.getInstance().delDev(this, info.getDevNo(), null);
            }
        }

        waitConfigMap.clear();
    }

    // 开启设备入网
    protected abstract void permitJoinResponse();

    // 更新一个新的设备
    protected abstract void updateConfig(RealDeviceBean device, boolean isSuccess);

    protected abstract void joinAdded(RealDeviceBean device, JoinInfo info);

    protected abstract void joinRemoved(int devNo);

    // isDiscover 是否需要二次发现
    protected abstract void joinUpdated(RealDeviceBean device, JoinInfo info, boolean isDiscover);

    /**
     * A subclass returns true here to turn permitJoinOn into a no-op.
     */
    protected boolean skipPermitJoin() {
        return false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mHandler.removeCallbacks(runnable);
        // shutdownNow also stops the repeating config poll. No further reads start for this
        // instance.
        executorService.shutdownNow();
    }
}
