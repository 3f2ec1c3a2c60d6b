/*
 * Socket screen with a countdown label, a device picture, and break memory, indicator light and
 * child lock toggles. The main switch drives one socket or a group through the view model. The
 * picture and icon name are redrawn by updateUI(), which runs at setup, on each updateLiveData
 * event and after a new icon is picked. A countdown is stored in the view model as a linkage; the
 * local CountTimer only mirrors it in the label and is cancelled on destroy.
 */
package com.ixdavo.same.ui.device.plug;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyPlugBinding;
import com.ixdavo.same.databinding.LayoutDevControlPlugBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPlugBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.ResourceUtil;

/**
 * desc: 插座界面
 */
public class PlugActivity extends DeviceActivity<PlugViewModel,
        ViewDataBinding,
        LayoutDevBodyPlugBinding,
        LayoutDevControlPlugBinding,
        LayoutDevSettingPlugBinding> {


    /**
     * Request code for SelectIconActivity; onActivityResult acts on this code only when the result
     * is RESULT_OK and data is non-null.
     */
    public static final int LIGHT_ICON_REQUEST_CODE = 0x110;
    /**
     * Holds the running display timer, or the last one cancelled; null until the first countdown
     * starts.
     */
    private CountTimer countTimer;

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_plug;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_plug;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_plug;
    }

    @Override
    public void initView() {
        super.initView();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Group sockets use the group command; the return keeps the single-device command
                // from also being sent.
                if (viewModel.isGroup.get()) {
                    viewModel.controlGroupSwitch(isChecked);
                    return;
                }
                viewModel.controlSwitch(isChecked);
            }
        });
        // Each of the three setting toggles stores its flag in the view model first and then calls
        // setConfig(), so the call comes after the new state is stored.
        settingBinding.formBreakMemory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isBreakMemoryOpen.set(isChecked);
                viewModel.setConfig();
            }
        });
        settingBinding.formLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isLightOpen.set(isChecked);
                viewModel.setConfig();
            }
        });
        settingBinding.formChildLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isChildLockOpen.set(isChecked);
                viewModel.setConfig();
            }
        });
        controlBinding.tvCountDown.setVisibility(View.GONE);
        updateIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the timer list or icon picker
        // closes, so the settings are read again each time.
        viewModel.readConfig();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Each updateLiveData event redraws the picture and icon name from the current view model
        // state.
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                updateUI();
            }
        });
    }

    private void updateIcon() {
        // Without extra JSON, deviceIcon keeps its current value. With it, the custom image from
        // the IconExtra replaces deviceIcon before the redraw.
        String extraJson = viewModel.bean.getExtraJson();
        if (extraJson != null) {
            IconExtra iconExtra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
            });
            viewModel.deviceIcon.set(iconExtra.getCustomImage());
        }
        updateUI();
    }

    private void updateUI() {
        int switchStatus;
        // Status code for the picture: -1 when offline whatever isOpen says, otherwise 1 for on
        // and 0 for off. For example, online and closed gives 0.
        if (viewModel.isOnLine.get()) {
            switchStatus = viewModel.isOpen.get() ? 1 : 0;
        } else {
            switchStatus = -1;
        }
        bodyBinding.ivDevice.setImageResource(DeviceIconManager.getPlugDetailIcon(viewModel.bean.getDevType(), switchStatus, viewModel.deviceIcon.get()));
        settingBinding.includeRoutine.formChangeIcon.setSubItemText(DeviceIconManager.getCustomIconName(viewModel.bean.getDevType(), viewModel.deviceIcon.get()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The clicks below are handled only when checkRoleType() returns false; the base-class
        // click handling above runs either way.
        if (!viewModel.checkRoleType()) {
            int id = view.getId();
            if (id == R.id.iv_count_down) {
                countdownSetting();
            } else if (id == R.id.iv_time) {
                PlugTimeActivity.open(this, viewModel.bean);
            } else if (id == R.id.form_change_icon) {
                SelectIconActivity.open(this, viewModel.bean, true, true, LIGHT_ICON_REQUEST_CODE);
            } else if (id == R.id.form_group) {
                if (viewModel.isGroup.get()) {
                    AddGroupActivity.open(this, viewModel.bean, true);
                } else {
                    AddGroupActivity.open(this, viewModel.bean, false);
                }
            } else if (id == R.id.form_group_delete) {
                // A non-empty result from checkBindLinkage blocks deletion: it is shown in a toast
                // and the delete dialog never opens.
                String noticeStr = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
                if (noticeStr != null && !noticeStr.equals("")) {
                    showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, noticeStr));
                    return;
                }
                viewModel.showDeleteGroupDialog(this);
            }
        }
    }

    /**
     * 设置倒计时
     */
    private void countdownSetting() {
        // The stored countdown length decides the flow. Above 0, a countdown already exists and
        // the user is asked to cancel it; otherwise the time picker opens.
        viewModel.readPlugCountdownLinkage().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long duration) {
                if (duration > 0) {
                    DialogHelper.getInstance().showTipDialog(
                            PlugActivity.this,
                            "",
                            getString(com.ixdavo.base.R.string.plug_cancel_countdown_dialog_msg),
                            getString(com.ixdavo.base.R.string.yes),
                            new DialogHelper.OnDialogCallback() {
                                @Override
                                public void onClick() {
                                    // Cancelling stops the local timer, hides the label and then
                                    // removes the linkage through deleteGwLinkage().
                                    DialogHelper.getInstance().release();
                                    releaseCountdown();
                                    controlBinding.tvCountDown.setVisibility(View.GONE);
                                    viewModel.deleteGwLinkage();
                                }
                            },
                            getString(com.ixdavo.base.R.string.no), null);
                } else {
                    showCountdownDialog();
                }
            }
        });
    }

    /**
     * 弹出选择时间段的对话框
     */
    private void showCountdownDialog() {
        viewModel.showTimeDialog(this).observe(PlugActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer seconds) {
                // The local timer starts only when setCountDown() accepts the value; seconds
                // become milliseconds, so 90 becomes 90000.
                if (viewModel.setCountDown(seconds)) {
                    startCountdown(seconds * 1000);
                }
            }
        });
    }

    /**
     * Inner timer that redraws the countdown label once per tick and hides it when time runs out.
     */
    class CountTimer extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时长
         * @param countDownInterval 间隔时间
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long time = millisUntilFinished;
            // Splits the remainder into days, hours, minutes and seconds in turn. For example,
            // 3,725,000 ms gives 0 days and 1 hour, leaving 125,000 ms, which is 2 min and 5 s;
            // only min and s go into the label.
            long day = time / (24 * 60 * 60 * 1000);
            time = time - day * (24 * 60 * 60 * 1000);
            long hour = time / (60 * 60 * 1000);
            time = time - hour * (60 * 60 * 1000);
            long min = time / (60 * 1000);
            time = time - min * (60 * 1000);
            long s = time / 1000;

            // Shown on every tick because the label starts hidden and a cancel hides it again.
            controlBinding.tvCountDown.setVisibility(View.VISIBLE);
            controlBinding.tvCountDown.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_plug_countdown, min, s));
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: ");
            controlBinding.tvCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(long millisInFuture) {
        // Any earlier timer is cancelled first so two timers never write to the same label; a
        // duration of 0 or less starts nothing.
        releaseCountdown();
        if (0 < millisInFuture) {
            countTimer = new CountTimer(millisInFuture, 1000);
            countTimer.start();
        }
    }

    /**
     * 释放倒计时
     */
    private void releaseCountdown() {
        // Does nothing before the first countdown; the field is not cleared, so later calls cancel
        // the same timer again.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before the base teardown so no further tick touches the bindings of a
        // destroyed screen.
        releaseCountdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case LIGHT_ICON_REQUEST_CODE:
                // The picker returns the updated device under "device_bean"; it replaces the view
                // model's bean, and the icon is rebuilt from its extra JSON.
                DeviceBean newBean = data.getParcelableExtra("device_bean");
                if (newBean != null) {
                    viewModel.bean = newBean;
                    updateIcon();
                }
                break;
            default:
        }
    }
}
