/*
 * Drives the screen of a host unit on top of DeviceActivity, supplying the body, control and
 * setting layouts and binding them to EnviSysHostViewModel. initView sets the support flags, the
 * PM2.5 gauge range and the icon margins. It also sets up two adapters: one for environment
 * readings and one for zone devices, whose items open EnviSysTermUnitActivity with the host's
 * current on/off state. initObservable redraws the readings, PM2.5 grade and fault icon when the
 * view model publishes them. The switch and the scene, mode and speed icons forward user actions
 * to the view model.
 */
package com.ixdavo.same.ui.device.energy;

import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyEnviSysBinding;
import com.ixdavo.same.databinding.LayoutDevControlEnviSysBinding;
import com.ixdavo.same.databinding.LayoutDevSettingEnviSysBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.energy.adapter.EnviSysRoomAdapter;
import com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

public class EnviSysHostActivity extends DeviceActivity<EnviSysHostViewModel, ViewDataBinding, LayoutDevBodyEnviSysBinding, LayoutDevControlEnviSysBinding, LayoutDevSettingEnviSysBinding> {

    private AirInfoAdapter mAdapter;

    private EnviSysRoomAdapter mZoneAdapter;

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_envi_sys;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_envi_sys;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_envi_sys;
    }


    @Override
    public void initView() {
        // setDeviceSupport runs before pm25Min, pm25Max and the show*Count fields are read here
        // and in initControlLayout.
        super.initView();
        viewModel.setDeviceSupport();
        bodyBinding.lgvPmProgress.setProgressRange(viewModel.pm25Min, viewModel.pm25Max);

        viewModel.titleName.set(DeviceUtils.getChannelDeviceName(viewModel.hexDevType, "", ""));

        initControlLayout();


        mAdapter = new AirInfoAdapter();
        mZoneAdapter = new EnviSysRoomAdapter();
        bodyBinding.rvAirInfo.setAdapter(mAdapter);
        controlBinding.rvRoom.setAdapter(mZoneAdapter);
        // The zone list is read once here; no observer in this class refreshes it.
        List<DeviceBean> list = viewModel.getZoneDeviceBean();
        mZoneAdapter.setNewInstance(list);

        mZoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes viewModel.isOpen as it stands at click time; the terminal screen uses it
                // to refuse switching a zone on while the host is off.
                EnviSysTermUnitActivity.open(EnviSysHostActivity.this, mZoneAdapter.getItem(position), viewModel.isOpen.get());
            }
        });

        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of the switch sends control485 with the new checked state.
                viewModel.control485(isChecked, "AirCondition");
            }
        });
        ((ActivityDeviceBinding) binding).tvDeviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the fault dialog only when errorInfo is non-empty, the same condition
                // under which updateErrorTip puts the error icon on this name.
                if(!TextUtils.isEmpty(viewModel.errorInfo)){
                    new TipDialog(EnviSysHostActivity.this, TipDialog.DialogModel.SINGLE)
                            .setTitle(getString(com.ixdavo.base.R.string.device_fault))
                            .setTitleColor(R.color.black)
                            .setMessage(viewModel.errorInfo)
                            .show();
                }
            }
        });
    }

    private void initControlLayout() {
        // Subtracts three 20dp amounts from the screen width; the counts are then capped at 4, so
        // margins are computed for at most four 70dp icons.
        int screenWidth = PixelUtils.getScreenWidth(this) - PixelUtils.dip2px(this, 20) * 2 - PixelUtils.dip2px(this, 20);
        viewModel.showSceneCount = Math.min(viewModel.showSceneCount, 4);
        viewModel.showModeCount = Math.min(viewModel.showModeCount, 4);
        viewModel.showSpeedCount = Math.min(viewModel.showSpeedCount, 4);
        // Each icon is 70dp; leftover width is split into two margins per icon. E.g. 1080px at
        // density 3: 1080 − 120 − 60 = 900px, four icons of 210px leave 60px, so margins are 60 /
        // 8 = 7px. A scene count of 0 makes this division throw ArithmeticException.
        int sceneMarginWidth = (screenWidth - PixelUtils.dip2px(this, 70) * viewModel.showSceneCount) / (viewModel.showSceneCount * 2);
        // Mode and speed margins become 0 when their count is 0 instead of dividing.
        int modeMarginWidth = viewModel.showModeCount == 0 ? 0 : (screenWidth - PixelUtils.dip2px(this, 70) * viewModel.showModeCount) / (viewModel.showModeCount * 2);
        int speedMarginWidth = viewModel.showSpeedCount == 0 ? 0 : (screenWidth - PixelUtils.dip2px(this, 70) * viewModel.showSpeedCount) / (viewModel.showSpeedCount * 2);

        // One LayoutParams object, taken from ivSceneHome, is given to all six scene icons, so
        // they share one margin and a change made through any of them applies to all.
        LinearLayout.LayoutParams lpScene = (LinearLayout.LayoutParams) controlBinding.ivSceneHome.getLayoutParams();
        lpScene.setMarginStart(sceneMarginWidth);
        lpScene.setMarginEnd(sceneMarginWidth);
        controlBinding.ivSceneHome.setLayoutParams(lpScene);
        controlBinding.ivSceneOut.setLayoutParams(lpScene);
        controlBinding.ivSceneComfort.setLayoutParams(lpScene);
        controlBinding.ivSceneEco.setLayoutParams(lpScene);
        controlBinding.ivSceneStandard.setLayoutParams(lpScene);
        controlBinding.ivSceneSmart.setLayoutParams(lpScene);

        // The six mode icons share the LayoutParams of ivClod in the same way.
        LinearLayout.LayoutParams lpMode = (LinearLayout.LayoutParams) controlBinding.ivClod.getLayoutParams();
        lpMode.setMarginStart(modeMarginWidth);
        lpMode.setMarginEnd(modeMarginWidth);
        controlBinding.ivClod.setLayoutParams(lpMode);
        controlBinding.ivHot.setLayoutParams(lpMode);
        controlBinding.ivWet.setLayoutParams(lpMode);
        controlBinding.ivWind.setLayoutParams(lpMode);
        controlBinding.ivFullHeater.setLayoutParams(lpMode);
        controlBinding.ivHeater.setLayoutParams(lpMode);

        // The four speed icons share the LayoutParams of ivSpeed1 in the same way.
        LinearLayout.LayoutParams lpSpeed = (LinearLayout.LayoutParams) controlBinding.ivSpeed1.getLayoutParams();
        lpSpeed.setMarginStart(speedMarginWidth);
        lpSpeed.setMarginEnd(speedMarginWidth);
        controlBinding.ivSpeed1.setLayoutParams(lpSpeed);
        controlBinding.ivSpeed2.setLayoutParams(lpSpeed);
        controlBinding.ivSpeed3.setLayoutParams(lpSpeed);
        controlBinding.ivSpeedAuto.setLayoutParams(lpSpeed);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateEnvironmentLiveData.observe(this, data -> {
            // Uses at most four columns: seven readings lay out in four columns, two readings in
            // two.
            bodyBinding.rvAirInfo.setSpanCount(Math.min(data.size(), 4));
            mAdapter.setNewInstance(data);
            // pm2.5当前等级设置
            setAirLevel(bodyBinding.tvPmGrade, viewModel.pm25Int.get());
        });
        // Any error update re-evaluates errorInfo for the name icon; the emitted value is ignored.
        viewModel.updateErrorLiveData.observe(this,unused -> updateErrorTip());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // tv_mode and tv_speed only move mlModeSpeed to its start or end state; every other id
        // sends one command, passing the listed code unchanged to the view model.
        int id = v.getId();
        if (id == R.id.tv_mode) {
            controlBinding.mlModeSpeed.transitionToStart();
        } else if (id == R.id.tv_speed) {
            controlBinding.mlModeSpeed.transitionToEnd();
        } else if (id == R.id.iv_scene_home) {
            viewModel.setOfflineModeScene(0);
        } else if (id == R.id.iv_scene_out) {
            viewModel.setOfflineModeScene(1);
        } else if (id == R.id.iv_scene_comfort) {
            viewModel.setEcoModeScene(0);
        } else if (id == R.id.iv_scene_eco) {
            viewModel.setEcoModeScene(1);
        } else if (id == R.id.iv_scene_standard) {
            viewModel.setComfortModeScene(0);
        } else if (id == R.id.iv_scene_smart) {
            viewModel.setComfortModeScene(1);
        } else if (id == R.id.ll_auto) {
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
            // The three speed buttons send 1, 2 and 3, and the auto button sends 5.
            viewModel.changeSpeed(1);
        } else if (id == R.id.iv_speed2) {
            viewModel.changeSpeed(2);
        } else if (id == R.id.iv_speed3) {
            viewModel.changeSpeed(3);
        } else if (id == R.id.iv_speed_auto) {
            viewModel.changeSpeed(5);
        }
    }

    /**
     * The grade text comes from AirInfoHelper, and the raw PM2.5 value becomes the drawable level,
     * so the LevelListDrawable shows the item whose level range contains it. The view must be a
     * TextView and any background a LevelListDrawable, or the casts throw; with no background,
     * only the text is updated.
     */
    private void setAirLevel(View view, int value) {
        if (null == view) {
            return;
        }
        ((TextView) view).setText(AirInfoHelper.getPm25Grade(value));
        LevelListDrawable dr = (LevelListDrawable) view.getBackground();
        if (null != dr) {
            dr.setLevel(value);
        }
    }

    private void updateErrorTip(){
        // An empty errorInfo passes null for all four drawables; otherwise ic_wuheng_error goes in
        // the first drawable slot of setTextViewIcon and null in the other three.
        if(TextUtils.isEmpty(viewModel.errorInfo)){
            setTextViewIcon(((ActivityDeviceBinding) binding).tvDeviceName, null, null, null, null);
        }else {
            setTextViewIcon(((ActivityDeviceBinding) binding).tvDeviceName, ContextCompat.getDrawable(this, R.mipmap.ic_wuheng_error), null, null, null);
        }
    }

}
