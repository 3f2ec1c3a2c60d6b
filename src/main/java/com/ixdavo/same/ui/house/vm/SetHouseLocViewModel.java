/*
 * Edits a house's location, sunrise and sunset times, and season month ranges, and keeps the
 * observable text fields shown on screen in step with them. setHouseInfo parses three JSON strings
 * into the fields, refreshes the display, and then calls requestWeather. A weather reply can
 * replace the location and the sun times. save serializes the current fields and then takes one of
 * two paths: for an existing house (mHouseId > 0) it calls modifyHouse first, otherwise it returns
 * the location to the calling screen straight away.
 */
package com.ixdavo.same.ui.house.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.WeatherBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.house.bean.LocationBean;
import com.ixdavo.same.ui.house.bean.SeasonBean;
import com.ixdavo.same.ui.house.bean.SunTimeBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

public class SetHouseLocViewModel extends MBaseViewModel {

    private final static String TAG = "SetHouseLocViewModel";

    //日出日落时间
    public String sunrise = "06:00";
    /**
     * Used whenever setHouseInfo receives no sun-time data.
     */
    public String sunset = "18:00";

    //季节月份
    public String spring = "3-5";
    public String summer = "6-8";
    public String autumn = "9-11";
    /**
     * Each season is a "start-end" month range, so winter's range wraps over the turn of the year.
     */
    public String winter = "12-2";

    public ObservableBoolean isSupportSeason = new ObservableBoolean(false);

    public String province;
    public String city;
    public String area;
    public ObservableField<String> locationField = new ObservableField<>();
    public ObservableField<String> sunTimeField = new ObservableField<>("");
    public ObservableField<String> seasonMonthField = new ObservableField<>("");

    /**
     * Above zero, save updates an existing house on the server; zero or less means the location is
     * only passed back to the caller.
     */
    public long mHouseId;

    public SetHouseLocViewModel(Application application) {
        super(application);
    }

    public void setHouseInfo(String locStr, String sunTimeStr, String seasonMonthStr) {
        // A location string that does not parse as JSON is treated as a bare city name. For
        // example, "Shanghai" becomes {"city":"Shanghai"} before it is parsed into a LocationBean.
        if (!isJson(locStr)) {
            JSONObject object = new JSONObject();
            object.put("city", locStr);
            locStr = object.toString();
        }

        LocationBean locBean = JSONObject.parseObject(locStr, LocationBean.class);
        SunTimeBean sunTimeBean = JSONObject.parseObject(sunTimeStr, SunTimeBean.class);
        SeasonBean seasonBean = JSONObject.parseObject(seasonMonthStr, SeasonBean.class);
        if (locBean != null) {
            province = locBean.getProvince();
            city = locBean.getCity();
            area = locBean.getArea();

            // One trailing administrative suffix is removed from each part. For example, "浙江省"
            // becomes "浙江", "杭州市" becomes "杭州", and an area ending in 县 or 区 loses that final
            // character.
            if (province != null && province.endsWith("省")) {
                province = province.substring(0, province.length() - 1);
            }

            if (city != null && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }

            if (area != null && (area.endsWith("县") || area.endsWith("区"))) {
                area = area.substring(0, area.length() - 1);
            }

            setLocationUI(province, city, area);
        }

        // When a bean is missing, the current values, which are the defaults on the first call,
        // stay in place and are still shown.
        if (sunTimeBean != null) {
            sunrise = sunTimeBean.getSunrise();
            sunset = sunTimeBean.getSunset();
        }
        setSunTimeUI(sunrise, sunset);

        if (seasonBean != null) {
            spring = seasonBean.getSpring();
            summer = seasonBean.getSummer();
            autumn = seasonBean.getAutumn();
            winter = seasonBean.getWinter();
        }
        setSeasonUI(spring, summer, autumn, winter);

        requestWeather();
    }

    /**
     * Any exception thrown while parsing counts as not JSON.
     */
    private boolean isJson(String str) {
        try {
            JSONObject.parseObject(str);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * parserTime and formatTime convert in both directions between an "HH:mm" string and epoch
     * milliseconds, using DateUtils.
     */
    public long parserTime(String time) {
        return DateUtils.parser(time, "HH:mm").getTime();
    }

    public String formatTime(long time) {
        return DateUtils.format(time, "HH:mm");
    }

    public void setLocationUI(String province, String city, String area) {
        StringBuilder sb = new StringBuilder();
        // The province is shown only when both province and city are set and they differ, ignoring
        // case. So ("广东","深圳") gives "广东 深圳", while ("北京","北京") gives "北京". The area is never
        // shown.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equalsIgnoreCase(city)) {
            sb.append(province).append(" ");
        }
        if (!TextUtils.isEmpty(city)) {
            sb.append(city);
        }

        locationField.set(sb.toString());
    }

    public void setSunTimeUI(String sunrise, String sunset) {
        String sunTime = "";
        // Shows "sunrise/sunset" only when both are non-empty; otherwise the field is cleared to
        // "".
        if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
            sunTime = sunrise + "/" + sunset;
        }

        sunTimeField.set(sunTime);
    }

