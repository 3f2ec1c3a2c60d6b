/*
 * View model for a panel device's settings screen: it reads the panel's settings and channel types
 * from the gateway, lets the screen edit them, and writes them back. loadDeviceInfo must run
 * before refresh or save, because it sets devNo, devCh, ieeeAddr and the channel uid list that
 * every gateway call uses. refresh reads either the four panel settings or, in alarm model, each
 * channel's zone alarm signal, then the channel types; loading hides only once both read flags are
 * set. save either asks the gateway to change channel types, whose completion arrives later as an
 * "updated" message handled in addIotSubscribe, or goes straight to setConfig. Every successful
 * path ends in setResult, which closes the screen.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPanelInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.compoment.event.UpdateTypeEvent;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.list.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The observable fields are bound to the screen, while the plain temp* ints remember the last
 * value known to be on the device, so setConfig can tell what the user changed.
 */
public class PanelSetViewModel extends MBaseViewModel {
    private static final String TAG = "PanelSetViewModel";
    public DeviceBean deviceBean;
    /**
     * These texts are shown until readConfig replaces them with the label that matches the value
     * the device reports.
     */
    public ObservableField<String> externalKeyTypeText = new ObservableField<>(getString(R.string.str_reset_switch));
    public ObservableField<String> irDistanceText = new ObservableField<>("80CM");
    public ObservableField<String> backlightBrightText = new ObservableField<>("0");
    public ObservableField<String> radioPowerText = new ObservableField<>(getString(R.string.grade_medium));

    /**
     * A value of -1 means nothing was read for that setting; setConfig treats all four at -1 or
     * below as nothing to send.
     */
    public ObservableInt externalKeyType = new ObservableInt(-1);
    /**
     * Each temp* field is compared with its observable in setConfig, and both are equal right
     * after a read or a successful write, so untouched settings are not sent again.
     */
    public int tempExternalKeyType = -1;
    public ObservableInt irDistance = new ObservableInt(-1);
    public int tempIrDistance = -1;
    public ObservableInt backlightBright = new ObservableInt(-1);
    public int tempBacklightBright = -1;
    public ObservableInt radioPower = new ObservableInt(-1);
    public int tempRadioPower = -1;

    /**
     * The item value doubles as an index: readConfig looks labels up with list.get(value) for
     * these lists. For radio power it uses value / 10, matching the values 0, 10 and 20 set in
     * initConfig.
     */
    public List<MenuItem<Integer>> externalKeyTypeList = new ArrayList<>();
    public List<MenuItem<Integer>> irDistanceList = new ArrayList<>();
    public List<MenuItem<Integer>> backlightBrightList = new ArrayList<>();
    public List<MenuItem<Integer>> radioPowerList = new ArrayList<>();

    public RealDeviceBean realDeviceBean;
    /**
     * This must be set by the caller before a type change completes, since the "updated" handler
     * reads its zone uid and its channel names from it.
     */
    public RealDeviceBean originalRealDeviceBean;
    public SingleLiveData<String> errorMsgLiveData = new SingleLiveData<>();
    public SingleLiveData<DeviceTypeInfoBean> channelLiveData = new SingleLiveData<>();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    /**
     * Both flags must be true before checkReadResult hides the loading indicator, whichever read
     * finishes last.
     */
    private boolean isReadConfig;
    private boolean isReadDeviceType;

    public boolean isEdit;

    public List<ChannelBean> mChannelBeanList = new ArrayList<>();
    /**
     * Holds the uids of the channels loaded by loadDeviceInfo. setDeviceType checks them for links
     * before a type change, and the update handler deletes their local rows.
     */
    public List<String> tempChannelDevUid = new ArrayList<>();
    private boolean isUpdateDevice = false;
    /**
     * Filled by readWorkModel and attached to the channel info in readDeviceType. In alarm model
     * readDeviceType only starts after the work model reply, so the list is complete by then.
     */
    private List<DeviceTypeInfoBean.WorkModelBean> mWorkModelList = new ArrayList<>();
    public int devNo, devCh;
    public String ieeeAddr;
    /**
     * Switches refresh and setConfig between the zone alarm signal path and the four panel
     * settings path.
     */
    public boolean isAlarmModel;

