/*
 * Backs an occupancy sensor screen with data-binding fields. It works out which readings and
 * settings the device exposes, fills live state from gateway reports, reads and writes the device
 * configuration, and loads record and illuminance history over HTTP. setDeviceSupport should run
 * before showILLUMThresholdDialog, because it sets the static lux bounds that dialog lists. Each
 * picker dialog writes its choice into one observable and then calls setConfig, which sends all
 * five settings together, so the other fields should already hold the device's values, as
 * readConfig sets them. devInfoDealer ends in updateStatus, which recomputes no-disturb and posts
 * updateLiveData.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.NoDisturbingBean;
import com.ixdavo.bean.db.extra.NoDisturbingExtra;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigOccupancySensorInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportOccupancySensorInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Works on the device held in bean, devNo and devCh, which are not declared here and so come from
 * DeviceViewModel.
 */
public class OccupancySensorViewModel extends DeviceViewModel {
    private static final String TAG = "SmartOccupancySensorViewModel";
    public ObservableBoolean supportIllum = new ObservableBoolean();//是否支持读取illum
    public ObservableBoolean supportOccupancy = new ObservableBoolean();//是否支持读取occupancy
    public ObservableBoolean supportLedFlash = new ObservableBoolean();//是否支持指示灯开关
    public ObservableBoolean supportDetectionArea = new ObservableBoolean();//是否支持灵敏度
    public ObservableBoolean supportIllumThreshold = new ObservableBoolean();//是否支持亮度阈值
    public ObservableBoolean supportDifference = new ObservableBoolean();//是否支持亮度差
    public ObservableBoolean supportNoDisturb = new ObservableBoolean();//是否支持免打扰
    public ObservableBoolean supportDelayTime = new ObservableBoolean();//是否支持触发周期
    public ObservableBoolean supportLink = new ObservableBoolean();//是否支持联动
    /**
     * Set to true by devInfoDealer when a report carries an alive value of 0.
     */
    private ObservableBoolean isOffline = new ObservableBoolean();
    public ObservableInt mIllum = new ObservableInt(0);
    public ObservableBoolean isOccupancy = new ObservableBoolean(false);
    public ObservableBoolean isNotDisturb = new ObservableBoolean(false);
    /**
     * Holds 1 for on and 0 for off, the two values the pilot light picker offers.
     */
    public ObservableInt ledflashEnable = new ObservableInt();//指示灯开关
    /**
     * Holds a percentage from 0 to 100, the range the sensitivity picker offers.
     */
    public ObservableInt detectionArea = new ObservableInt();//灵敏度
    public ObservableInt illumThreshold = new ObservableInt();//亮度阈值
    public ObservableInt differenceValue = new ObservableInt();//亮度差

    /**
     * These bounds are static, so setDeviceSupport resets them to 0 and 1200 for each device
     * before its profile is applied. Only positive profile values replace them, so the minimum
     * stays 0 and the maximum stays 1200 unless a profile raises them.
     */
    private static int MAX_ILLUM_THRESHOLD = 1200;
    /**
     * The difference picker lists every whole lux value from MIN_ILLUM_DIFF to this bound
     * inclusive, 91 entries.
     */
    private static final int MAX_ILLUM_DIFF = 100;
    private static final int MIN_ILLUM_DIFF = 10;
    private static int MIN_ILLUM_THRESHOLD;
    private static final int MIN_DELAY_TIME = 0;
    /**
     * Number of whole-minute entries in the delay picker, from 1 to 60 minutes.
     */
    private static final int MAX_DELAY_TIME = 60;
    /**
     * Display text for ultrasonicUnoccupiedDelay; readConfig and showTimeDelayDialog each set
     * both, so the text and the seconds value stay in step.
     */
    public ObservableField<String> DelayField = new ObservableField<>("");//超时未触发时间
    /**
     * In seconds, where 0 means off.
     */
    public ObservableInt ultrasonicUnoccupiedDelay = new ObservableInt();//目标丢失超时未触发时间
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    /**
     * Newest first: devInfoDealer inserts at index 0, and getHumanSensorRecord replaces the whole
     * list with the server's.
     */
    public List<HumanSensorRecordBean> mList = new ArrayList<>();
    public List<NoDisturbingBean> mTimeList = new ArrayList<>();
    /**
     * Cached so requestChartData can post the last result before a new request returns.
     */
    private AirInfoHistoryBean mHistoryBean = new AirInfoHistoryBean();
    /**
     * Passed as the time type of getAvgHistoryList in requestChartData.
     */
    public ObservableInt timeTypeInt = new ObservableInt();//求平均时间的时间长短类型
    public ObservableBoolean isBind = new ObservableBoolean(false);//是否绑定其他设备
    public ObservableInt bindListSize = new ObservableInt();//绑定列表数量

