/*
 * Shows a device's electricity-usage history as a chart. The device comes from the "device_bean"
 * intent extra, and the chart draws whatever AirInfoHistoryBean the view model's requestChartData
 * LiveData delivers. The view model's timeTypeInt selects the period: loadChart uses it to thin
 * the points, format the x labels and choose the axis labels. The tv_date, tv_month and tv_year
 * buttons set it to 0, 2 or 3 and request again, and any emission of updateLiveData also triggers
 * a fresh request.
 */
package com.ixdavo.same.ui.device.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.databinding.ActivityElectricQuantityBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ElectricQuantityActivity extends MBaseActivity<ActivityElectricQuantityBinding, ElectricQuantityViewModel> {
    /**
     * Starts the screen with the DeviceBean under the "device_bean" key, which initView reads back
     * with getParcelableExtra.
     */
    public static void open(Activity activity, DeviceBean deviceBean){
        Intent intent = new Intent(activity,ElectricQuantityActivity.class);
        intent.putExtra("device_bean",deviceBean);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_electric_quantity;
    }

    @Override
    public void initView() {
        // The bean is stored on the view model before readDeviceStatus and refreshChart run, so it
        // is in place for the first chart request.
        viewModel.bean = getIntent().getParcelableExtra("device_bean");
        container.setBackgroundColor(getResources().getColor(R.color.color_activity_base_bg));
        readDeviceStatus();
        refreshChart();
    }

    private void readDeviceStatus(){
        // Any value of updateLiveData, true or false, leads to a new request; the Boolean itself
        // is ignored.
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshChart();
            }
        });
    }

    private void refreshChart(){
        // Each call observes the LiveData returned by a new requestChartData call, tied to this
        // activity's lifecycle, and passes every delivered bean to loadChart.
        viewModel.requestChartData().observe(this, new Observer<AirInfoHistoryBean>() {
            @Override
            public void onChanged(AirInfoHistoryBean airInfoHistoryBean) {
                loadChart(airInfoHistoryBean);
            }
        });
    }

    public void loadChart(AirInfoHistoryBean historyBean) {
        // A null response leaves the current chart as it is, whereas a null history list below
        // replaces it with an empty ChartOptions.
        if (null == historyBean) {
            return;
        }
        List<AirInfoHistoryBean.HistoryBean> dataList = viewModel.getHistoryList(historyBean);
        if (null == dataList) {
            binding.lChartView.setChartModel(new ChartOptions());
            return;
        }
        ChartOptions chartOptions = HistoryChartHelper.loadChartChartOptions("用电量（千瓦时）","currentSum");
        // Only the series given to setRyDataList is filled from this data; setLyDataList receives
        // null.
        chartOptions.setLyDataList(null);

        ArrayList<ChartDataBean> firstDataList = new ArrayList<>();

        List<AirInfoHistoryBean.HistoryBean> dataLlist = new ArrayList<>();
        if (null != dataList) {
            int listSize = dataList.size();
            // 按天显示时最多取约八个点，其余类型全部显示
            int filterSize = 1;
            if (viewModel.timeTypeInt.get() == 0){
                // Example: 24 points give a step of 3 and keep indices 0, 3 … 21, eight points; 30
                // points also give a step of 3 and keep ten; fewer than 16 points give a step of 1
                // and keep all of them.
                filterSize = Math.max(listSize/8,1);
            }
            //通过集合步长截取集合
            for (int i = 0; i < dataList.size(); i += filterSize) {
                dataLlist.add(dataList.get(i));
            }

            List<List<ChartDataBean>> allDataList = new ArrayList<>();

            String pointX;
            float value;
            for (AirInfoHistoryBean.HistoryBean bean : dataLlist) {
                long time = bean.getTime();
                // Rounding happens before the division, so "1234.6" becomes 1235 and then 12.35; a
                // value that is not a number makes Float.parseFloat throw NumberFormatException.
                value = Math.round(Float.parseFloat(bean.getValue())) / 100f;
                if (viewModel.timeTypeInt.get() == 0){
                    pointX = DateUtils.format(time,"HH:mm");
                }else if (viewModel.timeTypeInt.get() == 1) {
                    pointX = DateUtils.formatWeek(time,true);
                }else if (viewModel.timeTypeInt.get() == 2) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(time);
                    // Counts weeks in seven-day blocks from the 1st: days 1–7 give 1, day 15 gives
                    // 3, and days 29–31 give 5.
                    long weekIndex = ((cal.get(Calendar.DAY_OF_MONTH) - 1) / 7) + 1;
                    pointX = DateUtils.formatWeekIndex((int) weekIndex);
                } else {
                    // Types outside 0 to 3 get an empty label.
                    pointX = viewModel.timeTypeInt.get() == 3 ? DateUtils.formatMonth(time,true) : "";
                }
                firstDataList.add(new ChartDataBean(pointX, time, value));
            }

            allDataList.add(firstDataList);

            String[] mXSerial = new String[firstDataList.size()];
            for (int i = 0; i < firstDataList.size(); i++) {
                mXSerial[i] = firstDataList.get(i).getPointX();
            }
            chartOptions.setRyDataList(allDataList);
            chartOptions.setxAxisSerial(getXAxisSerial(firstDataList, viewModel.timeTypeInt.get()));
        }
        binding.lChartView.setChartModel(chartOptions);
    }

    /**
     * For types 1, 2 and 3 the labels are the fixed lists from DateUtils, whatever the number of
     * points; any other type, including 0, copies each point's pointX in order.
     */
    private String[] getXAxisSerial(ArrayList<ChartDataBean> firstDataList, int type) {
        String[] serials = null;
        switch (type) {
            case 1: {
                List<String> weekList = DateUtils.getWeekList(true);
                serials = new String[weekList.size()];
                for (int i = 0; i < weekList.size(); i++) {
                    serials[i] = weekList.get(i);
                }
            }
            break;
            case 2: {
                List<String> weekOfMonthList = DateUtils.getWeekOfMonthList();
                serials = new String[weekOfMonthList.size()];
                for (int i = 0; i < weekOfMonthList.size(); i++) {
                    serials[i] = weekOfMonthList.get(i);
                }
            }
            break;
            case 3: {
                List<String> monthList = DateUtils.getMonthList(true);
                serials = new String[monthList.size()];
                for (int i = 0; i < monthList.size(); i++) {
                    serials[i] = monthList.get(i);
                }
            }
            break;
            default:
                serials = new String[firstDataList.size()];
                for (int i = 0; i < firstDataList.size(); i++) {
                    serials[i] = firstDataList.get(i).getPointX();
                }
        }
        return serials;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each button acts only when the type changes. clearHistory runs first, and the new type
        // is set before refreshChart because loadChart reads timeTypeInt when the response
        // arrives.
        if (v.getId() == R.id.tv_date){
            if (viewModel.timeTypeInt.get() != 0){
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(0);
                refreshChart();
            }
        }else if (v.getId() == R.id.tv_month){
            if (viewModel.timeTypeInt.get() != 2){
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(2);
                refreshChart();
            }
        }else if (v.getId() == R.id.tv_year){
            if (viewModel.timeTypeInt.get() != 3){
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(3);
                refreshChart();
            }
        }
    }
}
