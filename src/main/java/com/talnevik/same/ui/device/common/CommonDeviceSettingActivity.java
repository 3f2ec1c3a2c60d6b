/*
 * Generic device settings screen that hands layout_dev_setting to HoBaseDeviceSettingActivity with
 * DeviceViewModel. Its initView only defers to the base class, so it adds no behaviour of its own.
 */
package com.talnevik.same.ui.device.common;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

/**
 * @description 通用设备设置
 */
public class CommonDeviceSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingBinding, DeviceViewModel> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
    }

}