    public OccupancySensorViewModel(Application application) {
        super(application);
    }

    /**
     * Derives the support flags from the report and config key lists of bean. A null list leaves
     * its group of flags unchanged, and a null bean changes nothing, including the static bounds.
     */
    public void setDeviceSupport() {
        if (bean != null) {
            List<String> reports = bean.getReports();
            List<String> configs = bean.getConfigs();
            if (reports != null) {
                supportIllum.set(reports.contains("illum"));
                supportOccupancy.set(reports.contains("occupancy"));
            }
            if (configs != null) {
                supportLedFlash.set(configs.contains("ledflashEnable"));
                supportDetectionArea.set(configs.contains("detectionArea"));
                supportIllumThreshold.set(configs.contains("illumThreshold"));
                // Either key name marks the delay setting as supported.
                supportDelayTime.set(configs.contains("ultrasonicUnoccupiedDelay") || configs.contains("OccupiedToUnoccupied"));
                supportDifference.set(configs.contains("differenceValue"));

            }
            MIN_ILLUM_THRESHOLD = 0;
            MAX_ILLUM_THRESHOLD = 1200;
            if (supportIllumThreshold.get()) {
                String param = bean.getConfigsProfiles();
                // The profile is parsed only when the threshold is supported. For example, a
                // profile with min 0 and max 2000 gives a range of 0 to 2000, because a min of 0
                // is not positive and keeps the reset value.
                ConfigOccupancySensorInfo info = JSONObject.parseObject(param, ConfigOccupancySensorInfo.class);
                if (info != null) {
                    int minMeasuredvalue = info.getMinMeasuredvalue();
                    int maxMeasuredvalue = info.getMaxMeasuredvalue();
                    if (minMeasuredvalue > 0) {
                        MIN_ILLUM_THRESHOLD = minMeasuredvalue;
                    }
                    if (maxMeasuredvalue > 0) {
                        MAX_ILLUM_THRESHOLD = maxMeasuredvalue;
                    }
                }
            }
            // The model checks run after the key-based flags and so override them. For any other
            // model, supportNoDisturb and supportLink keep their earlier values, false unless set
            // before.
            String modelId = bean.getModelId();
            if ("HS8OS-EF1-3.0".equals(modelId)){
                supportNoDisturb.set(true);
                supportLink.set(true);
            } else if ("HS8MIS-EF1-3.0".equals(modelId)){
                supportNoDisturb.set(false);
                supportLink.set(true);
            } else if ("PIRILLSensor-EF-3.0".equals(modelId)){
                supportNoDisturb.set(false);
                supportLink.set(false);
                // The threshold bounds were already computed above; this only hides the setting.
                supportIllumThreshold.set(false);
            }
        }
    }

    /**
     * Starts from false, so any single enabled entry covering the current time is enough to turn
     * no-disturb on. When bean has no extra JSON, mTimeList keeps its earlier contents.
     */
    public void updateStatus() {
        isNotDisturb.set(false);
        String extraJson = bean.getExtraJson();
        if (extraJson != null) {
            NoDisturbingExtra extra =
                    JSON.parseObject(extraJson, NoDisturbingExtra.class);
            mTimeList = extra.getTimeList();
            for (NoDisturbingBean bean : mTimeList) {
                if (bean.getEnable() == 1) {
                    // The times of day are compared as HH:mm:ss, the form sent to the gateway.
                    String time = com.ixdavo.utils.DateUtils.formatHms(System.currentTimeMillis());
                    String start = com.ixdavo.utils.DateUtils.formatHms(bean.getStartTime());
                    String end = com.ixdavo.utils.DateUtils.formatHms(bean.getEndTime());
                    // An enabled entry turns on no-disturb when the current time lies between its
                    // start and end. If the start is after the end, either bound alone is enough.
                    if (start.compareTo(end) <= 0
                            ? (time.compareTo(start) >= 0 && time.compareTo(end) <= 0)
                            : (time.compareTo(start) >= 0 || time.compareTo(end) <= 0)) {
                        // For example, an entry from 22:00:00 to 06:00:00 has its start after its
                        // end, so 23:30:00 and 05:00:00 both count, while 12:00:00 does not. The
                        // zero-padded strings sort in the same order as the times.
                        isNotDisturb.set(true);
                    }
                }
            }
        }
        // Posted on every call, whether or not the flag changed, so observers refresh after each
        // report.
        updateLiveData.postValue(true);
    }

