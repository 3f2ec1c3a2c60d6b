/*
 * Sets up the engineering build: initConfig loads configuration in build mode, then initApp sets
 * the build flag, starts push only when the module runs standalone, initialises the camera,
 * decoder and cloud SDKs, and finally records that setup is done; initBuildApp just calls initApp.
 */
package com.ixdavo.ihome.build;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.SameApplication;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.same.utils.YsCameraHelper;
import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.IVIEWSAVAPIs;
import com.norlelin.AppPref_;

/**
 * 工程版本SDK初始化
 */
public class App extends SameApplication {
    private static final String TAG = "Application";

    @Override
    protected void initConfig() {
        ILogger.i(TAG, "initConfig: 工程版，初始化配置");
        SameConfig.initialize(this,true);
    }

    @Override
    protected void initApp() {
        ILogger.i(TAG, "initApp: 工程版，初始化SDK");
        SameConfig.IS_BUILD = true;
        // 作为库运行时不初始化推送SDK
        if (!ConfigManager.isBuildModuleRunAsLib()) {
            PushManager.getInstance().initPushSDK();
        }
        YsCameraHelper.initEz(getInstance());
        JNIInterface.initMoreDecode(1);
        IVIEWSAVAPIs.init(HttpConfig.DDingCloudConfig.DOMAIN);
        // Written last, so this flag is set only after every preceding SDK call returns without
        // throwing.
        AppPref_.getInstance().putIsInitSDK(true);
    }

    // 初始化SDK，注意工程版本需要判断是否为独立运行模式
    public void initBuildApp() {
        ILogger.i(TAG, "initBuildApp: ");
        initApp();
    }
}
