/*
 * Moves an RS-485 extension device (mRealDeviceBean) onto a chosen bus (RTU) through the gateway's
 * IoT channel. The constructor subscribes to device add/remove messages. changeRtu or
 * changeRtuComplex sends the new busNo/busCh to the gateway. The gateway's "updated" join report
 * then arrives through that subscription and is merged into mRealDeviceBean by DeviceCreator.
 * updateDevice saves the result and opens the 485 configuration screen. readConfig reads the
 * serial settings of the house's RTUs for display. isExpandRtuSelf and isRtuRemount let the screen
 * filter which RTUs can be chosen. mSelectDevUid must be set before the report arrives, because it
 * is copied into each join entry as its bus uid.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigRtuInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.Device485ConfigActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRtuViewModel extends MBaseViewModel {
    private static final String TAG = "SelectRtuViewModel";
    // 拓展选择的设备
    public String mSelectDevUid;
    /**
     * The extension device being moved. changeRtu and changeRtuComplex refuse to run while it is
     * null. A successful "updated" report replaces it with the merged copy.
     */
    public RealDeviceBean mRealDeviceBean;
    /**
     * Becomes true as soon as updateDevice starts, whether or not the later save succeeds.
     */
    public boolean isUpdate;

    public SelectRtuViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {

            @Override
            public void received(JSONObject obj) {
                // Messages without a "devList" array are ignored.
                if (obj.containsKey("devList")) {
                    List<JoinInfo> devList = JSON.parseObject(obj.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                    });
                    if (devList == null) {
                        return;
                    }
                    // Every entry before the first "updated" one only gets its bus uid set. The
                    // first "updated" entry is handled, and the method then returns, so any later
                    // entries are not looked at.
                    for (JoinInfo joinInfo : devList) {
                        ILogger.i(TAG, "received: " + obj.toJSONString());
                        // 获取设备信息后需要赋值
                        joinInfo.setBusUid(mSelectDevUid);
                        // 判断当前是否为更新完成后的回调
                        if ("updated".equals(joinInfo.getStatus())) {
                            List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
                            // An updated report with no channels is treated as a bus problem.
                            // Loading is hidden and the user is asked to confirm the bus is
                            // working. Nothing is saved.
                            if (chList == null || chList.size() == 0) {
                                hideLoading();
                                showToast("请确认总线是否正常");
                                return;
                            }
                            RealDeviceBean realDeviceBean = DeviceCreator.updateRealDevice(mRealDeviceBean, joinInfo);
                            // If DeviceCreator returns null, mRealDeviceBean keeps its old value
                            // and no save is made.
                            if (realDeviceBean != null) {
                                mRealDeviceBean = realDeviceBean;
                                updateDevice(joinInfo);
                            }
                            return;
                        }
                    }
                }
            }
        });
    }

    public SingleLiveData<List<DeviceBean>> readConfig() {
        SingleLiveData<List<DeviceBean>> singleLiveData = new SingleLiveData<>();
        // Only RTUs of the current house, as stored locally, are queried.
        List<DeviceBean> deviceBeanList = localModel.getRtuList(pref.getHouseId());
        // With no RTUs, no request is sent and the returned LiveData never receives a value.
        if (deviceBeanList == null || deviceBeanList.size() == 0) {
            return singleLiveData;
        }
        // Only RTUs that carry gateway info are included, since devNo/devCh come from it.
        List<DevInfo> devInfoList = new ArrayList<>();
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                DevInfo devInfo = new DevInfo();
                devInfo.setDevCh(gatewayDeviceInfo.getDevCh());
                devInfo.setDevNo(gatewayDeviceInfo.getDevNo());
                devInfoList.add(devInfo);
            }
        }
        // The four serial settings read from every RTU.
        List<String> keyList = new ArrayList<>();
        keyList.add("baudrate");
        keyList.add("databits");
        keyList.add("stopbits");
        keyList.add("parity");
        showLoading();
        IotHelper.getInstance().readConfig(this, devInfoList, keyList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                // A reply without "cmdList" posts nothing, so observers only see the hidden
                // loading.
                if (jsonObject.containsKey("cmdList")) {
                    List<ConfigRtuInfo> configRtuInfoList = JSONObject.parseObject(jsonObject.getJSONArray("cmdList").toJSONString(), new TypeReference<List<ConfigRtuInfo>>() {
                    });
                    List<DeviceBean> resultList = new ArrayList<>();
                    if (configRtuInfoList != null && configRtuInfoList.size() > 0) {
                        for (ConfigRtuInfo configRtuInfo : configRtuInfoList) {
                            // Each reply entry is matched back to its local RTU by devNo and
                            // devCh. Unmatched entries, or RTUs without a devUid, are dropped.
                            DeviceBean deviceBean = getDeviceBean(deviceBeanList, configRtuInfo.getDevNo(), configRtuInfo.getDevCh());
                            if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevUid())) {
                                continue;
                            }
                            ConfigRtuInfo.Config485Info config485Info = configRtuInfo.getConfigs();
                            if (config485Info != null) {
                                List<String> configs = deviceBean.getConfigs();
                                // Builds "baudrate:databits:stopbits:parity". A setting the RTU
                                // does not list in its configs becomes 0, or empty for parity.
                                // Example: an RTU listing only baudrate, databits and stopbits,
                                // with replies 9600, 8 and 1, gets "9600:8:1:".
                                String rtuConfig = ((configs.contains("baudrate") ? config485Info.getBaudrate() : 0) +
                                        ":" + (configs.contains("databits") ? config485Info.getDatabits() : 0) +
                                        ":" + (configs.contains("stopbits") ? config485Info.getStopbits() : 0) +
                                        ":" + (configs.contains("parity") ? config485Info.getParity() : ""));
                                deviceBean.setRtuConfigs(rtuConfig);
                                resultList.add(deviceBean);
                            }
                        }
                    }
                    // Posted even when empty, so the screen can show an empty list.
                    singleLiveData.postValue(resultList);
                }
            }

            @Override
            public void onError(JSONObject obj, String msg, int errorcode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorcode));
            }
        });
        return singleLiveData;
    }

    public boolean isExpandRtuSelf(DeviceBean deviceBean) {
        // True only when both are present and the candidate RTU has the same IEEE address as the
        // extension device itself.
        return mRealDeviceBean != null && deviceBean != null && mRealDeviceBean.getIeeeAddr().equals(deviceBean.getIeeeAddr());
    }

    /**
     * Returns true if any locally saved device in the current house has a busUid matching this
     * RTU's devUid, ignoring case. That means something is already mounted on the RTU.
     */
    public boolean isRtuRemount(DeviceBean deviceBean) {
        // 是否被其他用户挂载
        String devUid = deviceBean.getDevUid();
        List<DeviceBean> deviceList = localModel.getDeviceList(pref.getHouseId());
        if (deviceList != null) {
            for (DeviceBean saveBean : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = saveBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                String busUid = gatewayDeviceInfo.getBusUid();
                if (devUid.equalsIgnoreCase(busUid)) {
                    Log.i(TAG, "isOtherUserRtu: " + saveBean.getDevUid());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first RTU whose gateway info has both the same devNo and devCh. Returns null for
     * an empty list or when nothing matches.
     */
    private DeviceBean getDeviceBean(List<DeviceBean> deviceBeanList, int devNo, int devCh) {
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            for (DeviceBean deviceBean : deviceBeanList) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                if (devNo == gatewayDeviceInfo.getDevNo() && devCh == gatewayDeviceInfo.getDevCh()) {
                    return deviceBean;
                }
            }
        }
        return null;
    }

    /**
     * Sends the same busNo/busCh config to every sub-device of the extension device in one batch.
     * onSuccess does nothing here: loading is cleared later by the subscription's "updated"
     * handling, or by onError.
     */
    public void changeRtuComplex(int busNo, int busCh) {
        if (mRealDeviceBean == null) {
            showToast("485设备数据异常");
            return;
        }
        List<DeviceBean> deviceBeanList = mRealDeviceBean.getDeviceList();
        if (deviceBeanList == null || deviceBeanList.size() == 0) {
            showToast("485设备数据异常");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busNo", busNo);
        jsonObject.put("busCh", busCh);
        JSONArray cmdList = new JSONArray();
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                cmdList.add(CommandCreator.setConfig(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), jsonObject));
            }
        }
        // All sub-devices lacked gateway info, so there is nothing to send.
        if (cmdList.size() == 0) {
            showToast("485设备数据异常");
            return;
        }
        showLoading("", true, 10000);
        IotHelper.getInstance().setConfigComplex(this, cmdList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Sends the busNo/busCh config only to the first sub-device. If that sub-device has no gateway
     * info, devNo and devCh stay 0.
     */
    public void changeRtu(int busNo, int busCh) {
        if (mRealDeviceBean == null) {
            showToast("485设备数据异常");
            return;
        }
        List<DeviceBean> deviceBeanList = mRealDeviceBean.getDeviceList();
        if (deviceBeanList == null || deviceBeanList.size() == 0) {
            showToast("485设备数据异常");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busNo", busNo);
        jsonObject.put("busCh", busCh);
        int devNo = 0;
        int devCh = 0;
        GatewayDeviceInfo gatewayDeviceInfo = deviceBeanList.get(0).getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            devNo = gatewayDeviceInfo.getDevNo();
            devCh = gatewayDeviceInfo.getDevCh();
        }
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, jsonObject, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Persists the merged extension device and its sub-devices, then opens the 485 configuration
     * screen with the device and the join info. In build mode only the local store is written.
     * Otherwise the server update must succeed before anything is stored locally.
     */
    public void updateDevice(JoinInfo joinInfo) {
        isUpdate = true;
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(mRealDeviceBean);
            localModel.addDeviceList(mRealDeviceBean.getDeviceList());
            openActivity(Device485ConfigActivity.class, mRealDeviceBean, (Object) joinInfo, true,false, 273);
            return;
        }
        ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback = httpModel.updateRealDevice(mRealDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> suc) {
                        hideLoading();
                        localModel.addRealDevice(mRealDeviceBean);
                        localModel.addDeviceList(mRealDeviceBean.getDeviceList());
                        openActivity(Device485ConfigActivity.class, mRealDeviceBean, (Object) joinInfo, true,false, 273);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
