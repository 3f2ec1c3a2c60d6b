/*
 * Device screen for an occupancy sensor, built on DeviceActivity, whose body, control and setting
 * layouts come from the provider methods. initView hides the main switch, attaches the record
 * adapter, and loads chart data and records unless build and authorization flags hide the chart.
 * onResume rereads config and status each time the screen resumes. Every updateLiveData emission
 * redraws the chart, the record list and the illumination, occupancy and no-disturb texts. Setting
 * rows open view-model dialogs or start the no-disturb list and light-binding screens for results,
 * and onActivityResult copies their device bean or binding state back into the view model.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyOccupancySensorBinding;
import com.ixdavo.same.databinding.LayoutDevControlOccupancySensorBinding;
import com.ixdavo.same.databinding.LayoutDevSettingOccupancySensorBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class OccupancySensorActivity extends DeviceActivity<OccupancySensorViewModel, ViewDataBinding,
        LayoutDevBodyOccupancySensorBinding, LayoutDevControlOccupancySensorBinding, LayoutDevSettingOccupancySensorBinding> {

    /**
     * Matched in onActivityResult to take back the device bean returned under device_bean.
     */
    public static final int REQUEST_CODE_SET_NOT_DISTURB_TIME = 272;  // 设置便携模式开启时间段
    /**
     * Results for this code carry is_bind and bind_size.
     */
    public static final int REQUEST_CODE_BIND_LIGHT_CODE = 273;  // 请求绑定灯的code
    private SensorRecordAdapter mAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, OccupancySensorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_occupancy_sensor;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_occupancy_sensor;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_occupancy_sensor;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setDeviceSupport();

        ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(View.GONE);

        mAdapter = new SensorRecordAdapter();
        controlBinding.rvRecord.setAdapter(mAdapter);

        // In IS_BUILD builds without authorization, the chart is hidden and neither chart nor
        // records are requested. Because refreshChart returns early in IS_BUILD builds, an
        // authorized IS_BUILD build only loads records.
        if (SameConfig.IS_BUILD && !AppPref_.getInstance().getIsAuthorize()) {
            bodyBinding.lChartView.setVisibility(View.GONE);
        } else {
            refreshChart();
            viewModel.getHumanSensorRecord(mAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first.
        viewModel.readConfig();
        viewModel.updateStatus();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The chart is requested again and the record list is rebuilt from
                // viewModel.mList, replacing the adapter's data before notifying it.
                refreshChart();
                mAdapter.setNewInstance(viewModel.mList);
                mAdapter.notifyDataSetChanged();
                bodyBinding.tvIllum
                        .setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_illumination,
                                viewModel.mIllum.get()));
                bodyBinding.tvOccupancy
                        .setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_occupation_status,
                                viewModel.isOccupancy.get() ?
                                getString(com.ixdavo.base.R.string.dev_human_yes) :
                                getString(com.ixdavo.base.R.string.dev_human_no)));
                // The no-disturb row reads open or closed from isNotDisturb, just as the occupancy
                // row reads yes or no from isOccupancy.
                bodyBinding.tvNotDisturbSet
                        .setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_not_disturb_mode,
                                viewModel.isNotDisturb.get() ?
                                getString(com.ixdavo.base.R.string.dev_human_open) :
                                getString(com.ixdavo.base.R.string.dev_human_close)));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The binding state is checked once during initData, and later changes arrive through
        // onActivityResult.
        viewModel.checkBind();
    }

    private void refreshChart() {
        // Chart loading is skipped in IS_BUILD builds whatever the authorization flag says.
        if (SameConfig.IS_BUILD) {
            return;
        }

        viewModel
                .requestChartData()
                .observe(this, new Observer<AirInfoHistoryBean>() {
                    @Override
                    public void onChanged(AirInfoHistoryBean airInfoHistoryBean) {
                        loadChart(airInfoHistoryBean);
                    }
                });
    }

    public void loadChart(AirInfoHistoryBean airInfoHistoryBean) {
        if (airInfoHistoryBean == null) {
            return;
        }
        List<AirInfoHistoryBean.HistoryBean> historyBeanList = viewModel.getHistoryList(airInfoHistoryBean);
        if (historyBeanList == null) {
            // With no history list, the chart gets empty default options.
            bodyBinding.lChartView.setChartModel(new ChartOptions());
            return;
        }

        ChartOptions chartOptions = HistoryChartHelper.loadChartChartOptions("", "illum");
        chartOptions.setLyDataList(null);
        // For timeTypeInt 0 the history is thinned to about eight points. For example, 50 entries
        // give a step of 6, which keeps indices 0, 6, … 48, nine points. Fewer than 16 entries
        // give a step of 1 and keep all of them. Other time types keep every point.
        int step = 1;
        List<ChartDataBean> lyDataBeans = new ArrayList<>();
        List<AirInfoHistoryBean.HistoryBean> list = new ArrayList<>();
        if (historyBeanList != null) {
            int originHumidSize = historyBeanList.size();
            int timeTypeInt = viewModel.timeTypeInt.get();
            if (timeTypeInt == 0) {
                step = Math.max(originHumidSize / 8, 1);
            }
            for (int i = 0; i < historyBeanList.size(); i += step) {
                list.add(historyBeanList.get(i));
            }

            String[] xAxisSerial;
            List<ChartDataBean> dataBeans;
            List<List<ChartDataBean>> ryDataList = new ArrayList<>();

            dataBeans = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean item : list) {
                String pointX = DateUtils.format(item.getTime(), "HH:mm");
                // Each value must parse as a float, otherwise parseFloat throws and the chart is
                // not set.
                float pointY = Float.parseFloat(item.getValue());
                ChartDataBean itemBean = new ChartDataBean(pointX, pointY);
                dataBeans.add(itemBean);
            }
            // The single series goes into the ry list, while the ly list was set to null above.
            ryDataList.add(dataBeans);

            // The x-axis labels are the same HH:mm strings, one per sampled point, in the same
            // order.
            xAxisSerial = new String[dataBeans.size()];
            for (int i = 0; i < dataBeans.size(); i++) {
                xAxisSerial[i] = dataBeans.get(i).getPointX();
            }
            chartOptions.setRyDataList(ryDataList);
            chartOptions.setxAxisSerial(xAxisSerial);
        }
        bodyBinding.lChartView.setChartModel(chartOptions);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_more) {
            // The record history screen is not offered in IS_BUILD builds.
            if (SameConfig.IS_BUILD) {
                showToast("工程版暂不支持此功能！");
                return;
            }
            OccupancyRecordActivity.open(this, viewModel.bean);
        } else if (id == R.id.item_led_flash) { // 指示灯设置
            viewModel.showPilotLightDialog(this);
        } else if (id == R.id.item_detection_area) { // 感应灵敏度
            viewModel.showSensitivityDialog(this);
        } else if (id == R.id.item_illum_threshold) { // 照度阀值设置
            viewModel.showILLUMThresholdDialog(this);
        } else if (id == R.id.item_illum_diff) { // 照度检测变化
            viewModel.showIllumDiffDialog(this);
        } else if (id == R.id.item_not_disturb_set) { //便携模式设置
            NotDisturbListActivity.open(this, viewModel.bean, REQUEST_CODE_SET_NOT_DISTURB_TIME);
        } else if (id == R.id.item_delay_time) { // 延时时间
            viewModel.showTimeDelayDialog(this);
        } else if (id == R.id.item_bind_light) { // 绑定灯设置
            // The binding screen opens only when the view model reports a device to bind, and
            // otherwise a toast is shown.
            if (viewModel.hasBindDevice()) {
                AddGroupActivity.open(this, viewModel.bean, true, true, REQUEST_CODE_BIND_LIGHT_CODE);
            } else {
                showToast("当前家庭内没有灯设备！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the view model unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SET_NOT_DISTURB_TIME) {
            viewModel.bean = data.getParcelableExtra("device_bean");
        } else if (requestCode == REQUEST_CODE_BIND_LIGHT_CODE) {
            // Missing extras fall back to unbound and a size of 0.
            boolean isBind = data.getBooleanExtra("is_bind", false);
            int bindSize = data.getIntExtra("bind_size", 0);
            viewModel.isBind.set(isBind);
            viewModel.bindListSize.set(bindSize);
        }
    }
}
