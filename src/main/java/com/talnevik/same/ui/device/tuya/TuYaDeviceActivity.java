/*
 * Base for device screens backed by TuYaSmartManager. initData takes the device id from the bean,
 * and initView registers a device listener and feeds the cached data points once into the view
 * model. initObservable forwards each data-point update to the subclass's updateUI.
 */
package com.talnevik.same.ui.device.tuya;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.tuya.TuYaDP;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.tuya.impl.OnResultCallback;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;
import com.talnevik.same.ui.device.tuya.vm.TuYaViewModel;

import java.util.Map;

public abstract class TuYaDeviceActivity<BB extends ViewDataBinding, CB extends ViewDataBinding, VM extends TuYaViewModel> extends HoBaseDeviceActivity<BB, CB, VM> {
    public static final String TAG = "TuyaDeviceActivity";
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        super.initData();
        // The device id is the bean's IEEE address; initView depends on it being set here first.
        viewModel.devId = viewModel.bean.getIeeeAddr();
        viewModel.setSupport();
    }

    @Override
    public void initView() {
        super.initView();
        //第一次读取dp点数据
        viewModel.registerDevListener(viewModel.devId);
        Map dpsMap = TuYaSmartManager.getInstance().getDps(viewModel.devId);
        ILogger.i(TAG, "initView: dpsMap=" + dpsMap);
        if (dpsMap != null) {
            // The cached point map is wrapped in a JSONObject and pushed through the same
            // onDeviceUpdate path as live updates; a null map skips this first read.
            JSONObject dps = new JSONObject(dpsMap);
            viewModel.onDeviceUpdate(false, viewModel.devId, dps);
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.dpUpdateLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject data) {
                updateUI(data);
            }
        });
    }

    protected abstract void updateUI(JSONObject data);

    public void controlSwitch(TuYaDP.AirPurifier appDp, boolean value, OnResultCallback callback) {
        viewModel.control(appDp, value, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending callback posted to mHandler so none runs after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void controlSwitch() {

    }
}
