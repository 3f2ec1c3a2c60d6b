/*
 * Detail screen for a light or a light group, built on DeviceActivity with separate body, control
 * and setting layouts. The capability flags on LightViewModel (hasLevel, hasColor, hasColorTemp)
 * decide which controls are wired and shown. controlIndex records which mode the shared progress
 * bar serves: 0 for level, 1 for colour temperature, 2 for colour mode. Live data from the view
 * model recolours the bar and redraws the device icon. Results from the mode and icon screens
 * replace the view model's device bean.
 */
package com.ixdavo.same.ui.device.light;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyLightBinding;
import com.ixdavo.same.databinding.LayoutDevControlLightBinding;
import com.ixdavo.same.databinding.LayoutDevSettingLightBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.ColorUtils;

public class LightActivity extends DeviceActivity<LightViewModel, ViewDataBinding, LayoutDevBodyLightBinding,
        LayoutDevControlLightBinding, LayoutDevSettingLightBinding> {

    /**
     * Request codes that onActivityResult uses to tell a result from the mode screen apart from
     * one from the icon screen.
     */
    public static final int LIGHT_MODE_REQUEST_CODE = 272;
    public static final int LIGHT_ICON_REQUEST_CODE = 273;

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_light;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_light;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_light;
    }

    @Override
    public void initView() {
        super.initView();

        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel.isGroup.get()) {
                    viewModel.controlGroupSwitch(isChecked);
                    return;
                }
                viewModel.controlSwitch(isChecked);
            }
        });

        // The slider and the colour picker are wired only when the light supports level. The
        // colour temperature and colour mode tabs are hidden only inside this branch, so without
        // level support their visibility stays as the layout sets it.
        if (viewModel.hasLevel.get()) {
            controlBinding.cpbProgress.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
                @Override
                public void onStartTouch(ColorProgressBar progressBar) {

                }

                @Override
                public void onProgressChange(ColorProgressBar progressBar, int progress) {

                }

                @Override
                public void onEndTouch(ColorProgressBar progressBar, int progress) {
                    // One bar serves both level and colour temperature, and controlIndex decides
                    // which command receives the final progress. In colour mode (2) releasing the
                    // bar sends nothing.
                    if (viewModel.controlIndex == 0) {
                        viewModel.changeLevel(progress);
                    } else if (viewModel.controlIndex == 1) {
                        viewModel.changeColorTemp(progress);
                    }
                }
            });
            if (viewModel.hasColor.get()) {
                bodyBinding.ivColor.setOnColorChangeListener(new ColorPickImageView.OnColorChangeListener() {
                    @Override
                    public void onChange(int color) {
                        // The picked colour is stored before it is sent, so later tab switches can
                        // reuse it. The bar is recoloured only while level mode is active.
                        viewModel.color = color;
                        viewModel.changeColor(color);
                        if (viewModel.controlIndex == 0) {
                            updateProgressColor(viewModel.color);
                        }
                    }
                });
            }
            if (!viewModel.hasColorTemp.get()) {
                controlBinding.tvColorTemp.setVisibility(View.GONE);
            }

            if (!viewModel.hasColor.get()) {
                controlBinding.tvColorMode.setVisibility(View.GONE);
            }
        }
        updateIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The config is read again on every resume, including on return from the calibration or
        // mode screens.
        viewModel.readConfig();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // This observer ignores the emitted value and recolours from viewModel.color, and it does
        // so only in level mode.
        viewModel.refreshColorLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                if (viewModel.controlIndex == 0) {
                    updateProgressColor(viewModel.color);
                }
            }
        });
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                updateUI();
            }
        });
    }

    private void updateIcon() {
        // The extra JSON is parsed as an IconExtra, and its custom image becomes deviceIcon. When
        // the extra is null, the icon and its texts are left unchanged.
        String extraJson = viewModel.bean.getExtraJson();
        if (extraJson != null) {
            IconExtra iconExtra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
            });
            viewModel.deviceIcon.set(iconExtra.getCustomImage());
            updateUI();
        }
    }

    private void updateUI() {
        // -1 offline, 1 on, 0 off
        int stat = -1;
        // An offline device stays at -1 whatever isOpen says. For example, a device that is online
        // and open gives 1, and one that is online and closed gives 0.
        if (viewModel.isOnLine.get()) {
            stat = viewModel.isOpen.get() ? 1 : 0;
        }
        bodyBinding.ivDevice.setImageResource(DeviceIconManager.getLightDetailIcon(viewModel.bean.getDevType(), stat, viewModel.deviceIcon.get()));
        // The same custom icon name is written to the setting row and to iconName.
        settingBinding.includeRoutine.formChangeIcon.setSubItemText(DeviceIconManager.getCustomIconName(viewModel.bean.getDevType(), viewModel.deviceIcon.get()));
        viewModel.iconName.set(DeviceIconManager.getCustomIconName(viewModel.bean.getDevType(), viewModel.deviceIcon.get()));
    }


    private void updateProgressColor(int color) {
        // For a colour ColorUtils treats as default, the bar uses the fixed level-end colour.
        // Otherwise the picked colour becomes the bar's first colour. The level-start colour stays
        // as the second colour in both cases.
        if (ColorUtils.isDefaultColor(color)) {
            controlBinding.cpbProgress.setProgressColors(getResources().getColor(R.color.light_color_level_end),
                    getResources().getColor(R.color.light_color_level_start));
        } else {
            controlBinding.cpbProgress.setProgressColors(color,
                    getResources().getColor(R.color.light_color_level_start));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_level) {
            // Each tab acts only when it is not already selected, so tapping it again does not
            // restart the transition or move the bar.
            if (viewModel.controlIndex != 0) {
                viewModel.controlIndex = 0;
                controlBinding.mlControl.transitionToState(R.id.light_level);
                controlBinding.cpbProgress.setProgressAnim(viewModel.progressLevel.get(), false);
                // With colour support the bar takes the picked colour and returns. Otherwise it
                // falls back to the fixed level colour array.
                if (viewModel.hasColor.get()) {
                    updateProgressColor(viewModel.color);
                    return;
                }
                controlBinding.cpbProgress.setProgressColors(R.array.light_level_color);
            }
        } else if (id == R.id.tv_color_temp) {
            if (viewModel.controlIndex != 1) {
                viewModel.controlIndex = 1;
                controlBinding.mlControl.transitionToState(R.id.light_color_temp);
                controlBinding.cpbProgress.setProgressAnim(viewModel.progressColorTemp.get(), false);
                controlBinding.cpbProgress.setProgressColors(R.array.light_temp_color);
            }
        } else if (id == R.id.tv_color_mode) {
            if (viewModel.controlIndex != 2) {
                viewModel.controlIndex = 2;
                controlBinding.mlControl.transitionToState(R.id.light_color_mode);
            }
        } else if (id == R.id.tab_reception) {
            // The four preset tabs send the mode codes "0" to "3" to ctrlLightMode.
            viewModel.ctrlLightMode("0");
        } else if (id == R.id.tab_read) {
            viewModel.ctrlLightMode("1");
        } else if (id == R.id.tab_warm) {
            viewModel.ctrlLightMode("2");
        } else if (id == R.id.tab_rest) {
            viewModel.ctrlLightMode("3");
        } else if (id == R.id.form_change_icon) {
            // The icon picker reports back under LIGHT_ICON_REQUEST_CODE, which onActivityResult
            // handles.
            SelectIconActivity.open(this, viewModel.bean, true, true, LIGHT_ICON_REQUEST_CODE);
        } else if (id == R.id.form_group) {
            // Both branches open the same screen, and the flag passed is the isGroup value.
            if (viewModel.isGroup.get()) {
                AddGroupActivity.open(this, viewModel.bean, true);
            } else {
                AddGroupActivity.open(this, viewModel.bean, false);
            }
        } else if (id == R.id.form_group_delete) {
            // A non-empty result from checkBindLinkage blocks deletion: the text is formatted into
            // a toast and the dialog is skipped. A null or empty result lets the delete dialog
            // open.
            String res = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
            if (res != null && !res.equals("")) {
                showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, res));
                return;
            }
            viewModel.showDeleteGroupDialog(this);
        } else if (id == R.id.form_color_mode) {
            LightModeActivity.open(this, viewModel.bean,
                    viewModel.minLevel,
                    viewModel.maxLevel,
                    LIGHT_MODE_REQUEST_CODE);
        } else if (id == R.id.form_calibration) {
            // Passes the current transition time, startup state and colour temperature bounds, so
            // the calibration screen starts from these values.
            CalibrationActivity.open(this, viewModel.bean,
                    viewModel.transitionTime.get(),
                    viewModel.startupOnOff.get(), viewModel.maxColorTemp, viewModel.minColorTemp);
        } else if (id == R.id.form_startup) {
            viewModel.showStartupOnOffDialog(this);
        } else if (id == R.id.form_transition_time) {
            viewModel.showTransitionTimeDialog(this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used. Both request codes replace the bean only when
        // one came back, and only the icon result also redraws the icon.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == LIGHT_MODE_REQUEST_CODE) {
                DeviceBean deviceBean = data.getParcelableExtra("device_bean");
                if (deviceBean != null) {
                    viewModel.bean = deviceBean;
                }
            } else if (requestCode == LIGHT_ICON_REQUEST_CODE) {
                DeviceBean deviceBean = data.getParcelableExtra("device_bean");
                if (deviceBean != null) {
                    viewModel.bean = deviceBean;
                    updateIcon();
                }
            }
        }
    }
}
