/*
 * Builds each channel's preset-scene range profile (the ConfigsProfiles JSON string on DeviceBean)
 * while a device is being added, by reading min/max attributes through IotHelper. readConfig walks
 * a RealDeviceBean's channel list one index at a time and hands lights, air boxes and occupancy
 * radar sensors to their own read method, which picks the attributes to request from the channel's
 * advertised configs. Replies become ranges in getConfigsProfiles. A reply without configs, or a
 * failed read while skipConfigError is true, gets fixed defaults from getDefaultConfigsProfiles.
 * Each channel starts only from the previous one's success callback, so a chain has one read in
 * flight and ends in one final callback.
 */
package com.ixdavo.same.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigAirBoxInfo;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.bean.gwrepsonse.ConfigOccupancySensorInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备时配置设备参数
 */
public class ConfigAddDevice {
    private static final String TAG = "ConfigDevice";

    // 预置场景范围属性，取自设备的最小值和最大值
    public final static String KEY_COLOR_TEMP_RANGE = "colorTemperatureRange";
    /**
     * Each range key here and KEY_COLOR_TEMP_RANGE maps to an int[] of two elements, low then
     * high, which fastjson writes as a JSON array such as [1,254].
     */
    public final static String KEY_BRIGHTNESS_RANGE = "brightnessRange";
    private final static String KEY_TEMP_RANGE = "temperatureRange";
    private final static String KEY_HUMIDITY_RANGE = "humidityRange";
    private final static String KEY_LUX_THRESHOLD_RANGE = "luxThresholdRange";

    /**
     * Read by all three error handlers: true turns a failed attribute read into a success carrying
     * default ranges, false reports onFailed, which ends readConfig with onConfigFailed.
     */
    private boolean skipConfigError = true;// 如果配置失败，是否跳过
    public ConfigAddDevice() {
    }

    /**
     * Outcome of a whole readConfig chain: success once the index runs past the last channel,
     * failure at the first channel whose read reports onFailed; the same RealDeviceBean, with its
     * list updated in place, is passed to either.
     */
    public interface OnConfigCallback{
        void onConfigSuccess(RealDeviceBean realDeviceBean);
        void onConfigFailed(RealDeviceBean realDeviceBean);
    }

