/*
 * Drives a light's control screen: it turns the device's reported and configured capabilities into
 * flags, keeps brightness and color temperature as 0–100 slider positions, and sends level, color,
 * color temperature, preset mode and configuration commands through IotHelper. loadBasicInfo must
 * run first, since setDeviceSupport reads the capability lists and the stored profile ranges that
 * every later conversion and request depends on. Incoming reports flow through devInfoDealer into
 * the observable progress fields. User changes flow the other way through the change methods,
 * which branch to group commands when isGroup is set. readConfig refreshes the ranges from the
 * device and can write them back into the device's profile, locally or through the server.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.extra.ColorLightModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportLightInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.picker.PickerDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares with DeviceViewModel the device bean, devNo/devCh, groupNo, isGroup and the loading,
 * toast and control-result helpers it calls.
 */
public class LightViewModel extends DeviceViewModel {
    private static final String TAG = "LightViewModel";

    /**
     * Set in setDeviceSupport. When hasLevel is false, the color, color temperature and config
     * flags are never set there, so they stay false.
     */
    public ObservableBoolean hasLevel = new ObservableBoolean(false);
    public ObservableBoolean hasColor = new ObservableBoolean(false);
    public ObservableBoolean hasColorTemp = new ObservableBoolean(false);

    public ObservableBoolean hasCalibration = new ObservableBoolean(false);
    public ObservableBoolean hasStartupOnOff = new ObservableBoolean(false);
    /**
     * Display label for the power-on behaviour, replaced from string resources in readConfig and
     * by the picker choice.
     */
    public ObservableField<String> startupOnOffField = new ObservableField<>("上次状态");
    /**
     * Raw power-on value: 0, 1 or 255 from the picker. readConfig sets it from the device even
     * when hasStartupOnOff is false.
     */
    public ObservableInt startupOnOff = new ObservableInt(0);
    public ObservableBoolean hasTransitionTime = new ObservableBoolean(false);
    public ObservableField<String> transitionTimeField = new ObservableField<>("");
    /**
     * Transition time in tenths of a second, the unit shown by the picker, where 25 means 2.5 s.
     */
    public ObservableInt transitionTime = new ObservableInt(0);
    public ObservableBoolean hasTempPhyRange = new ObservableBoolean(false);

    /**
     * Selects which value the shared progress slider mirrors in devInfoDealer: 0 for level, 1 for
     * color temperature.
     */
    public int controlIndex = 0;
    public ObservableInt progress = new ObservableInt(0);
    public ObservableInt progressLevel = new ObservableInt(0);
    public ObservableInt progressColorTemp = new ObservableInt(0);

    /**
     * Posted with postValue so devInfoDealer can publish a new color from a non-main thread.
     */
    public SingleLiveData<Integer> refreshColorLiveData = new SingleLiveData<>();

    /**
     * CIE xy coordinates of the current color. A zero in either one marks the color as not known
     * yet, which lets the next report fill it in.
     */
    public float mColorX;
    public float mColorY;
    public int color;
    /**
     * Device level bounds used by the progress conversions. These defaults can be replaced first
     * by the profile's brightnessRange and then by the device's calibration config.
     */
    public int minLevel = 1;
    public int maxLevel = 254;
    /**
     * Color temperature bounds, replaced by the profile's colorTemperatureRange and by the
     * physical range read in readConfig.
     */
    public int minColorTemp = 2700;
    public int maxColorTemp = 6500;

