/*
 * Curtain device screen built on DeviceActivity, supplying body, control and settings layouts and
 * wiring their widgets to CurtainViewModel. Curtain drags and the lift and tilt sliders send a
 * level or tilt only when the touch ends, and the open, pause and close buttons send On, Stop and
 * Off. The settings items open the measure, icon and group screens or the group delete dialog. An
 * icon chosen in SelectIconActivity comes back through onActivityResult, replaces the view model's
 * device bean and is shown again by updateIcon, which reads the icon from the bean's extra JSON.
 */
package com.ixdavo.same.ui.device.curtain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyCurtainBinding;
import com.ixdavo.same.databinding.LayoutDevControlCurtainBinding;
import com.ixdavo.same.databinding.LayoutDevSettingCurtainBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.curtain.view.SmartCurtainView;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.widget.ProgressView;

public class CurtainActivity extends DeviceActivity<CurtainViewModel, ViewDataBinding,
        LayoutDevBodyCurtainBinding, LayoutDevControlCurtainBinding, LayoutDevSettingCurtainBinding> {

    /**
     * Request code for the icon picker; onActivityResult acts only on results carrying it.
     */
    public static final int LIGHT_ICON_REQUEST_CODE = 0x110;

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_curtain;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_curtain;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_curtain;
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(View.GONE);
        // The draggable curtain view sends a level only when the device reports a lift percentage
        // and isDreamCurtain is false; otherwise dragging it sends nothing.
        if (viewModel.hasLiftPercent.get() && !viewModel.isDreamCurtain.get()) {
            bodyBinding.scvCurtain.setOnChangeListener(new SmartCurtainView.OnChangeListener() {
                @Override
                public void onStartChange(int progress) {

                }

                @Override
                public void onStopChange(int progress) {
                    // One changeLevel call per gesture, with the final progress; intermediate
                    // progress is ignored.
                    viewModel.changeLevel(progress);
                }

                @Override
                public void onProgressChange(int progress) {

                }
            });
        }
        controlBinding.pvLiftPercent.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onTouchEnable(boolean enable) {

            }

            @Override
            public void onStartTouch(ProgressView pv) {

            }

            @Override
            public void onStopTouch(ProgressView pv) {
                // The lift slider follows the same rule, sending its progress once when the touch
                // is released.
                viewModel.changeLevel(pv.getProgress());
            }

            @Override
            public void onProgressChange(ProgressView pv, int progress) {

            }
        });
        controlBinding.pvTitlePercent.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {

            @Override
            public void onTouchEnable(boolean enable) {

            }

            @Override
            public void onStartTouch(ProgressView pv) {

            }

            @Override
            public void onStopTouch(ProgressView pv) {
                // The tilt slider sends its final value through changeTilt, again only on release.
                viewModel.changeTilt(pv.getProgress());
            }

            @Override
            public void onProgressChange(ProgressView pv, int progress) {

            }
        });
        updateIcon();
    }

    @Override
    public void initObservable() {
        super.initObservable();

        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void value) {
            }
        });
    }

    public void updateIcon() {
        // A null extra JSON leaves the icon, the curtain drawing and the settings label as they
        // were; otherwise the parsed custom image feeds all three.
        String extraJson = viewModel.bean.getExtraJson();
        if (extraJson != null) {
            IconExtra extra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
            });
            viewModel.deviceIcon.set(extra.getCustomImage());
            bodyBinding.scvCurtain.setCurrentType(viewModel.deviceIcon.get());
            settingBinding.includeRoutine.formChangeIcon.setSubItemText(DeviceIconManager.getCustomIconName(viewModel.bean.getDevType(), viewModel.deviceIcon.get()));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_open) {
            // Open sets the local level to 100 before sending On, while Stop and Off leave mLevel
            // unchanged.
            viewModel.mLevel.set(100);
            viewModel.ctrl("On");
        } else if (id == R.id.iv_pause) {
            viewModel.ctrl("Stop");
        } else if (id == R.id.iv_close) {
            viewModel.ctrl("Off");
        } else if (id == R.id.form_measure) {
            CurtainMeasureActivity.open(this, viewModel.bean);
        } else if (id == R.id.form_change_icon) {
            // Started for a result, so the changed bean comes back to onActivityResult under the
            // device_bean key.
            SelectIconActivity.open(this, viewModel.bean, true, true, LIGHT_ICON_REQUEST_CODE);
        } else if (id == R.id.form_group) {
            if (viewModel.isGroup.get()) {
                AddGroupActivity.open(this, viewModel.bean, true);
            } else {
                AddGroupActivity.open(this, viewModel.bean, false);
            }
        } else if (id == R.id.form_group_delete) {
            // A non-empty linkage name blocks group deletion with a toast naming it, and a null or
            // empty name goes on to the delete dialog.
            String linkageName = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
            if (linkageName != null && !linkageName.equals("")) {
                showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, linkageName));
            } else {
                viewModel.showDeleteGroupDialog(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and a non-null intent are required, and a missing device_bean extra keeps
        // the current bean.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == LIGHT_ICON_REQUEST_CODE) {
                DeviceBean deviceBean = data.getParcelableExtra("device_bean");
                if (deviceBean != null) {
                    // The bean is replaced before updateIcon so the icon is read from the returned
                    // device's extra JSON.
                    viewModel.bean = deviceBean;
                    updateIcon();
                }
            }
        }
    }
}
