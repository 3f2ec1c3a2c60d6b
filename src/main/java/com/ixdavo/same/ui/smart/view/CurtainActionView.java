/*
 * Edits a curtain action in one of two layouts, chosen from the device's reports. A device
 * reporting tiltPercent gets a single slider that edits either the opening level or the tilt
 * angle; any other device gets the plain curtain widget, which edits the level only.
 * isDreamCurtain records which layout was chosen, isLevel records which value the shared slider is
 * editing, and mLevel and mTiltPercent hold the last committed values. loadViewDelay puts the
 * stored task into that state, the slider and mode buttons change it, and getTask writes it back
 * with the inactive value set to -1.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.CurtainTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionCurtainBinding;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.ProgressView;

/**
 * 窗帘
 */
public class CurtainActionView extends BaseActionView {

    private LayoutActionCurtainBinding binding;

    private CurtainTask task;
    /**
     * True when the device reports tiltPercent; it decides which branch loadViewDelay and getTask
     * take.
     */
    private ObservableBoolean isDreamCurtain = new ObservableBoolean(false);
    /**
     * True while the slider edits the level (0 to 100), false while it edits the tilt (0 to
     * mTiltMax).
     */
    private ObservableBoolean isLevel = new ObservableBoolean(true);

    /**
     * -1 means unset, which matches the task's -1 for an inactive value.
     */
    public ObservableInt mLevel = new ObservableInt(-1);
    public ObservableInt mTiltPercent = new ObservableInt(-1);
    /**
     * Default tilt range, replaced by the first two entries of the profile's tiltAngle array.
     */
    public ObservableInt mTiltMax = new ObservableInt(135);
    public ObservableInt mTiltMin = new ObservableInt(0);

    public CurtainActionView(Context context, DeviceBean bean, String task) {
        super(context, task);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_curtain, this, true);
        this.task = JSON.parseObject(task, CurtainTask.class);
        if (bean.getReports() != null && bean.getReports().contains("tiltPercent")) {//幻易窗帘
            JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(bean.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
            if (reportsProfileInfo != null) {
                int[] tiltAngle = reportsProfileInfo.getTiltAngle();
                // Needs at least two entries; any further entries are ignored, and fewer entries
                // keep the 0 to 135 default.
                if (tiltAngle != null && tiltAngle.length > 1) {
                    mTiltMin.set(tiltAngle[0]);
                    mTiltMax.set(tiltAngle[1]);
                }
            }
            // Tilt-capable devices hide the plain widget and show the icon, the slider area and
            // the motion layout that switches between level and tilt.
            binding.cdvCurtain.setVisibility(GONE);
            binding.ivCurtain.setVisibility(VISIBLE);
            binding.llContent.setVisibility(VISIBLE);
            binding.mlContent.setVisibility(VISIBLE);
            isDreamCurtain.set(true);
        } else {//普通窗帘
            binding.cdvCurtain.setVisibility(VISIBLE);
            binding.ivCurtain.setVisibility(GONE);
            binding.llContent.setVisibility(GONE);
            binding.mlContent.setVisibility(GONE);
        }
        String extraJson = bean.getExtraJson();
        if (extraJson != null) {
            // The custom image goes to the plain curtain widget in both layouts.
            IconExtra iconExtra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
            });
            binding.cdvCurtain.setCurrentType(iconExtra.getCustomImage());
        }
        binding.pvLiftPercent.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onTouchEnable(boolean enable) {

            }

            @Override
            public void onStartTouch(ProgressView progressView) {

            }

            @Override
            public void onProgressChange(ProgressView progressView, int progress) {

            }

            @Override
            public void onStopTouch(ProgressView progressView) {
                // Committing one value sets the other to 0, because level and tilt are never sent
                // together. Example: dragging to 40 in tilt mode gives mLevel 0 and mTiltPercent
                // 40.
                if (isLevel.get()) {
                    mLevel.set(progressView.getProgress());
                    mTiltPercent.set(0);
                } else {
                    mLevel.set(0);
                    mTiltPercent.set(progressView.getProgress());
                }
                binding.tvLevel.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_curtain_lift_progress, mLevel.get()));
                binding.tvTilt.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_curtain_tilt_progress, mTiltPercent.get()));
            }
        });
        binding.tvProgressLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when switching modes. The slider reloads from mLevel, which is 0 if a
                // tilt value was committed in between, so a level of 60 set earlier comes back as
                // 0.
                if (!isLevel.get()) {
                    Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.blade_angle_and_open_close_cannot_set_together));
                    binding.pvLiftPercent.setMax(100);
                    binding.pvLiftPercent.setProgress(mLevel.get());
                    binding.mlContent.transitionToStart();
                    binding.tvProgressMin.setText(String.valueOf(0));
                    binding.tvProgressMax.setText(String.valueOf(100));
                    isLevel.set(true);
                }
            }
        });
        binding.tvProgressTilt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to tilt rescales the slider to the device's maximum angle and shows
                // that angle as the upper label.
                if (isLevel.get()) {
                    Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.blade_angle_and_open_close_cannot_set_together));
                    binding.pvLiftPercent.setMax(mTiltMax.get());
                    binding.pvLiftPercent.setProgress(mTiltPercent.get());
                    binding.mlContent.transitionToEnd();
                    binding.tvProgressMin.setText("0°");
                    binding.tvProgressMax.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_curtain_tilt_angle, mTiltMax.get()));
                    isLevel.set(false);
                }
            }
        });
    }

    @Override
    public void loadViewDelay() {
        if (isDreamCurtain.get()) {//幻易窗帘
            // Level takes priority when both values are set. If both are -1, neither branch runs
            // and the slider keeps its default 0 to 100 range in level mode.
            if (task.getLevel() > -1) {
                binding.tvProgressMax.setText(String.valueOf(100));
                binding.pvLiftPercent.setMax(100);
                binding.pvLiftPercent.setProgress(task.getLevel());

                mLevel.set(task.getLevel());
                mTiltPercent.set(0);
                isLevel.set(true);
                binding.mlContent.transitionToStart();
            } else if (task.getTilt() > -1) {
                binding.tvProgressMax.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_curtain_tilt_angle, mTiltMax.get()));
                binding.pvLiftPercent.setMax(mTiltMax.get());
                binding.pvLiftPercent.setProgress(task.getTilt());

                mTiltPercent.set(task.getTilt());
                mLevel.set(0);
                isLevel.set(false);
                binding.mlContent.transitionToEnd();
            }
            // The labels are refreshed from the observables whichever branch ran.
            binding.tvLevel.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_curtain_lift_progress, mLevel.get()));
            binding.tvTilt.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_curtain_tilt_progress, mTiltPercent.get()));

        } else {//普通窗帘
            // The plain widget holds the level itself, and getTask reads it back from there.
            binding.cdvCurtain.setLevel(task.getLevel());
        }
    }

    @Override
    public BaseDevTask getTask() {
        if (isDreamCurtain.get()) {
            // Only the active mode's value is written; the other is set to -1.
            if (isLevel.get()) {
                task.setLevel(mLevel.get());
                task.setTilt(-1);
            } else {
                task.setTilt(mTiltPercent.get());
                // The slider already ranges 0 to mTiltMax in degrees, so its value is the angle.
                task.setAngle(mTiltPercent.get());
                task.setLevel(-1);
            }
        } else {
            task.setLevel(binding.cdvCurtain.getLevel());
        }
        return task;
    }

}
