/*
 * Stand-in for com.calverex.smart.dp.parser.api.IEnumDp of the device-cloud SDK (not served):
 * a data point that takes one of a list of values.
 */
package com.calverex.smart.dp.parser.api;

import java.util.List;

public interface IEnumDp extends IDpParser<Object> {
    List<String> getRange();
}