    /**
     * The subscription is made before the option lists are built, so it is active for the whole
     * life of the view model.
     */
    public PanelSetViewModel(Application application) {
        super(application);
        addIotSubscribe();
        initConfig();
    }
    public void addIotSubscribe() {
        // Gateway messages about devices being added or removed are only acted on while
        // isUpdateConfig is set, that is, after save has started a channel type change.
        IotHelper.getInstance().subscriber(PanelSetViewModel.this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject jin) {
                if (jin.containsKey("devList")) {
                    String devListJson = jin.getJSONArray("devList").toJSONString();
                    List<JoinInfo> joinInfoList = JSON.parseObject(devListJson, new TypeReference<List<JoinInfo>>() {
                    });

                    if (joinInfoList != null) {
                        for (JoinInfo joinInfo : joinInfoList) {
                            // The first "updated" entry for this panel is handled and the method
                            // returns, so later entries in the same message are ignored.
                            if ("updated".equals(joinInfo.getStatus()) && isUpdateConfig) {
                                ILogger.e("tester", "updated :" + jin.toJSONString());
                                RealDeviceBean rebuiltDevice;
                                long houseId = pref.getHouseId();
                                String zoneUid = originalRealDeviceBean.getZoneUid();
                                // In alarm model the rebuilt device keeps the current device name
                                // through the extra createDevice argument; otherwise createDevice
                                // builds it from the join info alone.
                                if (!isAlarmModel){
                                    rebuiltDevice= DeviceCreator.createDevice(houseId, zoneUid, joinInfo);
                                }else {
                                    rebuiltDevice = DeviceCreator.createDevice(houseId, zoneUid, realDeviceBean.getDevName(),joinInfo);
                                }

                                // Entries for other devices are skipped; only a null rebuild is
                                // treated as a failure and ends the update with a toast.
                                if (rebuiltDevice != null && !TextUtils.equals(ieeeAddr, rebuiltDevice.getIeeeAddr())) {
                                    continue;
                                }

                                if (rebuiltDevice == null) {
                                    hideLoading();
                                    showToast(getString(R.string.operate_failed));
                                    return;
                                }
                                // In edit mode the local rows for this IEEE address are dropped
                                // and rebuilt from rebuiltDevice, because the channel list may have
                                // changed in count or type.
                                if (isEdit) {
                                    // 对象更新完成，删除数据库的数据
                                    localModel.deleteRealDevice(houseId, ieeeAddr);

                                    // Besides the rows found by IEEE address, every uid captured
                                    // by loadDeviceInfo is deleted one by one before the new
                                    // channel rows are added.
                                    List<DeviceBean> deviceBeanList = localModel.getDeviceListByIeee(houseId, ieeeAddr);
                                    localModel.deleteDeviceList(deviceBeanList);
                                    for (String channelDevUid : tempChannelDevUid) {
                                        //删除通道
                                        localModel.deleteDevice(houseId, channelDevUid);
                                    }


                                    List<DeviceBean> deviceList = new ArrayList<>();
                                    List<DeviceBean> originalDeviceList = originalRealDeviceBean.getDeviceList();
                                    // Old and new channels are paired by position, and name and
                                    // zone carry over only when the types match. Example: the
                                    // original is [switch "Hall", switch "Porch"] and the rebuilt
                                    // device is [switch, curtain]. The first keeps "Hall" and its
                                    // zone, and the second keeps what DeviceCreator gave it.
                                    int index = 0;
                                    for (DeviceBean deviceBean : rebuiltDevice.getDeviceList()) {
                                        if (originalDeviceList != null && index < originalDeviceList.size()) {
                                            if (originalDeviceList.get(index).getDevType().equals(deviceBean.getDevType())) {
                                                deviceBean.setDevName(originalDeviceList.get(index).getDevName());
                                                deviceBean.setZoneUid(originalDeviceList.get(index).getZoneUid());
                                            }
                                        }

                                        // Every rebuilt channel gets a fresh uid, so no uid from
                                        // before the type change is reused.
                                        deviceBean.setDevUid(CommonUtils.getUuid());
                                        localModel.addDevice(deviceBean);
                                        deviceList.add(deviceBean);
                                        index++;
                                    }
                                    rebuiltDevice.setDeviceList(deviceList);
                                    localModel.addRealDevice(rebuiltDevice);
                                }

                                // isUpdateDevice makes setResult return RESULT_OK with the rebuilt
                                // device. setConfig then writes the pending settings: all four
                                // panel values, or the alarm signals in alarm model.
                                updateLiveData.postValue(true);
                                isUpdateDevice = true;
                                realDeviceBean = rebuiltDevice;
                                LiveBus.getInstance().post(UpdateTypeEvent.EVENT);

                                setConfig();
                                return;
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Returns the possibly rebuilt device to the caller under "IeeeAddr" and "real_device" only
     * when a type change completed; otherwise the screen closes with no result.
     */
    private void setResult() {
        if (isUpdateDevice) {
            Bundle bundle = new Bundle();
            bundle.putString("IeeeAddr", realDeviceBean.getIeeeAddr());
            bundle.putParcelable("real_device", realDeviceBean);
            finish(Activity.RESULT_OK, bundle);
        } else {
            finish();
        }
    }

    private void initConfig() {
        // Values 0 and 1 are also the indexes readConfig uses to pick the label.
        externalKeyTypeList.add(new MenuItem<>(getString(R.string.str_reset_switch), 0));
        externalKeyTypeList.add(new MenuItem<>(getString(R.string.str_toggle_switch), 1));

        // irDistance 0 is shown as 80CM and 1 as 50CM; readConfig uses the value as the list
        // index.
        irDistanceList.add(new MenuItem<>("80CM", 0));
        irDistanceList.add(new MenuItem<>("50CM", 1));

        // Brightness values 0 to 10 equal their positions, so list.get(value) returns the matching
        // label.
        backlightBrightList.add(new MenuItem<>(String.valueOf(0), 0));
        backlightBrightList.add(new MenuItem<>(String.valueOf(1), 1));
        backlightBrightList.add(new MenuItem<>(String.valueOf(2), 2));
        backlightBrightList.add(new MenuItem<>(String.valueOf(3), 3));
        backlightBrightList.add(new MenuItem<>(String.valueOf(4), 4));
        backlightBrightList.add(new MenuItem<>(String.valueOf(5), 5));
        backlightBrightList.add(new MenuItem<>(String.valueOf(6), 6));
        backlightBrightList.add(new MenuItem<>(String.valueOf(7), 7));
        backlightBrightList.add(new MenuItem<>(String.valueOf(8), 8));
        backlightBrightList.add(new MenuItem<>(String.valueOf(9), 9));
        backlightBrightList.add(new MenuItem<>(String.valueOf(10), 10));

        // Radio power values step by 10, so readConfig maps a value to a label with value / 10.
        radioPowerList.add(new MenuItem<>(getString(R.string.grade_low), 0));
        radioPowerList.add(new MenuItem<>(getString(R.string.grade_medium), 10));
        radioPowerList.add(new MenuItem<>(getString(R.string.grade_high), 20));
    }
    /**
     * The first channel's gateway info supplies devNo and devCh for every later read and write.
     * With an empty channel list only realDeviceBean and ieeeAddr are set.
     */
    public void loadDeviceInfo(RealDeviceBean realDeviceBean) {

        this.realDeviceBean = realDeviceBean;
        if (realDeviceBean != null) {
            ieeeAddr = realDeviceBean.getIeeeAddr();
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            if (deviceList.size() > 0) {
                // A later call replaces the stored uids with this device's channel uids rather
                // than adding to them.
                deviceBean = realDeviceBean.getDeviceList().get(0); //存储第一个对象的值用于面板配置设置
                if (deviceBean.getGatewayDeviceInfo() != null) {
                    devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
                    devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
                }
                tempChannelDevUid.clear();
                for (DeviceBean deviceBean : deviceList) {
                    tempChannelDevUid.add(deviceBean.getDevUid());
                }
            }
        }
    }

    /**
     * Shows loading, which checkReadResult hides once both the settings read and the channel type
     * read have answered, on success or on error.
     */
    public void refresh() {
        showLoading();
        if (isAlarmModel) {
            // In alarm model only readWorkModel is called here; it starts readDeviceType itself
            // when its reply arrives.
            readWorkModel();
        } else {
            readConfig();
            readDeviceType();
        }
    }

    private void readWorkModel() {
        // One DevInfo is built for each channel that has gateway info, all asking for the single
        // value "zoneAlarmSignal".
        List<DevInfo> devInfoList = new ArrayList<>();
        List<String> values = new ArrayList<>();
        values.add("zoneAlarmSignal");
        if (realDeviceBean != null) {
            for (DeviceBean deviceBean : realDeviceBean.getDeviceList()) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    devInfoList.add(new DevInfo(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh()));
                }
            }
        }

        // Cleared before the request so that entries from an earlier refresh are not mixed into
        // this one.
        mWorkModelList.clear();
        IotHelper.getInstance().readConfig(this, devInfoList, values, new ICallback() {

            @Override
            public void onSuccess(JSONObject jin) {
                if (jin.containsKey("cmdList")) {
                    JSONArray cmdList = jin.getJSONArray("cmdList");
                    for (int i = 0; i < cmdList.size(); i++) {
                        // Every cmdList entry adds one work model with its devNo and devCh. Its
                        // work model is set only when the entry carries a zoneAlarmSignal config.
                        DeviceTypeInfoBean.WorkModelBean workModel = new DeviceTypeInfoBean.WorkModelBean();
                        JSONObject jsonObject = cmdList.getJSONObject(i);
                        int devNo = jsonObject.getIntValue("devNo");
                        int devCh = jsonObject.getIntValue("devCh");
                        workModel.setDevNo(devNo);
                        workModel.setDevCh(devCh);

                        if (jsonObject.containsKey("configs")) {
                            JSONObject configs = jsonObject.getJSONObject("configs");
                            if (configs.containsKey("zoneAlarmSignal")) {
                                workModel.setWorkModel(configs.getIntValue("zoneAlarmSignal"));
                            }
                        }
                        mWorkModelList.add(workModel);
                    }
                }

                // Both success and error mark the settings read as done and chain into
                // readDeviceType, so the channel read still runs when this read fails.
                isReadConfig = true;
                readDeviceType();
            }

            @Override
            public void onError(JSONObject jin, String message, int code) {
                isReadConfig = true;
                readDeviceType();
            }
        });
    }


    /**
     * 读取面板配置
     */
    private void readConfig() {
        // These four keys are requested for the single channel devNo/devCh taken from the first
        // channel.
        List<String> values = new ArrayList<>();
        values.add("externalKeyType");
        values.add("irDistance");
        values.add("backlightBright");
        values.add("radioPower");

        IotHelper.getInstance().readConfig(this, devNo, devCh, values, new ICallback() {
            @Override
            public void onSuccess(JSONObject jin) {
                // The read counts as done before its reply is parsed, so loading may already be
                // hidden while the fields below are updated.
                isReadConfig = true;
                checkReadResult();

                if (jin.containsKey("configs")) {
                    ConfigPanelInfo configPanelInfo = JSON.parseObject(jin.getJSONObject("configs").toJSONString(), ConfigPanelInfo.class);
                    if (deviceBean != null && configPanelInfo != null) {
                        List<String> configs = deviceBean.getConfigs();
                        // Only settings that the device lists in its configs are applied. The rest
                        // keep -1 and their default text, and setConfig's all -1 check skips them.
                        if (configs != null) {
                            if (configs.contains("externalKeyType")) {
                                externalKeyType.set(configPanelInfo.getExternalKeyType());
                                tempExternalKeyType = configPanelInfo.getExternalKeyType();
                                externalKeyTypeText.set(externalKeyTypeList.get(externalKeyType.get()).text);
                            }
                            if (configs.contains("irDistance")) {
                                irDistance.set(configPanelInfo.getIrDistance());
                                tempIrDistance = configPanelInfo.getIrDistance();
                                irDistanceText.set(irDistanceList.get(irDistance.get()).text);
                            }
                            if (configs.contains("backlightBright")) {
                                backlightBright.set(configPanelInfo.getBacklightBright());
                                tempBacklightBright = configPanelInfo.getBacklightBright();
                                // The label index is capped at the last list position. Example: a
                                // brightness of 7 gives min 7 and the label "7". A brightness of
                                // 15 gives min 10, and since 15 > 10 the raw number "15" is shown
                                // instead of a list label.
                                int srcIndex = backlightBrightList.size() - 1;
                                int min = Math.min(srcIndex, backlightBright.get());
                                if (backlightBright.get() > min) {
                                    backlightBrightText.set(String.valueOf(backlightBright.get()));
                                } else {
                                    backlightBrightText.set(backlightBrightList.get(min).text);
                                }

                            }
                            if (configs.contains("radioPower")) {
                                radioPower.set(configPanelInfo.getRadioPower());
                                tempRadioPower = configPanelInfo.getRadioPower();
                                int srcIndex = radioPowerList.size() - 1;
                                // Example: a power of 10 gives index 1, shown as medium. A power
                                // of 25 gives index 2, shown as high, and a power of 40 gives
                                // min(2, 4) = 2, also high.
                                int min = Math.min(srcIndex, radioPower.get() / 10);
                                radioPowerText.set(radioPowerList.get(min).text);
                            }

                        }
                    }
                }


            }

            @Override
            public void onError(JSONObject jin, String message, int code) {
                isReadConfig = true;
                checkReadResult();
            }
        });
    }

    /**
     * 读取通道信息
     */
    private void readDeviceType() {
        // This call uses a 12 second timeout and asks for channel 0 of devNo.
        IotHelper.getInstance().setTimeout(12)
                .getDeviceType(this, devNo, 0, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jin) {
                        isReadDeviceType = true;
                        checkReadResult();
                        // The read flag is set before parsing, so a reply that parses to null
                        // still counts as answered and simply posts nothing.
                        DeviceTypeInfoBean deviceTypeInfoBean = JSON.parseObject(jin.toJSONString(), new TypeReference<DeviceTypeInfoBean>() {
                        });
                        if (deviceTypeInfoBean == null) {
                            return;
                        }
                        mChannelBeanList.clear();
                        List<ChannelBean> devList = deviceTypeInfoBean.getDevList();
                        if (devList != null && devList.size() > 0) {
                            for (ChannelBean channelBean : devList) {
                                // Channels whose type is 0, 0xFF or 0xFFFF are left out, so the
                                // count posted below covers only the remaining channels.
                                if (channelBean.getDevType() != 0 && channelBean.getDevType() != 0xFF && channelBean.getDevType() != 0xFFFF) {
                                    mChannelBeanList.add(channelBean);
                                }
                            }
                        }
                        // The bean posted to the screen carries the filtered list, its size and
                        // the alarm work models; for a non alarm panel the work model list is
                        // empty.
                        deviceTypeInfoBean.setDevList(mChannelBeanList);

                        deviceTypeInfoBean.setCurrentCount(mChannelBeanList.size());
                        deviceTypeInfoBean.setWorkModelList(mWorkModelList);
                        channelLiveData.postValue(deviceTypeInfoBean);
                    }

                    @Override
                    public void onError(JSONObject jin, String message, int code) {
                        isReadDeviceType = true;
                        checkReadResult();
                        // The error message is posted for the screen to show, after the loading
                        // check has run.
                        errorMsgLiveData.postValue(ErrorCode.errorCodeMsg(code));
                    }
                });
    }

    /**
     * Hides loading only when both reads have reported, whichever of the two callbacks arrives
     * second.
     */
    private void checkReadResult() {
        if (isReadConfig && isReadDeviceType) {
            hideLoading();
        }
    }

    /**
     * mAlarmSignalMap maps channel numbers to alarm signal values; setConfig sends it in alarm
     * model after a type change.
     */
    private Map<Integer, Integer> mAlarmSignalMap;
    boolean isUpdateConfig = false;
    private boolean isUpdateType;
    public boolean isThermostatCb;

    /**
     * Loading stays up for up to 35 seconds. A type change goes through setDeviceType, and
     * setConfig then runs from the "updated" handler; otherwise setConfig runs at once. A type
     * change with a null channel list falls back to setConfig.
     */
    public void save(List<ChannelBean> channelBeanList, Map<Integer, Integer> alarmSignalMap, boolean isUpdateType, boolean isUpdateDevType) {
        this.mAlarmSignalMap = alarmSignalMap;
        this.isUpdateType = isUpdateType;
        showLoading("", true, 35000L);
        if ((isUpdateType || isUpdateDevType)
                && channelBeanList != null) {
            isUpdateConfig = true;
            setDeviceType(channelBeanList);
        } else {
            setConfig();
        }
    }


    public void setConfig() {
        // In alarm model signals are written only while isUpdateConfig is set, which happens after
        // a type change. Each map key becomes a channel of devNo, and without a type change the
        // screen simply closes.
        if (isAlarmModel) {
            if (isUpdateConfig) {
                List<DevInfo> devInfoList = new ArrayList<>();
                for (Map.Entry<Integer, Integer> entry : mAlarmSignalMap.entrySet()) {
                    devInfoList.add(new DevInfo(devNo, entry.getKey()));
                }
                IotHelper.getInstance().setConfigComplex(this, devInfoList, mAlarmSignalMap, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jin) {
                        hideLoading();
                        // Cleared on success so later gateway messages no longer trigger a
                        // rebuild. On error it stays set, and loading is hidden with a toast.
                        isUpdateConfig = false;
                        setResult();
                    }

                    @Override
                    public void onError(JSONObject jin, String message, int code) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                    }
                });
            } else {
                setResult();
            }
            return;
        }

