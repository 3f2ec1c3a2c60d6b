/*
 * Extends DevInfo with a generically typed configs payload, null until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class DevConfigInfo<C> extends DevInfo {
    private C configs;

    public C getConfigs() {
        return configs;
    }

    public void setConfigs(C configs) {
        this.configs = configs;
    }
}
