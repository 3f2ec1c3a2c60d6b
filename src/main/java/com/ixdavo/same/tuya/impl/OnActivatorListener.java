/*
 * Reports success with a RealDeviceBean, or failure with a stage, an error code and an untyped
 * device id.
 */
package com.ixdavo.same.tuya.impl;

import com.ixdavo.bean.db.RealDeviceBean;

public interface OnActivatorListener {
    void onSuccess(RealDeviceBean devBean);

    /**
     * @param stage 配网所处阶段
     */
    void onFailure(String stage, String errorCode, Object devId);
}