    @Override
    public void devInfoDealer(JSONObject param, boolean isCached) {
        ILogger.i(TAG, "devInfoDealer: " + param.toString());
        // Round-trips the raw JSON into a typed report so occupancy, alive and illuminance can be
        // read as ints.
        DevReportInfo<ReportOccupancySensorInfo> info = JSON.parseObject(param.toJSONString(), new TypeReference<DevReportInfo<ReportOccupancySensorInfo>>() {
        });
        if (info != null) {
            ReportOccupancySensorInfo reports = info.getReports();
            if (reports != null) {
                int occupancy = reports.getOccupancy();
                // Only a value of 1 counts as occupied; any other value clears the flag.
                isOccupancy.set(occupancy == 1);
                isOffline.set(reports.getAlive() == 0);
                int illum = reports.getIllum();
                mIllum.set(illum);
                if (isCached) {
                    // Only cached reports add a record. It is stamped with this device's clock at
                    // the time of handling, and its first argument is always 0.
                    mList.add(0, new HumanSensorRecordBean(0, occupancy, new Date().getTime()));
                }
            }
        }
        // Runs even when the report could not be parsed, so no-disturb is recomputed on every
        // incoming report.
        updateStatus();
    }

    /**
     * Shows the off text first, so the field reads as off until a reply arrives and stays so on
     * error, since onError does nothing.
     */
    public void readConfig() {
        List<String> params = new ArrayList<>();
        params.add("ledflashEnable");
        params.add("detectionArea");
        params.add("illumThreshold");
        params.add("differenceValue");
        params.add("ultrasonicUnoccupiedDelay");
        DelayField.set(getString(R.string.close));
        readConfig(params, new ICallback() {
            @Override
            public void onSuccess(JSONObject param) {
                // A reply without a configs object leaves every field unchanged.
                if (param.containsKey("configs")) {
                    JSONObject config = param.getJSONObject("configs");
                    ConfigOccupancySensorInfo info = JSONObject.parseObject(config.toJSONString(), ConfigOccupancySensorInfo.class);
                    if (info != null) {
                        ledflashEnable.set(info.getLedflashEnable());
                        detectionArea.set(info.getDetectionArea());
                        illumThreshold.set(info.getIllumThreshold());
                        differenceValue.set(info.getDifferenceValue());
                        // Examples: 0 shows the off text, 90 shows 1 minute because integer
                        // division drops the remaining 30 seconds, and 45 shows 45 seconds.
                        if (info.getUltrasonicUnoccupiedDelay() == 0) {
                            DelayField.set(getString(R.string.close));
                        } else if (info.getUltrasonicUnoccupiedDelay() >= 60) {
                            DelayField.set(getString(R.string.format_minute_d, info.getUltrasonicUnoccupiedDelay() / 60));
                        } else {
                            DelayField.set(getString(R.string.format_second_d, info.getUltrasonicUnoccupiedDelay()));
                        }
                        ultrasonicUnoccupiedDelay.set(info.getUltrasonicUnoccupiedDelay());
                    }
                }
            }

            @Override
            public void onError(JSONObject param, String topic, int reason) {

            }
        });
    }


