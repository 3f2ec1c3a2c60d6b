/*
 * Edits one device action, for either a scene device or a linkage task, and returns that object
 * with its config JSON rewritten. initData reads the device UID and config from whichever of the
 * two extras is present. initView then looks the device up and adds an action view for its type,
 * built from that config. A switch enables or dims the action view, and a delay row opens a
 * minute/second picker whose value is kept in mDelayTime. Saving takes the task from the action
 * view, or re-parses the config when no view was made. It then applies the switch state and delay,
 * writes the JSON back into the object it came from, and finishes with RESULT_OK.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.WuHengTask;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetActionBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.view.AirActionView;
import com.ixdavo.same.ui.smart.view.BaseActionView;
import com.ixdavo.same.ui.smart.view.ClotheshorseActionView;
import com.ixdavo.same.ui.smart.view.CurtainActionView;
import com.ixdavo.same.ui.smart.view.FreshActionView;
import com.ixdavo.same.ui.smart.view.HeatActionView;
import com.ixdavo.same.ui.smart.view.IrStudyActionView;
import com.ixdavo.same.ui.smart.view.LightActionView;
import com.ixdavo.same.ui.smart.view.MusicActionView;
import com.ixdavo.same.ui.smart.view.WuHengActionView;
import com.ixdavo.same.ui.smart.vm.SetActionViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.Date;

public class SetActionActivity extends MBaseActivity<ActivitySetActionBinding, SetActionViewModel> {

    private String config; //设备原任务配置json
    private String devUid;
    private LinkageTaskBean linkageTask;
    private SceneDeviceBean sceneDevice;

    private BaseActionView actionView;
    /**
     * Delay in seconds. Only setTimeText writes it, and it updates the time row text at the same
     * moment, so the stored value and the shown text agree.
     */
    private int mDelayTime;
    /**
     * Stays null when addActionView cannot find the device; save takes null to mean the switch and
     * delay were never set up.
     */
    private String mDevType;
    private boolean hasSwitch;
    /**
     * True when started as part of a lock condition; security devices then keep their normal
     * switch handling instead of being forced on.
     */
    private boolean isLockCondition;

    /**
     * Scene entry point; the edited object comes back under the same "scene_device" key.
     */
    public static void open(Activity context, SceneDeviceBean sceneDevice, int requestCode) {
        Intent intent = new Intent(context, SetActionActivity.class);
        intent.putExtra("scene_device", sceneDevice);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Linkage entry point; the lock-condition flag changes how security devices are handled in
     * addActionView and in save.
     */
    public static void open(Activity context, LinkageTaskBean linkageTask, boolean isLockCondition, int requestCode) {
        Intent intent = new Intent(context, SetActionActivity.class);
        intent.putExtra("linkage_task", linkageTask);
        intent.putExtra("is_lock_condition", isLockCondition);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_action;
    }

    @Override
    public void initData() {
        super.initData();

        sceneDevice = getIntent().getParcelableExtra("scene_device");
        linkageTask = getIntent().getParcelableExtra("linkage_task");
        isLockCondition = getIntent().getBooleanExtra("is_lock_condition", false);
        // The scene device is checked first; save checks in the same order, so the config is
        // written back to the object it was read from.
        if (sceneDevice != null) {
            devUid = sceneDevice.getDevUid();
            config = sceneDevice.getConfigJson();
        } else {
            devUid = linkageTask.getDevUid();
            config = linkageTask.getConfigJson();
        }
    }

    @Override
    public void initView() {
        initTitle();

        addActionView();

        // The switch only enables or dims the action view here; the state value itself is written
        // into the task in save.
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSwitchState(isChecked);
                // For alarm sound-and-light devices the switch also controls the alert sound, so a
                // toast says whether the sound was turned on or off.
                if (DeviceUtils.isAlarmSoundLight(mDevType)) {
                    if (isChecked) {
                        showToast(getString(com.ixdavo.base.R.string.open_alert_sound));
                    } else {
                        showToast(getString(com.ixdavo.base.R.string.close_alert_sound));
                    }
                }
            }
        });
    }

    private void initTitle() {
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void addActionView() {
        // When the device is missing, the method returns early. No view is added, mDevType stays
        // null and the delay text is never set.
        DeviceBean deviceBean = viewModel.getDevice(pref.getHouseId(), devUid);
        if (deviceBean == null) {
            showToast(getString(com.ixdavo.base.R.string.device_abnormal));
            return;
        }

        ILogger.i(TAG, "addActionView: config = " + config);

        mDevType = deviceBean.getDevType();
        // The first matching check wins, so a type that passes several checks gets the earlier
        // view. A device that matches none gets no action view, and save then falls back to the
        // original config.
        if (DeviceUtils.isLight(mDevType)) {
            actionView = new LightActionView(this, deviceBean, config);
        } else if (DeviceUtils.isSupportCurtainMotor(deviceBean)) {
            actionView = new CurtainActionView(this, deviceBean, config);
        } else if (DeviceUtils.isAir(mDevType)) {
            actionView = new AirActionView(this, deviceBean, config, false);
        } else if (DeviceUtils.isFresh(mDevType)) {
            actionView = new FreshActionView(this, deviceBean, config);
        } else if (DeviceUtils.isHeat(mDevType)) {
            actionView = new HeatActionView(this, deviceBean, config);
        } else if (DeviceUtils.isMusic(mDevType)) {
            actionView = new MusicActionView(this, deviceBean, config);
        } else if (DeviceUtils.isIrAir(mDevType) && deviceBean.isIrStateDev()) {
            // Infrared air devices get the air view with its flag set only when they report state;
            // other infrared devices fall through to the learned-IR check.
            actionView = new AirActionView(this, deviceBean, config, true);
        } else if (DeviceUtils.isIrStudy(mDevType)) {
            actionView = new IrStudyActionView(this, deviceBean, config);
        } else if (DeviceUtils.isClotheshorse(mDevType)) {
            actionView = new ClotheshorseActionView(this, deviceBean, config);
        } else if (DeviceUtils.isWuHengDev(mDevType)){
            actionView = new WuHengActionView(this, deviceBean, config);
        }

        if (actionView != null) {
            binding.flAction.addView(actionView);
        }

        // Parsed as the base task type only to read the shared state and delay fields.
        BaseDevTask task = JSON.parseObject(config, BaseDevTask.class);
        if (task != null) {

            ILogger.i(TAG,"addActionView: task.toJson() = " + task.toJson());

            // The switch shown follows the state: 0 or 1 gives a switch set to match it. Any other
            // value hides the switch and leaves the view enabled. Alarm sound-and-light devices
            // always get a switch, whatever their state.
            int state = task.getState();
            if (DeviceUtils.isAlarmSoundLight(deviceBean.getDevType())) {
                hasSwitch = true;
                binding.sbSwitch.setCheckedNoEvent(state == 1);
                updateSwitchState(state == 1);
            } else if (DeviceUtils.isSecurity(deviceBean.getDevType()) && !isLockCondition) {
                // Security devices outside a lock condition get no switch and stay enabled; save
                // forces their state to 1 to match.
                hasSwitch = false;
                binding.sbSwitch.setVisibility(View.GONE);
                updateSwitchState(true);
            } else if (state == 0 || state == 1) {
                hasSwitch = true;
                binding.sbSwitch.setCheckedNoEvent(state == 1);
                updateSwitchState(state == 1);
            } else {
                hasSwitch = false;
                binding.sbSwitch.setVisibility(View.GONE);
                updateSwitchState(true);
            }

            binding.tvDeviceName.setText(deviceBean.getDevName());
            // Shows the stored delay and also seeds mDelayTime, so saving without opening the
            // picker keeps the original delay.
            setTimeText(task.getDelayTime());
        }
    }

    private void updateSwitchState(boolean enable) {
        // The container stays visible either way; disabled means not enabled and drawn at half
        // opacity.
        binding.flAction.setVisibility(View.VISIBLE);
        binding.flAction.setEnabled(enable);
        binding.flAction.setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler runs first; only the time row opens the delay picker here.
        if (v.getId() == R.id.ll_time) {
            showTimeDialog();
        }
    }

    private void showTimeDialog() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, ResourceUtil.getString(com.ixdavo.base.R.string.delay_time));
        // Only the minute and second columns are shown, which is all that setTimeText(Date) reads
        // back.
        timePickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        timePickerDialog.getBuilder().setCancelText(ResourceUtil.getString(com.ixdavo.base.R.string.execute_in_no_time));
        timePickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel means run without delay, so it resets the delay to 0 rather than keeping
                // the previous one.
                setTimeText(0);
            }
        });
        timePickerDialog.getBuilder().build();

        Calendar calendar = Calendar.getInstance();
        // An mDelayTime of 90 opens the picker on minute 1, second 30.
        calendar.set(Calendar.MINUTE, mDelayTime / 60);
        calendar.set(Calendar.SECOND, mDelayTime % 60);
        timePickerDialog.getPicker().setDate(calendar);

        timePickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                setTimeText(date);
            }
        });
        timePickerDialog.show();
    }

    private void setTimeText(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        // Only minute and second are used; a pick of 3 minutes 7 seconds becomes 187.
        setTimeText(calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND));
    }

    private void setTimeText(int delayTime) {
        // Zero or negative input shows the no-delay text and stores 0. Otherwise the format
        // depends on the parts: 125 uses the minute-and-second format with 2 and 5, 120 uses the
        // minute-only format, and 45 uses the second-only format.
        if (delayTime > 0) {
            String dealyTimeStr = "";
            int minute = delayTime / 60;
            int second = delayTime % 60;
            if (minute > 0) {
                if (second > 0) {
                    dealyTimeStr = ResourceUtil.getString(com.ixdavo.base.R.string.format_minute_second_d, minute, second);
                } else {
                    dealyTimeStr = ResourceUtil.getString(com.ixdavo.base.R.string.format_minute_d, minute);
                }
            } else {
                dealyTimeStr = ResourceUtil.getString(com.ixdavo.base.R.string.format_second_d, second);
            }
            // Rebuilt from its parts, which gives back delayTime for any positive input.
            this.mDelayTime = minute * 60 + second;
            binding.tvTime.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_delay_time, dealyTimeStr));
        } else {
            mDelayTime = 0;
            binding.tvTime.setText(ResourceUtil.getString(com.ixdavo.base.R.string.execute_in_no_time));
        }
    }

    private void save() {
        // The action view's task carries the user's edits. Without a view, the original config is
        // saved with only its state and delay adjusted.
        BaseDevTask task = null;
        if (actionView != null) {
            task = actionView.getTask();
        } else {
            task = JSON.parseObject(config, BaseDevTask.class);
        }

        // A WuHeng task that is switched on needs at least one of auto mode, air conditioning or
        // fresh air turned on. If all three are 0, a toast is shown and the screen stays open
        // without saving.
        if (DeviceUtils.isWuHengDev(task.getDevType()) && task.getState() == 1 && task instanceof WuHengTask){
            WuHengTask wuHengTask = (WuHengTask)task;
            if (wuHengTask.getAutoMode() == 0
                    && wuHengTask.getAirConditionState() == 0
                    && wuHengTask.getFreshState() == 0){
                showToast(getString(com.ixdavo.base.R.string.please_open_air_or_fresh));
                return;
            }
        }

        if (mDevType == null) {
            // The device was not found, so the switch was never set up and the state is kept.
        } else if (DeviceUtils.isAlarmSoundLight(task.getDevType())) {
            // These branches follow the same order as addActionView, so the saved state matches
            // whichever switch was shown or hidden.
            task.setState(binding.sbSwitch.isChecked() ? 1 : 0);
        } else if (DeviceUtils.isSecurity(task.getDevType()) && !isLockCondition) {
            task.setState(1);
        } else if (task.getState() == 0 || task.getState() == 1) {
            // Other state values are left as they were, since no switch was shown for them.
            task.setState(binding.sbSwitch.isChecked() ? 1 : 0);
        }
        // The delay is overwritten, with 0 when none was chosen, unless the device was not found.
        if (mDevType != null) {
            task.setDelayTime(mDelayTime);
        }

        ILogger.i(TAG,"save: task.toJson()=" + task.toJson());

        Intent intent = new Intent();
        // The result is sent under the same key it arrived with, on the same object, so the caller
        // can swap in the edited copy.
        if (sceneDevice != null) {
            sceneDevice.setConfigJson(task.toJson());
            intent.putExtra("scene_device", sceneDevice);
        } else {
            linkageTask.setConfigJson(task.toJson());
            intent.putExtra("linkage_task", linkageTask);
        }

        setResult(RESULT_OK, intent);
        finish();
    }
}
