/*
 * Air-conditioner control screen built on DeviceActivity from body, control and setting layouts,
 * with no menu layout. initView spaces up to four mode and four speed buttons evenly across the
 * screen width. It also wires the power switch to single or group 485 control and ties a
 * temperature bar to the view model. The bar is enabled only while the device is on and the mode
 * is not 7. This rule is re-applied after the switch changes and whenever either update LiveData
 * fires. onClick maps each button id to a mode or speed code, a temperature step, or a group
 * action.
 */
package com.ixdavo.same.ui.device.air;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyAirBinding;
import com.ixdavo.same.databinding.LayoutDevControlAirBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.utils.PixelUtils;

public class AirActivity extends DeviceActivity<AirViewModel, ViewDataBinding,
        LayoutDevBodyAirBinding,
        LayoutDevControlAirBinding,
        LayoutDevSettingBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_air;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_air;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Called before the sizing below reads showModeCount and showSpeedCount.
        viewModel.setDeviceSupport();

        int max = PixelUtils.getScreenWidth(this);
        int space = PixelUtils.dip2px(this, 20.0F);
        // The usable width is the screen width minus a 20dp gap on each side.
        int width = max - space * 2;
        // The counts are capped at 4 and written back to the view model. Both must be at least 1
        // here, because they are divisors in the margin formulas below.
        viewModel.showModeCount = Math.min(viewModel.showModeCount, 4);
        viewModel.showSpeedCount = Math.min(viewModel.showSpeedCount, 4);
        int modeSingleWidth = PixelUtils.dip2px(this, 70.0F);//单个mode宽
        int speedSingleWidth = PixelUtils.dip2px(this, 70.0F);//单个speed宽
        // The leftover width is split evenly into a start and end margin per button. For example,
        // with a width of 1000px, a 210px button and 4 modes: (1000 - 4 * 210) / (4 * 2) = 20px on
        // each side.
        int modelMargin = (width - modeSingleWidth * viewModel.showModeCount) / (viewModel.showModeCount * 2);
        int SpeedMargin = (width - speedSingleWidth * viewModel.showSpeedCount) / (viewModel.showSpeedCount * 2);

        //MODE ----------------------------------------------------------------
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((LayoutDevControlAirBinding) controlBinding).ivClod.getLayoutParams();
        // The same LayoutParams instance, taken from ivClod, is applied to all six mode icons, so
        // each gets ivClod's size plus these margins.
        layoutParams.setMarginStart(modelMargin);
        layoutParams.setMarginEnd(modelMargin);
        ((LayoutDevControlAirBinding) controlBinding).ivClod.setLayoutParams(layoutParams);
        ((LayoutDevControlAirBinding) controlBinding).ivHot.setLayoutParams(layoutParams);
        ((LayoutDevControlAirBinding) controlBinding).ivWet.setLayoutParams(layoutParams);
        ((LayoutDevControlAirBinding) controlBinding).ivWind.setLayoutParams(layoutParams);
        ((LayoutDevControlAirBinding) controlBinding).ivFullHeater.setLayoutParams(layoutParams);
        ((LayoutDevControlAirBinding) controlBinding).ivHeater.setLayoutParams(layoutParams);

        //Speed ------------------------------------------------------------------
        LinearLayout.LayoutParams speedParams = (LinearLayout.LayoutParams) ((LayoutDevControlAirBinding) controlBinding).ivSpeed1.getLayoutParams();
        // Likewise, all four speed icons share ivSpeed1's LayoutParams and therefore the same size
        // and margins.
        speedParams.setMarginStart(SpeedMargin);
        speedParams.setMarginEnd(SpeedMargin);
        ((LayoutDevControlAirBinding) controlBinding).ivSpeed1.setLayoutParams(speedParams);
        ((LayoutDevControlAirBinding) controlBinding).ivSpeed2.setLayoutParams(speedParams);
        ((LayoutDevControlAirBinding) controlBinding).ivSpeed3.setLayoutParams(speedParams);
        ((LayoutDevControlAirBinding) controlBinding).ivSpeedAuto.setLayoutParams(speedParams);

        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Sends the new on/off state, then re-checks whether the temperature bar may be used
            // under the new state.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Group devices go through the group control call and single devices through the
                // direct one, both with the AirCondition type.
                if (viewModel.isGroup.get()) {
                    viewModel.controlGroup485(isChecked, "AirCondition");
                } else {
                    viewModel.control485(isChecked, "AirCondition");
                }
                ((LayoutDevBodyAirBinding) bodyBinding).tempProgress.setEnabled(isChecked && viewModel.mModeInt.get() != 7);
            }
        });
        ((LayoutDevBodyAirBinding) bodyBinding).tempProgress.setEnabled(viewModel.isOpen.get() && viewModel.mModeInt.get() != 7);

        ((LayoutDevBodyAirBinding) bodyBinding).tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(TempProgressBar progressbar) {
                // When the bar refuses a touch, this explains why. A switched-off device takes
                // priority over mode 7, and any other cause shows no toast.
                if (!progressbar.isCanTouch()) {
                    if (!viewModel.isOpen.get()) {
                        showToast(getString(com.ixdavo.base.R.string.please_open_air_switch));
                    } else if (viewModel.mModeInt.get() == 7) {
                        showToast(getString(com.ixdavo.base.R.string.wind_mode_not_adjust_temp));
                    }
                }
            }

            @Override
            public void onProgressChange(TempProgressBar progressbar, int progress) {
                // While dragging, only the displayed temperature changes via getRealTemp;
                // changeTemp is called once, on release, in onEndTouch.
                viewModel.mRealTemp.set(viewModel.getRealTemp(progress));
            }

            @Override
            public void onEndTouch(TempProgressBar progressbar, int progress) {
                viewModel.changeTemp(progress, true);
            }
        });

        // Both LiveData observers re-apply the same enable rule as the switch listener, so state
        // changes from the view model keep the bar in step.
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ((LayoutDevBodyAirBinding) bodyBinding).tempProgress.setEnabled(viewModel.isOpen.get() && viewModel.mModeInt.get() != 7);
            }
        });

        viewModel.updateModeLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ((LayoutDevBodyAirBinding) bodyBinding).tempProgress.setEnabled(viewModel.isOpen.get() && viewModel.mModeInt.get() != 7);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // tv_mode and tv_speed move the control panel to its start or end transition state.
        // isControlMode guards each move, so tapping the panel already shown does nothing.
        if (id == R.id.tv_mode) {
            if (!viewModel.isControlMode.get()) {
                viewModel.isControlMode.set(true);
                ((LayoutDevControlAirBinding) controlBinding).mlControl.transitionToStart();
            }
        } else if (id == R.id.tv_speed) {
            if (viewModel.isControlMode.get()) {
                viewModel.isControlMode.set(false);
                ((LayoutDevControlAirBinding) controlBinding).mlControl.transitionToEnd();
            }
        } else if (id == R.id.iv_reduce) {
            viewModel.reduceTemp();
        } else if (id == R.id.iv_add) {
            viewModel.addTemp();
        } else if (id == R.id.ll_auto) {
            // The numbers passed to changeMode and changeSpeed are codes read by the view model.
            // Mode 7 is the one this class excludes from temperature adjustment.
            viewModel.changeMode(1);
        } else if (id == R.id.iv_clod) {
            viewModel.changeMode(3);
        } else if (id == R.id.iv_hot) {
            viewModel.changeMode(4);
        } else if (id == R.id.iv_wet) {
            viewModel.changeMode(8);
        } else if (id == R.id.iv_wind) {
            viewModel.changeMode(7);
        } else if (id == R.id.iv_full_heater) {
            viewModel.changeMode(11);
        } else if (id == R.id.iv_heater) {
            viewModel.changeMode(9);
        } else if (id == R.id.iv_speed1) {
            viewModel.changeSpeed(1);
        } else if (id == R.id.iv_speed2) {
            viewModel.changeSpeed(2);
        } else if (id == R.id.iv_speed3) {
            viewModel.changeSpeed(3);
        } else if (id == R.id.iv_speed_auto) {
            viewModel.changeSpeed(5);
        } else if (id == R.id.form_group) {
            // The only difference between the two calls is the isGroup flag passed as the last
            // argument to AddGroupActivity.open.
            if (viewModel.isGroup.get()) {
                AddGroupActivity.open(this, viewModel.bean, true);
            } else {
                AddGroupActivity.open(this, viewModel.bean, false);
            }
        } else if (id == R.id.form_group_delete) {
            // A device bound to a panel cannot leave its group. If checkBindLinkage returns a
            // non-empty panel name, that name is shown in a toast and the method returns before
            // the delete dialog.
            String panelName = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
            if (!TextUtils.isEmpty(panelName)) {
                showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, panelName));
                return;
            }
            viewModel.showDeleteGroupDialog(this);
        }
    }
}
