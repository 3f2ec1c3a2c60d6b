/*
 * Stand-in for com.calverex.smart.home.sdk.bean.ConfigProductInfoBean of the device-cloud SDK (not
 * served): the cloud's description of a product, shown while pairing.
 */
package com.calverex.smart.home.sdk.bean;

public class ConfigProductInfoBean {
    private String productId;
    private String name;
    private String icon;
    private boolean whetherHasAuth;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getWhetherHasAuth() {
        return whetherHasAuth;
    }
}
