/*
 * Supplies the occupancy sensor's device screen with its body layout through the shared device
 * activity base, returns 0 instead of a control layout id, and leaves click handling to the base.
 */
package com.talnevik.same.ui.device.sensor;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyOccupancySensorBinding;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class OccupancySensorActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodyOccupancySensorBinding, ViewDataBinding, OccupancySensorViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_occupancy_sensor;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