    /**
     * Fetches today's occupancy records, from local midnight to now, and hands them to the
     * adapter; without a bean it returns before showing loading.
     */
    public void getHumanSensorRecord(SensorRecordAdapter adapter) {
        if (bean == null) {
            return;
        }
        long currentStampL = new Date().getTime();
        // Subtracts the time elapsed since local midnight, using the zone's offset at the current
        // time, which includes daylight saving.
        long startTimes = currentStampL - (currentStampL + TimeZone.getDefault().getOffset(currentStampL)) % DateUtils.DAY_IN_MILLIS;//毫秒时间戳
        // Example: in a zone at UTC+8 at 10:00 local time, now plus 8 hours modulo one day is 10
        // hours, so startTimes lands on local midnight; dividing by 1000 turns it into seconds.
        long startTime = startTimes / DateUtils.SECOND_IN_MILLIS;//秒时间戳
        showLoading();
        ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>> callback = httpModel.getHumanSensorHistory(pref.getHouseId(), bean.getDevUid(), startTime, currentStampL)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<HumanSensorRecordBean>> response) {
                        hideLoading();
                        // Replacing mList drops any records devInfoDealer prepended before the
                        // reply; the adapter gets the same list.
                        mList = response.getData();
                        adapter.setNewInstance(response.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        checkRequestDeviceRecord(code, msg);
                    }
                });
        // Registers the subscription with httpModel.
        httpModel.addCallback(callback);
    }

    /**
     * Returns a new live data object on each call. It first posts the cached history so a chart
     * can draw at once, then posts the fresh result; on failure only the cached value is ever
     * posted.
     */
    public SingleLiveData<AirInfoHistoryBean> requestChartData() {
        SingleLiveData<AirInfoHistoryBean> liveData = new SingleLiveData<>();
        liveData.postValue(mHistoryBean);
        // Requests only the series keyed for illuminance.
        List<Integer> historyKeys = HistoryChartHelper.getHistoryKeys("illum");
        ObserverCallback<BaseResponse<AirInfoHistoryBean>> callback =
                (ObserverCallback<BaseResponse<AirInfoHistoryBean>>) httpModel.getAvgHistoryList(pref.getHouseId(), bean.getDevUid(), timeTypeInt.get(), historyKeys)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<AirInfoHistoryBean>>() {
                            @Override
                            public void onSuccess(BaseResponse<AirInfoHistoryBean> response) {
                                mHistoryBean = response.getData();
                                liveData.postValue(mHistoryBean);
                            }

                            @Override
                            public void onFail(String code, String msg) {

                            }
                        });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * Reads from the bean passed in, not from mHistoryBean.
     */
    public List<AirInfoHistoryBean.HistoryBean> getHistoryList(AirInfoHistoryBean bean) {
        return bean.getIllum();
    }

    /**
     * Sends all five settings in one request, whichever one changed, so each picker also resends
     * the others as currently held. Before readConfig fills them they hold the ObservableInt
     * default of 0. A success or error toast reports the outcome, and the error text is looked up
     * from the reason code.
     */
    public void setConfig() {
        JSONObject param = new JSONObject();
        param.put("ledflashEnable", ledflashEnable.get());
        param.put("illumThreshold", illumThreshold.get());
        param.put("detectionArea", detectionArea.get());
        param.put("differenceValue", differenceValue.get());
        param.put("ultrasonicUnoccupiedDelay", ultrasonicUnoccupiedDelay.get());
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, param, new ICallback() {
            @Override
            public void onSuccess(JSONObject param) {
                hideLoading();
                showToast(getString(R.string.config_success));
            }

            @Override
            public void onError(JSONObject param, String topic, int reason) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(reason));
            }
        });
    }

    //判断是否绑定其他设备
    public void checkBind() {
        // Sets the flag and count only for a non-empty bind list and never clears them, so an
        // earlier true remains after the list empties.
        if (bean.getGatewayDeviceInfo() != null) {
            String bindList = bean.getGatewayDeviceInfo().getBindList();
            if (bindList != null && bindList.length() > 0) {
                bindListSize.set(stringToArrayList(bindList).size());
                isBind.set(true);
            }
        }
    }
    public List<String> stringToArrayList(String bindList) {
        // The separator has no regex metacharacters, so it splits literally. For example, "a;@;b"
        // gives 2 entries, while "a;@;" gives 1 because split drops trailing empty strings. The
        // result is fixed-size.
        return Arrays.asList(bindList.split(";@;"));
    }

    //列表中是否有类型匹配0100的设备
    public boolean hasBindDevice() {
        // "0100".startsWith(x) matches any type code that is a prefix of "0100", such as "01" or
        // "0100". The break leaves only the inner loop, so a later matching DeviceTypeBean
        // replaces an earlier one's types.
        List<DeviceTypeBean> list = DeviceType.getDevTypeList();
        List<String> matchedDevTypes = null;
        for (DeviceTypeBean bean : list) {
            String[] devTypes = bean.getDevTypes();
            for (int i = 0; i < devTypes.length; i++) {
                if ("0100".startsWith(devTypes[i])) {
                    matchedDevTypes = Arrays.asList(devTypes);
                    break;
                }
            }
        }
        // True when the local store holds at least one device of the matched types in the current
        // house.
        return localModel.getDeviceListByTypes(pref.getHouseId(), matchedDevTypes, 0, 1).size() > 0;
    }

    /**
     * 指示灯
     */
    public void showPilotLightDialog(Context context) {
        // The option index maps to its entry, so index 0 is on with value 1 and index 1 is off
        // with value 0; only the first column is set not to wrap.
        List<PickBean> pilotLightList = new ArrayList<>();
        pilotLightList.add(new PickBean(getString(R.string.dev_human_open), 1));
        pilotLightList.add(new PickBean(getString(R.string.dev_human_close), 0));
        PickerDialog<PickBean> optionPicker = new PickerDialog<>(context, getString(R.string.dev_human_indicator_lights));
        optionPicker.getBuilder().setCyclic(false, true, true).setCancelText(getString(R.string.cancel)).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        optionPicker.getPicker().setNPicker(pilotLightList, null, null);
        optionPicker.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                // The cast works because the entry data is the Integer boxed from the int given to
                // PickBean.
                ledflashEnable.set((Integer) pilotLightList.get(option1).getData());
                setConfig();
            }
        });
        optionPicker.show();
    }

    /**
     * 灵敏度
     */
    public void showSensitivityDialog(Context context) {
        List<PickBean> sensitivityList = new ArrayList<>();
        // 101 entries, so the selected index equals the percentage.
        for (int i = 0; i <= 100; i++) {
            sensitivityList.add(new PickBean(i + "%", i));
        }
        PickerDialog<PickBean> optionPicker = new PickerDialog<>(context, getString(R.string.dev_human_sensitivity));
        optionPicker.getBuilder().setCyclic(true, true, true).setCancelText(getString(R.string.cancel)).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        optionPicker.getPicker().setNPicker(sensitivityList, null, null);
        optionPicker.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                detectionArea.set((Integer) sensitivityList.get(option1).getData());
                setConfig();
            }
        });
        optionPicker.show();
    }

    public void showILLUMThresholdDialog(Context context) {
        List<PickBean> illumThresholdList = new ArrayList<>();
        int position = 0;
        // One entry per lux between the static bounds, inclusive. For example, bounds of 0 to 1200
        // give 1201 entries, and a current threshold of 300 preselects index 300; a threshold
        // outside the bounds leaves the first entry selected.
        for (int i = MIN_ILLUM_THRESHOLD; i <= MAX_ILLUM_THRESHOLD; i++) {
            if (illumThreshold.get() == i) {
                position = i - MIN_ILLUM_THRESHOLD;
            }
            illumThresholdList.add(new PickBean(i + "Lux", i));
        }
        PickerDialog<PickBean> optionPicker = new PickerDialog<>(context, getString(R.string.dev_human_brightness_threshold));
        optionPicker.getBuilder().setCyclic(true, true, true).setCancelText(getString(R.string.cancel)).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        optionPicker.getPicker().setNPicker(illumThresholdList, null, null);
        optionPicker.getPicker().setSelectOptions(position);
        optionPicker.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                illumThreshold.set((Integer) illumThresholdList.get(option1).getData());
                setConfig();
            }
        });
        optionPicker.show();
    }

    /**
     * Unlike the threshold dialog, no entry is preselected here.
     */
    public void showIllumDiffDialog(Context context) {
        List<PickBean> illumDiffList = new ArrayList<>();
        for (int i = MIN_ILLUM_DIFF; i <= MAX_ILLUM_DIFF; i++) {
            illumDiffList.add(new PickBean(i + "Lux", i));
        }
        PickerDialog<PickBean> optionPicker = new PickerDialog<>(context, getString(R.string.dev_human_illum_diff));
        optionPicker.getBuilder().setCyclic(true, true, true).setCancelText(getString(R.string.cancel)).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        optionPicker.getPicker().setNPicker(illumDiffList, null, null);
        optionPicker.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                differenceValue.set((Integer) illumDiffList.get(option1).getData());
                setConfig();
            }
        });
        optionPicker.show();
    }

    /**
     * 无人延时时间
     */

    public void showTimeDelayDialog(Context context) {
        // Entries are off, 15, 30 and 45 seconds, then 1 to 60 minutes stored as seconds, 64 in
        // all. Index 4, for example, is 1 minute with value 60.
        List<PickBean> timeDelayList = new ArrayList<>();
        timeDelayList.add(new PickBean(getString(R.string.dev_human_close), 0));
        timeDelayList.add(new PickBean(getString(R.string.dev_human_second_format, 15), 15));
        timeDelayList.add(new PickBean(getString(R.string.dev_human_second_format, 30), 30));
        timeDelayList.add(new PickBean(getString(R.string.dev_human_second_format, 45), 45));
        for (int i = 1; i <= MAX_DELAY_TIME; i++) {
            timeDelayList.add(new PickBean(getString(R.string.format_minute_d, i), i*60));
        }
        PickerDialog<PickBean> optionPicker = new PickerDialog<>(context, getString(R.string.dev_human_unoccupied_delaytime));
        optionPicker.getBuilder().setCyclic(true, true, true).setCancelText(getString(R.string.cancel)).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        optionPicker.getPicker().setNPicker(timeDelayList, null, null);
        optionPicker.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                // The text is set before the device replies, so it shows the choice even if
                // setConfig then fails.
                DelayField.set(timeDelayList.get(option1).getText());
                ultrasonicUnoccupiedDelay.set((Integer) timeDelayList.get(option1).getData());
                setConfig();
            }
        });
        optionPicker.show();
    }
}
