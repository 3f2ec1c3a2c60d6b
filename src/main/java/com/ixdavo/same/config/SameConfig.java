/*
 * Stores the build flag that JumpPageHelper reads, runs app initialization, then sets up the IoT
 * config from the stored type.
 */
package com.ixdavo.same.config;

import android.app.Application;

import com.ixdavo.iot.utils.logger.ILogger;
import com.norlelin.AppPref_;

public class SameConfig {
    public static boolean IS_BUILD;

    public static void initialize(Application application, boolean isBuild) {
        ILogger.i("SameConfig", "initialize: isBuild = " + isBuild);
        IS_BUILD = isBuild;
        AppInitManager.getInstance().init(application);

        int type = AppPref_.getInstance().getIotConfigType();
        // A stored type of 0 uses the no-argument default config; any other value is passed on as
        // the type.
        if (type == 0) {
            ConfigManager.initIotConfig();
        } else {
            ConfigManager.initIotConfig(type);
        }
    }
}
