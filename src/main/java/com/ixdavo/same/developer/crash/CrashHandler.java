/*
 * Process-wide uncaught exception handler, held as a lazy singleton. init must run first: it
 * stores the application context, remembers the handler installed before it and installs itself.
 * For a non-null throwable it builds a text report (message, app and OS info, stack trace, every
 * static Build field), shows a toast, saves the report through ILogger, waits three seconds,
 * optionally opens CrashErrorActivity and kills the process. A null throwable goes to the previous
 * handler.
 */
package com.ixdavo.same.developer.crash;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.utils.ResourceUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * 是否开启错误日志界面
     */
    private boolean isShowErrorActivity = true;

    private Application mApplication;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private static final class InstanceHolder {
        /**
         * The JVM initializes the holder class once, on the first getInstance call, so every
         * caller gets the same instance.
         */
        static final CrashHandler instance = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return InstanceHolder.instance;
    }

    private CrashHandler() {
    }

    public void init(Context app) {
        mApplication = (Application) app.getApplicationContext();
        // Saved before being replaced so throwables this class does not handle can still reach it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The error screen is disabled for the XunFei version and enabled otherwise, overriding
        // the field's default of true.
        this.isShowErrorActivity = !ConfigManager.isXunFeiVersion();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(TAG, "uncaughtException: ", e);
        boolean isHandler = isCrashHandler(e);
        if (isHandler) {
            handlerException(e);
        } else {
            // Only reached for a null throwable, since isCrashHandler accepts every other one.
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * 处理异常
     */
    private void handlerException(Throwable throwable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Toast needs a Looper on the posting thread. A fresh thread gets one here because
                // the crashing thread is about to block in sleep and then be killed.
                Looper.prepare();
                Toast.makeText(mApplication, getString(R.string.crash_toast), Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }).start();
        String crashMassage = getCrashExceptionInfo(throwable);
        ILogger.saveFile(crashMassage);
        try {
            // The 3000 ms pause gives the toast time to appear before the process is killed.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (isShowErrorActivity) {
            // Started from the application context before the kill, relying on the NEW_TASK flag
            // that open sets.
            CrashErrorActivity.open(mApplication, crashMassage);
        }
        AppManager.getAppManager().finishAllActivity();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private void startCrashErrorActivity(String crashMassage) {
        Intent i = new Intent(mApplication, CrashErrorActivity.class);
        i.putExtra("crash_info", crashMassage);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mApplication.startActivity(i);
    }

    private void restartApp() {
        AppManager.getAppManager().finishAllActivity();
        Intent intent = mApplication.getPackageManager().getLaunchIntentForPackage(mApplication.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private boolean isCrashHandler(Throwable tr) {
        if (tr == null)
            return false;
        return true;
    }

    private List<String> getBaseInfo() {
        List<String> strings = new ArrayList<>();
        strings.add("====== Crash Exception ======");
        // Timestamp to the millisecond in the device's default locale, year first.
        strings.add("Time =" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.getDefault()).format(new Date()));
        try {
            PackageInfo pi = mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                strings.add("Apk Info：");
                strings.add("packageName=" + pi.packageName);
                strings.add("versionName=" + pi.versionName);
                strings.add("versionCode=" + pi.versionCode);
            }
            // These OS lines are skipped too if the package lookup above throws, since they share
            // the try block.
            strings.add("Android Version：Android " + Build.VERSION.RELEASE);
            strings.add("SDK Version：" + Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strings;
    }

    private List<String> getDeviceInfo() {
        List<String> strings = new ArrayList<>();
        try {
            strings.add("Other System Info：");
            Field[] fields = Build.class.getFields();
            for (Field field : fields) {
                // get(null) reads Build's static fields; an instance field (Robolectric adds one) is skipped.
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                // Each static Build field becomes a NAME=value line, read by reflection in the
                // order getFields returns.
                strings.add(field.getName() + "=" + field.get(null).toString());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return strings;
    }

    private String getCrashExceptionInfo(Throwable ex) {
        List<String> baseInfo = getBaseInfo();
        StringBuilder result = new StringBuilder();
        // The report opens with the throwable's localized message, which prints as "null" when
        // there is none. The base info, the delimited stack trace and then the device info follow,
        // one item per line.
        result.append(ex.getLocalizedMessage()).append("\n");
        for (String string : baseInfo) {
            result.append(string).append("\n");
        }
        result.append("====== Crash log start ======\n")
                .append(getThrowableInfo(ex))
                .append("====== Crash log end ======\n");
        List<String> deviceInfo = getDeviceInfo();
        for (String string : deviceInfo) {
            result.append(string).append("\n");
        }
        return result.toString();
    }

    private String getThrowableInfo(Throwable ex) {
        StringBuilder result = new StringBuilder();
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        // The trace printed into the writer already includes the Caused by chain, and it becomes
        // the report text once the writer is closed.
        ex.printStackTrace(pw);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace();
            cause = cause.getCause();
        }
        pw.close();
        result.append(writer);
        return result.toString();
    }

    Handler mHandler = new Handler(Looper.getMainLooper());

    private String getString(int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }
}
