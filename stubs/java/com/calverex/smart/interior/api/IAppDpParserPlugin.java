/*
 * Stand-in for com.calverex.smart.interior.api.IAppDpParserPlugin of the device-cloud SDK (not served):
 * the plugin that reads devices' data points through their schema.
 */
package com.calverex.smart.interior.api;

import com.calverex.smart.dp.parser.api.IDeviceDpParser;
import com.calverex.smart.sdk.bean.DeviceBean;

public interface IAppDpParserPlugin {
    void update(DeviceBean deviceBean);

    IDeviceDpParser getParser(String devId);
}
