/*
 * Stand-in for com.videogo.openapi.bean.EZProbeDeviceInfoResult of the EZVIZ camera SDK (not
 * served): the answer to a probe: the camera's information, and the error that tells its state
 * when it is not a new, online camera.
 */
package com.videogo.openapi.bean;

import com.videogo.exception.BaseException;

public class EZProbeDeviceInfoResult {
    private final EZProbeDeviceInfo probeDeviceInfo;
    private final BaseException baseException;

    public EZProbeDeviceInfoResult(EZProbeDeviceInfo probeDeviceInfo, BaseException baseException) {
        this.probeDeviceInfo = probeDeviceInfo;
        this.baseException = baseException;
    }

    public EZProbeDeviceInfo getEZProbeDeviceInfo() {
        return probeDeviceInfo;
    }

    public BaseException getBaseException() {
        return baseException;
    }
}
