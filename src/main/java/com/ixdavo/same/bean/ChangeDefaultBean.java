/*
 * Carries three IoT device identity strings: device name, product key and device secret. Each is
 * stored and returned exactly as given, with no validation, and stays null until its setter runs.
 */
package com.ixdavo.same.bean;

public class ChangeDefaultBean {

    private String iotDeviceName;
    private String iotProductKey;
    private String iotDeviceSecret;

    public String getIotDeviceName() {
        return iotDeviceName;
    }

    public void setIotDeviceName(String iotDeviceName) {
        this.iotDeviceName = iotDeviceName;
    }

    public String getIotDeviceSecret() {
        return iotDeviceSecret;
    }

    public void setIotDeviceSecret(String iotDeviceSecret) {
        this.iotDeviceSecret = iotDeviceSecret;
    }

    public String getIotProductKey() {
        return iotProductKey;
    }

    public void setIotProductKey(String iotProductKey) {
        this.iotProductKey = iotProductKey;
    }
}
