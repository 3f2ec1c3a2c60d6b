/*
 * Stand-in for com.calverex.smart.dp.parser.api.IBoolDp of the device-cloud SDK (not served):
 * a switch data point.
 */
package com.calverex.smart.dp.parser.api;

public interface IBoolDp extends IDpParser<Object> {
}
