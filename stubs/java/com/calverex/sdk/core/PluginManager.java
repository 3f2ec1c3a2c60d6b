/*
 * Stand-in for com.calverex.sdk.core.PluginManager of the device-cloud SDK (not served): hands out
 * the SDK's plugin services by their interface. The data point parser plugin is the one the app
 * asks for.
 */
package com.calverex.sdk.core;

import com.calverex.smart.dp.parser.DpParserPlugin;
import com.calverex.smart.interior.api.IAppDpParserPlugin;

public class PluginManager {
    private static final DpParserPlugin DP_PARSER_PLUGIN = new DpParserPlugin();

    /** Null for a service this stand-in has not got. */
    public static <T> T service(Class<T> clazz) {
        if (clazz == IAppDpParserPlugin.class) {
            return clazz.cast(DP_PARSER_PLUGIN);
        }
        return null;
    }
}
