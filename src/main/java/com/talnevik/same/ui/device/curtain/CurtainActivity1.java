/*
 * Curtain device screen that provides only a body layout to HoBaseDeviceActivity, using
 * CurtainViewModel. The control slot keeps the generic ViewDataBinding type, and clicks pass
 * through to the base class.
 */
package com.talnevik.same.ui.device.curtain;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyCurtainBinding;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

/**
 * @description 窗帘
 */
public class CurtainActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodyCurtainBinding, ViewDataBinding, CurtainViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_curtain;
    }

    @Override
    public int providerControl() {
        // Returns 0 instead of a control layout id, matching the generic control binding.
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
