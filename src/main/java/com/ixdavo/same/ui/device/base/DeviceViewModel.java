/*
 * Backs a device detail screen. It loads one device record from the local repository into
 * observable fields, reads live state from the gateway through IotHelper, listens for pushed state
 * reports, sends on/off and command controls, and saves name and zone edits to the server or only
 * locally. Read responses and pushes both go through dealDevState or dealDevListState: dealDevInfo
 * sets the shared open and online fields, the subclass hooks run, then updateLiveData fires. While
 * a control is in flight, isAppCtrl makes pushes only be cached, and a delayed runnable later
 * clears the flag and replays the cache. loadBasicInfo must run after bean is set and before
 * readDevice, because it fills the addressing fields and updateChList, which choose both the read
 * path and the push filter.
 */
package com.ixdavo.same.ui.device.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses fill in devInfoDealer, devListInfoDealer, errorInfoDealer and updateDeviceDealer to
 * react to the state this class has already parsed into its shared fields.
 */
public class DeviceViewModel extends MBaseViewModel {

    public static final boolean controlTuyaBySDK = true;
    private static final String TAG = "DeviceViewModel";
    public ObservableBoolean isSupportSwitch = new ObservableBoolean(false);
    public ObservableBoolean isSupportChangeIcon = new ObservableBoolean(false);
    public ObservableBoolean isSupportGroup = new ObservableBoolean(false);
    public ObservableBoolean isGroup = new ObservableBoolean(false);
    /**
     * Starts true, but loadBasicInfo sets it from the device type whenever bean is present.
     */
    public ObservableBoolean isPanel = new ObservableBoolean(true);
    /**
     * Set only when the gateway info exists, and never reset to false, so a reload keeps the
     * earlier value if the gateway info is missing.
     */
    public boolean is485Device = false;
    /**
     * Only ever set to true, in loadBasicInfo. When true, readDevice returns without reading.
     */
    public boolean isWifiDevice = false;
    public ObservableBoolean isOnLine = new ObservableBoolean(true);
    public ObservableBoolean isOpen = new ObservableBoolean(false);
    /**
     * The last state the device confirmed or that a report gave. controlSwitch restores isOpen
     * from it when a control fails.
     */
    public ObservableBoolean isLastOpen = new ObservableBoolean(false);
    public ObservableInt doorSensorOnOff = new ObservableInt();
    /**
     * Updated only from reports whose cmd is empty, so a report that carries a command leaves the
     * previous value.
     */
    public int devState;
    /**
     * devNo and devCh together address a single device or channel on the gateway for reads,
     * configuration reads and controls.
     */
    public int devNo;
    /**
     * Decimal form of hexDevType, set only on the single-device and group branches of
     * loadBasicInfo.
     */
    public int devType;
    public int devCh;
    /**
     * -1 means the report gave no alive value. In that case dealDevInfo judges online from the
     * report's errno instead.
     */
    public int devAlive = -1;
    /**
     * Number of sub-devices that share the real device's IEEE address. It is set only on the
     * split-device branch.
     */
    public int devChNum = 0;
    /**
     * Group address used in place of devNo/devCh when isGroup is true.
     */
    public int groupNo;
    public ObservableInt groupSize = new ObservableInt(0);
    public ObservableInt deviceIcon = new ObservableInt(0);
    /**
     * Fires after every loadBasicInfo and after every handled read response or push, so observers
     * redraw from the fields above.
     */
    public SingleLiveData<Void> updateLiveData = new SingleLiveData<>();
    /**
     * Carries the restored switch state after a failed controlSwitch, so the view can move its
     * switch back.
     */
    public SingleLiveData<Boolean> updateSwitchLiveData = new SingleLiveData<>();
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceZone = new ObservableField<>();
    public ObservableField<String> panelName = new ObservableField<>();
    public ObservableField<String> panelZone = new ObservableField<>();
    public ObservableField<String> iconName = new ObservableField<>(getString(R.string.change_icon));
    /**
     * The device being shown. It must be non-null before any read, control or save, and
     * refreshDeviceBean replaces it with the stored copy.
     */
    public DeviceBean bean;
    public RealDeviceBean mRealDeviceBean;
    public String hexDevType;
    /**
     * Latest matching single push. It is kept while isAppCtrl is true and cleared once
     * dealDevState consumes it.
     */
    public JSONObject lastUpdateObject;
    /**
     * Multi-channel counterpart of lastUpdateObject, cleared by dealDevListState.
     */
    public List<JSONObject> lastUpdateObjectList;
    /**
     * Main-looper handler that schedules releaseCtrlRun, so the delayed release and replay run on
     * the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    // 当前是否为App下发控制指令,App下发指令时不处理主动推送,以便快速处理回应消息
    public boolean isAppCtrl = false;
    //需要更新状态的通道
    public List<Integer> updateChList = new ArrayList<>();

    /**
     * Filled only in developer mode, and kept for the whole life of the view model.
     */
    private final StringBuilder debugStringBuilder = new StringBuilder();

