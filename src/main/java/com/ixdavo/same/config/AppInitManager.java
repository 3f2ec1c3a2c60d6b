package com.ixdavo.same.config;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.SameApplication;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.developer.crash.CrashManager;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

/**
 * Start-up steps of the application, and the switch between the user app and the build module
 * when the build module runs as a library inside the user app.
 */
public class AppInitManager {

    private static final String TAG = "AppInitManager";

    private static final String DB_USER = "smarthouse.db";
    private static final String DB_BUILD = "smarthouse_build.db";

    private AppInitManager() {
    }

    private static final class InstanceHolder {
        static final AppInitManager instance = new AppInitManager();
    }

    public static AppInitManager getInstance() {
        return InstanceHolder.instance;
    }

    public interface OnInitCallback {
        void onSuccess();
    }

    /**
     * Applies the stored settings that are needed before anything else starts.
     */
    public void prefInit(Application application) {
        AppPref_.initialize(application);
        ThemeManager.setThemeType(AppPref_.getInstance().getThemeType());
        updateLogConfig();
    }

    /**
     * Process-wide handlers: the crash handler, the context the request error texts are read
     * from, and the one the IoT links read the network state from.
     */
    public void init(Application application) {
        CrashManager.getInstance().initCrashHandler(application);
        ErrorCode.init(application);
        NetworkHelper.init(application);
    }

    /**
     * Applies the stored log switches: print to logcat, save to files, and save HTTP logs (only
     * while saving to files).
     */
    public void updateLogConfig() {
        AppPref_ pref = AppPref_.getInstance();
        boolean isPrint = pref.getIsPrintLog();
        boolean isSave = pref.getIsSaveLog();
        BaseApplication.isSaveLog = isSave;
        BaseApplication.isSaveHttpLog = isSave && pref.getIsSaveHttpLog();
        BaseApplication.isLogDebug = isPrint || isSave;
        ILogger.init(isPrint, isSave, StorageHelper.getLogPath(SameConfig.IS_BUILD));
    }

    /**
     * Opens the database of the running module: the build module and the user app keep separate
     * files.
     */
    public void initGreenDao(Context context) {
        GreenDao.getInstance().init(context, SameConfig.IS_BUILD ? DB_BUILD : DB_USER);
    }

    /**
     * Starts the SDKs of the given module through the application (database, then initApp on a
     * worker).
     */
    public void initAppSDK(boolean isBuild) {
        SameConfig.IS_BUILD = isBuild;
        initAppSDK((OnInitCallback) null);
    }

    public void initAppSDK(OnInitCallback onInitCallback) {
        SameApplication.getInstance().initAppSDK(onInitCallback);
    }

    /**
     * True while the build module runs inside the user app.
     */
    public boolean isBuildModule() {
        return AppPref_.getInstance().getIsBuildModule();
    }

    /**
     * Switches the process to the build module: build flag, stored mode and the build database.
     * Returns whether the database is open.
     */
    public boolean initBuildLib() {
        ILogger.i(TAG, "initBuildLib: ");
        SameConfig.IS_BUILD = true;
        AppPref_.getInstance().putIsBuildModule(true);
        initGreenDao(BaseApplication.getInstance());
        return GreenDao.getInstance().isInit();
    }

    /**
     * Back to the user app: the build-module token is dropped with the mode, so the user logs in
     * again. The engineering app's own exit keeps the installer's token.
     */
    public void exitBuildLib() {
        ILogger.i(TAG, "exitBuildLib: ");
        SameConfig.IS_BUILD = false;
        if (isBuildModule()) {
            AppPref_.getInstance().putToken("");
        }
        AppPref_.getInstance().putIsBuildModule(false);
        initGreenDao(BaseApplication.getInstance());
    }

    /**
     * Gets a token for the build module with its client credentials and stores it.
     */
    public void loginFroBuilderLib(HttpRepository httpRepository) {
        checkBuildLibToken(httpRepository, new ObserverCallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean accountBean) {
            }

            @Override
            public void onFail(String code, String msg) {
                ILogger.e(TAG, "loginFroBuilderLib: code=" + code + ";msg=" + msg);
            }
        });
    }

    /**
     * Renews the build-module token before a cloud sync; callback gets the new token or the
     * server's refusal. Where the installer is signed in (not the build module inside the user
     * app), the installer's token stays, so the sync runs under the installer's account.
     */
    public void checkBuildLibToken(HttpRepository httpRepository, ObserverCallback<AccountBean> callback) {
        if (!isBuildModule() && !TextUtils.isEmpty(AppPref_.getInstance().getToken())) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        ObserverCallback<AccountBean> observer = httpRepository.loginForBuildLib()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<AccountBean>() {
                    @Override
                    public void onSuccess(AccountBean accountBean) {
                        LoginHelper.saveLoginInfo(accountBean);
                        if (callback != null) {
                            callback.onSuccess(accountBean);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (callback != null) {
                            callback.onFail(code, msg);
                        }
                    }
                });
        httpRepository.addCallback(observer);
    }
}
