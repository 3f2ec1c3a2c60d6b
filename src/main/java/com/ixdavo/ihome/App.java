/*
 * Application subclass that sets up configuration and third-party SDKs for the user build.
 * initConfig logs the current pid and its process name, then calls SameConfig.initialize with
 * false. initApp clears SameConfig.IS_BUILD and then, in order, sets up crash reporting, push, the
 * camera helper, native multi-decoding and the cloud API domain. It then stores the
 * SDK-initialized flag and initializes TuYa last.
 */
package com.ixdavo.ihome;

import android.app.ActivityManager;
import android.content.Context;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.SameApplication;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.developer.crash.CrashManager;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.utils.YsCameraHelper;
import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.IVIEWSAVAPIs;
import com.norlelin.AppPref_;

public class App extends SameApplication {
    private static final String TAG = "Application";

    @Override
    protected void initConfig() {
        ILogger.i(TAG, "initConfig: 用户版，初始化配置");
//        获取进程名称
        int mPid = android.os.Process.myPid();
        // Can be null when no running process matches the pid, in which case the log line shows
        // "null".
        String processName = getProcessName(this, mPid);
        ILogger.i(TAG, "initSameConfig: pid=" + mPid + " ;processName=" + processName);
        SameConfig.initialize(this, false);
    }

    @Override
    protected void initApp() {
        ILogger.i(TAG, "initApp: 用户版，初始化SDK");
        SameConfig.IS_BUILD = false;
        //bugly崩溃上报
        CrashManager.getInstance().initBuglyCrashReport();
        //推送初始化
        PushManager.getInstance().initPushSDK();
        YsCameraHelper.initEz(getInstance());
        JNIInterface.initMoreDecode(1);
        IVIEWSAVAPIs.init(HttpConfig.DDingCloudConfig.DOMAIN);
        // The flag is written before the TuYa SDK is initialized, so it is already true even if
        // that last step fails.
        AppPref_.getInstance().putIsInitSDK(true);
//        初始化TuYa SDK
        TuYaSmartManager.getInstance().initTuYaSDK(getInstance());
    }

    /**
     * 获取进程名称
     */
    private String getProcessName(Context context, int pid) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The first running process whose pid matches supplies the name.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 初始化 用户版本
     */
    public void initUserApp() {
        ILogger.i(TAG, "initUserApp: ");
        // Calling this after initApp has already run repeats every SDK initialization step.
        initApp();
    }
}
