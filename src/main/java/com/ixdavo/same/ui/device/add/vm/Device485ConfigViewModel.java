/*
 * Drives the RS-485 configuration step for a newly joined or edited device. loadData reads the
 * profile of mJoinInfo's first channel into observable flags and defaults. doNext and setConfig
 * check the user's input and send the config to the gateway through IotHelper. The gateway answers
 * later with a device add-or-remove event, handled by the subscriber registered in the
 * constructor. That handler swaps in the matching JoinInfo and then saves an edit, starts a bus
 * search, opens the code page, or builds a device and opens the save page. mJoinInfo must be set
 * and loadData called before setConfig or a search, since both index the first channel.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.ConfigCode485Activity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.VersionUtils;

import java.util.List;

public class Device485ConfigViewModel extends MBaseViewModel {

    public int devType;
    /**
     * Set in loadData from getIsDiscover() == 1. When true, buildConfigJSONObject lets an empty
     * code485 pass and leaves it out.
     */
    public boolean isNeedDiscover;//是否需要搜索
    /**
     * Guards startDiscover and endDiscover so each sends its request only on a real state change.
     * It is cleared again by doNext and by a failed search request.
     */
    public boolean isDoDiscover;//是否在进行搜索
    public boolean isEdit;//是否是编辑模式，true，表示编辑，不需要配置编码
    public boolean isTemplate;//是否是模板
    public String mDevName;//设备名称
    public JoinInfo.ConfigsProfileInfo profile;//参数配置
    public JoinInfo mJoinInfo;//dev info
    /**
     * Taken from the JoinInfo given to loadData and copied onto every matching JoinInfo from an
     * event, so the replacement keeps the bus uid.
     */
    private String mBusUid;//总线
    public RealDeviceBean mTemplateRealDevice;//模板设备
    public ObservableBoolean isChangeBusBool = new ObservableBoolean();

    //configs
    public ObservableBoolean hasAddr485 = new ObservableBoolean();
    /**
     * Each has* flag records whether the profile defines that field. The paired m* value is what
     * buildConfigJSONObject sends, and it starts from the profile default or first option.
     */
    public ObservableInt mAddr485 = new ObservableInt();
    public ObservableBoolean hasCode485 = new ObservableBoolean();
    public ObservableInt mCode485 = new ObservableInt();
    public ObservableBoolean hasBaudRate = new ObservableBoolean();//波特率
    public ObservableInt mBaudRate = new ObservableInt();
    public ObservableBoolean hasDataBits = new ObservableBoolean();//数据位
    public ObservableInt mDataBits = new ObservableInt();
    public ObservableBoolean hasStopBits = new ObservableBoolean();//停止位
    public ObservableInt mStopBits = new ObservableInt();
    public ObservableBoolean hasParity = new ObservableBoolean();//校验位
    /**
     * Stays "0" unless the profile lists parity options. getPartyStr shows any value other than
     * "odd" or "even", this one included, as the no-parity label.
     */
    public ObservableField<String> mParity = new ObservableField<>("0");

    /**
     * Posted by showDiscover with a device built from the updated mJoinInfo, after the gateway
     * reports a device that needs a bus search.
     */
    public SingleLiveData<RealDeviceBean> discoverDevice = new SingleLiveData<>();

    public Device485ConfigViewModel(Application application) {
        super(application);
        // Subscribed at construction, so events that arrive after setConfig is sent are not
        // missed.
        addIotSubscribe();
    }

    /**
     * 订阅iot
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Events without a device list, or those that arrive while isOnStop is set, are
                // dropped.
                if (!object.containsKey("devList") || isOnStop) {
                    return;
                }
                List<JoinInfo> devList = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                });
                // With no current device there is nothing to match, so the whole event is ignored.
                if (devList == null || devList.size() == 0 || mJoinInfo == null) {
                    return;
                }
                ILogger.i("fang", "received: object=" + object.toJSONString());
                for (JoinInfo info : devList) {
                    // Only the entry with the same IEEE address as the current device is handled.
                    // The return at the end of the loop means later entries are never looked at.
                    if (!info.getIeeeAddr().equals(mJoinInfo.getIeeeAddr())) {
                        continue;
                    }
                    // The bus uid is stamped before the swap because every following step reads
                    // mJoinInfo.
                    info.setBusUid(mBusUid);
                    mJoinInfo = info;
                    // For "updated", the order is: edit mode first, then a device that needs a
                    // search, then a first channel whose configs mention code485, and otherwise
                    // save. Any other status goes straight to save.
                    if ("updated".equals(info.getStatus())) {
                        if (isEdit) {
                            saveUpdate();
                            return;
                        }
                        if (info.getIsDiscover() == 1) {
                            // The loading from setConfig is hidden before the search starts.
                            // startDiscover only sends a request if no search is already running.
                            hideLoading();
                            startDiscover();
                            showDiscover();
                            return;
                        }

                        List<JoinInfo.JoinChannelBean> chList = info.getChList();
                        if (chList.size() > 0 && chList.get(0).getConfigs().contains("code485")) {
                            config485Code();
                            return;
                        }
                        save();
                    } else {
                        save();
                    }
                    return;
                }
            }
        });
    }

    private void saveUpdate() {
        // Merges the gateway's updated JoinInfo into the template device. updateDevice then
        // handles the null checks and persistence.
        RealDeviceBean realDeviceBean = DeviceCreator.updateRealDevice(mTemplateRealDevice, mJoinInfo);
        updateDevice(realDeviceBean);
    }

    public void save() {
        // Loading is hidden first, so every early return below still clears the spinner from
        // setConfig.
        hideLoading();
        List<JoinInfo.JoinChannelBean> chList = mJoinInfo.getChList();
        if (chList == null || chList.size() <= 0) {
            return;
        }
        // A device that needs a bus search but reports at most one channel is treated as having
        // found nothing. For example, isDiscover 1 with one channel shows the "none" toast.
        if (mJoinInfo.getIsDiscover() == 1 && chList.size() <= 1) {
            showToast(getString(R.string.search_mount_device_none));
            return;
        }
        long houseId = pref.getHouseId();
        // The device is placed in the first zone of the current house, so that house must have at
        // least one zone.
        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), mDevName, mJoinInfo);
        if (realDeviceBean != null) {
            if (isTemplate) {
                // The template flow hands both the new and the template device to the template
                // result page. Either branch closes this page.
                openActivity(JumpPageHelper.PagePath.getTemplateResultAcClassName(), realDeviceBean, mTemplateRealDevice, null, 0);
                finish();
            } else {
                openActivity(SaveDeviceActivity.class, realDeviceBean, false);
                finish();
            }
        } else {
            showToast(getString(R.string.operate_failed));
        }
    }

    private void showDiscover() {
        long houseId = pref.getHouseId();
        // Builds the device the same way as save, but publishes it through discoverDevice instead
        // of opening another page.
        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), mDevName, mJoinInfo);
        discoverDevice.postValue(realDeviceBean);
    }

    /**
     * 485设置code编码
     */
    private void config485Code() {
        hideLoading();
        if (isTemplate) {
            openActivity(ConfigCode485Activity.class, mJoinInfo, mDevName, true, mTemplateRealDevice);
            finish();
        } else {
            openActivity(ConfigCode485Activity.class, mJoinInfo, mDevName);
            // With a newer gateway SDK this page stays open under the code page. With an older one
            // it is closed.
            if (VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion)) {
                //老版本的sdk需要设置完code485值才做操作
                finish();
            }
        }
    }

    public void loadData() {
        if (mJoinInfo == null) {
            return;
        }
        if (mJoinInfo.getChList() != null && mJoinInfo.getChList().size() > 0) {
            // devType and profile both come from the first channel. The profile falls back to the
            // join-level profiles only when there are no channels.
            devType = mJoinInfo.getChList().get(0).getDevType();
        }
        isNeedDiscover = mJoinInfo.getIsDiscover()==1;
        mBusUid = mJoinInfo.getBusUid();
        List<JoinInfo.JoinChannelBean> chList = mJoinInfo.getChList();
        if (chList != null && chList.size() > 0) {
            // The channel profile is held as a JSON string and parsed here into
            // ConfigsProfileInfo.
            profile = JSONObject.parseObject(chList.get(0).getConfigsProfiles(), JoinInfo.ConfigsProfileInfo.class);
        } else {
            profile = mJoinInfo.getProfiles();
        }
        initSupportParam(profile);
    }

    private void initSupportParam(JoinInfo.ConfigsProfileInfo profile) {
        if (profile != null) {
            // All six flags are set before any values, so fields the profile lacks stay hidden.
            // Their m* values keep whatever they held before.
            hasAddr485.set(profile.getAddr485() != null);
            hasCode485.set(profile.getCode485() != null);
            hasBaudRate.set(profile.getBaudrate() != null);
            hasDataBits.set(profile.getDatabits() != null);
            hasStopBits.set(profile.getStopbits() != null);
            hasParity.set(profile.getParity() != null);

            if (profile.getAddr485() != null) {
                // Address and code start from the profile's def value. Baud rate, data bits, stop
                // bits and parity start from the first entry of their option arrays. Empty arrays
                // leave the current value unchanged.
                mAddr485.set(profile.getAddr485().getDef());
            }
            if (profile.getCode485() != null) {
                mCode485.set(profile.getCode485().getDef());
            }
            if (profile.getBaudrate() != null && profile.getBaudrate().length > 0) {
                mBaudRate.set(profile.getBaudrate()[0]);
            }
            if (profile.getDatabits() != null && profile.getDatabits().length > 0) {
                mDataBits.set(profile.getDatabits()[0]);
            }
            if (profile.getStopbits() != null && profile.getStopbits().length > 0) {
                mStopBits.set(profile.getStopbits()[0]);
            }
            if (profile.getParity() != null && profile.getParity().length > 0) {
                mParity.set(profile.getParity()[0]);
            }
        } else {
            // With a null profile no flag is changed, and setConfig later refuses to build a
            // config.
            showToast(getString(R.string.data_abnormal));
        }
    }

    public String getPartyStr(String party) {
        // Switching on a String throws NullPointerException for null, so party must be non-null.
        switch (party) {
            case "odd":
                return getString(R.string.check_bits_odd);
            case "even":
                return getString(R.string.check_bits_even);
            default:
                return getString(R.string.check_bits_none);
        }
    }

    /**
     * 点击下一步
     *
     * @param addr485 485地址
     * @param code    485编码
     */
    public void doNext(String addr485, String code) {
        // Clearing the flag lets a later "updated" event start a new search through startDiscover.
        isDoDiscover = false;
        setConfig(addr485, code);//设置485配置
    }

    /**
     * 设置485配置
     */
    public void setConfig(String addr485, String code) {
        JSONObject configObj = buildConfigJSONObject(addr485, code);
        if (configObj == null) {
            // A refused value has already been named by buildConfigJSONObject. Only a missing
            // profile is reported here, since a second toast would replace the first.
            if (profile == null) {
                showToast(getString(R.string.no_more_option));
            }
            return;
        }
        // Loading stays shown after a successful send. It is hidden by the event handler's next
        // step, or at once on error.
        showLoading("", true, 10000);
        IotHelper.getInstance().setConfig(this, mJoinInfo.getDevNo(), mJoinInfo.getChList().get(0).getDevCh(), configObj, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // Success only means the request was accepted. The result arrives as a device
                // add-or-remove event.
                ILogger.d("Device485ConfigViewModel", "setConfig success!");
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                showToast(getString(R.string.operate_failed));
                hideLoading();
            }
        });
    }

    public JSONObject buildConfigJSONObject(String addr485, String code) {
        if (profile == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        if (hasAddr485.get()) {//设置485地址
            // addr485 must be a decimal integer string. The range check is inclusive: with min 1
            // and max 10, 10 passes and 11 is refused with a toast.
            int toInt = Integer.parseInt(addr485);
            if (toInt < profile.getAddr485().getMin() || toInt > profile.getAddr485().getMax()) {
                showToast(getString(R.string.format_485_address_range, profile.getAddr485().getMin(), profile.getAddr485().getMax()));
                return null;
            }
            object.put("addr485", toInt);
        }
        // code485 is checked only when the device supports it and it is either required (no search
        // needed) or typed in. When a search is needed and the field is empty, it is left out of
        // the config.
        if (hasCode485.get() && (!isNeedDiscover || !TextUtils.isEmpty(code))) {//设置485编码
            if (!isNeedDiscover && TextUtils.isEmpty(code)) {
                showToast(getString(R.string.please_input_code));
                return null;
            }
            // Same inclusive range rule as the address, using the code485 min and max.
            int toInt = Integer.parseInt(code);
            if (toInt < profile.getCode485().getMin() || toInt > profile.getCode485().getMax()) {
                showToast(getString(R.string.format_code_range, profile.getCode485().getMin(), profile.getCode485().getMax()));
                return null;
            }
            object.put("code485", toInt);
        }
        if (hasBaudRate.get()) {//波特率
            // The serial settings come from the observables without further checks. If no flag is
            // set, an empty object is returned and still sent.
            object.put("baudrate", mBaudRate.get());
        }
        if (hasDataBits.get()) {//数据位
            object.put("databits", mDataBits.get());
        }
        if (hasStopBits.get()) {//停止位
            object.put("stopbits", mStopBits.get());
        }
        if (hasParity.get()) {//校验位
            object.put("parity", mParity.get());
        }
        return object;
    }


    /**
     * 搜索，需要等待60秒
     */
    public void startDiscover() {
        if (!isDoDiscover) {
            isDoDiscover = true;
            discover485DevList(true);
        }
    }

    /**
     * 停止搜索
     */
    public void endDiscover() {
        if (isDoDiscover) {
            isDoDiscover = false;
            discover485DevList(false);
        }
    }

    private void discover485DevList(boolean showLoading) {
        // Starting a search asks the gateway for a 60 timeout; 0 is sent to stop it. Both use a
        // helper timeout of 10 and pass -1 as the fourth argument.
        int timerout = 0;
        if (showLoading) {
            timerout = 60;
        }
        IotHelper.getInstance().setTimeout(10).discover485DevList(this, mJoinInfo.getDevNo(), mJoinInfo.getChList().get(0).getDevCh(), -1, timerout, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                ILogger.i("fang", "onSuccess: " + object.toJSONString());
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                hideLoading();
                ILogger.i("fang", "onError: " + code);
                isDoDiscover = false;
                // Errors from a stop request clear the flag silently. Only a failed start shows
                // the error text.
                if (!showLoading) return;
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 删除网关中的设备
     */
    public void delDev() {
        if (mJoinInfo != null) {
            // Sends a delete for the current device number and gives no callback, so the result is
            // not observed.
            IotHelper.getInstance().delDev(this, mJoinInfo.getDevNo(), null);
        }
    }

    public void updateDevice(RealDeviceBean realDeviceBean) {
        if (realDeviceBean == null || realDeviceBean.getDeviceList() == null) {
            hideLoading();
            showToast(getString(R.string.data_abnormal));
            return;
        }
        // When SameConfig.IS_BUILD is set, the device is saved only locally. Otherwise it is saved
        // only after the server update succeeds.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            saveRealDevice(realDeviceBean);
        } else {
            ObserverCallback callback = httpModel.updateRealDevice(realDeviceBean)
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            saveRealDevice(realDeviceBean);
                        }

                        @Override
                        public void onFail(String errorCode, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            // The subscription is handed to httpModel through addCallback.
            httpModel.addCallback(callback);

        }
    }

    private void saveRealDevice(RealDeviceBean realDeviceBean) {
        // The device and its device list are stored locally. The page then closes with RESULT_OK
        // and the device under "real_device".
        localModel.addRealDevice(realDeviceBean);
        localModel.addDeviceList(realDeviceBean.getDeviceList());
        Bundle bundle = new Bundle();
        bundle.putParcelable("real_device", realDeviceBean);
        finish(Activity.RESULT_OK, bundle);
    }
}
