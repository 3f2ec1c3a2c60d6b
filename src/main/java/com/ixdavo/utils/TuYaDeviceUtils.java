package com.ixdavo.utils;

import android.text.TextUtils;

import com.ixdavo.constant.DeviceCategoryIconType;
import com.ixdavo.constant.DeviceVendor;
import com.ixdavo.constant.tuya.TuYaDevice;

public class TuYaDeviceUtils {

    /**
     * 是否涂鸦设备: the type starts with "TUYA_", in any case.
     */
    public static boolean isTuYaDevice(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return type.toUpperCase().startsWith(DeviceVendor.TUYA + "_");
    }

    public static boolean isAirPurifier(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return type.toUpperCase().startsWith(DeviceCategoryIconType.TUYA_AIR_PURIFIER);
    }

    public static boolean isTuYaLock(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return type.toUpperCase().startsWith(DeviceCategoryIconType.TUYA_LOCK);
    }

    /**
     * The app's device type of a cloud product. An unknown product still gets a "TUYA_" type, so
     * it is handled as a device of that cloud.
     */
    public static String getDeviceTypeById(String productId) {
        TuYaDevice device = getDevice(productId);
        return device != null ? device.getDevType() : DeviceVendor.TUYA + "_" + productId;
    }

    /**
     * The product's name, or "" for an unknown product.
     */
    public static String getDeviceNameById(String productId) {
        TuYaDevice device = getDevice(productId);
        return device != null ? device.getName() : "";
    }

    private static TuYaDevice getDevice(String productId) {
        for (TuYaDevice device : TuYaDevice.values()) {
            if (device.getProductId().equals(productId)) {
                return device;
            }
        }
        return null;
    }
}
