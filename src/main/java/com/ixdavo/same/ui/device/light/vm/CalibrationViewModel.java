/*
 * Backs a screen that calibrates a light's dimmest and brightest level. Loading a device bean
 * takes its gateway number and channel, then reads the stored minLevel and maxLevel into the two
 * observable progress values. changeLevel sends a single live level to the device. calibration
 * writes the chosen range back together with the other light settings held in the public config
 * fields. devNo and devCh are shared by all three calls, so loadDeviceBean must run first.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 彩灯 - 校准
 */
public class CalibrationViewModel extends MBaseViewModel {
    /**
     * These are the defaults shown until the read config arrives: 1 for the dimmest level and 254
     * for the brightest.
     */
    public ObservableInt minProgress = new ObservableInt(1);
    public ObservableInt maxProgress = new ObservableInt(254);
    private int devNo, devCh;
    private DeviceBean bean;

    // 配置数据
    public int startupOnOff, transitionTime, minColorTemp, maxColorTemp;

    public CalibrationViewModel(Application application) {
        super(application);
    }

    public void loadDeviceBean(DeviceBean bean) {
        this.bean = bean;
        GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
        // Without gateway info, devNo and devCh stay 0 and no config is read.
        if (gatewayDeviceInfo != null) {
            devNo = gatewayDeviceInfo.getDevNo();
            devCh = gatewayDeviceInfo.getDevCh();
            // 读取配置
            readConfig();
        }
    }

    /**
     * 灯的校准参数从配置中读取
     */
    public void readConfig() {
        List<String> attrs = new ArrayList<>();
        attrs.add("minLevel");
        attrs.add("maxLevel");

        IotHelper.getInstance().readConfig(this, devNo, devCh, attrs, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // A reply without a configs object leaves the current values in place, and a parse
                // failure is only printed.
                if (response.containsKey("configs")) {
                    try {
                        JSONObject config = response.getJSONObject("configs");
                        ConfigLightInfo lightInfo = JSON.parseObject(config.toJSONString(), ConfigLightInfo.class);
                        minProgress.set(lightInfo.getMinLevel());
                        maxProgress.set(lightInfo.getMaxLevel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(JSONObject response, String errorType, int errorCode) {

            }
        });
    }

    /**
     * Sends one level to the device and ignores the outcome, so nothing here records whether it
     * took effect.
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

    public void calibration(int minL, int maxL) {
        // Equal values are rejected too: min 120 with max 120 shows the toast and sends nothing.
        if (maxL <= minL) {
            showToast(getString(R.string.darkest_less_than_brightest));
            return;
        }
        ConfigLightInfo lightInfo = new ConfigLightInfo();
        lightInfo.setMinLevel(minL);
        lightInfo.setMaxLevel(maxL);
        // The set call carries the whole light config, so these public fields are sent as they
        // stand, and an int field that nobody assigned goes out as 0.
        lightInfo.setStartupOnOff(startupOnOff);
        lightInfo.setOnOffTransitionTime(transitionTime);
        lightInfo.setColorTempPhysicalMaxMireds(maxColorTemp);
        lightInfo.setColorTempPhysicalMinMireds(minColorTemp);

        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, lightInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
                showToast(getString(R.string.set_success));
                // The screen closes only on success; on error it stays open so the user can try
                // again.
                finish();
            }

            @Override
            public void onError(JSONObject response, String errorType, int errorCode) {
                hideLoading();
                showToast(getString(R.string.set_failed));
            }
        });
    }
}
