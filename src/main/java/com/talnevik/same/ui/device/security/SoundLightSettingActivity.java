/*
 * Settings screen for a sound-and-light alarm. Switches, the volume slider, the duration picker
 * and the stop/test button each send one control command through the view model. When the view
 * model signals an update, the view model's warningMode, strobe, warningDuration and sirenLevel
 * values are copied back into the form. The volume control can be dragged and is shown at full
 * strength only while warningMode is 1. Otherwise it is dimmed and its label greyed, and this same
 * rule is applied both on update and after the sound switch is toggled.
 */
package com.talnevik.same.ui.device.security;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingSoundLightBinding;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.dialog.list.SheetDialog;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

import java.util.ArrayList;
import java.util.List;

public class SoundLightSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingSoundLightBinding, SoundLightViewModel> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_sound_light;
    }

    @Override
    public void initView() {
        super.initView();
        // The tamper switch is disabled for the user, but its listener below is still attached.
        settingBinding.formTamperAlarm.setEnabled(false);

        settingBinding.formAlarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlWarning(isChecked);
            }
        });

        settingBinding.formTamperAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlState(isChecked);
            }
        });

        settingBinding.formSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // warningMode is read after ctrlVoice, so the volume controls follow whatever
                // value ctrlVoice leaves there; the updateLiveData handler applies the same rule
                // again later.
                viewModel.ctrlVoice(isChecked);
                settingBinding.pvVolume.setDrag(viewModel.warningMode == 1);
                settingBinding.pvVolume.setAlpha(viewModel.warningMode == 1 ? 1.0f : 0.5f);
                settingBinding.tvVolume.setTextColor(ContextCompat.getColor(SoundLightSettingActivity.this,
                        viewModel.warningMode == 1 ? R.color.text_level1 : R.color.text_level3));
            }
        });

        settingBinding.formAlarmLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlAlarmLamp(isChecked);
            }
        });

        settingBinding.formAlarmDuration.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });

        settingBinding.pvVolume.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onStopTouch(ProgressView view) {
                // Volume is sent only when the touch ends, not on each progress step, so a single
                // drag produces one command.
                viewModel.ctrlAlarmVolume(view.getProgress());
            }

            @Override
            public void onProgressChange(ProgressView view, int progress) {

            }

            @Override
            public void onStartTouch(ProgressView view) {

            }

            @Override
            public void onTouchEnable(boolean enable) {

            }
        });
        // Toggles between stopping and re-triggering the alarm. isStopWarning tracks the state,
        // and the label shows the action the next tap will take: test after stopping, close after
        // starting.
        settingBinding.tvStopAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewModel.isStopWarning.get()) {
                    viewModel.isStopWarning.set(true);
                    viewModel.ctrlWarning(false);
                    settingBinding.tvStopAlarm.setText(getString(com.ixdavo.base.R.string.test_alarm));
                } else {
                    viewModel.isStopWarning.set(false);
                    viewModel.ctrlWarning(true);
                    settingBinding.tvStopAlarm.setText(getString(com.ixdavo.base.R.string.close_alarm));
                }
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Each field is set again from the view model on every update. When setChecked
                // changes a switch's state, its listener above fires and sends the matching
                // command again.
                settingBinding.formSound.setChecked(viewModel.warningMode == 1);
                settingBinding.formAlarmLight.setChecked(viewModel.strobe == 1);
                settingBinding.formAlarmDuration.setSubItemText(DateUtils.formatSecondToString(viewModel.warningDuration));
                settingBinding.pvVolume.setProgress(viewModel.sirenLevel);
                settingBinding.pvVolume.setDrag(viewModel.warningMode == 1);
                settingBinding.tvVolume.setTextColor(ContextCompat.getColor(SoundLightSettingActivity.this,
                        viewModel.warningMode == 1 ? R.color.text_level1 : R.color.text_level3));
                settingBinding.pvVolume.setAlpha(viewModel.warningMode == 1 ? 1.0f : 0.5f);

                // The note is empty while online and shows the offline text otherwise.
                viewModel.defenceNoteField.set(viewModel.isOnLine.get() ? "" : getString(com.ixdavo.base.R.string.device_offline));
            }
        });
    }

    /**
     * Each menu item's value is a duration in seconds: 60, 600, 3600, 21600 and 43200 for 1 min,
     * 10 min, 1 h, 6 h and 12 h.
     */
    private void showTimeDialog() {
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(ResourceUtil.getString(com.ixdavo.base.R.string.format_minute_d, 1), 60));
        items.add(new MenuItem(ResourceUtil.getString(com.ixdavo.base.R.string.format_minute_d, 10), 60 * 10));
        items.add(new MenuItem(ResourceUtil.getString(com.ixdavo.base.R.string.format_hours_d, 1), 60 * 60));
        items.add(new MenuItem(ResourceUtil.getString(com.ixdavo.base.R.string.format_hours_d, 6), 60 * 60 * 6));
        items.add(new MenuItem(ResourceUtil.getString(com.ixdavo.base.R.string.format_hours_d, 12), 60 * 60 * 12));
        new SheetDialog<Integer>(this, ResourceUtil.getString(com.ixdavo.base.R.string.alarm_duration))
                .setList(items)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> item) {
                        // The chosen value is stored and displayed before it is sent, so the form
                        // shows the new duration at once.
                        viewModel.warningDuration = item.value;
                        settingBinding.formAlarmDuration.setSubItemText(DateUtils.formatSecondToString(viewModel.warningDuration));
                        viewModel.ctrlAlarmDuration(viewModel.warningDuration);
                    }
                })
                .show();
    }
}