    public void setSeasonUI(String spring, String summer, String autumn, String winter) {
        StringBuilder sb = new StringBuilder();

        // Each non-empty season adds "Label:range " and the final trim removes the trailing space.
        // For example, only spring "3-5" gives the spring label followed by ":3-5".
        if (!TextUtils.isEmpty(spring)) {
            sb.append(getString(R.string.spring)).append(":").append(spring).append(" ");
        }

        if (!TextUtils.isEmpty(summer)) {
            sb.append(getString(R.string.summer)).append(":").append(summer).append(" ");
        }

        if (!TextUtils.isEmpty(autumn)) {
            sb.append(getString(R.string.autumn)).append(":").append(autumn).append(" ");
        }

        if (!TextUtils.isEmpty(winter)) {
            sb.append(getString(R.string.winter)).append(":").append(winter).append(" ");
        }

        seasonMonthField.set(sb.toString().trim());
    }

    //根据省份请求天气数据
    public void requestWeather() {
        // No request is sent in ConfigManager.isXunFeiVersion builds, or when both province and
        // city are empty.
        if (ConfigManager.isXunFeiVersion()){
            return;
        }
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            return;
        }

        showLoading();

        ObserverCallback<WeatherBean> callback = httpModel.getWeather(province, city, city)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<WeatherBean>() {
                    @Override
                    public void onSuccess(WeatherBean bean) {
                        hideLoading();

                        if (bean != null) {
                            String replyProvince = bean.getC7();
                            String replyCity = bean.getC5();
                            String replyArea = bean.getC3();
                            // The location is taken from the reply only when the province is
                            // unknown or differs, ignoring case. province, city and area then take
                            // the reply's c7, c5 and c3.
                            if (province == null || !province.equalsIgnoreCase(replyProvince)) {
                                //显示天气对应地址
                                province = replyProvince;
                                city = replyCity;
                                area = replyArea;
                                setLocationUI(province, city, area);
                            }

                            //日出日落时间
                            String sunrisesunset = bean.getSunBeginEnd();
                            // The contains check ensures the split yields at least two parts, so
                            // array[1] exists. The -1 limit keeps empty parts. For example,
                            // "06:12|18:40" sets sunrise to 06:12 and sunset to 18:40.
                            if (!TextUtils.isEmpty(sunrisesunset) && sunrisesunset.contains("|")) {
                                String[] array = sunrisesunset.split("\\|", -1);
                                sunrise = array[0];
                                sunset = array[1];
                                setSunTimeUI(sunrise, sunset);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // On failure only the loading indicator is hidden, so the values from
                        // setHouseInfo stay on screen.
                        hideLoading();
                    }
                });
        httpModel.addCallback(callback);
    }

    public void save(Activity activity) {
        // All three JSON strings are built from the current fields, including any values a weather
        // reply has filled in.
        String location = JSONObject.toJSONString(new LocationBean(province, city, city));
        String sunTime = JSONObject.toJSONString(new SunTimeBean(sunrise, sunset));
        String seasonMonth = JSONObject.toJSONString(new SeasonBean(spring, summer, autumn, winter));

        if (mHouseId > 0) {
            changeHouseInfo(activity, location, seasonMonth, sunTime);
        } else {
            // For a house not yet saved, only the location goes back to the caller; sun_time and
            // season_month are returned as empty strings.
            Intent intent = activity.getIntent();
            intent.putExtra("location", location);
            intent.putExtra("sun_time", "");
            intent.putExtra("season_month", "");

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    //修改房屋信息
    public void changeHouseInfo(Activity activity, String housePosition, String seasonMonth, String sunWork) {
        showLoading();

        ObserverCallback<BaseResponse> callback = httpModel.modifyHouse(mHouseId, "", housePosition, seasonMonth, sunWork)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse returnObj) {
                        hideLoading();

                        Intent intent = activity.getIntent();
                        intent.putExtra("location", housePosition);
                        intent.putExtra("season_month", seasonMonth);
                        intent.putExtra("sun_time", sunWork);

                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();

                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