        boolean update = false;
        ConfigPanelInfo configPanelInfo = new ConfigPanelInfo();

        // After a type change all four current values are sent, changed or not, so the panel gets
        // its settings back in full.
        if (isUpdateType) {
            configPanelInfo.setExternalKeyType(externalKeyType.get());
            configPanelInfo.setIrDistance(irDistance.get());
            configPanelInfo.setBacklightBright(backlightBright.get());
            configPanelInfo.setRadioPower(radioPower.get());
            update = true;
        } else {

            // Otherwise only settings whose value differs from the last one read or written are
            // put into the request.
            if (tempExternalKeyType != externalKeyType.get()) {
                configPanelInfo.setExternalKeyType(externalKeyType.get());
                update = true;
            }
            if (tempIrDistance != irDistance.get()) {
                configPanelInfo.setIrDistance(irDistance.get());
                update = true;
            }
            if (tempBacklightBright != backlightBright.get()) {
                configPanelInfo.setBacklightBright(backlightBright.get());
                update = true;
            }
            if (tempRadioPower != radioPower.get()) {
                configPanelInfo.setRadioPower(radioPower.get());
                update = true;
            }
        }

        if (update) {

            // When none of the four values in the request is above -1, nothing is sent and the
            // screen closes as if saved.
            if (configPanelInfo.getRadioPower() <= -1
                    && configPanelInfo.getBacklightBright() <= -1
                    && configPanelInfo.getIrDistance() <= -1
                    && configPanelInfo.getExternalKeyType() <= -1
            ) {
                setResult();
                return;
            }

            IotHelper.getInstance().setConfigSingle(this, devNo
                    , devCh, configPanelInfo, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject jin) {
                            // Syncing the temp values means a second save with no edits sends
                            // nothing.
                            tempExternalKeyType = externalKeyType.get();
                            tempIrDistance = irDistance.get();
                            tempBacklightBright = backlightBright.get();
                            tempRadioPower = radioPower.get();
                            hideLoading();
                            setResult();
                        }

                        @Override
                        public void onError(JSONObject jin, String message, int code) {
                            hideLoading();
                            showToast(ErrorCode.errorCodeMsg(code));
                        }
                    });
        } else {
            setResult();
        }
    }

    /**
     * The type change is refused when any loaded channel is used in a linkage, a scene, or a
     * binding in either direction. The checks run in that order for each uid, and the first hit
     * shows its toast and stops; empty uids are skipped.
     */
    public void setDeviceType(List<ChannelBean> channelBeanList) {
        for (String devUid : tempChannelDevUid) {
            if (TextUtils.isEmpty(devUid)) {
                continue;
            }
            boolean exitInLinkage = localModel.isExitInLinkage(devUid);
            if (exitInLinkage) {
                showToast(ResourceUtil.getString(R.string.set_has_linkage_device));
                hideLoading();
                return;
            }

            boolean exitInScene = localModel.isExitInScene(devUid);
            if (exitInScene) {
                showToast(ResourceUtil.getString(R.string.set_has_scene_device));
                hideLoading();
                return;
            }

            if (localModel.isExitBindDevice(devUid)) {
                showToast(ResourceUtil.getString(R.string.set_has_link_other_device));
                hideLoading();
                return;
            }

            if (localModel.isBindInDevice(devUid)) {
                showToast(ResourceUtil.getString(R.string.set_has_link_by_device));
                hideLoading();
                return;
            }
        }

        // This call uses a 30 second timeout. Success only logs, because the change is confirmed
        // by the "updated" device message that addIotSubscribe handles.
        IotHelper.getInstance().setTimeout(30).setDeviceType(PanelSetViewModel.this, devNo, channelBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jin) {
                ILogger.d(TAG, "修改设备通道类型");
            }

            @Override
            public void onError(JSONObject jin, String message, int code) {
                hideLoading();
                // Any other error code is shown through ErrorCode's message lookup; both branches
                // hide loading first.
                if (code == 103) {
                    // 错误码为103是不支持此功能
                    showToast(getString(R.string.not_support_the_function));
                } else {
                    showToast(ErrorCode.errorCodeMsg(code));
                }
            }
        });
    }

    private void updateDevList() {
        delChildDevList(originalRealDeviceBean.getDeviceList());
    }

    /**
     * Sends the uids of every channel in originalRealDeviceBean to the server for deletion. On
     * success it removes the local rows for the IEEE address of deviceBean and closes with
     * RESULT_OK and the current realDeviceBean.
     */
    private void delChildDevList(List<DeviceBean> deviceBeanArrayList) {
        List<String> devUidList = new ArrayList<>();
        for (DeviceBean deviceBean : originalRealDeviceBean.getDeviceList()) {
            devUidList.add(deviceBean.getDevUid());
        }
        ObserverCallback<BaseResponse> callback = httpModel.deleteChildDeviceList(pref.getHouseId(), devUidList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), deviceBean.getIeeeAddr());

                        Bundle bundle = new Bundle();

                        ILogger.e("tester", "received: " + realDeviceBean.getIeeeAddr());
                        bundle.putString("IeeeAddr", realDeviceBean.getIeeeAddr());
                        bundle.putParcelable("real_device", realDeviceBean);
                        finish(Activity.RESULT_OK, bundle);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        // The subscription is handed to httpModel, which keeps it with its other request
        // callbacks.
        httpModel.addCallback(callback);
    }

}
