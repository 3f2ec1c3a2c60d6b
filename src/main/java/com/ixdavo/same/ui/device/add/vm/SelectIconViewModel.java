/*
 * Lets the user pick an icon for one device channel and either hands the choice straight back to
 * the calling screen or saves it on the device first. saveIcon chooses the path. When both isEdit
 * and isSave are set, it writes the icon id into the device's extra JSON and calls updateDevice.
 * updateDevice saves the device locally in build mode, or sends it to the server and saves it
 * locally after success. Every successful path ends in setResult, which closes the screen with
 * RESULT_OK. Callers must set bean and devCh before saveIcon runs.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

/**
 * 选择图标ViewModel
 */
public class SelectIconViewModel extends MBaseViewModel {
    public int devCh;//要修改的通道号
    public int icon;//要修改的图标
    /**
     * The device being edited. It must be non-null on the save path because its extra JSON is read
     * and rewritten. It is also returned in the result Bundle.
     */
    public DeviceBean bean;
    public boolean isEdit;//是否是编辑
    public boolean isSave;//是否保存

    public SelectIconViewModel(Application application) {
        super(application);
    }

    public void saveIcon(int id) {
        if (isEdit && isSave) {
            //真正保存配置信息
            JSONObject jo = JSONObject.parseObject(bean.getExtraJson());
            // A null parse result is replaced by an empty object so the icon key can still be
            // written. Keys already present in the extra JSON are kept.
            if (jo == null) {
                jo = new JSONObject();
            }
            jo.put(KeyConstant.KEY_CUSTOM_IMAGE, id);
            bean.setExtraJson(jo.toJSONString());
            updateDevice(id);
        } else {
            //不是真正保存，所以只通知上级返回自己选择的图标id
            setResult(id);
        }
    }

    /**
     * 请求接口保存设备修改
     */
    public void updateDevice(int id) {
        // In build mode the server request is skipped. The device is stored only locally and the
        // result is returned at once.
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(bean);
            setResult(id);
            return;
        }
        showLoading();
        // On failure the screen stays open and only a toast with the server message is shown. The
        // edited extra JSON stays on bean in memory.
        ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback = httpModel.updateDevice(bean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> suc) {
                        hideLoading();
                        localModel.addDevice(bean);
                        setResult(id);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        // The subscription is handed to httpModel so the model keeps track of this request.
        httpModel.addCallback(observerCallback);
    }

    /**
     * 设置返回值
     *
     * @param id 图标id
     */
    private void setResult(int id) {
        // The receiving screen reads these three keys. The icon id travels under "custom_icon"
        // even when nothing was saved.
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_bean", bean);
        bundle.putInt("dev_ch", devCh);
        bundle.putInt("custom_icon", id);
        finish(Activity.RESULT_OK, bundle);
    }
}
