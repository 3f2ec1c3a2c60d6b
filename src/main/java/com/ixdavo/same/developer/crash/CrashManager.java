/*
 * Singleton entry point for crash reporting with two independent set-ups. initBuglyCrashReport
 * configures the Bugly SDK with a channel, the version name and the package name of the base
 * application, and initCrashHandler installs the local CrashHandler.
 */
package com.ixdavo.same.developer.crash;

import android.app.Application;
import android.util.Log;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.utils.CommonUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashManager {

    private static final class InstanceHolder {
        static final CrashManager instance = new CrashManager();
    }

    public static CrashManager getInstance() {
        return InstanceHolder.instance;
    }

    private CrashManager() {

    }

    public void initBuglyCrashReport() {
        Log.i("CrashManager", "initBuglyCrashReport: ");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(BaseApplication.getInstance());
        strategy.setAppChannel("ihome");
        strategy.setAppVersion(CommonUtils.getVersionName(BaseApplication.getInstance()));
        strategy.setAppPackageName(BaseApplication.getInstance().getPackageName());
        CrashReport.initCrashReport(BaseApplication.getInstance(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public void initCrashHandler(Application application){
        // CrashHandler records whatever default handler is set when this runs and forwards only
        // null throwables to it, so call order against other crash tools matters.
        CrashHandler.getInstance().init(application);
    }
}
