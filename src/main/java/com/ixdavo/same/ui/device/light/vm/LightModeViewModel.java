/*
 * Drives a colored light's mode screen by sending on/off, level and color commands to one gateway
 * device channel. It also records per-mode settings into the device's extra JSON before saving the
 * device. loadData must run first, because it fills devNo and devCh for every command and sets the
 * bean that saveLightMode edits and updateDevice saves. Command replies are ignored, and only the
 * save reports success or failure.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.ColorLightModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.RxUtils;

/**
 * 描述 : 设备模式设置
 */
public class LightModeViewModel extends MBaseViewModel {
    public DeviceBean bean;
    public int devNo, devCh;

    public LightModeViewModel(Application application) {
        super(application);
    }

    public void loadData(DeviceBean bean) {
        this.bean = bean;
        // Gateway info is read without a null check, so a bean lacking it fails here.
        this.devNo = bean.getGatewayDeviceInfo().getDevNo();
        this.devCh = bean.getGatewayDeviceInfo().getDevCh();
    }

    /**
     * 调节亮度，不处理回调
     *
     * @param level 亮度
     */
    public void changeLevel(int level) {
        IotHelper.getInstance().ctrlLightLevel(this, devNo, devCh, level, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onError(JSONObject response, String errorType, int errorCode) {

            }
        });
    }

    public void control(boolean isOpen) {
        // The device command takes the literal strings On and Off rather than a boolean.
        String value = isOpen ? "On" : "Off";
        IotHelper.getInstance().ctrlDev(this, devNo, devCh, value, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onError(JSONObject response, String errorType, int errorCode) {

            }
        });
    }

    /**
     * 改变颜色，不处理回调
     *
     * @param color 颜色值
     */
    public void changeColor(int color) {
        // The D50 helper turns the color int into a pair of values, and these go on to
        // ctrlLightColor.
        float[] xy = ColorUtils.ColorCIE_D50.color2xy(color);
        float fx = (int) xy[0];
        float fy = (int) xy[1];
        IotHelper.getInstance().ctrlLightColor(this, devNo, devCh, fx, fy, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onError(JSONObject response, String errorType, int errorCode) {

            }
        });
    }

    public void saveLightMode(boolean isOpen, int mode, int brightness, String color) {
        // When the bean has no extra JSON this is null, so a fresh object is started; any keys
        // already stored are kept.
        JSONObject json = JSONObject.parseObject(bean.getExtraJson());
        if (json == null) {
            json = new JSONObject();
        }

        ColorLightModel extra = new ColorLightModel();
        extra.setState(isOpen ? 1 : 0);
        extra.setMode(mode);
        extra.setColor(color);
        extra.setLevel(brightness);

        // Entries are keyed by the mode number as text, so saving mode 2 twice replaces key "2"
        // and leaves the other modes' entries alone. Only the in-memory bean changes here, and
        // updateDevice is what persists it.
        json.put(String.valueOf(mode), extra);
        bean.setExtraJson(json.toJSONString());
    }

    public void updateDevice() {
        // In this build mode the device is saved only locally, with no server request.
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(bean);
            showToast(getString(R.string.save_success));
            finish();
            return;
        }

        showLoading();
        ObserverCallback observerCallback = httpModel.updateDevice(bean).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();

                        // The local copy is updated only after the server accepts the change; on
                        // failure it is left as it was and the server's message is shown.
                        localModel.addDevice(bean);
                        showToast(getString(R.string.save_success));
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        // Registers the subscription with httpModel.
        httpModel.addCallback(observerCallback);
    }

    /**
     * Modes 0 to 2 have their own names, and any other value, negatives included, falls back to
     * the mode 3 name.
     */
    public String getModeName(int mode) {
        switch (mode) {
            case 0:
                return getString(R.string.light_mode_0);
            case 1:
                return getString(R.string.light_mode_1);
            case 2:
                return getString(R.string.light_mode_2);
            default:
                return getString(R.string.light_mode_3);
        }
    }
}
