/*
 * Screen that measures a curtain: open passes the device bean under the device_bean key, and
 * initData hands it to the view model. Tapping the measure view reads the window mode and starts
 * measurement with it.
 */
package com.ixdavo.same.ui.device.curtain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCurtainMeasureBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel;

public class CurtainMeasureActivity extends MBaseActivity<ActivityCurtainMeasureBinding, CurtainMeasureViewModel> {

    public static void open(Context context, DeviceBean deviceBean) {
        Intent i = new Intent(context, CurtainMeasureActivity.class);
        i.putExtra("device_bean", deviceBean);
        context.startActivity(i);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_curtain_measure;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // If the extra is absent, getParcelableExtra returns null and loadData receives null.
        DeviceBean deviceBean = getIntent().getParcelableExtra("device_bean");
        viewModel.loadData(deviceBean);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_measure) {
            // Loading is shown before the read, and each value the returned LiveData emits while
            // this screen is active starts a measurement with that mode.
            showLoading();
            viewModel.readWindowMode().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    viewModel.measureCurtain(integer);
                }
            });
        }
    }
}
