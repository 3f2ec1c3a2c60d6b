/*
 * Application base that sets up preferences, locale, database and SDK at start, and counts started
 * and stopped activities to tell when the whole app enters the foreground or the background.
 * attachBaseContext runs first, initializing AppPref_ and wrapping the context in the saved
 * language. onCreate then registers the lifecycle watcher, calls the subclass's initConfig and,
 * when a saved flag is set, initializes the SDK on a pool thread. On return to the foreground past
 * the splash and login screens with MainActivity on the stack, it checks the saved token with the
 * server and restarts or refreshes the Iot service; going to the background releases UDP.
 */
package com.ixdavo.same;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.AppUtils;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SameApplication extends BaseApplication {

  private static final String TAG = "SameApplication";
  /**
   * Count of activities started but not yet stopped; static, read by isForeground, raised in
   * onActivityStarted and lowered in onActivityStopped, with both paths resetting it to 0 whenever
   * it is at or below zero.
   */
  public static int activityCount;

  /**
   * Held from the push-info request in updateLanguageStatus until its onSuccess or onFail callback
   * releases it.
   */
  private final ReentrantLock receiveLock = new ReentrantLock();

  private ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
  /**
   * Non-null while a token check is in flight; checkToken returns early while it is set, and both
   * callbacks reset it to null.
   */
  private CheckTokenCallback<BaseResponse<CheckTokenBean>> checkTokenCallback;

  /**
   * Casts the base class's shared instance field, so the running Application must be a
   * SameApplication subclass.
   */
  public static SameApplication getInstance() {
    return (SameApplication) instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Preference setup runs first in onCreate, ahead of the lifecycle watcher, database and SDK
    // steps.
    AppInitManager.getInstance().prefInit(this);
    registerActivityLifecycle(new OnActivityCycleCallback() {
      @Override
      public void onForeground(Activity activity) {
        String className = activity.getClass().getSimpleName();
        // The splash and login screens never trigger a token check or Iot service restart when the
        // app returns to the foreground on them.
        if (!"SplashActivity".equals(className) && !"LoginActivity".equals(className)) {
          // Acts only when an activity named MainActivity is somewhere on the activity stack.
          if (isMainActivityOn()) {
            checkToken();
            boolean isIotAlive = AppUtils.isServiceRunning(SameApplication.this,
                    IotService.class.getName());
            ILogger.i(TAG, "onForeground: IotService serviceRunning=" + isIotAlive);
            // Restarts the Iot service when it is not running or IotManager reports no connection;
            // otherwise the running service only has its UDP side re-initialized, undoing the
            // releaseUdp done on background.
            if (!isIotAlive || !IotManager.isIotConnected) {
              IotService.open(SameApplication.this.getApplicationContext());
            } else {
              IotManager.getInstance().reInitUdp();
            }
          }
        }
      }

      @Override
      public void onBackground(Activity activity) {
        // Fires once, when the last started activity stops.
        IotManager.getInstance().releaseUdp();
      }
    });
    initCommonEvent();

    initConfig();

    // 初始化数据库配置
    AppInitManager.getInstance().initGreenDao(this);

    // 已标记初始化SDK时，在Application中直接初始化
    if (AppPref_.getInstance().getIsInitSDK()) {
      ILogger.i(TAG, "onCreate: 可在Application中直接初始化");
      ThreadPoolBuilder.buildThreadPoolExecutor("initAppSDK").execute(new Runnable() {
        @Override
        public void run() {
          AppInitManager.getInstance().initAppSDK(SameConfig.IS_BUILD);
        }
      });
    }
  }

  /**
   * Opens the GreenDao database on the calling thread, picking the file name by
   * SameConfig.IS_BUILD, then runs the subclass's initApp on a pool thread and calls onSuccess
   * there afterwards; a null callback is skipped, and if initApp throws, onSuccess is never
   * reached.
   */
  public void initAppSDK(final AppInitManager.OnInitCallback onInitCallback) {
    ILogger.i(TAG, "initAppSDK: 启用子线程初始化");
    // 初始化greenDao
    GreenDao.getInstance().init(this, SameConfig.IS_BUILD ?
            "smarthouse_build.db" : "smarthouse.db");
    ThreadPoolBuilder.buildThreadPoolExecutor("initAppSDK")
            .execute(new Runnable() {
              @Override
              public void run() {
                initApp();
                if (onInitCallback != null) {
                  onInitCallback.onSuccess();
                }
              }
            });
  }

  /**
   * 系统语言改变会调用此方法
   *
   * @param newConfig 新配置
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Follows the system locale only when no language tag is saved, so a language the user picked
    // stays in force across system changes; the new context is stored, static resources refreshed
    // and the server told through updateLanguageStatus.
    super.onConfigurationChanged(newConfig);
    ILogger.i(TAG, "onConfigurationChanged: ");
    Locale locale = newConfig.locale;
    if (locale != null && TextUtils.isEmpty(AppPref_.getInstance().getLanguageTag())) {
      setContext(LanguageHelper.updateContextLocale(instance, locale));
      LanguageHelper.updateStaticResource();
      updateLanguageStatus();
    }
  }

  /**
   * Subclass hook called from onCreate after the lifecycle watcher is registered and before the
   * database is set up.
   */
  protected abstract void initConfig();

  // 在基类中最先执行
  @Override
  protected void attachBaseContext(Context context) {
    // AppPref_ must be ready here because the language tag read next comes from it, and this runs
    // before onCreate.
    AppPref_.initialize(context);
    Context updateContext = LanguageHelper.updateContextLocale(context,
            AppPref_.getInstance().getLanguageTag());
    // The localized context is both stored via setContext and passed to super, so the app's base
    // context uses the saved language.
    setContext(updateContext);
    super.attachBaseContext(updateContext);
    ILogger.i(TAG, "attachBaseContext: ");
  }

  /**
   * Subclass hook run on a pool thread by initAppSDK after the GreenDao database is opened, so it
   * must not assume the main thread.
   */
  protected abstract void initApp();

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    ILogger.i(TAG, "onLowMemory: ");
  }

  @Override
  public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
    // Both overrides only add a log line around the framework registration.
    super.registerActivityLifecycleCallbacks(callbacks);
    ILogger.i(TAG, "registerActivityLifecycleCallbacks: ");
  }

  @Override
  public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
    super.unregisterActivityLifecycleCallbacks(callbacks);
    ILogger.i(TAG, "unregisterActivityLifecycleCallbacks: ");
  }

  private void initCommonEvent() {
  }

  /**
   * Validates the saved token with the server one request at a time, sending the user to login
   * when the token is missing or the server returns no data.
   */
  private void checkToken() {
    if (checkTokenCallback != null) {
      return;
    }
    String token = AppPref_.getInstance().getToken();
    // With no saved token, goes straight to the login screen without a network call.
    if (TextUtils.isEmpty(token)) {
      ILogger.i(TAG, "checkToken: openLoginActivity");
      LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
      return;
    }
    ILogger.i("fang", "checkToken: token present");
    HttpRepository httpRepository = new HttpRepository();
    checkTokenCallback = httpRepository.checkToken(token)
            .compose(RxUtils.io2main())
            .subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {
              @Override
              public void onSuccess(BaseResponse<CheckTokenBean> response) {
                // Clears the pending marker so the next foreground can start a new check.
                checkTokenCallback.onCleared();
                checkTokenCallback = null;
                CheckTokenBean data = response.getData();
                ILogger.i("fang", "onSuccess: data=" + (data != null ? data.toString() : data));
                // A successful response with null data is treated as an invalid token and forces a
                // return to login; non-null data needs no action.
                if (data == null) {
                  // token无效，退出登录
                  ILogger.i(TAG, "checkToken: openLoginActivity token无效，退出登录");
                  LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                }
              }

              @Override
              public void onFail(String code, String errorMsg) {
                checkTokenCallback.onCleared();
                checkTokenCallback = null;
                ILogger.i("fang", "onFail: code=" + code + ";errorMsg=" + errorMsg);
                // Failures pass the server code and message on to LoginHelper.requestLogout.
                LoginHelper.requestLogout(code, errorMsg);
              }
            });
  }

  /**
   * Logs every activity on AppManager's stack, then looks for one whose simple class name is
   * MainActivity; a null or empty stack gives false. Matching by simple name means a class of that
   * name in any package counts.
   */
  private boolean isMainActivityOn() {
    Stack<Activity> mStack = AppManager.getActivityStack();
    if (mStack != null && !mStack.empty()) {
      // 开始打印当前堆栈中所有的activity
      for (Activity activity : mStack) {
        String className = activity.getClass().getSimpleName();
        ILogger.i(TAG, "isMainActivityOn: className=" + className);
      }

      for (Activity activity : mStack) {
        String className = activity.getClass().getSimpleName();
        if ("MainActivity".equals(className)) {
          return true;
        }
      }
    }
    return false;
  }

  private void updateLanguageStatus() {
    // Acts only while the app follows the system language, the same test onConfigurationChanged
    // makes; with no saved push id there is nothing to update on the server.
    if (!TextUtils.isEmpty(AppPref_.getInstance().getLanguageTag())) {
      return;
    }
    final String pushId = AppPref_.getInstance().getAppPushId();
    if (TextUtils.isEmpty(pushId)) {
      return;
    }
    // Taken before the request and released only in the onSuccess or onFail callback.
    receiveLock.lock();
    ILogger.i(TAG, "updateLanguageStatus: 切换语言，更新修改推送信息");
    final HttpRepository httpRepository = new HttpRepository();
    ObserverCallback<BaseResponse<UserBean>> callback = httpRepository.modifyPushInfo(pushId)
            .compose(RxUtils.io2main())
            .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
              @Override
              public void onSuccess(BaseResponse<UserBean> response) {
                // Saves the returned user bean in place of the stored one.
                AppPref_.getInstance().putUserBean(response.getData());
                receiveLock.unlock();
              }

              @Override
              public void onFail(String errorCode, String errorMsg) {
                receiveLock.unlock();
              }
            });
    // Registers the subscription with the repository that issued it.
    httpRepository.addCallback(callback);
  }

  /**
   * 判断app是否在前台
   *
   * @return true：在前台
   */
  public boolean isForeground() {
    // True while at least one activity is between onActivityStarted and onActivityStopped.
    return activityCount > 0;
  }

  /**
   * description: 注册activity生命周期监听
   */
  public synchronized void registerActivityLifecycle(OnActivityCycleCallback onActivityCycleCallback) {
    // Builds one ActivityLifecycleCallbacks that keeps AppManager's activity stack in step with
    // create and destroy events and turns start and stop counts into foreground and background
    // events for the given callback.
    ILogger.i(TAG, "registerActivityLifecycle: ");
    mActivityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ILogger.i(TAG, "ActivityLifecycle ---> onActivityCreated: 启动页面，" +
                activity.getClass().getSimpleName());
        // Every created activity is pushed onto AppManager's stack, which isMainActivityOn scans;
        // onActivityDestroyed removes it again.
        AppManager.getAppManager().addActivity(activity);
      }

      @Override
      public void onActivityStarted(Activity activity) {
        ILogger.i(TAG, "ActivityLifecycle ---> onActivityStarted: "
                + activity.getClass().getSimpleName());
        // Trace: with no started activity the count is 0, so the first start fires onForeground
        // and the count becomes 1; a second start raises it to 2 with no event.
        if (activityCount <= 0) {
          activityCount = 0;
          isAppBackground = false;
          ILogger.i(TAG, "ActivityLifecycle ---> APP回到前台: "
                  + activity.getClass().getSimpleName());
          if (onActivityCycleCallback != null) {
            onActivityCycleCallback.onForeground(activity);
          }
        }
        // Incremented after the foreground test, so that test sees the count from before this
        // start.
        activityCount++;
      }

      @Override
      public void onActivityResumed(Activity activity) {
        ILogger.i(TAG, "ActivityLifecycle ---> onActivityResumed: "
                + activity.getClass().getSimpleName());
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
        ILogger.i(TAG, "ActivityLifecycle ---> onActivityStopped: "
                + activity.getClass().getSimpleName());
        // Trace: dropping from 2 to 1 fires nothing; stopping the last activity reaches 0, sets
        // isAppBackground and fires onBackground once. Since Android starts the incoming activity
        // before stopping the outgoing one, a screen switch does not touch 0.
        activityCount--;
        if (activityCount <= 0) {
          activityCount = 0;
          isAppBackground = true;
          ILogger.i(TAG, "ActivityLifecycle ---> APP切到后台: "
                  + activity.getClass().getSimpleName());
          if (onActivityCycleCallback != null) {
            onActivityCycleCallback.onBackground(activity);
          }
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        ILogger.i(TAG, "ActivityLifecycle ---> onActivityDestroyed: 销毁页面，" +
                activity.getClass().getSimpleName());
        // Keeps AppManager's stack limited to live activities for isMainActivityOn.
        AppManager.getAppManager().removeActivity(activity);
      }
    };
    // Goes through the overridden registerActivityLifecycleCallbacks, which adds a log line.
    registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
  }

  /**
   * Receives app-level transitions: onForeground with the activity whose start lifted the count
   * from zero, onBackground with the one whose stop brought it back to zero.
   */
  public interface OnActivityCycleCallback {

    void onForeground(Activity activity);

    void onBackground(Activity activity);
  }
}
