/*
 * Backs the screen for an air quality box or a temperature/humidity sensor. init builds the curve
 * menu from the device's declared reports and picks the body type from hexDevType. devInfoDealer
 * keeps one ReportAirQualityInfo current: the first pushed report replaces it whole, and later
 * reports are merged field by field. requestChartData fetches averaged history and caches it.
 * getHistoryList then pulls one field's series out of that result using a key from reportKeyList,
 * which must be read with the same index as menuList.
 */
package com.ixdavo.same.ui.device.airbox.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirQualityInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AirBoxViewModel extends DeviceViewModel {

    private static final String TAG = "AirBoxViewModel";

    public static final int TYPE_AIR_BOX = 0;
    public static final int TYPE_TEMP_HUMI = 1;

    public ObservableBoolean isTempHumBool = new ObservableBoolean(false);
    public ObservableInt bodyTypeInt = new ObservableInt(TYPE_AIR_BOX);
    public ObservableInt timeTypeInt = new ObservableInt();
    /**
     * Selected position in menuList: -1 for temperature/humidity sensors, and 0 (the environmental
     * data entry) otherwise, as set by initDevice.
     */
    public ObservableInt bodyTypeIndex = new ObservableInt();
    /**
     * Kept parallel to reportKeyList, so entry i is the label for report key i.
     */
    public List<String> menuList = new ArrayList<>();

    public ReportAirQualityInfo mReportAirQualityInfo;
    /**
     * Last history result, posted first by requestChartData before a new fetch finishes, and reset
     * to null by clearHistory.
     */
    private AirInfoHistoryBean mHistoryBean;
    public List<String> reportKeyList = new ArrayList<>();

    /**
     * Pipe-separated report keys given to HistoryChartHelper.getHistoryKeys for the history
     * request; empty for air boxes.
     */
    public String mReports;

    public AirBoxViewModel(Application application) {
        super(application);
    }

    /**
     * Both steps read bean and hexDevType from the base class, so those must be set before this is
     * called.
     */
    public void init() {
        initMenuList();
        initDevice();
    }

    /**
     * Both lists are cleared first, so calling this again adds no duplicates. Position 0 is always
     * environmental data with an empty key. Each recognised report then adds a label and key in
     * the device's order, while illum, noiseLevel and unknown reports add nothing. For reports
     * [temp, illum, concnCO2] the keys become ["", temp, concnCO2].
     */
    private void initMenuList() {
        List<String> reports = bean.getReports();
        menuList.clear();
        reportKeyList.clear();
        menuList.add(getString(R.string.environmental_data));
        reportKeyList.add("");

        if (reports != null) {
            for (String report : reports) {
                if (report.equals("temp")) {//温度
                    menuList.add(getString(R.string.curve_temperature));
                    reportKeyList.add("temp");
                } else if (report.equals("relativeHumid")) {//湿度
                    menuList.add(getString(R.string.curve_humidity));
                    reportKeyList.add("relativeHumid");
                } else if (report.equals("concnPM2Dot5")) {//pm
                    menuList.add(getString(R.string.curve_pm2_5));
                    reportKeyList.add("concnPM2Dot5");
                } else if (report.equals("concnCO2")) {
                    menuList.add(getString(R.string.curve_co2));
                    reportKeyList.add("concnCO2");
                } else if (report.equals("concnHCHO")) {
                    menuList.add(getString(R.string.curve_formaldehyde));
                    reportKeyList.add("concnHCHO");
                } else if (report.equals("concnTVOC")) {
                    menuList.add(getString(R.string.curve_tvoc));
                    reportKeyList.add("concnTVOC");
                } else if (report.equals("concnPM1Dot0")) {
                    menuList.add(getString(R.string.curve_pm1_0));
                    reportKeyList.add("concnPM1Dot0");

                } else if (report.equals("concnPM10")) {
                    menuList.add(getString(R.string.curve_pm10));
                    reportKeyList.add("concnPM10");
                } else if (report.equals("illum")) {
                    // illuminance has no curve menu entry
                } else if (report.equals("noiseLevel")) {
                    // noise has no curve menu entry
                }
            }
        }
    }

    /**
     * Temperature/humidity sensors get no selected menu entry (-1), the TYPE_TEMP_HUMI body and
     * the fixed keys temp and relativeHumid. Every other device gets entry 0, TYPE_AIR_BOX and no
     * keys.
     */
    private void initDevice() {
        isTempHumBool.set(DeviceUtils.isTempHumSen(hexDevType));
        if (isTempHumBool.get()) {
            bodyTypeIndex.set(-1);
            bodyTypeInt.set(TYPE_TEMP_HUMI);
            mReports = "temp|relativeHumid";
        } else {
            bodyTypeIndex.set(0);
            bodyTypeInt.set(TYPE_AIR_BOX);
            mReports = "";
        }

    }

    @Override
    public void devInfoDealer(JSONObject jsonObj, boolean isCompleted) {
        ILogger.i(TAG, "devInfoDealer: " + jsonObj.toString());
        JSONObject json_report = jsonObj.getJSONObject("reports");
        if (json_report == null) {
            return;
        }
        //处理当前列表
        if (mReportAirQualityInfo == null) {
            mReportAirQualityInfo = JSONObject.parseObject(json_report.toJSONString(), ReportAirQualityInfo.class);
        } else {
            updateAirQualityBean(json_report);
        }
    }

    /**
     * Parses the partial report only to get typed values, then copies a field across only when its
     * key is present. With temp 25 stored, a report of {concnCO2: 600} changes CO2 and leaves temp
     * at 25. devInfoDealer calls this only once mReportAirQualityInfo is non-null.
     */
    private void updateAirQualityBean(JSONObject jsonObject) {
        ReportAirQualityInfo airQualityInfo = JSONObject.parseObject(jsonObject.toJSONString(), ReportAirQualityInfo.class);
        if (jsonObject.containsKey("concnPM2Dot5")) {
            mReportAirQualityInfo.setConcnPM2Dot5(airQualityInfo.getConcnPM2Dot5());
        }

        if (jsonObject.containsKey("temp")) {
            mReportAirQualityInfo.setTemp(airQualityInfo.getTemp());
        }
        if (jsonObject.containsKey("relativeHumid")) {
            mReportAirQualityInfo.setRelativeHumid(airQualityInfo.getRelativeHumid());
        }
        if (jsonObject.containsKey("concnCO2")) {
            mReportAirQualityInfo.setConcnCO2(airQualityInfo.getConcnCO2());
        }
        if (jsonObject.containsKey("concnHCHO")) {
            mReportAirQualityInfo.setConcnHCHO(airQualityInfo.getConcnHCHO());
        }
        if (jsonObject.containsKey("concnTVOC")) {
            mReportAirQualityInfo.setConcnTVOC(airQualityInfo.getConcnTVOC());
        }
        if (jsonObject.containsKey("concnPM10")) {
            mReportAirQualityInfo.setConcnPM10(airQualityInfo.getConcnPM10());
        }
        if (jsonObject.containsKey("concnPM1Dot0")) {
            mReportAirQualityInfo.setConcnPM1Dot0(airQualityInfo.getConcnPM1Dot0());
        }
        if (jsonObject.containsKey("illum")) {
            mReportAirQualityInfo.setIllum(airQualityInfo.getIllum());
        }
        if (jsonObject.containsKey("noiseLevel")) {
            mReportAirQualityInfo.setNoiseLevel(airQualityInfo.getNoiseLevel());
        }
        if (jsonObject.containsKey("airQuality")) {
            mReportAirQualityInfo.setAirQuality(airQualityInfo.getAirQuality());
        }
        if (jsonObject.containsKey("batteryPercent")) {
            mReportAirQualityInfo.setBatteryPercent(airQualityInfo.getBatteryPercent());
        }
    }

    /**
     * Returns a new LiveData on each call. It first posts the cached history, which is null before
     * the first success or after clearHistory. It then requests history for the house, the device,
     * timeTypeInt and the keys from mReports. On success it caches and posts the data. On failure
     * it calls checkRequestDeviceRecord and posts nothing. The subscription is registered through
     * httpModel.addCallback.
     */
    public SingleLiveData<AirInfoHistoryBean> requestChartData() {
        SingleLiveData<AirInfoHistoryBean> liveData = new SingleLiveData<>();
        liveData.postValue(mHistoryBean);

        List<Integer> keys = HistoryChartHelper.getHistoryKeys(mReports);
        ObserverCallback callback = httpModel.getAvgHistoryList(pref.getHouseId(),
                bean.getDevUid(), timeTypeInt.get(), keys)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<AirInfoHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AirInfoHistoryBean> t) {
                        mHistoryBean = t.getData();
                        liveData.postValue(mHistoryBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        checkRequestDeviceRecord(code, msg);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 获取对应字段的历史列表
     *
     * @param historyKey    字段
     * @param airInfoHistoryBean   数据源
     * @return 列表
     */
    public List<AirInfoHistoryBean.HistoryBean> getHistoryList(String historyKey,
            AirInfoHistoryBean airInfoHistoryBean) {
        // A null historyKey throws NullPointerException in the string switch. Keys with no series,
        // including the empty environmental data key, illum and noiseLevel, return null, so
        // callers must check the result.
        switch (historyKey) {
            case "concnPM2Dot5":
                return airInfoHistoryBean.getConcnPM2Dot5();
            case "temp":
                return airInfoHistoryBean.getTemp();
            case "relativeHumid":
                return airInfoHistoryBean.getRelativeHumid();
            case "concnHCHO":
                return airInfoHistoryBean.getConcnHCHO();
            case "concnCO2":
                return airInfoHistoryBean.getConcnCO2();
            case "concnPM10":
                return airInfoHistoryBean.getConcnPM10();
            case "concnPM1Dot0":
                return airInfoHistoryBean.getConcnPM1Dot0();
            case "concnTVOC":
                return airInfoHistoryBean.getConcnTVOC();
            default:
                return null;
        }
    }

    /**
     * Afterwards, the next requestChartData posts null first instead of the previous result.
     */
    public void clearHistory() {
        mHistoryBean = null;
    }
}
