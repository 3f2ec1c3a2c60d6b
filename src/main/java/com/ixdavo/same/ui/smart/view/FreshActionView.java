/*
 * Edits a fan-speed action. The constructor works out which of speeds 1 to 3 the device supports,
 * and loadViewDelay loads the stored speed into mSpeed. onClick replaces it with the tapped speed,
 * and getTask writes mSpeed back into the parsed task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.FreshTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionFreshBinding;

/**
 * 新风
 */
public class FreshActionView extends BaseActionView {

    private LayoutActionFreshBinding binding;

    private FreshTask task;

    /**
     * Stays -1 until loadViewDelay copies the stored speed; getTask sends whatever value it holds.
     */
    public ObservableInt mSpeed = new ObservableInt(-1);

    public ObservableBoolean supportSpeed1 = new ObservableBoolean();
    public ObservableBoolean supportSpeed2 = new ObservableBoolean();
    public ObservableBoolean supportSpeed3 = new ObservableBoolean();


    public FreshActionView(Context context, DeviceBean bean, String task) {
        super(context, task);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_fresh, this, true);
        binding.setView(this);
        setDeviceSupport(bean);
        this.task = JSON.parseObject(task, FreshTask.class);
    }

    /**
     * Enables only the speeds listed in the profile's windSpeed array, and values other than 1, 2
     * and 3 are skipped. A null bean, an empty profile string or a profile that parses to null
     * enables all three speeds instead.
     */
    public void setDeviceSupport(DeviceBean bean) {
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles();
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (reportsProfileInfo != null) {
                    int[] windSpeed = reportsProfileInfo.getWindSpeed();
                    if (windSpeed != null) {
                        for (int speed : windSpeed) {
                            if (speed == 1) {//1档
                                supportSpeed1.set(true);
                            } else if (speed == 2) {//2档
                                supportSpeed2.set(true);
                            } else if (speed == 3) {//3档
                                supportSpeed3.set(true);
                            }
                        }
                    }
                    // Returns before the all-enabled fallback, so a parsed profile without a
                    // windSpeed array leaves every speed disabled.
                    return;
                }

            }
        }
        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
    }


    @Override
    public void loadViewDelay() {
        mSpeed.set(task.getWindSpeed());
    }

    @Override
    public BaseDevTask getTask() {
        task.setWindSpeed(mSpeed.get());
        return task;
    }

    /**
     * Each button id sets its speed directly; the supportSpeed flags are not checked here.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_speed1) {
            mSpeed.set(1);
        } else if (view.getId() == R.id.iv_speed2) {
            mSpeed.set(2);
        } else if (view.getId() == R.id.iv_speed3) {
            mSpeed.set(3);
        }
    }
}
