/*
 * Screen for a sound-and-light alarm device. It forwards each settings control to a matching view
 * model ctrl call, and redraws all of them in updateDevSetting, which the base observer runs on
 * every update. The updatingState flag stops the prompt-sound and alarm-light listeners from
 * echoing commands while updateDevSetting sets their checked state. Alarm duration is chosen from
 * a sheet dialog of fixed second values, which is stored, shown and sent.
 */
package com.ixdavo.same.ui.device.security;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevSettingSoundLightBinding;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.dialog.list.SheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SoundLightActivity extends BaseSecurityActivity<SoundLightViewModel,LayoutDevSettingSoundLightBinding> {
    /**
     * True only while updateDevSetting is setting the prompt-sound and alarm-light switches, so
     * their listeners return early and send nothing back to the device.
     */
    private boolean updatingState;
    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_sound_light;
    }

    @Override
    public void initView() {
        super.initView();
        // The tamper switch starts disabled, but its listener below still forwards any checked
        // change to ctrlState.
        settingBinding.formTamperAlarm.setEnabled(false);
        settingBinding.formAlarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                viewModel.ctrlWarning(b);
            }
        });

        //防拆报警
        settingBinding.formTamperAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                viewModel.ctrlState(b);
            }
        });

        //提示音
        settingBinding.formSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only user toggles get past this; the refresh in updateDevSetting is skipped
                // while the flag is set.
                if (updatingState) return;
                viewModel.ctrlVoice(b);
                // The volume slider can be dragged, and is fully opaque with the primary text
                // colour, only when warningMode is 1. Any other mode gives it half alpha and the
                // level-3 text colour.
                boolean flag = viewModel.warningMode == 1;
                settingBinding.pvVolume.setDrag(flag);
                settingBinding.pvVolume.setAlpha(flag ? 1 : 0.5f);
                int color = ContextCompat.getColor(SoundLightActivity.this,viewModel.warningMode == 1 ? R.color.text_level1 : R.color.text_level3);
                settingBinding.tvVolume.setTextColor(color);
            }
        });

        //声光报警
        settingBinding.formAlarmLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (updatingState) return;
                viewModel.ctrlAlarmLamp(b);
            }
        });

        //报警时间
        settingBinding.formAlarmDuration.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });
        settingBinding.pvVolume.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onTouchEnable(boolean b) {

            }
            @Override
            public void onProgressChange(ProgressView progressView, int i) {

            }
            @Override
            public void onStartTouch(ProgressView progressView) {

            }
            @Override
            public void onStopTouch(ProgressView progressView) {
                // Volume is sent once, when the touch is released, rather than on every progress
                // change during a drag.
                viewModel.ctrlAlarmVolume(progressView.getProgress());
            }
        });
        settingBinding.tvStopAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing this alternates the alarm state. When it is not yet stopped, the press
                // marks it stopped, sends ctrlWarning(false) and relabels the button as a test;
                // the next press clears the mark, sends ctrlWarning(true) and relabels it as
                // close.
                if ( !viewModel.isStopWarning.get()){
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
    protected void updateDevSetting() {
        ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(View.GONE);

        //提示音
        updatingState = true;
       // The updatingState flag is raised around these two setChecked calls so that their
       // listeners do not send ctrlVoice or ctrlAlarmLamp back.
       settingBinding.formSound.setChecked(viewModel.warningMode == 1);

        //声光报警
        settingBinding.formAlarmLight.setChecked(viewModel.strobe == 1);
        updatingState = false;

        //报警时间
        settingBinding.formAlarmDuration.setSubItemText(DateUtils.formatSecondToString(viewModel.warningDuration));
        // Volume and duration are set outside the guarded block; the slider's progress change does
        // not send a command, since only onStopTouch does that.
        settingBinding.pvVolume.setProgress(viewModel.sirenLevel);
        boolean flag = viewModel.warningMode == 1;
        settingBinding.pvVolume.setDrag(flag);
        int color = ContextCompat.getColor(this,viewModel.warningMode == 1 ? R.color.text_level1 : R.color.text_level3);
        settingBinding.tvVolume.setTextColor(color);
        settingBinding.pvVolume.setAlpha(flag ? 1 : 0.5f);
        // The note is empty while the device is online and shows the offline text otherwise.
        viewModel.defenceNoteField.set(viewModel.isOnLine.get()?"":getString(com.ixdavo.base.R.string.device_offline));

    }

    private void showTimeDialog(){
        List<MenuItem<Integer>> list = new ArrayList<>();
        // Each item pairs a label with a duration in seconds; for example, the item built from
        // format_hours_d with 1 carries 3600.
        list.add(new MenuItem<>(ResourceUtil.getString(com.ixdavo.base.R.string.format_minute_d,1),60));
        list.add(new MenuItem<>(ResourceUtil.getString(com.ixdavo.base.R.string.format_minute_d,10),600));
        list.add(new MenuItem<>(ResourceUtil.getString(com.ixdavo.base.R.string.format_hours_d,1),3600));
        list.add(new MenuItem<>(ResourceUtil.getString(com.ixdavo.base.R.string.format_hours_d,6),21600));
        list.add(new MenuItem<>(ResourceUtil.getString(com.ixdavo.base.R.string.format_hours_d,12),43200));
        SheetDialog<Integer> dialog = new SheetDialog<>(SoundLightActivity.this,getString(com.ixdavo.base.R.string.alarm_duration));
        dialog.setList(list).setOnMenuClickListener(new OnMenuClickListener<Integer>() {
            @Override
            public void onClick(int pos, MenuItem<Integer> item) {
                // The choice is stored first so that the label and the command use the same value;
                // picking the last item sets 43200 and sends ctrlAlarmDuration(43200).
                viewModel.warningDuration = item.value;
                settingBinding.formAlarmDuration.setSubItemText(DateUtils.formatSecondToString(viewModel.warningDuration));
                viewModel.ctrlAlarmDuration(viewModel.warningDuration);
            }
        }).show();
    }
}
