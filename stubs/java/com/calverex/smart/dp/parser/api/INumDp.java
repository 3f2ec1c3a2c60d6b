/*
 * Stand-in for com.calverex.smart.dp.parser.api.INumDp of the device-cloud SDK (not served):
 * a numeric data point.
 */
package com.calverex.smart.dp.parser.api;

public interface INumDp extends IDpParser<Object> {
    String getUnit();
}
