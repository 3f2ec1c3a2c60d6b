/*
 * Holds one product's id, name, icon and an auth flag for the pairing flow, through plain getters
 * and setters.
 */
package com.ixdavo.same.tuya.bean;

/**
 * The app's copy of a device-cloud product description, shown while pairing.
 */
public class HConfigProductInfoBean {
    private String productId;
    private String name;
    private String icon;
    /**
     * Starts as false; this class offers only a setter for it.
     */
    private boolean whetherHasAuth;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setWhetherHasAuth(boolean whetherHasAuth) {
        this.whetherHasAuth = whetherHasAuth;
    }
}
