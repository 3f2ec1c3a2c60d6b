/*
 * Holds static state for a WiFi device network configuration flow and decides where the activity
 * goes once configuration ends. Callers fill the static fields (credentials, device name, config
 * type, device beans) beforehand, then call configResult. That method branches on configType. On
 * success most types just return RESULT_OK and finish, while the TuYa WiFi type first runs TuYa
 * pairing. On failure the camera type reopens its add screen, the WiFi lock type opens the scan
 * screen and the TuYa lock type runs EZ pairing. The TuYa paths write the paired device back into
 * realDeviceBean.
 */
package com.ixdavo.same.ui.device.add.constant;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.BaseActivity;
import com.ixdavo.base.R;
import com.ixdavo.bean.HScanDeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.tuya.impl.OnActivatorListener;
import com.ixdavo.same.ui.device.add.SaveWifiDeviceActivity;
import com.ixdavo.same.ui.device.ys.YsAddActivity;
import com.ixdavo.same.ui.scan.WifiLockScanActivity;
import com.ixdavo.utils.ResourceUtil;

public class WifiConfigBean {
    private static final String TAG = "WifiConfigBean";

    public static boolean startForResult;
    public static String wifiName;
    public static String wifiPassword;
    public static int passwordType;
    public static String devName;
    public static String gatewayUdid;
    /**
     * Compared against the CONFIG_TYPE_ values in configResult; reset() does not clear it, so it
     * keeps the previous flow's type unless it is set again.
     */
    public static int configType;
    public static boolean isTemplate;
    public static YsAddBean ysAddBean;
    /**
     * Input to TuYa WiFi pairing, where its scan bean is read, and also its output: every TuYa
     * success callback replaces it with the newly paired device.
     */
    public static RealDeviceBean realDeviceBean;

    // 配置类型
    public static int CONFIG_TYPE_YS_CAMERA = 1;
    public static int CONFIG_TYPE_MIXI_LOCK = 2;
    public static int CONFIG_TYPE_WIFI_LOCK = 3;
    public static int CONFIG_TYPE_TUYA_WIFI = 4;
    public static int CONFIG_TYPE_TUYA_LOCK = 5;

    /**
     * Clears the credentials, name, udid, flags and beans, but not configType.
     */
    public static void reset() {
        startForResult = false;
        wifiName = null;
        wifiPassword = null;
        passwordType = 0;
        devName = null;
        gatewayUdid = null;
        isTemplate = false;
        ysAddBean = null;
        realDeviceBean = null;
    }