    /**
     * Handles the channel at index and recurses with index + 1 from the success callback, so
     * channels are processed strictly in order; the channel number sent to the device is index +
     * 1, e.g. index 0 is channel 1. Start with index 0. A null list or an index at or past the
     * size ends the chain with onConfigSuccess.
     */
    public void readConfig(Object tag, RealDeviceBean realDeviceBean, int devNo, int index, OnConfigCallback callback){
        List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
        if (deviceList != null && deviceList.size() > index){
            DeviceBean deviceBean = deviceList.get(index);
            if(DeviceUtils.isLight(deviceBean.getDevType())){
                final int devCh = index + 1;
                readLightConfig(tag, deviceBean, devNo, devCh, new OnConfigDevCallback() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        // A null bean means nothing was read for this channel, so the entry is
                        // kept; otherwise the entry at index is swapped for the returned bean,
                        // keeping list order.
                        if(deviceBean != null){
                            realDeviceBean.getDeviceList().remove(index);
                            realDeviceBean.getDeviceList().add(index,deviceBean);
                        }
                        ILogger.i(TAG,"onSuccess: readConfig.Light，devNo="+devNo+",devCh="+devCh+";ConfigsProfiles="+realDeviceBean.getDeviceList().get(index).getConfigsProfiles());
                        readConfig(tag, realDeviceBean, devNo, index + 1, callback);
                    }

                    @Override
                    public void onFailed(DeviceBean deviceBean) {
                        // A failure stops the chain here: later channels are not read and
                        // onConfigSuccess is never sent.
                        if(callback != null){
                            callback.onConfigFailed(realDeviceBean);
                        }
                    }
                });
            }else if(DeviceUtils.isAirBox(deviceBean.getDevType())){
                final int devCh = index + 1;
                readAirBoxConfig(tag, deviceBean, devNo, devCh, new OnConfigDevCallback() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        if(deviceBean != null){
                            realDeviceBean.getDeviceList().remove(index);
                            realDeviceBean.getDeviceList().add(index,deviceBean);
                        }
                        ILogger.i(TAG,"onSuccess: readConfig.AirBox，devNo="+devNo+",devCh="+devCh+";ConfigsProfiles="+realDeviceBean.getDeviceList().get(index).getConfigsProfiles());
                        readConfig(tag, realDeviceBean, devNo, index + 1, callback);
                    }

                    @Override
                    public void onFailed(DeviceBean deviceBean) {
                        if(callback != null){
                            callback.onConfigFailed(realDeviceBean);
                        }
                    }
                });
            }else if(DeviceUtils.isOccupancyRadarSen(deviceBean.getDevType(), deviceBean.getModelId())){
                final int devCh = index + 1;
                readOccupancyRadarSenConfig(tag, deviceBean, devNo, devCh, new OnConfigDevCallback() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        if(deviceBean != null){
                            realDeviceBean.getDeviceList().remove(index);
                            realDeviceBean.getDeviceList().add(index,deviceBean);
                        }
                        ILogger.i(TAG,"onSuccess: readConfig.OccupancyRadarSen，devNo="+devNo+",devCh="+devCh+";ConfigsProfiles="+realDeviceBean.getDeviceList().get(index).getConfigsProfiles());
                        readConfig(tag, realDeviceBean, devNo, index + 1, callback);
                    }

                    @Override
                    public void onFailed(DeviceBean deviceBean) {
                        if(callback != null){
                            callback.onConfigFailed(realDeviceBean);
                        }
                    }
                });
            }else{
                // Other device types keep their entry as is; this recursion is immediate rather
                // than from a callback.
                readConfig(tag, realDeviceBean, devNo, index + 1, callback);
            }
        }else{
            // Reached when index passes the end, including for a null or empty list, where no read
            // is made at all.
            if(callback != null){
                callback.onConfigSuccess(realDeviceBean);
            }

        }
    }

    /**
     * Per-channel result used by readConfig: from the read methods here, onSuccess(null) means no
     * attributes were requested, onSuccess(bean) carries the bean with ConfigsProfiles set, and
     * onFailed comes only when skipConfigError is false.
     */
    public interface OnConfigDevCallback{
        void onSuccess(DeviceBean deviceBean);
        void onFailed(DeviceBean deviceBean);
    }


    public void readLightConfig(Object tag, DeviceBean deviceBean, int devNo, int devCh, OnConfigDevCallback callback){
        List<String> configs = deviceBean.getConfigs();
        List<String> needConfigs = new ArrayList<>();
        // No advertised configs means nothing to read, so success with null is reported and the
        // channel keeps whatever ConfigsProfiles it had.
        if(configs == null || configs.isEmpty()){
            if(callback != null){
                callback.onSuccess(null);
            }
            return;
        }
        // Only the first name of each pair is looked for in the advertised list, but both ends of
        // the range are requested; e.g. configs [minLevel, startupOnOff] gives needConfigs
        // [minLevel, maxLevel].
        boolean containsBrightness = configs.contains("minLevel");
        boolean containsOnOff = configs.contains("startupOnOff");
        boolean containsTime = configs.contains("onOffTransitionTime");
        boolean containsColorTemp = configs.contains("colorTempPhysicalMinMireds");
        if(containsBrightness){
            needConfigs.add("minLevel");
            needConfigs.add("maxLevel");
        }
        if(containsColorTemp){
            needConfigs.add("colorTempPhysicalMaxMireds");
            needConfigs.add("colorTempPhysicalMinMireds");
        }
        if(!needConfigs.isEmpty()){
            // Asks the device for the listed attributes on channel devCh with a retry count of 1
            // set on the IotHelper instance; the reply is merged into the bean's existing profile
            // by getConfigsProfiles.
            IotHelper.getInstance().setRetryCount(1).readConfig(tag, devNo, devCh, needConfigs, new ICallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    String configsProfiles = getConfigsProfiles(deviceBean, jsonObject);
                    ILogger.i(TAG,"onSuccess: readLightConfig.configProfile="+configsProfiles);
                    deviceBean.setConfigsProfiles(configsProfiles);
                    if(callback != null){
                        callback.onSuccess(deviceBean);
                    }
                }

                @Override
                public void onError(JSONObject jsonObject, String errMsg, int code) {
                    // With skipping on, a failed read still sets the default light ranges and
                    // reports success, so readConfig moves on to the next channel.
                    if(skipConfigError){
                        String configProfile = getDefaultConfigsProfiles(deviceBean);
                        ILogger.e(TAG,"onError: readLightConfig.configProfile="+configProfile);
                        deviceBean.setConfigsProfiles(configProfile);
                        if(callback != null){
                            callback.onSuccess(deviceBean);
                        }
                    } else{
                        if(callback != null){
                            callback.onFailed(deviceBean);
                        }
                    }
                }
            });
        } else{
            // Configs were advertised but none of the range attributes, so no read is made and the
            // entry stays unchanged.
            if(callback != null){
                callback.onSuccess(null);
            }
        }
    }

    public void readAirBoxConfig(Object tag, DeviceBean deviceBean, int devNo, int devCh, OnConfigDevCallback callback){
        List<String> configs = deviceBean.getConfigs();
        List<String> needConfigs = new ArrayList<>();
        if(configs == null || configs.size() == 0){
            if(callback != null){
                callback.onSuccess(null);
            }
            return;
        }
        // As for lights, the min name decides whether the pair is requested: tempMin adds both
        // temperature bounds, relativeHumidMin adds both humidity bounds.
        boolean containsDeadBand = configs.contains("tempMin");
        boolean containsHumidity = configs.contains("relativeHumidMin");
        if(containsDeadBand){
            needConfigs.add("tempMin");
            needConfigs.add("tempMax");
        }
        if(containsHumidity){
            needConfigs.add("relativeHumidMin");
            needConfigs.add("relativeHumidMax");
        }
        if(needConfigs.size() != 0){
            IotHelper.getInstance().setRetryCount(1).readConfig(tag,devNo,devCh,needConfigs,new ICallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    String configProfile = getConfigsProfiles(deviceBean, jsonObject);
                    ILogger.i(TAG,"onSuccess: readAirBoxConfig.configProfile="+configProfile);
                    deviceBean.setConfigsProfiles(configProfile);
                    if(callback != null){
                        callback.onSuccess(deviceBean);
                    }
                }

                @Override
                public void onError(JSONObject jsonObject, String errMsg, int code) {
                    if(skipConfigError){
                        String configProfile = getDefaultConfigsProfiles(deviceBean);
                        ILogger.e(TAG,"onError: readAirBoxConfig.configProfile="+configProfile);
                        deviceBean.setConfigsProfiles(configProfile);
                        if(callback != null){
                            callback.onSuccess(deviceBean);
                        }
                    }else{
                        if(callback != null){
                            callback.onFailed(deviceBean);
                        }
                    }
                }
            });
        } else{
            if(callback != null){
                callback.onSuccess(null);
            }
        }
    }

    public void readOccupancyRadarSenConfig(Object tag, DeviceBean deviceBean, int devNo, int devCh, OnConfigDevCallback callback){
        List<String> configs = deviceBean.getConfigs();
        List<String> needConfigs = new ArrayList<>();
        if(configs == null || configs.size() == 0){
            if(callback != null){
                callback.onSuccess(null);
            }
            return;
        }
        // illumThreshold is only a marker here: the attributes actually requested are
        // minMeasuredvalue and maxMeasuredvalue, which give the lux range.
        boolean containsLux = configs.contains("illumThreshold");
        if(containsLux){
            needConfigs.add("minMeasuredvalue");
            needConfigs.add("maxMeasuredvalue");
        }
        if(needConfigs.size() != 0){
            IotHelper.getInstance().setRetryCount(1).readConfig(tag,devNo,devCh,needConfigs,new ICallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    String configProfile = getConfigsProfiles(deviceBean, jsonObject);
                    ILogger.i(TAG,"onSuccess: readOccupancyRadarSenConfig.configProfile="+configProfile);
                    deviceBean.setConfigsProfiles(configProfile);
                    if(callback != null){
                        callback.onSuccess(deviceBean);
                    }
                }

                @Override
                public void onError(JSONObject jsonObject, String errMsg, int code) {
                    if(skipConfigError){
                        String configProfile = getDefaultConfigsProfiles(deviceBean);
                        ILogger.e(TAG,"onError: readOccupancyRadarSenConfig.configProfile="+configProfile);
                        deviceBean.setConfigsProfiles(configProfile);
                        if(callback != null){
                            callback.onSuccess(deviceBean);
                        }
                    }else{
                        if(callback != null){
                            callback.onFailed(deviceBean);
                        }
                    }
                }
            });
        } else{
            if(callback != null){
                callback.onSuccess(null);
            }
        }
    }

    /**
     * 根据读到的配置信息，生成设备的预置场景属性ConfigsProfiles
     */
    public String getConfigsProfiles(DeviceBean deviceBean, JSONObject jsonObject){
        // Without a configs object in the reply, or if any step below throws, the default profile
        // is returned instead. Existing profile keys are kept and only the keys for the channel's
        // type are overwritten.
        if(jsonObject.containsKey("configs")){
            try {
                JSONObject config = null;
                try {
                    // A null result or an unparsable stored profile both lead to starting from an
                    // empty object.
                    config = JSONObject.parseObject(deviceBean.getConfigsProfiles());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(config == null){
                    config = new JSONObject();
                }
                JSONObject configs = jsonObject.getJSONObject("configs");
                String jsonString = configs.toJSONString();
                if(DeviceUtils.isLight(deviceBean.getDevType())){
                    ConfigLightInfo configLightInfo = JSON.parseObject(jsonString, ConfigLightInfo.class);
                    int colorTempPhysicalMaxMireds = configLightInfo.getColorTempPhysicalMaxMireds();
                    int colorTempPhysicalMinMireds = configLightInfo.getColorTempPhysicalMinMireds();
                    int minLevel = configLightInfo.getMinLevel();
                    int maxLevel = configLightInfo.getMaxLevel();
                    // Ends are ordered with min/max, so a device reporting them either way round
                    // gives [low, high]; e.g. max mireds 153 and min mireds 370 store [153,370].
                    // Whether the reply contains the attribute decides between the read range and
                    // the fixed default.
                    if(configs.containsKey("colorTempPhysicalMinMireds")){
                        config.put(KEY_COLOR_TEMP_RANGE,new int[]{Math.min(colorTempPhysicalMaxMireds,colorTempPhysicalMinMireds),Math.max(colorTempPhysicalMaxMireds,colorTempPhysicalMinMireds)});
                    } else{
                        config.put(KEY_COLOR_TEMP_RANGE,new int[]{2700,6500});
                    }
                    if(configs.containsKey("minLevel")){
                        config.put(KEY_BRIGHTNESS_RANGE,new int[]{Math.min(minLevel,maxLevel),Math.max(minLevel,maxLevel)});
                    }else{
                        config.put(KEY_BRIGHTNESS_RANGE,new int[]{1,254});
                    }
                }else if(DeviceUtils.isAirBox(deviceBean.getDevType())){
                    ConfigAirBoxInfo configAirBoxInfo = JSON.parseObject(jsonString, ConfigAirBoxInfo.class);
                    int tempMin = configAirBoxInfo.getTempMin();
                    int tempMax = configAirBoxInfo.getTempMax();
                    int relativeHumidMin = configAirBoxInfo.getRelativeHumidMin();
                    int relativeHumidMax = configAirBoxInfo.getRelativeHumidMax();
                    // Same pattern: tempMin in the reply decides between the read temperature
                    // range and [-10,50], relativeHumidMin between the read humidity range and
                    // [15,90].
                    if(configs.containsKey("tempMin")){
                        config.put(KEY_TEMP_RANGE,new int[]{Math.min(tempMin,tempMax),Math.max(tempMax,tempMin)});
                    } else{
                        config.put(KEY_TEMP_RANGE,new int[]{-10,50});
                    }
                    if(configs.containsKey("relativeHumidMin")){
                        config.put(KEY_HUMIDITY_RANGE,new int[]{Math.min(relativeHumidMin,relativeHumidMax),Math.max(relativeHumidMax,relativeHumidMin)});
                    } else{
                        config.put(KEY_HUMIDITY_RANGE,new int[]{15,90});
                    }
                }else if(DeviceUtils.isOccupancyRadarSen(deviceBean.getDevType(), deviceBean.getModelId())){
                    // The lux range is always taken from the reply here, ordered low to high, with
                    // no per-key fallback as for the other two types.
                    ConfigOccupancySensorInfo occupancySensorInfo = JSON.parseObject(jsonString, ConfigOccupancySensorInfo.class);
                    int minMeasuredvalue = occupancySensorInfo.getMinMeasuredvalue();
                    int maxMeasuredvalue = occupancySensorInfo.getMaxMeasuredvalue();
                    config.put(KEY_LUX_THRESHOLD_RANGE,new int[]{Math.min(minMeasuredvalue,maxMeasuredvalue),Math.max(minMeasuredvalue,maxMeasuredvalue)});
                }

                // A channel of none of the three types gets its existing profile back
                // re-serialized, or {} if it had none.
                return config.toJSONString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getDefaultConfigsProfiles(deviceBean);
    }

    /**
     * 生成默认的ConfigsProfiles
     */
    private String getDefaultConfigsProfiles(DeviceBean deviceBean) {
        // Starts from the stored profile, or an empty object if it is null or unparsable, and
        // overwrites only the keys for the channel's type; e.g. a light stored as {"x":1} keeps x
        // and gains colorTemperatureRange [2700,6500] and brightnessRange [1,254].
        JSONObject config = null;
        try {
            config = JSONObject.parseObject(deviceBean.getConfigsProfiles());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(config == null){
            config = new JSONObject();
        }
        if(DeviceUtils.isLight(deviceBean.getDevType())){
            config.put(KEY_COLOR_TEMP_RANGE,new int[]{2700,6500});
            config.put(KEY_BRIGHTNESS_RANGE,new int[]{1,254});
        }else if(DeviceUtils.isAirBox(deviceBean.getDevType())){
            config.put(KEY_TEMP_RANGE,new int[]{-10,50});
            config.put(KEY_HUMIDITY_RANGE,new int[]{15,90});
        }else if(DeviceUtils.isOccupancyRadarSen(deviceBean.getDevType(), deviceBean.getModelId())){
            config.put(KEY_LUX_THRESHOLD_RANGE,new int[]{0,1200});
        }
        ILogger.i(TAG,"getDefaultConfigsProfiles: "+config.toJSONString());
        return config.toJSONString();
    }

}
