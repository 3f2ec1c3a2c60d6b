/*
 * Device detail screen for a sound-and-light alarm that gives the shared device-activity base
 * class its body layout and returns 0 as the control layout id. Click handling is passed to the
 * base class unchanged.
 */
package com.talnevik.same.ui.device.security;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodySoundLightBinding;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class SoundLightActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodySoundLightBinding, ViewDataBinding, SoundLightViewModel> {
    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_sound_light;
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