    public LightViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        setDeviceSupport();
    }

    /**
     * Returns early when the reports list lacks "level". In that case the config flags and profile
     * ranges keep their defaults. A null reports list skips the check and goes on.
     */
    private void setDeviceSupport() {
        List<String> reports = bean.getReports();
        if (reports != null) {
            hasLevel.set(reports.contains("level"));
            if (!hasLevel.get()) {
                return;
            }
            hasColor.set(reports.contains("colorX"));
            hasColorTemp.set(reports.contains("colorTemperature"));
        }
        List<String> configs = bean.getConfigs();
        if (configs != null) {
            hasCalibration.set(configs.contains("minLevel"));
            hasStartupOnOff.set(configs.contains("startupOnOff"));
            hasTransitionTime.set(configs.contains("onOffTransitionTime"));
            hasTempPhyRange.set(configs.contains("colorTempPhysicalMinMireds"));
        }

        // Any exception while parsing the profile or reading its arrays is caught, and the
        // defaults or already-set bounds remain.
        String json = bean.getConfigsProfiles();
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONArray brightnessRange = jsonObject.getJSONArray("brightnessRange");
            if (brightnessRange != null && brightnessRange.size() >= 2) {
                int min = brightnessRange.getInteger(0);
                int max = brightnessRange.getInteger(1);
                // A pair is used only if at least one bound is positive, so [0, 0] is ignored.
                // Order is normalized, so [254, 1] gives minLevel 1 and maxLevel 254.
                if (min > 0 || max > 0) {
                    minLevel = Math.min(min, max);
                    maxLevel = Math.max(min, max);
                    ILogger.i(TAG, "setDeviceSupport: minLevel=" + minLevel + ";maxLevel=" + maxLevel);
                }
            }

            JSONArray colorTemperatureRange = jsonObject.getJSONArray("colorTemperatureRange");
            if (colorTemperatureRange != null && colorTemperatureRange.size() >= 2) {
                int min = colorTemperatureRange.getInteger(0);
                int max = colorTemperatureRange.getInteger(1);
                if (min > 0 || max > 0) {
                    minColorTemp = Math.min(min, max);
                    maxColorTemp = Math.max(min, max);
                    ILogger.i(TAG, "setDeviceSupport: minColorTemp=" + minColorTemp + ";maxColorTemp=" + maxColorTemp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void devInfoDealer(JSONObject reports, boolean isCtrlInfo) {
        DevReportInfo<ReportLightInfo> devReportInfo = JSON
                .parseObject(reports.toJSONString(), new TypeReference<DevReportInfo<ReportLightInfo>>() {
                });
        ReportLightInfo report = devReportInfo.getReports();
        // Replies to this view's own control commands are skipped. Only reported state updates the
        // sliders, so an acknowledgement can't move a slider the user is dragging.
        if (report == null || isCtrlInfo) {
            return;
        }
        if (hasLevel.get()) {
            int level = report.getLevel();
            int levelProgress = getLevelProgress(level);
            // A difference of at most 1 is ignored. With bounds 1–254, progress 50 sends level
            // 127, which reports back as (126/253)*100 = 49, and the slider stays where the user
            // left it.
            if (Math.abs(progressLevel.get() - levelProgress) > 1) {
                // The shared slider follows the level only while level is the selected control.
                // progressLevel is kept current either way.
                if (controlIndex == 0) {
                    progress.set(levelProgress);
                }
                progressLevel.set(levelProgress);
            }
            ILogger.i(TAG, "devInfoDealer: level=" + level + "; levelProgress=" + levelProgress);
        }
        if (hasColor.get()) {
            int colorX = report.getColorX();
            int colorY = report.getColorY();
            // The reported color is adopted only while no color is known. After changeColor stores
            // non-zero coordinates, later reports no longer overwrite the local color.
            if (mColorX == 0 || mColorY == 0) {
                mColorX = colorX;
                mColorY = colorY;
                color = ColorUtils.ColorCIE_1931.xy2color(mColorX, mColorY);
                refreshColorLiveData.postValue(color);
            }
        }
        if (hasColorTemp.get()) {
            int colorTemp = report.getColorTemperature();
            int colorTempProgress = getColorTempProgress(colorTemp);
            // Same tolerance as for level. The shared slider follows only when controlIndex is 1.
            if (Math.abs(progressColorTemp.get() - colorTempProgress) > 1) {
                if (controlIndex == 1) {
                    progress.set(colorTempProgress);
                }
                progressColorTemp.set(colorTempProgress);
            }
            ILogger.i(TAG, "devInfoDealer: colorTemperature=" + colorTemp + "; colorTempProgress=" + colorTempProgress);
        }
    }

    /**
     * Clamps the level into [minLevel, maxLevel] and scales it to 0–100, truncating. With 1–254,
     * level 128 gives (127/253)*100 = 50.19, so 50. If both bounds are equal the division is 0/0,
     * which gives NaN, and the int cast turns it into 0.
     */
    public int getLevelProgress(int brightness) {
        int t = Math.max(minLevel, brightness);
        t = Math.min(maxLevel, t);
        return (int) (((double) (t - minLevel) / (maxLevel - minLevel)) * 100);
    }

    /**
     * Inverse of getLevelProgress, truncating. With 1–254, progress 50 gives 1 + (int)126.5 = 127.
     * Progress 0 and 100 map exactly to the bounds.
     */
    public int getLevelValue(int progress) {
        return minLevel + (int) ((progress / 100f * (maxLevel - minLevel)));
    }

    /**
     * Same clamp-and-scale as for level. With 2700–6500, 4600 gives (1900/3800)*100 = 50.
     */
    public int getColorTempProgress(int colorTempValue) {
        int t = Math.max(minColorTemp, colorTempValue);
        t = Math.min(maxColorTemp, t);
        return (int) (((double) (t - minColorTemp) / (maxColorTemp - minColorTemp)) * 100);
    }

    /**
     * With 2700–6500, progress 50 gives 2700 + 1900 = 4600.
     */
    public int getColorTempValue(int progress) {
        return minColorTemp + (int) ((progress / 100f * (maxColorTemp - minColorTemp)));
    }

    /**
     * progressLevel is stored before branching because the group path reads it back in
     * controlLightGroup instead of taking the value as an argument.
     */
    public void changeLevel(int progress) {
        this.progressLevel.set(progress);
        int levelValue = getLevelValue(progress);
        // Marks a control in progress. The callback later reports success, or failure with the
        // error code, through setCtrlResult.
        setCtrlState(true);
        if (isGroup.get()) {
            controlLightGroup(1);
            return;
        }
        IotHelper.getInstance().ctrlLightLevel(this, devNo, devCh, levelValue, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }

    /**
     * Converts the picked ARGB color to CIE 1931 xy and stores it in mColorX/mColorY. Both the
     * device command and the group path read the color from those fields.
     */
    public void changeColor(int color) {
        float[] xy = ColorUtils.ColorCIE_1931.color2xy(color);
        mColorX = xy[0];
        mColorY = xy[1];
        ILogger.i(TAG, "changeColor: colorX=" + mColorX + "; colorY=" + mColorY);
        ColorUtils.ColorCIE_1931.xy2color(mColorX, mColorY);
        setCtrlState(true);
        if (isGroup.get()) {
            controlLightGroup(2);
            return;
        }
        IotHelper.getInstance().ctrlLightColor(this, devNo, devCh, mColorX, mColorY, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }

    /**
     * Mirrors changeLevel. progressColorTemp must be set first so controlLightGroup can convert it
     * for a group.
     */
    public void changeColorTemp(int progress) {
        progressColorTemp.set(progress);
        int colorTempValue = getColorTempValue(progress);
        setCtrlState(true);
        if (isGroup.get()) {
            controlLightGroup(3);
            return;
        }
        IotHelper.getInstance().ctrlLightColorTemp(this, devNo, devCh, colorTempValue, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }

    /**
     * Requests only the config keys whose capability flags are set. With no flags there is nothing
     * to ask for and no request is made.
     */
    public void readConfig() {
        List<String> keys = new ArrayList<>();
        if (hasCalibration.get()) {
            keys.add("minLevel");
            keys.add("maxLevel");
        }
        if (hasStartupOnOff.get()) {
            keys.add("startupOnOff");
        }
        if (hasTransitionTime.get()) {
            keys.add("onOffTransitionTime");
        }
        if (hasTempPhyRange.get()) {
            keys.add("colorTempPhysicalMaxMireds");
            keys.add("colorTempPhysicalMinMireds");
        }
        if (keys.size() == 0) {
            return;
        }

        readConfig(keys, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // A response without a "configs" object changes nothing. Any exception while
                // applying it is caught and printed, leaving the values set up to that point.
                if (response.containsKey("configs")) {
                    try {
                        JSONObject configs = response.getJSONObject("configs");
                        ConfigLightInfo configInfo = JSON.parseObject(configs.toJSONString(), ConfigLightInfo.class);

                        if (hasCalibration.get()) {
                            int minValue = configInfo.getMinLevel();
                            int maxValue = configInfo.getMaxLevel();
                            // Device calibration overrides the profile range, with order
                            // normalized as in setDeviceSupport.
                            minLevel = Math.min(minValue, maxValue);
                            maxLevel = Math.max(minValue, maxValue);
                            ILogger.i(TAG, "readConfig: minLevel=" + minLevel + ";maxLevel=" + maxLevel);
                        }

                        if (hasStartupOnOff.get()) {
                            int startupOnOff = configInfo.getStartupOnOff();
                            // 0 and 1 have their own labels. Every other value, including the 255
                            // offered by the picker, shows the last-status label.
                            switch (startupOnOff) {
                                case 0:
                                    startupOnOffField.set(getString(R.string.close));
                                    break;
                                case 1:
                                    startupOnOffField.set(getString(R.string.start_up));
                                    break;
                                default:
                                    startupOnOffField.set(getString(R.string.last_status));
                                    break;
                            }
                        }
                        LightViewModel.this.startupOnOff.set(configInfo.getStartupOnOff());

                        if (hasTransitionTime.get()) {
                            int onOffTransitionTime = configInfo.getOnOffTransitionTime();
                            // The device value is in tenths of a second, so 25 is formatted as
                            // 2.5.
                            transitionTimeField.set(getString(R.string.format_second_s, onOffTransitionTime / 10f));
                        }
                        LightViewModel.this.transitionTime.set(configInfo.getOnOffTransitionTime());

                        if (hasTempPhyRange.get()) {
                            int minValue = configInfo.getColorTempPhysicalMinMireds();
                            int maxValue = configInfo.getColorTempPhysicalMaxMireds();
                            // Both color temperature bounds come from the two physical config
                            // values, ordered so the smaller one becomes the minimum.
                            minColorTemp = Math.min(minValue, maxValue);
                            maxColorTemp = Math.max(minValue, maxValue);
                            ILogger.i(TAG, "readConfig: minColorTemp=" + minColorTemp + ";maxColorTemp=" + maxColorTemp);
                        }

                        // The profile is rewritten and saved only when calibration is supported.
                        // Changes to the color temperature range alone are kept in memory but not
                        // persisted.
                        if (hasCalibration.get()) {
                            String json = bean.getConfigsProfiles();
                            try {
                                JSONObject jsonObject = JSONObject.parseObject(json);
                                JSONArray brightnessRange = jsonObject.getJSONArray("brightnessRange");
                                if (brightnessRange != null && brightnessRange.size() >= 2) {
                                    int min = brightnessRange.getInteger(0);
                                    int max = brightnessRange.getInteger(1);
                                    // The comparison uses the profile pair in its stored order, so a
                                    // reversed pair counts as changed. The early return leaves
                                    // without saving.
                                    if (minLevel == min && maxLevel == max) {
                                        return;
                                    }
                                }
                                // Both ranges are written back, so the saved profile always
                                // carries the current level and color temperature bounds together.
                                int[] briRange = new int[]{minLevel, maxLevel};
                                int[] colorTempRang = new int[]{minColorTemp, maxColorTemp};
                                jsonObject.put("brightnessRange", briRange);
                                jsonObject.put("colorTemperatureRange", colorTempRang);
                                bean.setConfigsProfiles(jsonObject.toJSONString());
                            } catch (Exception e) {
                                // Reached when the stored profile can't be read, for example when
                                // it is not JSON. A new profile holding only the two ranges
                                // replaces it.
                                JSONObject jsonObject = new JSONObject();
                                int[] briRange = new int[]{minLevel, maxLevel};
                                int[] colorTempRang = new int[]{minColorTemp, maxColorTemp};
                                jsonObject.put("brightnessRange", briRange);
                                jsonObject.put("colorTemperatureRange", colorTempRang);
                                bean.setConfigsProfiles(jsonObject.toJSONString());
                            }
                            // In the IS_BUILD configuration the device is saved only to the local
                            // store. Otherwise the server update must succeed before the local
                            // copy is saved.
                            if (SameConfig.IS_BUILD) {
                                hideLoading();
                                localModel.addDevice(bean);
                            } else {
                                ObserverCallback<BaseResponse<DeviceResponseBean>> callback =
                                        httpModel.updateDevice(bean).compose(RxUtils.io2main())
                                                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                                                    @Override
                                                    public void onSuccess(BaseResponse<DeviceResponseBean> bean) {
                                                        hideLoading();
                                                        // Saves the outer bean, not the response body that
                                                        // shares its name in this callback.
                                                        localModel.addDevice(LightViewModel.this.bean);
                                                    }

                                                    @Override
                                                    public void onFail(final String code, final String msg) {
                                                        hideLoading();
                                                        showToast(msg);
                                                    }
                                                });
                                // Registered with httpModel so the subscription is tracked
                                // alongside its other requests.
                                httpModel.addCallback(callback);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed read leaves every range and label as it was.
            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
            }
        });
    }

    /**
     * Looks up a preset by name in the device's extra JSON. A missing JSON, a missing key or an
     * unparseable preset shows a toast and sends nothing.
     */
    public void ctrlLightMode(String mode) {
        String extraJson = bean.getExtraJson();
        JSONObject json = JSONObject.parseObject(extraJson);
        if (json == null || !json.containsKey(mode)) {
            showToast("未配置灯光模式");
            return;
        }
        JSONObject light = json.getJSONObject(mode);
        ColorLightModel colorLightModel = JSONObject.parseObject(light.toJSONString(), ColorLightModel.class);
        if (colorLightModel == null) {
            showToast("未配置灯光模式");
            return;
        }
        if (isGroup.get()) {
            controlGroupMode(colorLightModel);
            return;
        }
        // All commands go in one batch. "On" comes first, then level and color. State 1 means on,
        // and any other state sends only "Off".
        JSONArray cmds = new JSONArray();
        if (colorLightModel.getState() == 1) {
            cmds.add(CommandCreator.ctrlDev(devNo, devCh, "On"));
            // A preset level of 0 or less is not sent, so the light keeps its current brightness.
            if (colorLightModel.getLevel() > 0) {
                cmds.add(CommandCreator.ctrlLightLevel(devNo, devCh, colorLightModel.getLevel()));
            }
            String colorStr = colorLightModel.getColor();
            if (!TextUtils.isEmpty(colorStr)) {
                // The preset color is a string parsed by Color.parseColor, such as "#RRGGBB". It
                // is converted with the D50 helper rather than the CIE 1931 helper used by
                // changeColor.
                int color = Color.parseColor(colorStr);
                float[] xy = ColorUtils.ColorCIE_D50.color2xy(color);
                cmds.add(CommandCreator.ctrlLightColor(devNo, devCh, xy[0], xy[1]));
            }
        } else {
            cmds.add(CommandCreator.ctrlDev(devNo, devCh, "Off"));
        }
        showLoading();
        IotHelper.getInstance().ctrlDevComplex(this, cmds, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                hideLoading();
            }
        });
    }

    /**
     * Builds the same command sequence as ctrlLightMode but addresses groupNo and sends it as a
     * group batch.
     */
    public void controlGroupMode(ColorLightModel colorLightModel) {
        JSONArray cmds = new JSONArray();
        if (colorLightModel.getState() == 1) {
            cmds.add(CommandCreator.ctrlGroup(groupNo, "On"));
            if (colorLightModel.getLevel() > 0) {
                cmds.add(CommandCreator.ctrlGroupLightLevel(groupNo, colorLightModel.getLevel()));
            }
            String colorStr = colorLightModel.getColor();
            if (!TextUtils.isEmpty(colorStr)) {
                int color = Color.parseColor(colorStr);
                float[] xy = ColorUtils.ColorCIE_D50.color2xy(color);
                cmds.add(CommandCreator.ctrlGroupLightColor(groupNo, xy[0], xy[1]));
            }
        } else {
            cmds.add(CommandCreator.ctrlGroup(groupNo, "Off"));
        }
        showLoading();
        IotHelper.getInstance().ctrlGroupComplex(this, cmds, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                hideLoading();
            }
        });
    }

    // controlIndex: 1 = level, 2 = color, 3 = color temperature; the other values are sent as -1
    public void controlLightGroup(int controlIndex) {
        // Starts every value at -1 and fills in only the one being changed, so a single request
        // carries one change for the whole group.
        int levelValue = -1;
        float colorX = -1;
        float colorY = -1;
        int colorTempValue = -1;
        switch (controlIndex) {
            case 1:
                levelValue = getLevelValue(progressLevel.get());
                break;
            case 2:
                colorX = mColorX;
                colorY = mColorY;
                break;
            case 3:
                colorTempValue = getColorTempValue(progressColorTemp.get());
                break;
        }
        IotHelper.getInstance().ctrlLightGroup(this, groupNo, levelValue, colorX, colorY, colorTempValue, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }

    /**
     * The device receives a whole ConfigLightInfo, so the current level range, transition time and
     * color temperature range are sent again alongside the new startup value.
     */
    public void setStartupOnOff(int startup) {
        final ConfigLightInfo configInfo = new ConfigLightInfo();
        configInfo.setStartupOnOff(startup);
        configInfo.setMaxLevel(maxLevel);
        configInfo.setMinLevel(minLevel);
        configInfo.setOnOffTransitionTime(transitionTime.get());
        configInfo.setColorTempPhysicalMaxMireds(maxColorTemp);
        configInfo.setColorTempPhysicalMinMireds(minColorTemp);
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, configInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
                showToast(getString(R.string.set_success));
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                hideLoading();
                showToast(getString(R.string.set_failed));
            }
        });
    }

    /**
     * Same full-config write as setStartupOnOff, here keeping the current startup value and
     * replacing only the transition time.
     */
    public void setTransitionTime(int transitionTime) {
        final ConfigLightInfo configInfo = new ConfigLightInfo();
        configInfo.setOnOffTransitionTime(transitionTime);
        configInfo.setMaxLevel(maxLevel);
        configInfo.setMinLevel(minLevel);
        configInfo.setStartupOnOff(startupOnOff.get());
        configInfo.setColorTempPhysicalMaxMireds(maxColorTemp);
        configInfo.setColorTempPhysicalMinMireds(minColorTemp);
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, configInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
                showToast(getString(R.string.set_success));
            }

            @Override
            public void onError(JSONObject response, String errorMsg, int errorCode) {
                hideLoading();
                showToast(getString(R.string.set_failed));
            }
        });
    }

    /**
     * Offers the values 1, 255 and 0. The label and value are updated as soon as an option is
     * picked, before the device confirms, and a failure only shows a toast.
     */
    public void showStartupOnOffDialog(Context context) {
        final List<PickBean> workModeList = new ArrayList<>();
        workModeList.add(new PickBean(getString(R.string.start_up), 1));
        workModeList.add(new PickBean(getString(R.string.last_status), 255));
        workModeList.add(new PickBean(getString(R.string.close), 0));

        PickerDialog pickerDialog = new PickerDialog(context, getString(R.string.select_power_on_status));
        pickerDialog.getBuilder().setCyclic(false, true, true)
                .setCancelText(getString(R.string.cancel))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        // Only the first picker column is filled, so option1 indexes workModeList.
        pickerDialog.getPicker().setNPicker(workModeList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                setStartupOnOff((int) workModeList.get(option1).getData());
                startupOnOffField.set(workModeList.get(option1).getText());
                startupOnOff.set((int) workModeList.get(option1).getData());
            }
        });
        pickerDialog.show();
    }

    public void showTransitionTimeDialog(Context context) {
        final List<PickBean> workModeList = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(1);
        // Builds 11 options from 0 to 50 tenths in steps of 5. With at most one fraction digit, 0
        // shows as "0", 5 as "0.5" and 10 as "1".
        for (int i = 0; i <= 50; i += 5) {
            String second = df.format(i * 1f / 10f);
            workModeList.add(new PickBean(getString(R.string.format_second_s, second), i));
        }

        PickerDialog pickerDialog = new PickerDialog(context, getString(R.string.select_gradient_time));
        pickerDialog.getBuilder().setCyclic(false, true, true)
                .setCancelText(getString(R.string.cancel))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        pickerDialog.getPicker().setNPicker(workModeList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                // Sends the value in tenths, then updates the label and value right away, as in
                // the startup dialog.
                setTransitionTime((int) workModeList.get(option1).getData());
                transitionTimeField.set(workModeList.get(option1).getText());
                transitionTime.set((int) workModeList.get(option1).getData());
            }
        });
        pickerDialog.show();
    }
}
