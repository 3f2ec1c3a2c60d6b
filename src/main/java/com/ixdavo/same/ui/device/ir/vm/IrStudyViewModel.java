/*
 * Runs the flow for learning one infrared key through a gateway channel. loadData fixes the device
 * and its gateway number and channel. irStudy captures a signal and keeps its data and type in
 * this view model. ctrlIrStudyKey replays that signal for a test, and save or noSave either stores
 * it as a named key or discards it. The MotionLayout passed in moves to its end state when a
 * capture arrives and back to its start state on discard.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrStudyKeyActivity;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;

public class IrStudyViewModel extends MBaseViewModel {
    public DeviceBean deviceBean;
    public int devNo;
    public int devCh;
    public IrStudyKeyBean studyKey;
    /**
     * Holds the signal from the last successful study. When it is empty or null there is nothing
     * to replay, and ctrlIrStudyKey checks for that.
     */
    private String irData;
    private int irDataType;

    public IrStudyViewModel(Application application) {
        super(application);
    }

    /**
     * Pausing sends a cancel to the gateway channel, so a study started here stops waiting once
     * the screen is left. The cancel is sent even when no study is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        irCancel();
    }

    /**
     * Must run before irStudy, irCancel or ctrlIrStudyKey, because those calls address the gateway
     * by the devNo and devCh copied here. A device without gateway info would throw at this point.
     */
    public void loadData(DeviceBean deviceBean, IrStudyKeyBean studyKey) {
        this.deviceBean = deviceBean;
        this.devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
        this.devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
        this.studyKey = studyKey;
    }

    public void irStudy(MotionLayout mlStudy) {
        showLoading();
        // The timeout on the shared helper is set to 30 for capture, against 12 for the replay
        // call below.
        IotHelper.getInstance().setTimeout(30).irStudy(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject responseJo) {
                hideLoading();
                // Only a reply that carries irData counts as a capture. It stores the data and its
                // type and advances the layout to the save step. A reply without it shows the
                // failure message and leaves the layout where it is.
                if (responseJo.containsKey("irData")) {
                    irData = responseJo.getString("irData");
                    irDataType = responseJo.getIntValue("irDataType");
                    mlStudy.transitionToEnd();
                } else {
                    showToast("学习失败");
                }
            }

            @Override
            public void onError(JSONObject responseJo, String response, int code) {
                hideLoading();
                showToast("学习失败");
                // On error the study is also cancelled on the same channel.
                irCancel();
            }
        });
    }

    public void irCancel() {
        IotHelper.getInstance().irCancel(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject responseJo) {
            }

            @Override
            public void onError(JSONObject responseJo, String response, int code) {
            }
        });
    }

    public void ctrlIrStudyKey() {
        if (TextUtils.isEmpty(irData)) {
            return;
        }
        showLoading();
        IotHelper.getInstance().setTimeout(12).ctrlIrStudyKey(this, devNo, devCh, irData, irDataType, new ICallback() {
            @Override
            public void onSuccess(JSONObject responseJo) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject responseJo, String response, int code) {
                hideLoading();
                showToast(getString(R.string.control_failed));
            }

        });
    }

    /**
     * Discarding sets the data to empty and the type to -1. ctrlIrStudyKey then does nothing until
     * another study succeeds.
     */
    public void noSave(MotionLayout mlStudy) {
        irData = "";
        irDataType = -1;
        mlStudy.transitionToStart();
    }

    /**
     * An empty name stops here with a prompt. Otherwise the key is added to the shared IrStudyData
     * store, the key list screen opens for the same device, and this screen finishes.
     */
    public void save(String keyName) {
        if (TextUtils.isEmpty(keyName)) {
            showToast("请输入按键名称");
            return;
        }
        IrStudyKeyBean irStudyKeyBean = new IrStudyKeyBean();
        irStudyKeyBean.setKeyName(keyName);
        irStudyKeyBean.setIrData(irData);
        irStudyKeyBean.setIrDataType(irDataType);
        IrStudyData.addKey(irStudyKeyBean);
        openActivity(IrStudyKeyActivity.class, deviceBean, null);
        finish();
    }
}
