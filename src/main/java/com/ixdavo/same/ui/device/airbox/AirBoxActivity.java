/*
 * Shows an air-quality device screen: it supplies menu, body and setting layouts to the
 * DeviceActivity base, builds a status view, and redraws the readings each time the view model's
 * updateLiveData fires. Which readings appear depends on the device's report key list, and
 * isTempHumBool switches between a battery status view and a coloured grade badge. The top-right
 * menu picks either live data (index 0, via readDev) or a history series, while the
 * day/week/month/year tabs set timeTypeInt, clear history and call refreshChart. refreshChart
 * requests chart data and passes it to loadChart only if the selected menu item has not changed.
 */
package com.ixdavo.same.ui.device.airbox;

import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutDevBodyAirBoxBinding;
import com.ixdavo.same.databinding.LayoutDevElectricityViewBinding;
import com.ixdavo.same.databinding.LayoutDevMenuAirBoxBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.AutoSizeTextView;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 空气盒子
 */
public class AirBoxActivity extends DeviceActivity<AirBoxViewModel, LayoutDevMenuAirBoxBinding, LayoutDevBodyAirBoxBinding, ViewDataBinding, LayoutDevSettingBinding> {

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_air_box;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_air_box;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    /**
     * Returns 0 for the control slot, whose binding type parameter is the plain ViewDataBinding,
     * so no dedicated control layout is supplied.
     */
    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public View statusView() {
        // Without device info there is no status view at all; the later paths read the device's
        // report list.
        if (viewModel.bean == null) return null; //未获取到设备信息

        // Temperature/humidity devices get a battery view, but only when they report
        // batteryPercent. The binding is kept in mElectricityViewBinding so that setBatteryInfo
        // updates this same view instead of inflating another.
        if (viewModel.isTempHumBool.get()) {
            if (viewModel.bean.getReports().contains("batteryPercent")) {
                mElectricityViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_dev_electricity_view, null, false);
                return mElectricityViewBinding.getRoot();
            }
            return null;
        }
        // Other devices get a single-line text badge. Its LevelListDrawable background is what
        // setAirLevel expects of the views it is given, since it casts them to TextView and sets
        // the background's level.
        AutoSizeTextView autoSizeTextView = new AutoSizeTextView(this);
        autoSizeTextView.setTextSize(14);
        autoSizeTextView.setMinTextSize(8);
        autoSizeTextView.setTextColor(0xFFFFFFFF);
        autoSizeTextView.setGravity(Gravity.CENTER);
        autoSizeTextView.setMaxLines(1);
        // A fixed 40x20 dp box; the text shrinks from 14 down to 8 so the grade name fits on one
        // line.
        autoSizeTextView.setLayoutParams(new FrameLayout.LayoutParams(PixelUtils.dip2px(this, 40), PixelUtils.dip2px(this, 20)));

        autoSizeTextView.setBackgroundResource(R.drawable.level_list_pm_grade_detail);

