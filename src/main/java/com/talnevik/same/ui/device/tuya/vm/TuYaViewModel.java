/*
 * Base view model for Tuya devices: it turns device events from the TuYaControl singleton into
 * observable state and sends data-point commands either directly through the SDK or through the
 * backend service. registerDevListener must be called for updates to arrive; data-point reports
 * are parsed as JSON into onDeviceUpdate, and status changes go to deviceOnlineChange, which
 * subclasses extend. Both command paths read the public devId field, which must be set beforehand,
 * because registerDevListener uses its own argument and does not set it.
 */
package com.talnevik.same.ui.device.tuya.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.TuYaCommandBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.tuya.TuYaControl;
import com.ixdavo.same.tuya.TuYaDP;
import com.ixdavo.same.tuya.impl.ITuYaDeviceListener;
import com.ixdavo.same.tuya.impl.OnResultCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class TuYaViewModel extends DeviceViewModel {

    private static final String TAG = "TuYaViewModel";

    /**
     * Target device for controlBySDK and controlByService; it is set from outside this class.
     */
    public String devId;
    public SingleLiveData<JSONObject> dpUpdateLiveData = new SingleLiveData<>();

    public TuYaViewModel(Application application) {
        super(application);
    }

    public void registerDevListener(String devId) {
        TuYaControl.getInstance().registerDevListener(devId, new ITuYaDeviceListener() {
            @Override
            public void onDpUpdate(String devId, String dps) {
                // The reported data points arrive as a JSON string and are parsed before being
                // handed on as a data-point update.
                JSONObject jsonObject = JSONObject.parseObject(dps);
                TuYaViewModel.this.onDeviceUpdate(true, devId, jsonObject);
            }

            // Removal, network status and info update events are received but not acted on.
            @Override
            public void onRemoved(String devId) {
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                TuYaViewModel.this.deviceOnlineChange(devId, online);
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String devId) {
            }
        });
    }

    public void onDeviceUpdate(boolean dpUpdate, String devId, JSONObject jsonObject) {
        ILogger.i(TAG, "onDeviceUpdate: dpUpdate=" + dpUpdate + "; devId=" + devId + "; jsonObject=" + jsonObject);
        // 开关状态随上报的数据点更新
        if (jsonObject.containsKey(TuYaDP.AirPurifier.DP_SWITCH.getDpId())) {
            // isOpen changes only when the report contains the switch data point; other reports
            // leave it as it was.
            boolean aBoolean = jsonObject.getBoolean(TuYaDP.AirPurifier.DP_SWITCH.getDpId());
            isOpen.set(aBoolean);
        }
        // The full parsed object is forwarded whether or not the switch key was present, so
        // observers see every data point.
        dpUpdateLiveData.setValue(jsonObject);
    }

    public void deviceOnlineChange(String devId, boolean online) {
        isOnLine.set(online);
    }

    /**
     * Maps the enum to its data-point id and sends through the SDK path.
     */
    public void control(TuYaDP.AirPurifier controlEnum, Object value, OnResultCallback callback) {
        String key = controlEnum.getDpId();
        controlBySDK(key, value, callback);
    }

    public void controlBySDK(String control, Object value, OnResultCallback callback) {
        // Builds a single-key object mapping the data-point id to the value, serialized to a
        // string for publishDps.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(control, value);
        String param = jsonObject.toJSONString();
        ILogger.i(TAG, "controlBySDK: devId=" + devId + "; cmd=" + param);
        TuYaControl.getInstance().publishDps(devId, param, callback);
    }

    // 通过服务端来下发命令
    public void controlByService(String control, Object value, OnResultCallback callback) {
        // The server path sends a command bean with device id, house id and a one-element command
        // list.
        TuYaCommandBean param = new TuYaCommandBean();
        param.setDevUid(devId);
        param.setHouseId(pref.getHouseId());
        List<TuYaCommandBean.CommandsBean> commands = new ArrayList<>();
        commands.add(new TuYaCommandBean.CommandsBean(control, value));
        param.setCommands(commands);
        ILogger.i(TAG, "controlByService: param=" + JSONObject.toJSONString(param));
        ObserverCallback<BaseResponse> observerCallback = thirdModel.ctrlTuYaDevice(param)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The result callback is optional; success and failure reach it only when
                        // it is not null.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
        thirdModel.addCallback(observerCallback);
    }

    /**
     * Empty hook for subclasses; TuYaLockViewModel overrides it to enable its battery and Wi-Fi
     * flags.
     */
    public void setSupport() {
    }

}
