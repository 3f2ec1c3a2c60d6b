/*
 * Base for device setting screens: a fixed shell with one body slot filled with the layout from
 * providerSetting and bound to a DeviceViewModel. The device bean comes from the intent before
 * basic info is loaded. The name field saves through updateDevice only when the value changes, and
 * an empty value restores the old name. Clicks open zone, icon, group and group-delete flows. An
 * icon result replaces the bean and refreshes the icon fields from the bean's extra JSON.
 */
package com.talnevik.same.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityHoBaseDeviceSettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.PixelUtils;

/**
 * MVVM基类
 */
public abstract class HoBaseDeviceSettingActivity<SB extends ViewDataBinding, VM extends DeviceViewModel>
        extends MBaseActivity<ActivityHoBaseDeviceSettingBinding, VM> {

    /**
     * Stays null when providerSetting returns 0.
     */
    protected SB settingBinding;
    /**
     * onActivityResult matches this code to recognise the icon picker's reply.
     */
    private final int CHANGE_ICON_REQUEST_CODE = 100;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ho_base_device_setting;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.bean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.loadBasicInfo();
    }

    @Override
    public void initView() {
        if (layoutBase != null) {
            layoutBase.setBackgroundColor(Color.WHITE);
        }

        int settingId = providerSetting();

        if (settingId != 0) {
            settingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), settingId, binding.flBody, true);
            setViewModel(settingBinding, viewModel);

            // Any setting layout must contain a FormItemView with id form_name, because its edit
            // callback is attached here.
            FormItemView formDeviceName = settingBinding.getRoot().findViewById(R.id.form_name);
            formDeviceName.setOnEditCallback(new FormItemView.OnEditCallback() {
                @Override
                public void onEditSave(String value) {

                    CommonUtils.hideKeyBoard(formDeviceName);

                    // Empty input shows a message and puts the stored name back in the field,
                    // leaving the bean unchanged.
                    if (TextUtils.isEmpty(value)) {
                        showToast(getString(com.ixdavo.base.R.string.please_input_device_name));
                        formDeviceName.setEditText(viewModel.bean.getDevName());
                        return;
                    }

                    // An unchanged name makes no update call; otherwise the bean is renamed in
                    // place and then updateDevice runs.
                    if (!value.equals(viewModel.bean.getDevName())) {
                        viewModel.bean.setDevName(value);
                        viewModel.updateDevice();
                    }
                }
            });

        } else {
            binding.flBody.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public HoBaseDeviceSettingActivity() {
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    public abstract int providerSetting();

    @Override
    public void setLinearViewHeight(int height) {
        // Height is given in dp and converted, e.g. 48 dp at density 3 gives 144 px.
        linearView.getLayoutParams().height = PixelUtils.dip2px(this, height);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.form_zone) {
            viewModel.showZoneDialog(this, v);
        } else if (v.getId() == R.id.form_change_icon) {
            SelectIconActivity.open(this, viewModel.bean, true, true, CHANGE_ICON_REQUEST_CODE);
        } else if (v.getId() == R.id.form_group) {
            AddGroupActivity.open(this, viewModel.bean, viewModel.isGroup.get());
        } else if (v.getId() == R.id.form_group_delete) {

            // A non-empty panel name means a panel linkage still uses this device, so a message
            // naming the panel replaces the delete dialog.
            String panelName = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
            if (!TextUtils.isEmpty(panelName)) {
                showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, panelName));
                return;
            }

            viewModel.showDeleteGroupDialog(this);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results or results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == CHANGE_ICON_REQUEST_CODE) {
                // The result is read under the literal key device_bean, not a KeyConstant.
                DeviceBean deviceBean = data.getParcelableExtra("device_bean");
                if (deviceBean != null) {
                    // The returned bean replaces the view model's bean entirely.
                    viewModel.bean = deviceBean;

                    String extraJson = viewModel.bean.getExtraJson();

                    // With no extra JSON, deviceIcon and iconName keep their previous values.
                    if (extraJson != null) {

                        IconExtra extra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
                        });
                        viewModel.deviceIcon.set(extra.getCustomImage());

                        // The icon name is derived from the device type and the custom image that
                        // was just set.
                        viewModel.iconName.set(DeviceIconManager.getCustomIconName(viewModel.bean.getDevType(), viewModel.deviceIcon.get()));
                    }

                }
            }
        }
    }
}
