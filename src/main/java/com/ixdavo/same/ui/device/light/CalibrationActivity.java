/*
 * Screen for calibrating a light with two progress bars, a minimum and a maximum. open packs the
 * device and its current settings into the intent. initData copies those settings into
 * CalibrationViewModel and then loads the device. initView wires the bars and the calibration
 * button to the view model.
 */
package com.ixdavo.same.ui.device.light;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCalibrationBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.CalibrationViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class CalibrationActivity extends MBaseActivity<ActivityCalibrationBinding, CalibrationViewModel> {

    /**
     * The extra keys written here must match the ones read in initData.
     */
    public static void open(Context context, DeviceBean deviceBean, int transitionTime, int startupOnOff,
                            int maxColorTemp, int minColorTemp) {
        Intent intent = new Intent(context, CalibrationActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("transitionTime", transitionTime);
        intent.putExtra("startupOnOff", startupOnOff);
        intent.putExtra("maxColorTemp", maxColorTemp);
        intent.putExtra("minColorTemp", minColorTemp);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_calibration;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        // Missing extras fall back to 0 for transition time and startup state, and to 6500 and
        // 3000 for the maximum and minimum colour temperature. All four are assigned before
        // loadDeviceBean runs.
        viewModel.transitionTime = getIntent().getIntExtra("transitionTime", 0);
        viewModel.startupOnOff = getIntent().getIntExtra("startupOnOff", 0);
        viewModel.maxColorTemp = getIntent().getIntExtra("maxColorTemp", 6500);
        viewModel.minColorTemp = getIntent().getIntExtra("minColorTemp", 3000);
        viewModel.loadDeviceBean(bean);
    }

    @Override
    public void initView() {
        // One listener serves both bars. Only the end of a touch sends a command, so each drag
        // produces a single changeLevel call with the final progress.
        ColorProgressBar.OnProgressChangeListener onProgressChangeListener = new ColorProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(ColorProgressBar progressBar) {

            }

            @Override
            public void onProgressChange(ColorProgressBar progressBar, int progress) {

            }

            @Override
            public void onEndTouch(ColorProgressBar progressBar, int progress) {
                viewModel.changeLevel(progress);
            }
        };
        binding.cpbMin.setOnProgressChangeListener(onProgressChangeListener);
        binding.cpbMax.setOnProgressChangeListener(onProgressChangeListener);
        binding.tvCalibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calibration sends the current progress of both bars, minimum first and maximum
                // second.
                viewModel.calibration(binding.cpbMin.getProgress(), binding.cpbMax.getProgress());
            }
        });
    }


    /**
     * Adds a save item to the title bar that triggers the same calibration call as the button.
     */
    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.calibration(binding.cpbMin.getProgress(), binding.cpbMax.getProgress());
            }
        });
    }
}
