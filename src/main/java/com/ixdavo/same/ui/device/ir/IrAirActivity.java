/*
 * Drives a remote screen whose body is the irAirScreen view. Button taps change that view's
 * temperature, mode, speed, swing or power. ReportAirInfo values from refreshLiveData are pushed
 * into the same view, and onResume calls readDevice each time the screen returns. initView gives
 * the view the view model after the base setup.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirBinding;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;

public class IrAirActivity extends IrDeviceActivity<IrAirViewModel,
        ViewDataBinding, LayoutDevBodyIrAirBinding, ViewDataBinding> {

    @Override
    public int providerMenu() {
        // Returns 0 where IrBoxActivity and IrDvdActivity return a menu layout, which matches the
        // plain ViewDataBinding used for the menu type parameter.
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_air;
    }

    @Override
    public void initView() {
        super.initView();

        bodyBinding.irAirScreen.setIrAirViewModel(viewModel);
    }

    @Override
    public void initObservable() {
        viewModel.refreshLiveData.observe(this, new Observer<ReportAirInfo>() {
            @Override
            public void onChanged(ReportAirInfo info) {
                bodyBinding.irAirScreen.setReports(info);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the view model to read the device on every resume, not only when the screen is
        // first created.
        viewModel.readDevice();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so that IrDeviceActivity still handles tv_delete.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_temp_reduce) {
            bodyBinding.irAirScreen.reduceTemp();

        } else if (id == R.id.iv_temp_add) {
            bodyBinding.irAirScreen.addTemp();

        } else if (id == R.id.iv_wind) {
            // The mode codes passed to changeMode are iv_auto 0, iv_clod 1, iv_wet 2, iv_wind 3
            // and iv_hot 4; the branch order here does not follow the code order.
            bodyBinding.irAirScreen.changeMode(3);

        } else if (id == R.id.iv_clod) {
            bodyBinding.irAirScreen.changeMode(1);

        } else if (id == R.id.iv_hot) {
            bodyBinding.irAirScreen.changeMode(4);

        } else if (id == R.id.iv_wet) {
            bodyBinding.irAirScreen.changeMode(2);

        } else if (id == R.id.iv_speed) {
            bodyBinding.irAirScreen.changeSpeed();

        } else if (id == R.id.iv_swing) {
            bodyBinding.irAirScreen.changeSwing();

        } else if (id == R.id.iv_auto) {
            bodyBinding.irAirScreen.changeMode(0);

        } else if (id == R.id.iv_switch) {
            bodyBinding.irAirScreen.control();

        }
    }

}