        return autoSizeTextView;
    }

    @Override
    public void initView() {
        super.initView();

        // init() must run before menuList.get(0) and bodyTypeIndex are read below and in the click
        // handlers.
        viewModel.init();
        if (!viewModel.isTempHumBool.get())
            menuBinding.tvMenu.setText(viewModel.menuList.get(0));

        mAdapter = new AirInfoAdapter();
        bodyBinding.rvAirInfo.setAdapter(mAdapter);

        /** 开关控制按钮 */
        binding.sbSwitch.setVisibility(View.GONE);
        // Temperature/humidity devices have no switch container and load the chart for the current
        // menu index straight away, rather than waiting for a menu choice.
        if (viewModel.isTempHumBool.get()) {
            binding.flSwitch.setVisibility(View.GONE);

            refreshChart(viewModel.bodyTypeIndex.get());
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();

        // Every update event rebuilds the readings from viewModel.bean and mReportAirQualityInfo.
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                updateAirUI();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        if (id == R.id.ll_menu) {//选择右上角菜单
            // In a project-build family without authorization, a toast is shown instead of the
            // data menu.
            if (SameConfig.IS_BUILD && !AppPref_.getInstance().getIsAuthorize()) {
                showToast("当前工程家庭不支持查看数据！");
                return;
            }
            showMenuPopup(v);
        } else if (id == R.id.tv_date) {
            // Each tab acts only when it changes the range (0 day, 1 week, 2 month, 3 year). It
            // clears the old history first so the chart for the current menu item is reloaded for
            // the new range.
            if (viewModel.timeTypeInt.get() != 0) {
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(0);
                refreshChart(viewModel.bodyTypeIndex.get());
            }
        } else if (id == R.id.tv_week) {
            if (viewModel.timeTypeInt.get() != 1) {
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(1);
                refreshChart(viewModel.bodyTypeIndex.get());
            }
        } else if (id == R.id.tv_month) {
            if (viewModel.timeTypeInt.get() != 2) {
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(2);
                refreshChart(viewModel.bodyTypeIndex.get());
            }
        } else if (id == R.id.tv_year) {
            if (viewModel.timeTypeInt.get() != 3) {
                viewModel.clearHistory();
                viewModel.timeTypeInt.set(3);
                refreshChart(viewModel.bodyTypeIndex.get());
            }
        }
    }

    /**
     * Kept so that a second tap on the menu closes the open popup instead of stacking another.
     */
    private PopupListView mPopupListView;

    /**
     * 显示右边菜单栏
     */
    private void showMenuPopup(View v) {
        // No popup is shown when checkRoleType() returns true.
        if (viewModel.checkRoleType()) return;

        List<PopupBean> dataList = new ArrayList<>();
        for (int i = 0; i < viewModel.menuList.size(); i++) {
            // The entry whose position equals bodyTypeIndex is marked as selected.
            dataList.add(new PopupBean(viewModel.menuList.get(i), viewModel.bodyTypeIndex.get() == i));
        }

        if (mPopupListView != null && mPopupListView.isShowing()) {
            mPopupListView.dismiss();
            return;
        }
        mPopupListView = new PopupListView(this);
        mPopupListView.isHorn(true)
                .isMarch(true)
                .setData(dataList)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int index, PopupBean bean) {
                        // bodyTypeIndex is set before refreshChart so that the index check in its
                        // observer matches this choice. Index 0 re-reads live device data; any
                        // other index loads its history series.
                        viewModel.bodyTypeIndex.set(index);

                        menuBinding.tvMenu.setText(bean.getName());

                        if (index == 0) {//读取设备实时数据
                            viewModel.readDev();
                        } else {
                            refreshChart(index);
                        }
                    }
                });
        mPopupListView.show(v);
    }

    /**
     * Holds the extra readings (illuminance, CO2, formaldehyde, TVOC, noise, PM1.0, PM10) listed
     * under the main values.
     */
    private AirInfoAdapter mAdapter;

    private void updateAirUI() {
        // Both the device info and the latest report are needed, because every value below comes
        // from them.
        if (viewModel.bean == null || viewModel.mReportAirQualityInfo == null) return;

        List<String> reports = viewModel.bean.getReports();
        List<TypeValueBean> dataList = new ArrayList<>();
        if (reports != null) {
            // -1 means "not reported"; setAirLevel then falls back to the other value, or leaves
            // the text unchanged when both are -1.
            int pm25 = -1;
            if (reports.contains("concnPM2Dot5")) {
                pm25 = AirInfoHelper.getPm25Int(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
                bodyBinding.tvPm25.setText(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
                bodyBinding.lgvPmProgress.setProgress(pm25);
            }
            int quality = -1;
            if (reports.contains("airQuality")) {
                quality = AirInfoHelper.getQualityInt(viewModel.mReportAirQualityInfo.getAirQuality());
            }
            // Temperature/humidity devices show battery level in the status area; others show the
            // air grade there. The body grade label is updated in both cases.
            if (viewModel.isTempHumBool.get()) {
                setBatteryInfo(viewModel.mReportAirQualityInfo.getBatteryPercent());
            } else {
                setAirLevel(flStatusView, quality, pm25);
            }
            setAirLevel(bodyBinding.tvPmGrade, quality, pm25);

            // Temperature and humidity stay empty strings when not reported, so the combined text
            // is still formatted with blanks.
            String temp = "";
            String humidity = "";
            if (reports.contains("temp")) {
                bodyBinding.tvTemp.setVisibility(View.VISIBLE);
                temp = AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportAirQualityInfo.getTemp(), viewModel.bean, 1);
                bodyBinding.tvTemp.setValue(temp);
            }
            if (reports.contains("relativeHumid")) {
                bodyBinding.tvHumidity.setVisibility(View.VISIBLE);
                humidity = AirInfoHelper.formatHumidityWithUnit(viewModel.mReportAirQualityInfo.getRelativeHumid(), viewModel.bean, 1);
                bodyBinding.tvHumidity.setValue(humidity);
            }
            bodyBinding.tvTempHumi.setText(getString(com.ixdavo.base.R.string.format_current_temp_humi, temp, humidity));

            // The list follows the device's report order, and keys not named here are skipped.
            for (String report : reports) {
                if (report.equals("illum")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.illumination), AirInfoHelper.getIlluminationGrade(viewModel.mReportAirQualityInfo.getIllum())));
                } else if (report.equals("concnCO2")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.co2), AirInfoHelper.formatCO2WithUnit(viewModel.mReportAirQualityInfo.getConcnCO2())));
                } else if (report.equals("concnHCHO")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.formaldehyde), AirInfoHelper.getHCHOGrade(viewModel.mReportAirQualityInfo.getConcnHCHO())));
                } else if (report.equals("concnTVOC")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.tvoc), AirInfoHelper.formatTVOCGrade(viewModel.mReportAirQualityInfo.getConcnTVOC())));
                } else if (report.equals("noiseLevel")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.noise), AirInfoHelper.getNoiseGrade(viewModel.mReportAirQualityInfo.getNoiseLevel())));
                } else if (report.equals("concnPM1Dot0")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.pm1_0), viewModel.mReportAirQualityInfo.getConcnPM1Dot0()));
                } else if (report.equals("concnPM10")) {
                    dataList.add(new TypeValueBean(getString(com.ixdavo.base.R.string.pm10), viewModel.mReportAirQualityInfo.getConcnPM10()));
                }
            }
        }
        // The list is replaced on every update. The card is hidden when there are no extra
        // readings, which includes a null report list.
        mAdapter.setNewInstance(dataList);
        bodyBinding.clAirInfo.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private LayoutDevElectricityViewBinding mElectricityViewBinding;

    public void setBatteryInfo(String batteryPercent) {
        // Stays 0 when the value cannot be parsed. The reported value is halved with integer
        // division, e.g. 150 -> 75 and 151 -> 75.
        int battery = 0;
        if (!TextUtils.isEmpty(batteryPercent)) {
            try {
                battery = Integer.parseInt(batteryPercent);
                battery = battery / 2;//上报值折半显示
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The battery view is inflated and installed as the status view only once, and only
            // when a non-empty value arrives.
            if (mElectricityViewBinding == null) {
                mElectricityViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_dev_electricity_view, null, false);
                setStatusView(mElectricityViewBinding.getRoot());
            }
        }

        // An empty value still refreshes an existing battery view, showing 0.
        if (mElectricityViewBinding != null) {
            mElectricityViewBinding.bvBattery.setBatteryPercent(battery);
            mElectricityViewBinding.tvStateSet.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_battery_percent, battery));
        }
    }

    /**
     * 根据等级设置空气质量的等级显示
     *
     * @param view         显示等级的文本控件
     * @param levelQuality 空气质量等级
     * @param levelPm25    pm2.5等级
     */
    public void setAirLevel(View view, int levelQuality, int levelPm25) {
        if (view != null) {
            TextView tvLevel = (TextView) view;
            int levelClips = levelPm25;
            // Air quality takes priority over PM2.5. The drawable level then comes from the PM2.5
            // minimum for that quality grade, so both sources map onto the same level scale.
            if (levelQuality > 0) {//优先按空气质量等级显示
                tvLevel.setText(AirInfoHelper.getQualityGrade(levelQuality));
                levelClips = AirInfoHelper.getPm25MinByQuality(levelQuality);
            } else if (levelPm25 >= 0) {
                tvLevel.setText(AirInfoHelper.getPm25Grade(levelPm25));
                levelClips = levelPm25;
            }

            // The view's background must be a LevelListDrawable, or this cast throws
            // ClassCastException.
            LevelListDrawable levelListDrawable = (LevelListDrawable) view.getBackground();
            if (levelListDrawable != null) {
                levelListDrawable.setLevel(levelClips);
            }
        }
    }

    /**
     * 刷新曲线图
     *
     * @param index 条目下标
     */
    private void refreshChart(int index) {
        // An index outside reportKeyList keeps the previous mReports key.
        if (index >= 0 && index < viewModel.reportKeyList.size()) {
            viewModel.mReports = viewModel.reportKeyList.get(index);
        }
        // A missing key is reported with a toast and no request is made.
        if (TextUtils.isEmpty(viewModel.mReports)) {
            showToast(getString(com.ixdavo.base.R.string.device_data_abnormal));
            return;
        }
        viewModel.requestChartData().observe(this, new Observer<AirInfoHistoryBean>() {
            @Override
            public void onChanged(AirInfoHistoryBean historyBean) {
                // A response is dropped if the user picked another menu item while it was loading,
                // so an old series never replaces the new one.
                if (index == viewModel.bodyTypeIndex.get()) {//仅在选中项未变时加载
                    loadChart(index, historyBean);
                }
            }
        });
    }

    public void loadChart(int index, AirInfoHistoryBean historyBean) {
        // The key holds one series name, or two names joined by "|", which produce dual curves.
        if (historyBean == null) return;

        String reports = viewModel.mReports;
        ILogger.i(TAG, "loadChart: report=" + reports);

        List<AirInfoHistoryBean.HistoryBean> leftHistoryList;
        List<AirInfoHistoryBean.HistoryBean> rightHistoryList;

        ChartOptions chartOptions;
        // For example, "temp|relativeHumid" splits into "temp" on the left axis and
        // "relativeHumid" on the right axis.
        if (reports.contains("|")) {//需要显示双曲线
            String[] names = reports.split("\\|");

            leftHistoryList = viewModel.getHistoryList(names[0], historyBean);
            rightHistoryList = viewModel.getHistoryList(names[1], historyBean);
            // If either series is missing, the chart is cleared with empty options rather than
            // showing half a pair.
            if (leftHistoryList == null || rightHistoryList == null) {
                bodyBinding.lChartView.setChartModel(new ChartOptions());
                return;
            }
            chartOptions = HistoryChartHelper.loadChartChartOptions(getString(com.ixdavo.base.R.string.curve_temperature_humidity), names[0], names[1]);
        } else {
            rightHistoryList = viewModel.getHistoryList(reports, historyBean);
            if (rightHistoryList == null) {
                bodyBinding.lChartView.setChartModel(new ChartOptions());
                return;
            }
            // A single series is drawn on the right axis only, so the left data is cleared.
            chartOptions = HistoryChartHelper.loadChartChartOptions(viewModel.menuList.get(index), reports);
            leftHistoryList = null;
            chartOptions.setLyDataList(null);
        }

        List<AirInfoHistoryBean.HistoryBean> leftDataList = new ArrayList<>();
        List<AirInfoHistoryBean.HistoryBean> rightDataList = new ArrayList<>();

        // Points are thinned only in day mode: a step of size/10+1. For example, 45 points give a
        // step of 5, keeping indices 0, 5, ..., 40 (9 points). Week, month and year keep a step of
        // 1.
        int space = 1;
        if (leftHistoryList != null) {
            int size =leftHistoryList.size();
            if (viewModel.timeTypeInt.get() == 0) {
                space = Math.max((size / 10) + 1, 1);
            }
            for (int i = 0; i < leftHistoryList.size(); i = i + space) {
                leftDataList.add(leftHistoryList.get(i));
            }

            List<List<ChartDataBean>> lyDataList = new ArrayList<>();
            ArrayList<ChartDataBean> ylDataList = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean bean : leftDataList) {
                long time = bean.getTime();
                float val = Float.parseFloat(bean.getValue());
                // Temperature and humidity arrive scaled by 100 and are kept to one decimal, e.g.
                // 2356 becomes 23.56 before formatting. The check uses the whole key, so in a dual
                // key both series are scaled.
                if (reports.contains("temp") || reports.contains("relativeHumid")) {
                    val = AirInfoHelper.formatToOneDecimal(val / 100);
                }
                String pointX = "";
                // X labels depend on the range: time of day, weekday, week of month, or month.
                if (viewModel.timeTypeInt.get() == 0) {
                    pointX = DateUtils.format(time, "HH:mm");
                } else if (viewModel.timeTypeInt.get() == 1) {
                    pointX = DateUtils.formatWeek(time, true);
                } else if (viewModel.timeTypeInt.get() == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    // Week of month is computed from the day: days 1-7 give 1 and days 8-14 give
                    // 2, so day 15 gives (14/7)+1 = 3.
                    pointX = DateUtils.formatWeekIndex((calendar.get(Calendar.DAY_OF_MONTH) - 1) / 7 + 1);
                } else if (viewModel.timeTypeInt.get() == 3) {
                    pointX = DateUtils.formatMonth(time, true);
                }
                ylDataList.add(new ChartDataBean(pointX, time, val));
            }
            lyDataList.add(ylDataList);
            // The x-axis is first taken from the left series; if a right series exists, it is
            // recomputed from that series below.
            chartOptions.setxAxisSerial(getXAxisSerial(ylDataList, viewModel.timeTypeInt.get()));
            chartOptions.setLyDataList(lyDataList);
        }
        if (rightHistoryList != null) {
            int size =rightHistoryList.size();
            if (viewModel.timeTypeInt.get() == 0) {
                // In day mode the step is recomputed from the right list's own size; otherwise it
                // stays 1.
                space = Math.max((size / 10) + 1, 1);
            }
            for (int i = 0; i < rightHistoryList.size(); i = i + space) {
                rightDataList.add(rightHistoryList.get(i));
            }

            List<List<ChartDataBean>> lyDataList = new ArrayList<>();
            ArrayList<ChartDataBean> ylDataList = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean bean : rightDataList) {
                long time = bean.getTime();
                float val = Float.parseFloat(bean.getValue());
                if (reports.contains("temp") || reports.contains("relativeHumid")) {
                    val = AirInfoHelper.formatToOneDecimal(val / 100);
                }
                String pointX = "";
                if (viewModel.timeTypeInt.get() == 0) {
                    pointX = DateUtils.format(time, "HH:mm");
                } else if (viewModel.timeTypeInt.get() == 1) {
                    pointX = DateUtils.formatWeek(time, true);
                } else if (viewModel.timeTypeInt.get() == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    pointX = DateUtils.formatWeekIndex((calendar.get(Calendar.DAY_OF_MONTH) - 1) / 7 + 1);
                } else if (viewModel.timeTypeInt.get() == 3) {
                    pointX = DateUtils.formatMonth(time, true);
                }
                ylDataList.add(new ChartDataBean(pointX, time, val));
            }
            lyDataList.add(ylDataList);

            String[] weekList = new String[ylDataList.size()];
            for (int i = 0; i < ylDataList.size(); i++) {
                weekList[i] = ylDataList.get(i).getPointX();
            }

            // The right series and the final x-axis are set last, and the chart is then redrawn
            // with the full options.
            chartOptions.setRyDataList(lyDataList);
            chartOptions.setxAxisSerial(getXAxisSerial(ylDataList, viewModel.timeTypeInt.get()));
        }
        bodyBinding.lChartView.setChartModel(chartOptions);
    }

    /**
     * 获取横坐标数据
     */
    private String[] getXAxisSerial(ArrayList<ChartDataBean> ylDataList, int timeType) {
        // Day mode labels the axis with the sampled points' own times. Week, month and year use
        // fixed label lists from DateUtils, so the axis spans the whole period even when data is
        // sparse.
        if (timeType == 0) {
            String[] xAxisSerial = new String[ylDataList.size()];
            for (int i = 0; i < ylDataList.size(); i++) {
                xAxisSerial[i] = ylDataList.get(i).getPointX();
            }
            return xAxisSerial;
        } else if (timeType == 1) {
            List<String> weekList = DateUtils.getWeekList(true);
            String[] xAxisSerial = new String[weekList.size()];
            for (int i = 0; i < weekList.size(); i++) {
                xAxisSerial[i] = weekList.get(i);
            }
            return xAxisSerial;
        } else if (timeType == 2) {
            List<String> monthList = DateUtils.getWeekOfMonthList();
            String[] xAxisSerial = new String[monthList.size()];
            for (int i = 0; i < monthList.size(); i++) {
                xAxisSerial[i] = monthList.get(i);
            }
            return xAxisSerial;
        } else if (timeType == 3) {
            List<String> yearList = DateUtils.getMonthList(true);
            String[] xAxisSerial = new String[yearList.size()];
            for (int i = 0; i < yearList.size(); i++) {
                xAxisSerial[i] = yearList.get(i);
            }
            return xAxisSerial;
        }
        // Any other time type falls back to the points' own labels, the same as day mode.
        String[] xAxisSerial = new String[ylDataList.size()];
        for (int i = 0; i < ylDataList.size(); i++) {
            xAxisSerial[i] = ylDataList.get(i).getPointX();
        }
        return xAxisSerial;
    }
}
