/*
 * Lock settings screen with two rows. User management opens with the model's bean. Wi‑Fi setup
 * first looks up the real device record by the current house id and the bean's IEEE address, and
 * stops with a toast when no record is found.
 */
package com.talnevik.same.ui.device.lock;

import android.view.View;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingLockBinding;
import com.ixdavo.same.ui.device.lock.LockUserManagerActivity;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.ui.device.ys.YsWifiConfigActivity;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

/**
 * 门锁设置页
 */
public class LockSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingLockBinding, LockViewModel> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_lock;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.item_user_manager) {
            LockUserManagerActivity.open(this, viewModel.bean);
        } else if (v.getId() == R.id.item_set_wifi) {
            // The lookup key is the house id from preferences plus the lock's IEEE address. A null
            // result means no matching record, so the Wi‑Fi screen is not opened.
            RealDeviceBean bean = viewModel.localModel.getRealDevice(pref.getHouseId(), viewModel.bean.getIeeeAddr());
            if (bean == null) {
                showToast(getString(com.ixdavo.base.R.string.device_data_abnormal_delete));
                return;
            }
            YsWifiConfigActivity.open(this, bean, true);
        }
    }
}
