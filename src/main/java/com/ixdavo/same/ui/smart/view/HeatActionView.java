/*
 * Edits a target-temperature action. setDeviceSupport takes the allowed range and step from the
 * device profile. The temperature bar reports drags, mTempProgress holds the value to save, and
 * mRealTemp holds its display text. While the user drags, only the text changes; on release the
 * value is rounded through AirInfoHelper with the step and then committed. loadViewDelay loads the
 * stored temperature, and getTask writes mTempProgress back into the parsed task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.HeatTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionHeatBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.utils.AirInfoHelper;

/**
 * 地暖/电暖器
 */
public class HeatActionView extends BaseActionView {

    private LayoutActionHeatBinding binding;

    /**
     * Default range, kept unless the profile gives exactly two temp values that do not both
     * convert to 0.
     */
    public int supportMinTemp = 500;
    public int supportMaxTemp = 3500;
    public ObservableInt mTempProgress = new ObservableInt(2600);
    public ObservableField<String> mRealTemp = new ObservableField<>();

    private HeatTask task;

    /**
     * Step passed to AirInfoHelper for rounding and display text; it is replaced from the device
     * whenever a profile is parsed.
     */
    public int tempInterval = 100;

    public HeatActionView(Context context, DeviceBean bean, String task) {
        super(context, task);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_heat, this, true);
        binding.setView(this);
        this.task = JSON.parseObject(task, HeatTask.class);
        setDeviceSupport(bean);
        binding.tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(TempProgressBar bar) {

            }

            @Override
            public void onProgressChange(TempProgressBar bar, int progress) {
                // Updates only the text while dragging; mTempProgress keeps its value until the
                // touch ends.
                mRealTemp.set(getRealTemp(progress));
            }

            @Override
            public void onEndTouch(TempProgressBar bar, int progress) {
                // The release value is converted with the step before it is stored, so the stored
                // value and its text match.
                int p = AirInfoHelper.to100TempValue(progress, tempInterval);
                mRealTemp.set(getRealTemp(p));
                mTempProgress.set(p);
            }
        });
    }

    public void setDeviceSupport(DeviceBean bean) {
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles();
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (reportsProfileInfo != null) {
                    int[] temp = reportsProfileInfo.getTemp();
                    if (temp != null && temp.length == 2) {
                        supportMinTemp = AirInfoHelper.to100TempValue(temp[0]);
                        supportMaxTemp = AirInfoHelper.to100TempValue(temp[1]);
                        // Both ends converting to 0 is treated as no range, and the default 500 to
                        // 3500 is restored.
                        if (supportMaxTemp == 0 && supportMinTemp == 0) {
                            supportMinTemp = 500;
                            supportMaxTemp = 3500;
                        }
                    }
                    tempInterval = AirInfoHelper.getAirTemperatureInterval(bean);
                }

            }
        }
    }

    public String getRealTemp(int progress) {
        return AirInfoHelper.getRealTemperature(progress, tempInterval);
    }

    @Override
    public void loadViewDelay() {
        // A stored 0 becomes 500, which is the default lower bound even when the device gives a
        // different one.
        if (task.getTemp() == 0) {
            task.setTemp(500);
        }
        mTempProgress.set(task.getTemp());
        mRealTemp.set(getRealTemp(task.getTemp()));
    }

    @Override
    public BaseDevTask getTask() {
        task.setTemp(mTempProgress.get());
        return task;
    }
}
