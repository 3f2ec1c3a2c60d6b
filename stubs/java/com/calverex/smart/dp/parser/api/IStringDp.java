/*
 * Stand-in for com.calverex.smart.dp.parser.api.IStringDp of the device-cloud SDK (not served):
 * a text data point.
 */
package com.calverex.smart.dp.parser.api;

public interface IStringDp extends IDpParser<Object> {
}
