/*
 * Device detail screen for this device type that gives the shared device-activity base class its
 * body layout and returns 0 as the control layout id. Click handling is passed straight to the
 * base class with nothing added.
 */
package com.talnevik.same.ui.device.onekey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyOneKeyBinding;
import com.ixdavo.same.ui.device.onekey.vm.OneKeyViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class OneKeySwitchActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodyOneKeyBinding, ViewDataBinding, OneKeyViewModel> {
    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_one_key;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
