/*
 * Runs the flow for joining new devices to a gateway and preparing them for saving. permitJoinOn
 * opens the gateway's join window and starts a one-second ticker that gives up after TIMEOUT
 * ticks. A subscription to device add/remove messages turns each "added" entry into a
 * RealDeviceBean and routes it by type: defence area modules go to channel selection, MiXi locks
 * go to a UID lookup, discoverable devices go out through discoverDevice, and the rest go through
 * config reading before the save screen. readConfig walks the bean's channels one after another,
 * storing light or air box ranges into each channel's profile JSON, and then hands the bean to
 * updateConfig. devNoList tracks joined device numbers until updateConfig takes them out, and
 * delAddDevice deletes any that are left.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigAirBoxInfo;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.bean.gwrepsonse.DefenceExtraInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectChannelActivity;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.ui.device.ys.YsWifiConfigActivity;
import com.ixdavo.same.utils.ConfigAddDevice;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceViewModel extends ScanEnableViewModel {

    /**
     * Number of ticks the runnable counts before giving up. The ticker starts at 0, and the run at
     * about 60 s raises time to 60, so the timeout branch fires on the next run at about 61 s.
     * discover485DevList also uses it as the discovery duration.
     */
    protected final int TIMEOUT = 60;

    /**
     * Tick counter for runnable. It is reset to 0 when the join window opens and when the timeout
     * fires. discover485DevList declares a local with the same name that hides it.
     */
    protected int time;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view model,
     * and runnable runs on that thread.
     */
    protected final Handler handler = new Handler();

    /**
     * Self-rescheduling ticker that reposts itself every second until time reaches TIMEOUT. It
     * then resets the counter, closes the join window and posts the no-device tip. permitJoinOn
     * starts it, and permitJoinOff or an "added" message removes it.
     */
    protected final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time == TIMEOUT) {
                time = 0;
                hideLoading();
                permitJoinOff();
                noteLiveData.postValue(getString(R.string.scan_no_device_tip));
            } else {
                time++;
                handler.postDelayed(this, 1000);
            }
        }
    };

    //是否需要调用断开配网
    public boolean isNeedPermitJoin = false;

    /**
     * Set by startDiscover and cleared by endDiscover, so a stop request is sent only once and
     * only after a start.
     */
    public boolean isNeedDiscover = false;
    /**
     * Join info of the last device that started discovery, kept so endDiscover can stop discovery
     * on the same device and channel.
     */
    private JoinInfo discoverJoinInfo;

    /**
     * Name passed to DeviceCreator for every bean built here.
     */
    public String mDevName;

    /**
     * Emits beans for discoverable devices that were added, and for tracked multi-channel updates.
     */
    public SingleLiveData<RealDeviceBean> discoverDevice = new SingleLiveData<>();

    /**
     * Device type filter handed to the gateway when the join window opens.
     */
    public List<Integer> devTypes = new ArrayList<>();

    /**
     * IEEE addresses of discoverable devices added so far. Only "updated" messages for these
     * addresses are acted on.
     */
    public List<String> updateIeeeAddrList = new ArrayList<>();

    private final boolean skipLockUid = false;

    /**
     * Receives false when the lock UID request fails.
     */
    public SingleLiveData<Boolean> getLockUidLiveData = new SingleLiveData<>();

    /**
     * User-facing notes, such as the no-device tip or a config failure message.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();

    /**
     * Gateway device numbers that joined but have not yet gone through updateConfig. Duplicates
     * are never added.
     */
    public List<Integer> devNoList = new ArrayList<>();

    /**
     * Lock bean waiting for its UID. joinAdded assigns it before calling getLockUidInfo, which
     * reads and rewrites it.
     */
    public RealDeviceBean mRealDeviceBean;

    /**
     * When true, a failed config read stores default ranges and moves on to the next channel
     * instead of failing the whole device. Nothing here reassigns it.
     */
    private boolean skipConfigError = true;

    /**
     * Subscribes to gateway messages first, then creates the config helper used by
     * readConfigWithHelper.
     */
    public AddDeviceViewModel(Application application) {
        super(application);
        addIotSubscribe();

        mConfigAddDevice = new ConfigAddDevice();
    }

    /**
     * Registers the add/remove listener with this view model as the subscriber key. Each entry of
     * "devList" is handled by its status string.
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages that arrive while isOnResume is false, or that lack "devList", are
                // dropped entirely.
                if (isOnResume && object.containsKey("devList")) {
                    // The TypeReference keeps the generic element type, so each array element
                    // becomes a JoinInfo.
                    List<JoinInfo> list = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                    });
                    if (list != null) {
                        for (JoinInfo info : list) {
                            // A successful join ends the scan. permitJoinOff only acts while
                            // isNeedPermitJoin is set, so the ticker is also removed directly to
                            // cover the case where the flag was already cleared.
                            if ("added".equals(info.getStatus())) {
                                permitJoinOff();
                                handler.removeCallbacks(runnable);
                                hideLoading();
                                ILogger.e("add device :" + object.toJSONString());

                                //将发现和添加功能添加
                                if (object.toJSONString().contains("isDiscover") && info.getIsDiscover() == 1) {
                                    discoverJoinInfo = info;
                                    startDiscover(info);
                                    if (!updateIeeeAddrList.contains(info.getIeeeAddr())) {
                                        updateIeeeAddrList.add(info.getIeeeAddr());
                                    }
                                }

                                // Earlier records for this IEEE address and device number are
                                // handed to removeRepeatDevice before the new bean is built.
                                long houseId = pref.getHouseId();
                                removeRepeatDevice(houseId, info.getIeeeAddr(), info.getDevNo());

                                // New devices go into the first zone of the current house. An
                                // empty zone list throws here, because this branch has no try.
                                RealDeviceBean bean = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), mDevName, info);
                                if (bean != null) {
                                    // Carries the discover flag onto the bean, so later screens
                                    // can tell discoverable devices apart.
                                    bean.setDiscover(info.getIsDiscover() == 1);
                                    joinAdded(bean, info);
                                }
                            } else if ("updated".equals(info.getStatus())) {

                                // Updates are handled only for addresses recorded by the discovery
                                // branch above.
                                boolean isTracked = updateIeeeAddrList.contains(info.getIeeeAddr());
                                if(isTracked) {
                                    try {
                                        List<JoinInfo.JoinChannelBean> chList = info.getChList();
                                        // Only updates that report more than one channel are
                                        // forwarded. Single-channel or missing channel lists are
                                        // ignored.
                                        if (chList != null && chList.size() > 1) {
                                            long houseId = pref.getHouseId();
                                            RealDeviceBean bean = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), mDevName, info);
                                            if (bean != null) {
                                                bean.setDiscover(info.getIsDiscover() == 1);
                                                joinUpdated(bean, info, isTracked);
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            } else if ("removed".equals(info.getStatus())) {
                                // Removal entries are passed to joinRemoved with their device
                                // number.
                                joinRemoved(info.getDevNo());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Routes a freshly joined bean to its next step. Its device number is recorded in devNoList
     * first, so every route leaves it there until updateConfig removes it.
     */
    private void joinAdded(RealDeviceBean mRealDeviceBean, JoinInfo info) {
        GatewayDeviceInfo gatewayDeviceInfo = DeviceUtils.getGatewayDeviceInfo(mRealDeviceBean);
        if (gatewayDeviceInfo != null) {
            int devNo = gatewayDeviceInfo.getDevNo();
            if (!devNoList.contains(devNo)) {
                devNoList.add(devNo);
            }
        }

        // Defence area modules go straight to channel selection with the bean and never reach
        // updateConfig.
        if (DeviceUtils.isDefenceAreaModule(mRealDeviceBean.getDevType())) {
            openActivity(SelectChannelActivity.class, mRealDeviceBean);
            return;
        }
        else if (DeviceUtils.isLockMiXi(mRealDeviceBean.getDevType())) {
            // The lock bean is kept in the field because getLockUidInfo takes no arguments.
            this.mRealDeviceBean = mRealDeviceBean;
            getLockUidInfo();
            return;
        }

        // Non-discoverable devices start config reading at list position 0. If the bean has no
        // gateway info, nothing further happens for it.
        if (info.getIsDiscover() == 0) {
            if (gatewayDeviceInfo != null)
                readConfigWithHelper(mRealDeviceBean, gatewayDeviceInfo.getDevNo(), 0);
        } else {
            // Discoverable devices skip config reading and are handed to observers.
            discoverDevice.postValue(mRealDeviceBean);
        }

    }

    /**
     * Tracked updates are posted as is. info and isTracked are not used.
     */
    private void joinUpdated(RealDeviceBean mRealDeviceBean, JoinInfo info,boolean isTracked) {
        discoverDevice.postValue(mRealDeviceBean);
    }

    private void joinRemoved(int devNo) {

    }

    /**
     * Helper that performs config reading for readConfigWithHelper. The constructor assigns it
     * after the subscription is registered.
     */
    private ConfigAddDevice mConfigAddDevice;

    /**
     * Delegates config reading to ConfigAddDevice and maps its two callbacks onto updateConfig.
     * With no helper, the bean is treated as configured.
     */
    public void readConfigWithHelper(RealDeviceBean mRealDeviceBean, int devNo, int index) {
        if (mConfigAddDevice != null) {
            mConfigAddDevice.readConfig(this, mRealDeviceBean, devNo, index, new ConfigAddDevice.OnConfigCallback() {
                @Override
                public void onConfigSuccess(RealDeviceBean bean) {
                    updateConfig(bean, true);
                }

                @Override
                public void onConfigFailed(RealDeviceBean bean) {
                    updateConfig(bean, false);
                }
            });
        } else {
            updateConfig(mRealDeviceBean, true);
        }
    }

    /**
     * Reads config ranges for one channel, then recurses to the next, so channels are read
     * strictly one at a time. index is the list position to look at. Example with [switch, light,
     * air box]: index 0 skips the switch and recurses with 1, the light is read as channel 2, its
     * callback recurses with 2, the air box is read as channel 3, and then 3 is not below the size
     * of 3, so updateConfig(bean, true) ends the chain.
     */
    public void readConfig(RealDeviceBean mRealDeviceBean, int devNo, int index) {
        List<DeviceBean> deviceList = mRealDeviceBean.getDeviceList();
        // index now holds the 1-based channel number of the current device
        index += 1;
        // The condition is true while the position index - 1 exists in the list. Past the end, the
        // chain finishes with success.
        if (deviceList != null && deviceList.size() > index - 1) {
            DeviceBean bean = deviceList.get(index - 1);
            if (DeviceUtils.isLight(bean.getDevType())) {

                List<String> configs = bean.getConfigs();
                List<String> list = new ArrayList<>();
                // A channel with no advertised configs is skipped. Passing the already incremented
                // index moves to the next position.
                if (configs == null || configs.size() == 0) {
                    readConfig(mRealDeviceBean, devNo, index);
                    return;
                }
                // Only configs the device advertises are requested. Ranges are requested as
                // min/max pairs, and the colour temperature pair is triggered by the presence of
                // its min key alone.
                boolean isMinMax = configs.contains("minLevel");
                boolean isStartUp = configs.contains("startupOnOff");
                boolean onOffTransitionTime = configs.contains("onOffTransitionTime");
                boolean isKelvin = configs.contains("colorTempPhysicalMinMireds");
                if (isMinMax) {
                    list.add("minLevel");
                    list.add("maxLevel");
                }
                if (isStartUp) {
                    list.add("startupOnOff");
                }
                if (onOffTransitionTime) {
                    list.add("onOffTransitionTime");
                }
                if (isKelvin) {
                    list.add("colorTempPhysicalMaxMireds");
                    list.add("colorTempPhysicalMinMireds");
                }
                // If none of the known keys are advertised, the channel is skipped like an empty
                // one.
                if (list.size() == 0) {
                    readConfig(mRealDeviceBean, devNo, index);
                    return;
                }
                // index was reassigned above, so the callbacks capture this copy, which is the
                // channel's list position.
                int finalIndex = index - 1;
                // Requests the chosen keys for channel number index with a retry count of 1, set
                // on the shared IotHelper instance.
                IotHelper.getInstance().setRetryCount(1).readConfig(this, devNo, index, list, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        if (object.containsKey("configs")) {
                            // The channel's profile JSON is extended with two [min, max] arrays
                            // and written back as a string.
                            JSONObject profileJO = JSONObject.parseObject(mRealDeviceBean.getDeviceList().get(finalIndex).getConfigsProfiles());
                            int[] brightness = new int[2];
                            int[] temperature = new int[2];
                            String jsonString = object.getJSONObject("configs").toJSONString();
                            try {
                                ConfigLightInfo info = JSON.parseObject(jsonString, ConfigLightInfo.class);
                                temperature[0] = info.getColorTempPhysicalMinMireds();
                                temperature[1] = info.getColorTempPhysicalMaxMireds();
                                brightness[0] = info.getMinLevel();
                                brightness[1] = info.getMaxLevel();
                                profileJO.put("colorTemperatureRange", temperature);
                                profileJO.put("brightnessRange", brightness);
                                String configsProfileJsonString = profileJO.toJSONString();
                                mRealDeviceBean.getDeviceList().get(finalIndex).setConfigsProfiles(configsProfileJsonString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The next channel is read whether or not parsing succeeded.
                        readConfig(mRealDeviceBean, devNo, finalIndex + 1);
                    }

                    @Override
                    public void onError(JSONObject object, String msg, int code) {
                        // With skipping enabled, the channel gets fixed default ranges and the
                        // chain continues.
                        if (skipConfigError) {
                            try {
                                JSONObject profileJO = JSONObject.parseObject(mRealDeviceBean.getDeviceList().get(finalIndex).getConfigsProfiles());
                                //默认值
                                profileJO.put("colorTemperatureRange", new int[]{2700, 6500});
                                profileJO.put("brightnessRange", new int[]{1, 254});
                                String configsProfileJsonString = profileJO.toJSONString();
                                mRealDeviceBean.getDeviceList().get(finalIndex).setConfigsProfiles(configsProfileJsonString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            readConfig(mRealDeviceBean, devNo, finalIndex + 1);
                            return;
                        }
                        // With skipping disabled, one failed channel fails the whole device, so
                        // updateConfig deletes it.
                        updateConfig(mRealDeviceBean, false);
                    }
                });
            } else if (DeviceUtils.isAirBox(bean.getDevType())) {
                List<String> configs = bean.getConfigs();
                List<String> list = new ArrayList<>();
                if (configs == null || configs.size() == 0) {
                    readConfig(mRealDeviceBean, devNo, index);
                    return;
                }
                boolean isTemperature = configs.contains("tempMin");
                boolean isHumid = configs.contains("relativeHumidMin");
                if (isTemperature) {
                    list.add("tempMin");
                    list.add("tempMax");
                }
                if (isHumid) {
                    list.add("relativeHumidMin");
                    list.add("relativeHumidMax");
                }
                if (list.size() == 0) {
                    readConfig(mRealDeviceBean, devNo, index);
                    return;
                }
                // List position of this channel, captured for the callbacks.
                int finalIndex = index - 1;
                IotHelper.getInstance().setRetryCount(1).readConfig(this, devNo, index, list, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        if (object.containsKey("configs")) {
                            JSONObject profileJO = JSONObject.parseObject(mRealDeviceBean.getDeviceList().get(finalIndex).getConfigsProfiles());
                            int[] humidity = new int[2];
                            int[] temperature = new int[2];
                            String jsonString = object.getJSONObject("configs").toJSONString();
                            try {
                                ConfigAirBoxInfo info = JSON.parseObject(jsonString, ConfigAirBoxInfo.class);
                                temperature[0] = info.getTempMin();
                                temperature[1] = info.getTempMax();
                                humidity[0] = info.getRelativeHumidMin();
                                humidity[1] = info.getRelativeHumidMax();
                                profileJO.put("temperatureRange", temperature);
                                profileJO.put("humidityRange", humidity);
                                String configsProfileJsonString = profileJO.toJSONString();
                                mRealDeviceBean.getDeviceList().get(finalIndex).setConfigsProfiles(configsProfileJsonString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Continues with the next channel regardless of parse errors.
                        readConfig(mRealDeviceBean, devNo, finalIndex + 1);
                    }

                    @Override
                    public void onError(JSONObject object, String msg, int code) {
                        if (skipConfigError) {
                            // Unlike the light branch, writing the defaults here is not wrapped in
                            // a try, so a parse error propagates out of the callback.
                            JSONObject profileJO = JSONObject.parseObject(mRealDeviceBean.getDeviceList().get(finalIndex).getConfigsProfiles());
                            //默认值
                            profileJO.put("temperatureRange", new int[]{-10, 50});
                            profileJO.put("humidityRange", new int[]{15, 90});
                            String configsProfileJsonString = profileJO.toJSONString();
                            mRealDeviceBean.getDeviceList().get(finalIndex).setConfigsProfiles(configsProfileJsonString);
                            readConfig(mRealDeviceBean, devNo, finalIndex + 1);
                            return;
                        }
                        updateConfig(mRealDeviceBean, false);
                    }
                });
            } else {
                // Other device types have no ranges to read and are skipped.
                readConfig(mRealDeviceBean, devNo, index);
            }
        } else {
            // Reached once the position passes the end of the list, or the list is null. The
            // device counts as configured.
            updateConfig(mRealDeviceBean, true);
        }
    }

    /**
     * Ends the add flow for one bean and takes its device number out of devNoList. On success it
     * opens the save screen. On failure it deletes the device from the gateway and posts a note
     * naming the device that its attributes could not be read and it must be added again.
     */
    protected void updateConfig(RealDeviceBean deviceBean, boolean isSuccess) {
        if (deviceBean != null) {
            GatewayDeviceInfo gatewayDeviceInfo = DeviceUtils.getGatewayDeviceInfo(deviceBean);
            int devNo = 0;
            if (gatewayDeviceInfo != null) {
                devNo = gatewayDeviceInfo.getDevNo();
                // The Integer cast selects List.remove(Object), so the value is removed rather
                // than the element at that position.
                devNoList.remove((Integer) devNo);
            }
            if (isSuccess) {
                openActivity(SaveDeviceActivity.class, deviceBean, false);
            } else {
                // Deletion and the note happen only when a positive device number was found.
                if (devNo > 0) {
                    IotHelper.getInstance().delDev(this, devNo, null);
                    noteLiveData.postValue("设备“" + deviceBean.getDevName() + "”属性获取失败，请重新添加");
                }
            }
        }
    }

    /**
     * Deletes every device still in devNoList. This includes defence area modules and locks, which
     * never pass through updateConfig.
     */
    public void delAddDevice() {
        for (int devNo : devNoList) {
            IotHelper.getInstance().delDev(this, devNo, null);
        }
    }

    /**
     * Opens the join window for 60 seconds with the devTypes filter. The local ticker starts only
     * after the gateway confirms.
     */
    public void permitJoinOn(String skipDeviceAddedConfirm) {
        showLoading();
        isNeedPermitJoin = true;
        IotHelper.getInstance().permitJoinOn(this, skipDeviceAddedConfirm,devTypes, 60, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

                // Removing any earlier post first keeps a repeated call from running two tickers
                // at once.
                handler.removeCallbacks(runnable);
                time = 0;
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                // Any error ends the loading state; error code -2 shows the tip, others show the error.
                hideLoading();
                // Clearing the flag makes a later permitJoinOff a no-op, since the window never
                // opened.
                isNeedPermitJoin = false;
                // A timeout from the gateway shows the same tip as the local ticker does.
                if (code == ErrorCode.ERR_CODE_TIMEOUT) {
                    noteLiveData.postValue(getString(R.string.scan_no_device_tip));
                } else {
                    showToast(ErrorCode.errorCodeMsg(code));
                }
            }
        });
    }

    /**
     * Closes the join window at most once per opening and stops the ticker. Results of the off
     * request are ignored.
     */
    public void permitJoinOff() {
        if (!isNeedPermitJoin) return;
        isNeedPermitJoin = false;
        handler.removeCallbacks(runnable);
        IotHelper.getInstance().permitJoinOff(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String msg, int code) {

            }
        });
    }

    public RealDeviceBean getMainGateway() {
        return localModel.getMainGateway(pref.getHouseId());
    }

    /**
     * True when the current house has at least one sub-gateway. A null or empty list gives false.
     */
    @Override
    public boolean hasSubGateway() {
        List<RealDeviceBean> list = localModel.getSubGatewayList(pref.getHouseId());
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Starts device discovery through the newly added device and arms endDiscover.
     */
    public void startDiscover(JoinInfo info) {
        isNeedDiscover = true;
        discover485DevList(info, true);
    }

    /**
     * Stops discovery on the device stored when it started. It does nothing unless startDiscover
     * ran since the last stop.
     */
    public void endDiscover() {
        if (!isNeedDiscover) return;
        isNeedDiscover = false;
        discover485DevList(discoverJoinInfo, false);
    }

    /**
     * Starts or stops discovery on the first channel of the given device. isAction true asks for
     * TIMEOUT seconds and false sends 0. Null info only clears loading.
     */
    private void discover485DevList(JoinInfo discoverJoinInfo, boolean isAction) {
        if (discoverJoinInfo == null) {
            hideLoading();
            return;
        }

        int devType = discoverJoinInfo.getChList().get(0).getDevType();

        int time = isAction ? TIMEOUT : 0;
        IotHelper.getInstance().discover485DevList(this, discoverJoinInfo.getDevNo(), discoverJoinInfo.getChList().get(0).getDevCh(), devType, time, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject object, String msg, int errorCode) {
                hideLoading();
                // Errors while stopping are silent, and only start errors are shown.
                if (!isAction) return;
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * Reads the gateway's extra defence scene list and continues with the first entry's device
     * number. An empty list shows a toast saying the gateway has no extension defence scene info.
     */
    public void readExtraInfo() {
        showLoading();
        IotHelper.getInstance().readExtraDefenceScene(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                DefenceExtraInfo info = JSONObject.parseObject(object.toJSONString(), DefenceExtraInfo.class);
                if (info != null) {
                    List<DefenceExtraInfo.DefenceBean> list = info.getDefenceList();
                    if (list != null && list.size() > 0) {
                        readDevProfile(list.get(0).getDevNo());
                    } else {
                        hideLoading();
                        showToast("当前网关无分机安防场景信息");
                    }
                }
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Reads the profile of channel 0 of the given device and passes it to saveChannel as a
     * JoinInfo.
     */
    private void readDevProfile(int devNo) {
        IotHelper.getInstance().readDevProfile(this, devNo, 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                JoinInfo info = JSONObject.parseObject(object.toJSONString(), JoinInfo.class);
                saveChannel(info);
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Builds a bean from the profile, deletes stored device records with the same IEEE address,
     * and then opens channel selection and finishes the screen.
     */
    private void saveChannel(JoinInfo info) {
        if (info != null) {
            long houseId = pref.getHouseId();
            RealDeviceBean bean = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), mDevName, info);

            localModel.deleteRealDevice(pref.getHouseId(), bean.getIeeeAddr());
            localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), bean.getIeeeAddr());
            openActivity(SelectChannelActivity.class, bean);
            finish();
        }
    }

    /**
     * Requests the UID of the lock held in mRealDeviceBean, using the device number and channel of
     * its first channel. A device number of 0 stops with a toast before any request is sent.
     */
    public void getLockUidInfo() {
        int devNo = 0;
        int devCh = 0;

        List<DeviceBean> deviceList = mRealDeviceBean.getDeviceList();
        if (deviceList != null && deviceList.size() > 0) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
            if(gatewayDeviceInfo!=null) {
                devNo = gatewayDeviceInfo.getDevNo();
                devCh = gatewayDeviceInfo.getDevCh();
            }
        }

        if (devNo == 0) {
            showToast("设备号异常");
            return;
        }
        showLoading("获取锁信息");
        // The timeout is set to 20 on the shared helper before the request.
        IotHelper.getInstance().setTimeout(20).getLockUidInfo(this, devNo,devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();

                String uid = "";
                if (object.containsKey("uid")) {
                    uid = object.getString("uid");
                }
                // A missing, empty or "NONE" uid produces a placeholder address, for example "ABC"
                // becomes "ABC_none". The bean then goes straight to the save screen.
                if (TextUtils.isEmpty(uid) || "NONE".equalsIgnoreCase(uid)) {

                    uid = mRealDeviceBean.getIeeeAddr() + "_none";
                    mRealDeviceBean.setIeeeAddr(uid);
                    for (DeviceBean deviceBean : mRealDeviceBean.getDeviceList()) {
                        deviceBean.setIeeeAddr(uid);
                    }
                    openActivity(SaveDeviceActivity.class, mRealDeviceBean, false);
                    return;
                }
                // A real UID replaces the IEEE address on the bean and on all its channels, and
                // the Wi-Fi config screen opens next.
                mRealDeviceBean.setIeeeAddr(uid);
                for (DeviceBean deviceBean : mRealDeviceBean.getDeviceList()) {
                    deviceBean.setIeeeAddr(uid);
                }
                openActivity(YsWifiConfigActivity.class, mRealDeviceBean, false);
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
                getLockUidLiveData.postValue(false);
            }
        });
    }
}