    // app指令控制完成后,到一定时间后才允许接收新主动上报.防止灯状态来回闪现
    private final Runnable releaseCtrlRun = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before the cached pushes are replayed, so any push that arrives
            // after this point is applied directly.
            setCtrlState(false);
            //处理控制期间缓存的主动上报
            if (lastUpdateObject != null) {
                // dealDevState nulls lastUpdateObject, so each cached push is replayed at most
                // once.
                dealDevState(lastUpdateObject, true);
            }
            if (lastUpdateObjectList != null) {
                dealDevListState(lastUpdateObjectList, true);
            }
        }
    };

    public DeviceViewModel(Application application) {
        super(application);
        // Subscribing starts here, before bean or the addressing fields are set, so incoming
        // reports are filtered against whatever those fields hold at the time.
        addIotSubscribe();
    }

    public void setCtrlState(boolean isAppCtrl) {
        this.isAppCtrl = isAppCtrl;
    }

    /**
     * An error code of 0 means a failure shows no toast.
     */
    public void setCtrlResult(boolean isSuccess) {
        setCtrlResult(isSuccess, 0);
    }

    /**
     * Success keeps isAppCtrl set for a grace period, while failure clears it at once. A toast is
     * shown only when the error code is non-zero.
     */
    public void setCtrlResult(boolean isSuccess, int errorCode) {
        if (isSuccess) {
            releaseCtrlHandle();
        } else {
            setCtrlState(false);
            if (errorCode != 0) {
                showCtrlResultToast(errorCode);
            }
        }
    }

    /**
     * Only cancels a pending release. isAppCtrl stays as it is and the cached pushes are not
     * replayed.
     */
    public void releaseHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
    }

    /**
     * Removing before posting restarts the 1500 ms window instead of stacking runs. For example,
     * two successes 1000 ms apart release 2500 ms after the first one.
     */
    private void releaseCtrlHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 1500);
    }

    //初始化设备基本信息
    public void loadBasicInfo() {
        if (bean != null) {
            hexDevType = bean.getDevType();
            // The real (physical) device is looked up by the IEEE address under the current house.
            // It can be null, and every later use checks for that.
            mRealDeviceBean = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
            //是否支持分组
            isSupportGroup.set(DeviceUtils.isSupportGroup(bean, mRealDeviceBean));
            //是否支持自定义图标
            isSupportChangeIcon.set(DeviceUtils.isSupportChangeIcon(hexDevType));
            isSupportSwitch.set(!DeviceUtils.isFilterSwitch(bean.getDevType(), bean.getModelId(), bean.getMarkType()));
            //设备的网关信息
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                //是否为485设备
                is485Device = DeviceUtils.is485Device(gatewayDeviceInfo.getBusUid(), gatewayDeviceInfo.getProductId());
            }
            // Cleared because refreshDeviceBean calls this method again, and the channels must not
            // pile up across reloads.
            updateChList.clear();//更新状态的通道
            if (DeviceUtils.isWifiDevice(hexDevType)) {
                //WiFi设备
                isWifiDevice = true;
                if (gatewayDeviceInfo != null) {
                    devNo = gatewayDeviceInfo.getDevNo();
                    devCh = gatewayDeviceInfo.getDevCh();
                }
            } else if (bean.getMarkType() == 2 || DeviceUtils.isSanHengLandsea(hexDevType)) {
                //三恒系单点设备
                if (gatewayDeviceInfo != null) {
                    devNo = gatewayDeviceInfo.getDevNo();
                    devCh = gatewayDeviceInfo.getDevCh();
                }
                //被拆分为多个子设备,需要更新所有子设备
                if (mRealDeviceBean != null) {
                    // Example: a real device split into sub-devices on channels 1, 2 and 3 gives
                    // updateChList [1, 2, 3] and devChNum 3, so reads and pushes take the
                    // multi-channel path.
                    List<DeviceBean> devices = localModel.getDeviceListByIeee(pref.getHouseId(), mRealDeviceBean.getIeeeAddr());
                    if (devices != null) {
                        for (DeviceBean device : devices) {
                            GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                            if (info != null) {
                                updateChList.add(info.getDevCh());
                            }
                        }
                        devChNum = devices.size();
                    }
                }
            } else {
                //单点设备
                if (DeviceUtils.isGroup(bean)) {
                    // A group forces group support on whatever the earlier check returned, and is
                    // addressed by groupNo. devNo and devCh keep their previous values.
                    isSupportGroup.set(true);
                    isGroup.set(true);
                    checkGroup();
                    devType = DeviceUtils.toDecDevType(hexDevType);
                    if (gatewayDeviceInfo != null) {
                        groupNo = gatewayDeviceInfo.getGroupNo();
                    }
                } else {
                    devType = DeviceUtils.toDecDevType(hexDevType);
                    if (gatewayDeviceInfo != null) {
                        devNo = gatewayDeviceInfo.getDevNo();
                        devCh = gatewayDeviceInfo.getDevCh();
                    }
                    // Added even when the gateway info is missing, so the list always has exactly
                    // one entry here and the single-device path is chosen.
                    updateChList.add(devCh);
                }
            }
            //设备名,页面标题名及图标
            deviceName.set(bean.getDevName());
            String extra_json = bean.getExtraJson();
            if (extra_json != null) {
                // The extra JSON holds the custom icon index. When it is null, deviceIcon keeps
                // its previous value, which starts at 0.
                IconExtra extra = JSON.parseObject(extra_json, new TypeReference<IconExtra>() {
                });
                deviceIcon.set(extra.getCustomImage());
            }
            iconName.set(DeviceIconManager.getCustomIconName(bean.getDevType(), deviceIcon.get()));
            String zoneInfo = localModel.getZoneInfo(bean.getHouseId(), bean.getZoneUid());
            // An empty or null zone string falls back to a fixed "location not set" label.
            if (TextUtils.isEmpty(zoneInfo)) {
                zoneInfo = "未设置位置";
            }
            deviceZone.set(zoneInfo);
            //是否面板类设备
            if (bean != null) {
                // WuHeng devices count as panels even when the panel-type check says no. Panel
                // name and zone come from the real device and stay unchanged if it is missing.
                if (DeviceUtils.isPanelType(bean.getDevType(), bean.getModelId()) || DeviceUtils.isWuHengDev(hexDevType)) {
                    if (mRealDeviceBean != null) {
                        panelName.set(mRealDeviceBean.getDevName());
                        panelZone.set(localModel.getZoneInfo(pref.getHouseId(), mRealDeviceBean.getZoneUid()));
                    }
                    isPanel.set(true);
                } else {
                    isPanel.set(false);
                }
            }
            // Records the addressing values in the debug buffer. This has no effect outside
            // developer mode.
            addDebugLog("houseId=" + pref.getHouseId() + ";\n"
                    + "deviceName=" + deviceName.get() + ";\n"
                    + "devType=" + hexDevType + " ;"
                    + "devNo=" + devNo + " ;"
                    + "devCh=" + devCh + " ;\n"
                    + "modelId=" + bean.getModelId() + " ;\n"
                    + "ieeeAddr=" + bean.getIeeeAddr());
        }
        // Fires even when bean is null, so observers still refresh.
        updateLiveData.call();
    }

    public void refreshDeviceBean() {
        // Reloads by devUid under the current house, so edits made on other screens are shown.
        // bean must already be set.
        DeviceBean device = localModel.getDevice(pref.getHouseId(), bean.getDevUid());
        // A device removed meanwhile (a group dissolved in its settings) closes its screen.
        if (device == null) {
            finish();
            return;
        }
        bean = device;
        loadBasicInfo();
    }

    //读取设备或群组状态
    public void readDevice() {
        // Choice of path: WiFi devices skip the read, groups read by groupNo, more than one
        // channel reads the list, and otherwise devNo/devCh is read.
        if (isWifiDevice) {
            //对于WiFi设备,不进行读取操作
            return;
        }
        if (isGroup.get()) {
            //群组
            readGroup();
        } else if (updateChList.size() > 1) {
            //多通道设备
            readDevList();
        } else {
            //单个设备
            readDev();
        }
    }

    //读取设备的某些配置项
    public void readConfig(List<String> configList, ICallback callback) {
        // Reads by the devNo/devCh from loadBasicInfo, so for a group it uses whatever values
        // those fields still hold.
        IotHelper.getInstance().readConfig(this, devNo, devCh, configList, callback);
    }

    /*
    * 订阅主动上报
    */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                ILogger.i(TAG, "subscriber received: " + object.toString());
                // Only reports that have a devList are handled. The matching entry is picked the
                // same way readDevice picks its path, so with an empty updateChList and no group
                // nothing is applied.
                if (object.containsKey("devList")) {
                    //主动上报为devList形式
                    if (DeviceUtils.isGroup(bean)) {
                        //群组
                        JSONObject jsonObject = DeviceStateHelper.getGroupReportJsonObject(object, groupNo);
                        if (jsonObject != null) {
                            // The match is cached before the isAppCtrl check, so the replay after
                            // a control uses the newest push rather than an older one.
                            lastUpdateObject = jsonObject;
                            addDebugLog("push: " + jsonObject.toJSONString());
                            //App控制指令回复时,不处理主动推送,只保存下来发控制的消息回应以后再处理
                            if (!isAppCtrl) {
                                dealDevState(jsonObject, true);
                            }
                        }
                    } else if (updateChList.size() == 1) {
                        //单个设备
                        JSONObject jsonObject = DeviceStateHelper.getReportJsonObject(object, devNo, devCh);
                        if (jsonObject != null) {
                            lastUpdateObject = jsonObject;
                            addDebugLog("push: " + jsonObject.toJSONString());
                            if (!isAppCtrl) {
                                dealDevState(jsonObject, true);
                            }
                        }
                    } else if (updateChList.size() > 1) {
                        //多通道设备
                        List<JSONObject> jsonObjectList = DeviceStateHelper.getReportJsonObjectList(object, devNo, updateChList);
                        if (jsonObjectList.size() > 0) {
                            lastUpdateObjectList = jsonObjectList;
                            addDebugLog("push: " + jsonObjectList);
                            if (!isAppCtrl) {
                                dealDevListState(jsonObjectList, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /*
    * 读取设备的当前状态
    */
    public void readDev() {
        // The request text is used only for the debug log. IotHelper.readDev builds the real
        // request from devNo and devCh.
        String requestJson = "{" +
                "\"devNo\":" + devNo + "," +
                "\"devCh\":" + devCh + "," +
                "\"action\":\"readDev\"" + "," +
                "\"uuid\":\"585a217f992d45c9b9e2f2720a858c20\"" +
                "}";
        addDebugLog("request: " + requestJson);
        IotHelper.getInstance().readDev(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                addDebugLog("response: " + object.toJSONString());
                // false marks this as a read response rather than a push, so the hooks can tell
                // the two apart.
                dealDevState(object, false);
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
                showToast(ErrorCode.errorCodeMsg(errno));
                // Only these two codes mark the device offline. Other errors show a toast and
                // leave isOnLine as it is.
                if (errno == 104 || errno == 109) {//设备离线或故障
                    isOnLine.set(false);
                }
                // The subclass hook runs after the toast and the online update, so it sees the
                // already-updated isOnLine.
                errorInfoDealer(object, error, errno);
            }
        });
    }

    /*
    * 读取群组当前状态
    */
    public void readGroup() {
        // Logged only. The gateway call addresses the group by groupNo.
        String requestJson = "{" +
                "\"groupNo\":" + groupNo + "," +
                "\"action\":\"readDev\"" + "," +
                "\"uuid\":\"585a217f992d45c9b9e2f2720a858c20\"" +
                "}";
        addDebugLog("request: " + requestJson);
        IotHelper.getInstance().readGroup(this, groupNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                addDebugLog("response: " + object.toJSONString());
                dealDevState(object, false);
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
                showToast(ErrorCode.errorCodeMsg(errno));
                if (errno == 104 || errno == 109) {//设备离线或故障
                    isOnLine.set(false);
                }
                errorInfoDealer(object, error, errno);
            }
        });
    }

    /*
    * 读取多通道设备的当前状态
    */
    public void readDevList() {
        List<DevInfo> devInfoList = new ArrayList<>();
        List<Integer> devChList = new ArrayList<>();
        // By default one channel is read per tracked sub-device. The type checks below replace
        // that count with a fixed channel count.
        int maxCh = updateChList.size();
        //几控面板最多可以添加的通道,即创建的子设备个数
        if (DeviceUtils.isWuHengDev(bean.getDevType())) {
            // Example: a WuHeng panel with two sub-devices still reads channels 1 to 5, and a
            // SanHeng device reads only channel 1.
            maxCh = 5;
        } else if (DeviceUtils.isLiuHengDev(bean.getDevType())) {
            maxCh = 4;
        } else if (DeviceUtils.isSanHengDev(bean.getDevType())) {
            maxCh = 1;
        }
        // Channels are numbered 1 to maxCh, not taken from updateChList, so this assumes the
        // channels are numbered consecutively from 1.
        for (int i = 1; i <= maxCh; i++) {
            devChList.add(i);
            DevInfo devInfo = new DevInfo(devNo, i, -1, -1);
            devInfoList.add(devInfo);
        }
        // The loading indicator is hidden in both callbacks, since a multi-channel read can take
        // up to the 10 s timeout.
        showLoading();
        IotHelper.getInstance().setTimeout(10).readDev(this, devInfoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                addDebugLog("response: " + object.toJSONString());
                // The combined response is filtered back down to this device's channels before the
                // per-channel handling.
                List<JSONObject> jsonObjectList = DeviceStateHelper.getReportJsonObjectList(object, devNo, devChList);
                dealDevListState(jsonObjectList, false);
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                hideLoading();
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
                showToast(ErrorCode.errorCodeMsg(errno));
                if (errno == 104 || errno == 109) {//设备离线或故障
                    isOnLine.set(false);
                }
                errorInfoDealer(object, error, errno);
            }
        });
    }

    public void showCtrlResultToast(int errorCode) {
        showToast(ErrorCode.errorCodeMsg(errorCode));
    }

    /**
     * Nulling the cache means a read response that arrives during a control also drops an older
     * cached push, so releaseCtrlRun will not replay stale state over it.
     */
    private void dealDevState(JSONObject object, boolean isActive) {
        ILogger.i(TAG, "dealDevState: isPush=" + isActive);
        lastUpdateObject = null;
        if (dealDevInfo(object)) {
            // The subclass hook runs only when the report had report info. updateLiveData fires
            // either way, because dealDevInfo may already have changed the online state.
            devInfoDealer(object, isActive);
        }
        updateLiveData.call();
    }

    /**
     * Shared fields such as open and online are taken from the first channel's entry only. The
     * per-channel details are left to devListInfoDealer.
     */
    private void dealDevListState(List<JSONObject> jsonObjectList, boolean isActive) {
        ILogger.i(TAG, "dealDevListState: ");
        lastUpdateObjectList = null;
        if (jsonObjectList.size() > 0 && dealDevInfo(jsonObjectList.get(0))) {
            devListInfoDealer(jsonObjectList, isActive);
        }
        updateLiveData.call();
    }

    /**
     * Returns whether the report carried report info. The JSON is serialized and parsed again to
     * map it onto ReportBaseInfo.
     */
    private boolean dealDevInfo(JSONObject object) {
        ReportBaseInfo reportBaseInfo = JSONObject.parseObject(object.toJSONString(), ReportBaseInfo.class);
        ILogger.i(TAG, "dealDevState: " + reportBaseInfo);
        boolean isContainsReportInfo = true;
        //没有上报信息时使用空的ReportInfo
        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(reportBaseInfo.getReports());

        if (reportInfo == null) {
            // An empty ReportInfo lets the checks below run unchanged. Its getters decide the
            // fallback state and alive values.
            reportInfo = new ReportInfo();
            isContainsReportInfo = false;
        }

        ReportInfo finalReportInfo = reportInfo;
        //cmd为空时取上报的state
        if (TextUtils.isEmpty(finalReportInfo.getCmd())) {
            devState = finalReportInfo.getState();
        }
        this.devAlive = reportInfo.getAlive();
        boolean isOpen2;
        // Groups use the group open check. Devices use a check based on their type, with the
        // decimal type from the report converted to hex.
        if (isGroup.get()) {
            isOpen2 = DeviceStateHelper.isGroupOpen(reportInfo);
        } else {
            isOpen2 = DeviceStateHelper.isDevOpen(DeviceUtils.toHexDevType(reportBaseInfo.getDevType()), reportInfo);
            ILogger.d(TAG, "devOpen = " + isOpen2);
        }
        boolean isNoCheckDev = DeviceStateHelper.isNoCheckDev(DeviceUtils.toHexDevType(reportBaseInfo.getDevType()));
        // For types that need no check, isOpen keeps its current value, for example the value set
        // by a pending control.
        if (!isNoCheckDev) {
            isOpen.set(isOpen2);
        }
        // isLastOpen follows whatever isOpen now holds, so a later control failure can revert to
        // it.
        isLastOpen.set(isOpen.get());
        // alive为-1时由errno判断，否则按alive判断
        if (devAlive == -1) {
            // Example: alive -1 with errno 0 means online, alive 1 means online, and alive 0 means
            // offline whatever the errno is.
            isOnLine.set(reportBaseInfo.getErrno() == 0);
        } else {
            isOnLine.set(devAlive == 1);
        }
        return isContainsReportInfo;
    }

    /**
     * Updates the UI first, before the reply. On success it records the new state as confirmed and
     * starts the delayed release. On failure it reverts isOpen to isLastOpen and posts that value
     * so the switch can move back.
     */
    public void controlSwitch(final boolean open) {
        isOpen.set(open);
        controlSwitch(open, 5, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                isLastOpen.set(open);
                setCtrlResult(true);
                addDebugLog("response: " + object.toJSONString());
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                setCtrlResult(false, errno);
                isOpen.set(isLastOpen.get());
                updateSwitchLiveData.postValue(isLastOpen.get());
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
            }
        });
    }

    /**
     * Maps open to the "On" or "Off" command. The caller's callback must call setCtrlResult, or
     * isAppCtrl stays true.
     */
    public void controlSwitch(boolean open, int timeout, ICallback callback) {
        isOpen.set(open);
        control(open ? "On" : "Off", timeout, callback);
    }

    public void control(String cmd, ICallback callback) {
        // Single-device controls wait 5 seconds by default.
        control(cmd, 5, callback);
    }

    /*
     * 控制设备
     */
    public void control(String cmd, int timeout, ICallback callback) {
        String requestJson = "{" +
                "\"devNo\":" + devNo + "," +
                "\"devCh\":" + devCh + "," +
                "\"action\":\"ctrlDev\"" + "," +
                "\"cmd\":\"" + cmd + "\"}";
        addDebugLog("request: " + requestJson + "; timeout = " + timeout);
        setCtrlState(true);
        IotHelper.getInstance().setTimeout(timeout).ctrlDev(this, devNo, devCh, cmd, callback);
    }

    public void controlGroupSwitch(final boolean open) {
        isOpen.set(open);
        // Group controls wait 20 seconds.
        controlGroup(open ? "On" : "Off", 20, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                setCtrlResult(true);
                addDebugLog("response: " + object.toJSONString());
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                setCtrlResult(false, errno);
                // On failure the state is flipped back by negation, not restored from isLastOpen.
                // This relies on isOpen still holding the value set above.
                isOpen.set(!isOpen.get());
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
            }
        });
    }

    public void controlGroup(String cmd, ICallback callback) {
        // Group commands default to the same 20 second timeout as controlGroupSwitch.
        controlGroup(cmd, 20, callback);
    }

    public void controlGroup(String cmd, int timeout, ICallback callback) {
        String requestJson = "{" +
                "\"devNo\":" + devNo + "," +
                "\"devCh\":" + devCh + "," +
                "\"action\":\"ctrlDev\"" + "," +
                "\"cmd\":\"" + cmd + "\"}";
        addDebugLog("request: " + requestJson + "; timeout = " + timeout);
        setCtrlState(true);
        // The gateway request is addressed by groupNo. The debug text above only names the channel
        // fields.
        IotHelper.getInstance().setTimeout(timeout).ctrlGroup(this, groupNo, cmd, callback);
    }

    /**
     * Sends a 485 control with powerOn 1 for open and 0 for closed. On failure only the control
     * flag is cleared and a toast shown, and isOpen is not reverted here.
     */
    public void control485(final boolean open, String cmd) {
        isOpen.set(open);
        String requestJson = "{" +
                "\"devNo\":" + devNo + "," +
                "\"devCh\":" + devCh + "," +
                "\"powerOn\":" + (open ? 1 : 0) + "," +
                "\"action\":\"ctrlDev\"" + "," +
                "\"cmd\":\"" + cmd + "\"}";
        addDebugLog("request: " + requestJson);
        setCtrlState(true);
        int powerOn = open ? 1 : 0;
        IotHelper.getInstance().ctrlDev485(this, devNo, devCh, cmd, powerOn, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                setCtrlResult(true);
                addDebugLog("response: " + object.toJSONString());
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                setCtrlResult(false, errno);
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
            }
        });
    }

    /**
     * Group form of control485, addressed by groupNo, with the same success and failure handling.
     */
    public void controlGroup485(final boolean open, String cmd) {
        isOpen.set(open);
        String requestJson = "{" +
                "\"groupNo\":" + groupNo + "," +
                "\"powerOn\":" + (open ? 1 : 0) + "," +
                "\"action\":\"ctrlGroup\"" + "," +
                "\"cmd\":\"" + cmd + "\"}";
        addDebugLog("request: " + requestJson);
        setCtrlState(true);
        int powerOn = open ? 1 : 0;
        IotHelper.getInstance().ctrlGroup485(this, groupNo, cmd, powerOn, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                setCtrlResult(true);
                addDebugLog("response: " + object.toJSONString());
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                setCtrlResult(false, errno);
                if (object != null) {
                    addDebugLog("onError response: " + object.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
            }
        });
    }

    /**
     * SameConfig.IS_BUILD switches saves to local storage only, with no server request.
     */
    public void updateDevice() {
        if (SameConfig.IS_BUILD) {
            updateDeviceForBuilder();
        } else {
            updateDeviceForUser();
        }
    }

    /*
     * 将设备信息更新到服务器
     */
    private void updateDeviceForUser() {
        showLoading();
        //非面板设备且只有一个子设备时,同步更新实体设备的名称和位置
        if (!DeviceUtils.isPanelType(bean.getDevType(), bean.getModelId())) {
            List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), bean.getIeeeAddr());
            if (deviceList != null && deviceList.size() == 1) {
                RealDeviceBean realDeviceBean = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
                if (realDeviceBean != null) {
                    realDeviceBean.setDevName(bean.getDevName());
                    realDeviceBean.setZoneUid(bean.getZoneUid());
                    updateServiceRealDevice(realDeviceBean);
                }
            }
        }
        // The device update is sent regardless of the real-device request. The two requests run on
        // their own and either can fail alone.
        updateServiceDevice();
    }

    private void updateServiceRealDevice(RealDeviceBean realDeviceBean) {
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateRealDevice(realDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        // The local real-device copy is written only after the server accepts it.
                        // A failure is ignored.
                        localModel.addRealDevice(realDeviceBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
        httpModel.addCallback(callback);
    }

    private void updateServiceDevice() {
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(bean).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        // The local database is written only after the server succeeds. If it
                        // fails, bean keeps the edited values in memory but the stored copy does
                        // not change.
                        localModel.addDevice(bean);
                        deviceName.set(bean.getDevName());
                        String extra_json = bean.getExtraJson();
                        if (extra_json != null) {
                            IconExtra extra = JSON.parseObject(extra_json, new TypeReference<IconExtra>() {
                            });
                            deviceIcon.set(extra.getCustomImage());
                        }
                        hideLoading();
                        showToast(getString(R.string.change_success));
                        updateDeviceDealer(bean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Saves straight to the local store with no loading state. Unlike the server path, it does not
     * refresh deviceIcon.
     */
    private void updateDeviceForBuilder() {
        localModel.addDevice(bean);
        if (!DeviceUtils.isPanelType(bean.getDevType(), bean.getModelId())) {
            List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), bean.getIeeeAddr());
            if (deviceList != null && deviceList.size() == 1) {
                RealDeviceBean realDeviceBean = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
                if (realDeviceBean != null) {
                    realDeviceBean.setDevName(bean.getDevName());
                    realDeviceBean.setZoneUid(bean.getZoneUid());
                    localModel.addRealDevice(realDeviceBean);
                }
            }
        }
        deviceName.set(bean.getDevName());
        showToast(getString(R.string.change_success));
        updateDeviceDealer(bean);
    }

    public void addDebugLog(String log) {
        if (DeveloperHelper.IS_DEVELOPER) {
            // Entries are separated by a blank line. Outside developer mode nothing is kept, and
            // getDebugLog returns whatever the buffer holds.
            debugStringBuilder.append(log).append("\n\n");
        }
    }

    public String getDebugLog() {
        return debugStringBuilder.toString();
    }

    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> list, int devNo, int devCh) {
        for (ReportBaseInfo targetBean : list) {
            if (devNo == targetBean.getDevNo() && devCh == targetBean.getDevCh()) {
                return targetBean;
            }
        }
        ReportBaseInfo info = new ReportBaseInfo();
        info.setDevNo(devNo);
        info.setDevCh(devCh);
        info.setErrno(104);
        return info;
    }

    /**
     * Counts group members from the bind list, whose entries are separated by ";@;". For example,
     * "a;@;b;@;c" gives 3. A missing or empty list leaves groupSize unchanged.
     */
    public void checkGroup() {
        if (bean.getGatewayDeviceInfo() != null) {
            String bindList = bean.getGatewayDeviceInfo().getBindList();
            if (bindList != null && bindList.length() > 0) {
                List<String> controlledBeanList = stringToArrayList(bindList);
                groupSize.set(controlledBeanList.size());
            }
        }
    }

    private List<String> stringToArrayList(String listString) {
        // Arrays.asList returns a fixed-size list, so callers can read it but cannot add or remove
        // entries.
        return Arrays.asList(listString.split(";@;"));
    }

    /**
     * Deletes the group on the gateway first. The server and local records are removed only after
     * the gateway agrees, so a gateway failure leaves everything in place.
     */
    public void deleteGroupGw() {
        showLoading();
        IotHelper.getInstance().deleteGroup(this, groupNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (!SameConfig.IS_BUILD) {
                    /*
                     * 删除服务器上的群组
                     */
                    deleteGroup();
                } else {
                    /*
                     * 只删除本地群组
                     */
                    deleteLocal();
                }
            }

            @Override
            public void onError(JSONObject object, String error, int errno) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errno));
            }
        });
    }

    public void deleteGroup() {
        // Deletes the group as a child device on the server, and removes the local record only
        // after the server succeeds.
        ObserverCallback<BaseResponse> callback = httpModel.deleteChildDevice(pref.getHouseId(), bean.getDevUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        deleteLocal();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void deleteLocal() {
        // Removes the local record and then closes the screen, because the group no longer exists.
        localModel.deleteDevice(pref.getHouseId(), bean.getDevUid());
        showToast(getString(R.string.dissolve_group_success));
        finish();
    }

    /**
     * Returns the name of the first real device whose linkage child's bind list contains devNo, or
     * an empty string if there is none. Candidates are narrowed by the first two characters of
     * this device's hex type.
     */
    public String checkBindLinkage(String devNo) {
        List<String> typeList = new ArrayList<>();  //按设备类型前两位筛选
        typeList.add(DeviceUtils.toHexDevType(devType).substring(0, 2));
        List<RealDeviceBean> allLinkDevices = localModel.getRealDeviceList(pref.getHouseId(), typeList, null);
        if (CollectionUtil.isEmpty(allLinkDevices)) {
            return "";
        }
        for (RealDeviceBean dev : allLinkDevices) {
            List<DeviceBean> childDevices = dev.getDeviceList();
            if (childDevices == null) {
                continue;
            }
            // This loop variable hides the bean field, so inside the loop bean means the child
            // device, not the device being shown.
            for (DeviceBean bean : childDevices) {
                if (!DeviceUtils.isLinkage(bean.getDevType())
                        || bean.getGatewayDeviceInfo() == null
                        || bean.getGatewayDeviceInfo().getBindList() == null
                        || !bean.getGatewayDeviceInfo().getBindList().contains(devNo)) {
                    continue;
                }
                return dev.getDevName();
            }
        }
        return "";
    }

    public void showZoneDialog(final Context context, View view) {
        CommonUtils.hideKeyBoard(view);
        // A separate repository instance is used to build the lists. The pick listener later uses
        // the view model's own localModel.
        LocalRepository localModel = new LocalRepository();
        List<FloorBean> allFloorList = localModel.getFloorList(AppPref_.getInstance().getHouseId());
        final List<FloorBean> floorListInHouse = new ArrayList<>();
        final List<List<ZoneBean>> zoneBeanLists = new ArrayList<>();
        int floorDefaultIndex = 0;
        int zoneDefaultIndex = 0;
        List<String> floorNameList = new ArrayList<>();
        List<List<String>> zoneNameLists = new ArrayList<>();
        ZoneBean zoneBean = null;
        if (!TextUtils.isEmpty(bean.getZoneUid())) {
            zoneBean = localModel.getZone(bean.getHouseId(), bean.getZoneUid());
        }
        //找出户其下有区域的楼层，放在楼层列表中
        for (int i = 0; i < allFloorList.size(); i++) {
            FloorBean floorBean = allFloorList.get(i);
            List<ZoneBean> zoneList = localModel.getZoneList(floorBean.getHouseId(), floorBean.getFloorUid());
            if (zoneList.size() > 0) {
                floorListInHouse.add(floorBean);
                zoneBeanLists.add(zoneList);
            }
        }
        if (floorListInHouse.size() <= 0) {
            showToast(getString(R.string.no_select_position));
            return;
        }
        //根据设备数据，显示
        for (int j = 0; j < floorListInHouse.size(); j++) {
            FloorBean floorBean = floorListInHouse.get(j);
            List<ZoneBean> zList = zoneBeanLists.get(j);
            floorNameList.add(floorBean.getFloorName());
            // The defaults point at the device's current floor and zone. If nothing matches, both
            // stay 0 and the first entry is preselected.
            if (zoneBean != null && zoneBean.getFloorUid() != null && zoneBean.getFloorUid().equals(floorBean.getFloorUid())) {
                floorDefaultIndex = j;
            }
            List<String> zoneNames = new ArrayList<>();
            for (int k = 0; k < zList.size(); k++) {
                ZoneBean zoneInFloor = zList.get(k);
                if (zoneBean != null && zoneBean.getZoneUid() != null && zoneBean.getZoneUid().equals(zoneInFloor.getZoneUid())) {
                    zoneDefaultIndex = k;
                }
                zoneNames.add(zoneInFloor.getZoneName());
            }
            zoneNameLists.add(zoneNames);
        }

        //设置picker列表
        PickerDialog<String> pickerBuilder;
        // With one floor, a single-level picker lists only that floor's zones and takes the floor
        // name as its title.
        if (floorNameList.size() == 1) {  //户内只有一个楼层时不显示楼层，使用一级联动，显示区域
            List<String> firstFloorZoneNames = new ArrayList<>(zoneNameLists.get(0));
            pickerBuilder = new PickerDialog<>(context, floorNameList.get(0));
            pickerBuilder.getPicker().setPicker(firstFloorZoneNames);
            pickerBuilder.getPicker().setSelectOptions(zoneDefaultIndex);
        } else {
            pickerBuilder = new PickerDialog<>(context, getString(R.string.select_position));
            pickerBuilder.getPicker().setPicker(floorNameList, zoneNameLists);
            pickerBuilder.getPicker().setSelectOptions(floorDefaultIndex, zoneDefaultIndex);
        }

        pickerBuilder.getBuilder().build();
        pickerBuilder.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int floorIndex, int zoneIndex, int otherOptData) {
                // In one-floor mode the picker has only one level, so its first index is the zone.
                // For example, picking the third zone gives floorIndex 2, which reads
                // zoneBeanLists.get(0).get(2).
                if (zoneNameLists.size() != 0) {
                    ZoneBean zoneBean;
                    if (floorListInHouse.size() == 1) {  //户内只有一个楼层时要特殊处理
                        zoneBean = zoneBeanLists.get(0).get(floorIndex);
                    } else {
                        zoneBean = zoneBeanLists.get(floorIndex).get(zoneIndex);
                    }
                    deviceZone.set(DeviceViewModel.this.localModel.getZoneInfo(zoneBean.getHouseId(), zoneBean.getZoneUid()));
                    // The zone label updates at once, but a save is sent only when the chosen zone
                    // differs from the stored one.
                    if (!zoneBean.getZoneUid().equals(bean.getZoneUid())) {
                        bean.setZoneUid(zoneBean.getZoneUid());
                        updateDevice();
                    }
                }
            }
        }).show();
    }

    /**
     * Confirming the dialog starts the gateway, then server or local, group deletion.
     */
    public void showDeleteGroupDialog(Context context) {
        new TipDialog(context).setMessage(getString(R.string.confirm_disbanding_group))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        deleteGroupGw();
                    }
                }).show();
    }

    /**
     * Runs only when the report had report info, after the shared fields are set. isActive is true
     * for pushes, including replays of cached pushes.
     */
    public void devInfoDealer(JSONObject object, boolean isActive) {
        /*
         * 不同子类进行不同处理的控件变化,不能抽象到此基类中,需要每个子类进行特定处理
         */
    }

    /**
     * Same as devInfoDealer for multi-channel devices. It receives one entry for each matched
     * channel.
     */
    public void devListInfoDealer(List<JSONObject> jsonObjectList, boolean isActive) {
        /*
         * 不同子类进行不同处理的控件变化,不能抽象到此基类中,需要每个子类进行特定处理
         */
    }

    /**
     * Called after every failed read, once the toast and offline marking are done.
     */
    public void errorInfoDealer(JSONObject object, String error, int errno) {
        /*
        * 不同子类进行不同处理的控件变化,不能抽象到此基类中,需要每个子类进行特定处理
        */
    }

    /**
     * Called after a successful save, on both the server and the local-only path.
     */
    public void updateDeviceDealer(DeviceBean bean) {
        /*
         * 设备信息更新后的处理,由子类按需实现
         */
    }
}
