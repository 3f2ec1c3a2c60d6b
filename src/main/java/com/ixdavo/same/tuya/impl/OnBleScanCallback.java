/*
 * Receives scan results, one HScanDeviceBean per onResult call.
 */
package com.ixdavo.same.tuya.impl;

import com.ixdavo.bean.HScanDeviceBean;

public interface OnBleScanCallback {
    void onResult(HScanDeviceBean scanDeviceBean);
}
