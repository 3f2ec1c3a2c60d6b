/*
 * Holds the state of a Wi-Fi setup screen and sends the Wi-Fi name and password to a lock.
 * initYsCamera copies the camera fields from mYsAddBean. From mRealDeviceBean it derives
 * isLockWifi, plus devNo and devCh from the gateway info of the first listed device. setLockWifi
 * and deleteLock read devNo, devCh, wifiName and wifiPassword, so those must be filled first,
 * either by initYsCamera or directly. A successful reply opens the save screen, unless an existing
 * Wi-Fi is being edited, and closes this one.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class YsConfigWifiViewModel extends MBaseViewModel {

    public RealDeviceBean mRealDeviceBean;
    public YsAddBean mYsAddBean;
    @Nullable
    public RealDeviceBean mTemplateRealBean;
    /**
     * Both default to 0 and stay 0 unless the first listed device carries gateway info;
     * setLockWifi treats a devNo of 0 as a lock that has not been networked.
     */
    public int devNo, devCh;
    public boolean isEditWifi, isLockWifi, isTemplate;
    public String scanDevType, deviceSerial, verifyCode, deviceType, wifiName, wifiPassword;

    public YsConfigWifiViewModel(@NonNull Application application) {
        super(application);
    }


    public void initYsCamera() {
        if (mYsAddBean != null) {
            scanDevType = mYsAddBean.getScanDevType();
            deviceSerial = mYsAddBean.getDeviceSerial();
            verifyCode = mYsAddBean.getVerifyCode();
            deviceType = mYsAddBean.getDeviceType();
            wifiName = mYsAddBean.getWifiName();
            wifiPassword = mYsAddBean.getWifiPassword();
        }
        // Only element 0 of the device list is used; a null list, an empty list, a null first
        // device or missing gateway info leaves devNo and devCh unchanged.
        if (mRealDeviceBean != null) {
            isLockWifi = DeviceUtils.isLockMiXi(mRealDeviceBean.getDevType());
            List<DeviceBean> deviceList = mRealDeviceBean.getDeviceList();
            if (deviceList != null) {
                if (deviceList.size() > 0) {
                    DeviceBean deviceBean = deviceList.get(0);
                    if (deviceBean != null) {
                        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                        if (gatewayDeviceInfo != null) {
                            this.devNo = gatewayDeviceInfo.getDevNo();
                            this.devCh = gatewayDeviceInfo.getDevCh();
                        }
                    }
                }
            }
        }
    }

    public void setLockWifi() {
        // With no device number there is nothing to address, so the re-networking error is shown
        // and no request is sent.
        if (devNo == 0) {
            showToast(getString(R.string.device_lock_error_re_networking));
            return;
        }
        showLoading();
        IotHelper.getInstance().setTimeout(60).setLockWifiInfo(this, devNo, devCh, wifiName, wifiPassword, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                // The status stays -1 when the reply has no "status" key, so both a missing status
                // and a status of 8 take the success branch, while any other value such as 3 shows
                // the failure toast.
                int status = -1;
                if (object.containsKey("status")) {
                    status = object.getIntValue("status");
                }
                if (status != -1 && status != 8) {
                    showToast(getString(R.string.config_network_failed));
                } else {
                    // When editing the Wi-Fi of an existing device the save screen is skipped and
                    // the screen just finishes.
                    if (!isEditWifi) {
                        openActivity(SaveDeviceActivity.class, mRealDeviceBean, false);
                    }
                    finish();
                }
            }

            @Override
            public void onError(JSONObject object, String msg, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void deleteLock() {
        // Only lock devices with a positive number are deleted, and the null callback means the
        // outcome is not reported.
        if (isLockWifi && devNo > 0) {
            IotHelper.getInstance().delDev(this, devNo, null);
        }
    }
}
