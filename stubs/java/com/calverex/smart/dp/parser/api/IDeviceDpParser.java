/*
 * Stand-in for com.calverex.smart.dp.parser.api.IDeviceDpParser of the device-cloud SDK (not served):
 * the data points of one device.
 */
package com.calverex.smart.dp.parser.api;

import java.util.List;

public interface IDeviceDpParser {
    List<IDpParser<Object>> getAllDp();
}
