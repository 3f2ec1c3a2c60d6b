/*
 * Clothes-rack device screen that gives HoBaseDeviceActivity its body layout and nothing else. The
 * control slot uses the generic ViewDataBinding type, and click handling stays entirely with the
 * base class.
 */
package com.talnevik.same.ui.device.clotheshorse;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyClotheshorseBinding;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

/**
 * @description 晾衣架
 */
public class ClotheshorseActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodyClotheshorseBinding, ViewDataBinding, ClotheshorseViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_clotheshorse;
    }

    @Override
    public int providerControl() {
        // Returns 0 rather than a layout id, in line with the generic control binding.
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
