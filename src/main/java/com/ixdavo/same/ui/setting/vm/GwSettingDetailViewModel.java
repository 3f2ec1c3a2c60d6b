/*
 * Applies a gateway's edited interface settings (network, RS485, Zigbee, CAN) from mSaveMap, then
 * cleans up and closes the calling screen. setGwNetwork sends the array to the gateway, and on
 * success saveDataMap either copies the edited arrays into mDataMap or, for RS485, schedules
 * deleteBusDevice on a background executor. deleteBusDevice compares each port's new mode with
 * mOldRS485Map. For a port moved from passby to zigbee it removes the local hub and its linked
 * devices; for the reverse switch it flags a device re-download. delayExecute marks the activity
 * result OK, then after a delay on the main thread either finishes the screen or runs readSdkInfo
 * and pullGwData to reload devices before finishing.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwInterfaceInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwRS485Info;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.thread.ThreadPoolBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GwSettingDetailViewModel extends MBaseViewModel {
    /**
     * Values for mTypeInt that choose which interface is being saved; the default 0 matches none,
     * so saveDataMap then only sets isSave.
     */
    public static final int TYPE_NET = 0x01;
    public static final int TYPE_RS485 = 0x02;
    public static final int TYPE_ZIGBEE = 0x03;
    public static final int TYPE_CAN = 0x04;

    /**
     * Maps interface name to its config array; saveDataMap overwrites entries here with edited
     * ones from mSaveMap, so it must be non-null before a NET, ZIGBEE or CAN save.
     */
    public Map<String, JSONArray> mDataMap;
    /**
     * Gateway id: prefixed with GW_IOT_NAME_PREF to address the gateway, and compared
     * case-insensitively with each device's gateway uid when finding devices to delete.
     */
    public String mUdid;
    /**
     * Edited config arrays keyed by interface name (ETHERNET, WLAN, RS485, ZIGBEE, CAN), read by
     * the save path.
     */
    public Map<String, JSONArray> mSaveMap = new HashMap<>();
    public ObservableInt mTypeInt = new ObservableInt(0);
    public ObservableBoolean isEthernetBool = new ObservableBoolean();
    public ObservableBoolean isWlanBool = new ObservableBoolean();
    public ObservableBoolean isZigbeeBool = new ObservableBoolean();
    public ObservableBoolean isRS485Bool = new ObservableBoolean();
    public ObservableBoolean isCanBool = new ObservableBoolean();
    public boolean isUpdate;
    public ObservableBoolean isShowNote = new ObservableBoolean();
    public ObservableField<String> noteField = new ObservableField<>("");
    /**
     * Mode of each RS485 port before editing, keyed by port number; deleteBusDevice compares the
     * edited mode against it.
     */
    public Map<Integer, String> mOldRS485Map = new HashMap<>();
    /**
     * Port numbers in order; a switched port's position here picks the hub with the same rank
     * among this gateway's sorted device numbers.
     */
    public List<Integer> mRS485PortList = new ArrayList<>();
    public GwInterfaceInfo mGwInterfaceInfo;
    /**
     * False while a network set is in flight, true once saveDataMap has run.
     */
    public boolean isSave = false;
    /**
     * Set when any RS485 port went from zigbee to passby; tells delayExecute to reload device data
     * instead of just finishing.
     */
    private boolean isPullData = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Failed readSdkInfo attempts since delayExecute reset it to 0.
     */
    private int readCount;

    public GwSettingDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setGwNetwork(Activity activity, JSONArray jsonArray) {
        showLoading();
        isSave = false;
        // Only a successful set leads on to saveDataMap; an error shows the mapped error text and
        // leaves isSave false.
        IotHelper.getInstance().setTo(IotConstant.GW_IOT_NAME_PREF + mUdid)
                .setGwNetwork(this, jsonArray, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        saveDataMap(activity);
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                    }
                });
    }

    public void saveDataMap(Activity activity) {
        isSave = true;
        switch (mTypeInt.get()) {
            case TYPE_RS485:
                // The RS485 path shows a non-cancelable loading dialog and runs deleteBusDevice on
                // a scheduled executor after 100 ms; mDataMap is not updated for RS485 here.
                showLoading("网关重启中", false);
                ThreadPoolBuilder.buildScheduledExecutor("").schedule(new Runnable() {
                    @Override
                    public void run() {
                        deleteBusDevice(activity);
                    }
                }, 100, TimeUnit.MILLISECONDS);
                break;
            case TYPE_NET:
                showLoading("网关配置中", false);
                // The 12 s timer that finishes the screen starts first; the ETHERNET and WLAN
                // copies below happen at once, well before it fires.
                delayExecute(activity, 12000);
                JSONArray ethernet = mSaveMap.get("ETHERNET");
                if (ethernet != null) {
                    mDataMap.put("ETHERNET", ethernet);
                }
                JSONArray wlan = mSaveMap.get("WLAN");
                if (wlan != null) {
                    mDataMap.put("WLAN", wlan);
                }
                break;
            // Zigbee and CAN only copy the edited array: no loading dialog, no activity result and
            // no finish.
            case TYPE_ZIGBEE:
                JSONArray zigbee = mSaveMap.get("ZIGBEE");
                if (zigbee != null) {
                    mDataMap.put("ZIGBEE", zigbee);
                }
                break;
            case TYPE_CAN:
                JSONArray CAN = mSaveMap.get("CAN");
                if (CAN != null) {
                    mDataMap.put("CAN", CAN);
                }
                break;
        }
    }

    // RS485串口由透传模式改为zigbee模式时，删除该串口对应的中枢及其关联设备
    private void deleteBusDevice(Activity activity) {
        List<RealDeviceBean> realDeviceList = new ArrayList<>();
        int port = -1, index = -1;
        isPullData = false;
        JSONArray rs485Array = mSaveMap.get("RS485");
        if (rs485Array != null) {
            int size = rs485Array.size();
            // Each entry is parsed as a GwSetInfo of GwRS485Info. If several ports went from
            // passby to zigbee, port ends as the last one; isPullData is set if any port went from
            // zigbee to passby.
            for (int i = 0; i < size; i++) {
                GwSetInfo<GwRS485Info> rs485Info = JSONObject.parseObject(rs485Array.getJSONObject(i).toString(), new TypeReference<GwSetInfo<GwRS485Info>>() {
                });
                if (rs485Info != null) {
                    GwRS485Info info = rs485Info.getConfigs();
                    if (info != null) {
                        String readMode = info.getMode();
                        String mode = mOldRS485Map.get(info.getPort());
                        if (!readMode.equalsIgnoreCase(mode)) {
                            if ("passby".equalsIgnoreCase(mode) && "zigbee".equalsIgnoreCase(readMode)) {
                                //透传变zigbee模式
                                port = info.getPort();
                            } else if ("zigbee".equalsIgnoreCase(mode) && "passby".equalsIgnoreCase(readMode)) {
                                //zigbee变透传模式
                                isPullData = true;
                            }
                        }
                    }
                }
            }
        }
        if (port != -1) {
            // Example: with mRS485PortList [1, 2] and port 2 switched, index becomes 1.
            for (int i = 0; i < mRS485PortList.size(); i++) {
                if (port == mRS485PortList.get(i)) {
                    index = i;
                    break;
                }
            }
        }
        if (index != -1) {
            // Loads this house's devices of type 0302 and collects the distinct device numbers of
            // those belonging to mUdid.
            List<String> typeList = new ArrayList<>();
            typeList.add("0302");
            List<DeviceBean> deviceList = localModel.getDeviceListByTypes(pref.getHouseId(), typeList);
            List<Integer> devNoList = new ArrayList<>();
            for (DeviceBean deviceBean : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    String gwUuid = gatewayDeviceInfo.getGatewayUid();
                    int devNo = gatewayDeviceInfo.getDevNo();
                    if (!TextUtils.isEmpty(gwUuid) && gwUuid.equalsIgnoreCase(mUdid)) {
                        if (!devNoList.contains((devNo))) {
                            devNoList.add(devNo);
                        }
                    }
                }
            }
            // Sorts ascending, so device numbers 5 and 3 become [3, 5] and index 1 picks device
            // number 5 as the hub.
            Collections.sort(devNoList, new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    return o1 - o2;
                }
            });
            // If there are no more hubs than the index, nothing is deleted.
            if (index < devNoList.size()) {
                DeviceBean boss = getDeviceBeanByNo(deviceList, devNoList.get(index));
                if (boss != null) {
                    // The hub's own real device goes first, then every device of this gateway
                    // whose bus uid matches the hub's devUid.
                    realDeviceList.add(localModel.getRealDevice(pref.getHouseId(), boss.getIeeeAddr()));
                    // 查找与中枢关联的设备
                    List<DeviceBean> deviceBeanList = localModel.getDeviceList(pref.getHouseId());
                    for (DeviceBean bean : deviceBeanList) {
                        GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
                        if (info != null) {
                            String gwUuid = info.getGatewayUid();
                            String bossUuid = info.getBusUid();
                            if (!TextUtils.isEmpty(gwUuid) && gwUuid.equalsIgnoreCase(mUdid)) {
                                if (!TextUtils.isEmpty(bossUuid) && bossUuid.equalsIgnoreCase(boss.getDevUid())) {
                                    realDeviceList.add(localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr()));
                                }
                            }
                        }
                    }
                }
                // Also runs when no hub matched that number; the list is then empty and
                // deleteLocalDevice does nothing.
                deleteLocalDevice(realDeviceList);
            }
        }
        // The 10 s wait that ends the RS485 flow is scheduled only when an RS485 array was
        // present.
        if (rs485Array != null) {
            delayExecute(activity, 10000);
        }
    }

    private void delayExecute(Activity activity, long delay) {
        // The result is set before waiting: RESULT_OK, with the saved type put into the activity's
        // own intent.
        Intent intent = activity.getIntent();
        intent.putExtra(KeyConstant.KEY_TYPE, mTypeInt.get());
        activity.setResult(Activity.RESULT_OK, intent);
        // Posted on the main looper, so the finish or reload runs on the UI thread after the
        // delay; other types do nothing.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mTypeInt.get()) {
                    case TYPE_NET:
                        hideLoading();
                        activity.finish();
                        break;
                    case TYPE_RS485:
                        if (isPullData) {
                            readCount = 0;
                            readSdkInfo(activity);
                        } else {
                            hideLoading();
                            activity.finish();
                        }
                        break;
                    default:
                        break;

                }
            }
        }, delay);
    }

    private void readSdkInfo(Activity activity) {
        // Each error increments readCount and retries, so up to five attempts run in total before
        // the error is shown; the screen then stays open.
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                pullGwData(activity);
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                readCount++;
                if (readCount < 5) {
                    readSdkInfo(activity);
                } else {
                    hideLoading();
                    showToast(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    private void pullGwData(Activity activity) {
        // Downloads the gateway's devices for the current house and stores each real device and
        // its device list locally, then shows success and finishes; a failure only shows the
        // mapped error.
        GatewayDownloadTool tool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> realDeviceBeans, List<RealDeviceBean> rs485ZigbeeList) {
                localModel.addRealDeviceList(realDeviceBeans);
                for (RealDeviceBean realDeviceBean : realDeviceBeans) {
                    localModel.addDeviceList(realDeviceBean.getDeviceList());
                }
                hideLoading();
                showToast("配置成功");
                activity.finish();
            }

            @Override
            public void fail(int i, String s) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(i));
            }
        });
        tool.pullDevice(pref.getHouseId(), 2, mUdid);
    }

    /**
     * Returns the first device of this gateway (mUdid) whose gateway info has devNo, or null if
     * none has it.
     */
    private DeviceBean getDeviceBeanByNo(List<DeviceBean> deviceBeanList, int devNo) {
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
            if (info != null && devNo == info.getDevNo()
                    && !TextUtils.isEmpty(info.getGatewayUid()) && info.getGatewayUid().equalsIgnoreCase(mUdid)) {
                return deviceBean;
            }
        }
        return null;
    }

    /**
     * Deletes the real devices in one call, then each one's device entries by house and IEEE
     * address; null or empty input does nothing.
     */
    private void deleteLocalDevice(List<RealDeviceBean> realDeviceList) {
        if (realDeviceList != null) {
            if (realDeviceList.size() > 0) {
                localModel.deleteRealDeviceList(realDeviceList);
                for (RealDeviceBean realDeviceBean : realDeviceList) {
                    localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                }
            }
        }
    }
}
