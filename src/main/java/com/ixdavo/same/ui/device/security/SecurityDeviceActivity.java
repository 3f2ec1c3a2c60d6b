/*
 * Generic security device screen that adds layout_dev_setting below the base body; its
 * updateDevSetting does nothing, so updates only refresh the switch and icon.
 */
package com.ixdavo.same.ui.device.security;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.security.vm.SecurityDeviceViewModel;

/**安防控制页面
 */
public class SecurityDeviceActivity extends BaseSecurityActivity<SecurityDeviceViewModel, LayoutDevSettingBinding> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void updateDevSetting() {

    }
}
