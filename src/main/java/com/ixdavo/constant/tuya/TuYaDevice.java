package com.ixdavo.constant.tuya;

import com.ixdavo.constant.DeviceCategoryIconType;

/**
 * The device cloud products this app can add, keyed by the product id registered for them.
 */
public enum TuYaDevice {
    AIR_PURIFIER("YOUR_AIR_PURIFIER_PRODUCT_ID", DeviceCategoryIconType.TUYA_AIR_PURIFIER, "空气净化器"),
    LOCK("YOUR_LOCK_PRODUCT_ID", DeviceCategoryIconType.TUYA_LOCK, "涂鸦锁");

    private final String productId;
    private final String devType;
    private final String name;

    TuYaDevice(String productId, String devType, String name) {
        this.productId = productId;
        this.devType = devType;
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public String getDevType() {
        return devType;
    }

    public String getName() {
        return name;
    }
}