    public static void configResult(BaseActivity activity, boolean isSuccess) {
        if (isSuccess) {
            // TuYa WiFi success does not finish here; the activity finishes only once the pairing
            // callback reports success.
            if (configType == CONFIG_TYPE_TUYA_WIFI) {
                addTuYaWifiDevice(activity, realDeviceBean);
            } else {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            // For the camera type, the current credentials are copied into ysAddBean before the
            // add screen reopens, so that screen starts with them; a null ysAddBean means nothing
            // happens.
            if (configType == CONFIG_TYPE_YS_CAMERA) {
                if (ysAddBean != null) {
                    ysAddBean.setWifiName(wifiName);
                    ysAddBean.setWifiPassword(wifiPassword);
                    YsAddActivity.open(activity, ysAddBean, realDeviceBean, isTemplate);
                }
            } else if (configType == CONFIG_TYPE_MIXI_LOCK) {
                // 无需处理
            } else if (configType == CONFIG_TYPE_WIFI_LOCK) {
                WifiLockScanActivity.open(activity);
            } else if (configType == CONFIG_TYPE_TUYA_WIFI) {
                // 无需处理
            } else if (configType == CONFIG_TYPE_TUYA_LOCK) {
                // TuYa lock pairing starts from the failure branch, so a failed first step leads
                // into EZ pairing with the stored credentials.
                addTuYaLockDevice(activity);
            }
        }
    }

    /**
     * 添加涂鸦wifi设备
     */
    private static void addTuYaWifiDevice(BaseActivity activity, RealDeviceBean realDeviceBean) {
        // When TuYa is unsupported, only a toast is shown and the method returns; no result is set
        // and the activity stays open.
        if (!ConfigManager.isSupportTuYaDevice()) {
            ILogger.i(TAG, "addTuYaWifiDevice: 暂不支持");
            activity.showToast(ResourceUtil.getString(R.string.current_no_supported));
            return;
        }
        // realDeviceBean is dereferenced without a check, so it must be non-null here; if it has
        // no scan bean, the method ends with no loading, result or message.
        HScanDeviceBean hScanDeviceBean = realDeviceBean.getHScanDeviceBean();
        if (hScanDeviceBean != null) {
            int deviceType = hScanDeviceBean.getDeviceType();
            String configType = hScanDeviceBean.getConfigType();
            long tuyaHouseId = TuYaSmartManager.getInstance().getTuyaHouseId();
            ILogger.i(TAG, "addWifiDevice: deviceType=" + deviceType + "; configType=" + configType
                    + "; tuyaHouseId=" + tuyaHouseId);
            // The device type and config type decide whether pairing runs over BLE alone or sends
            // the stored WiFi credentials.
            boolean singleBleMode = TuYaSmartManager.getInstance().isSingleBleMode(deviceType, configType);
            if (singleBleMode) {
                ILogger.i(TAG, "addWifiDevice: isSingleBleMode");
                activity.showLoading();
                // Passes 60 * 1000L, which is 60000, as the time value for BLE pairing.
                TuYaSmartManager.getInstance().startConfigNetByBle(tuyaHouseId, 60 * 1000L, hScanDeviceBean, new OnActivatorListener() {
                    @Override
                    public void onSuccess(RealDeviceBean realDeviceBean) {
                        ILogger.i(TAG, "addWifiDevice, startConfigNet onSuccess: ");
                        realDeviceBean.setPaired(true);
                        // Stores the paired device in the static field so it can still be read
                        // after this activity finishes.
                        WifiConfigBean.realDeviceBean = realDeviceBean;
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(String code, String msg, Object data) {
                        ILogger.e(TAG, "addWifiDevice, startConfigNet onFailure: ");
                        activity.hideLoading();
                        activity.showToast(msg);
                    }
                });
            } else {
                ILogger.i(TAG, "addWifiDevice: isMultiMode");
                activity.showLoading();
                // Uses the static wifiName and wifiPassword, so they must be set before
                // configResult reaches this branch.
                TuYaSmartManager.getInstance().startConfigNetByWiFi(tuyaHouseId, wifiName, wifiPassword, 60 * 1000L, hScanDeviceBean, new OnActivatorListener() {
                    @Override
                    public void onSuccess(RealDeviceBean realDeviceBean) {
                        ILogger.i(TAG, "addWifiDevice, startConfigNetByWiFi onSuccess: ");
                        realDeviceBean.setPaired(true);
                        activity.hideLoading();
                        WifiConfigBean.realDeviceBean = realDeviceBean;
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(String code, String msg, Object data) {
                        ILogger.e(TAG, "addWifiDevice, startConfigNetByWiFi onFailure: "
                                + "code=" + code + "; msg=" + msg);
                        activity.hideLoading();
                        activity.showToast(msg);
                    }
                });
            }
        }
    }

    /**
     * 添加涂鸦lock设备
     */
    private static void addTuYaLockDevice(BaseActivity activity) {
        if (!ConfigManager.isSupportTuYaDevice()) {
            ILogger.i(TAG, "addTuYaLockDevice: 暂不支持");
            activity.showToast(ResourceUtil.getString(R.string.current_no_supported));
            return;
        }
        ILogger.i(TAG, "addTuYaLockDevice: ");
        activity.showLoading("正在配网");
        long tuyaHouseId = TuYaSmartManager.getInstance().getTuyaHouseId();
        // Pairs in EZ mode with the stored credentials; 100L is passed where the other two pairing
        // calls pass 60000.
        TuYaSmartManager.getInstance().startConfigNetByEZ(tuyaHouseId, wifiName, wifiPassword, 100L, new OnActivatorListener() {
            @Override
            public void onSuccess(RealDeviceBean realDeviceBean) {
                ILogger.i(TAG, "addTuYaLockDevice, onSuccess: ");
                realDeviceBean.setPaired(true);
                // A custom name replaces the name of the paired device only when devName is
                // non-empty; null or "" keeps the returned name.
                String devName = WifiConfigBean.devName;
                if (!TextUtils.isEmpty(devName)) {
                    realDeviceBean.setDevName(devName);
                }
                WifiConfigBean.realDeviceBean = realDeviceBean;
                activity.hideLoading();
                // Opens the save screen with the paired device instead of returning RESULT_OK,
                // then finishes this activity.
                SaveWifiDeviceActivity.open(activity, realDeviceBean, false);
                activity.finish();
            }

            @Override
            public void onFailure(String code, String msg, Object data) {
                ILogger.e(TAG, "addTuYaLockDevice, onFailure: code=" + code + "; msg=" + msg);
                activity.hideLoading();
                activity.showToast(msg);
            }
        });
    }

}
