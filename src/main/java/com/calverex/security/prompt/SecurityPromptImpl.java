/*
 * In the app's main process only, registers activity lifecycle callbacks so that, after an
 * activity is created and the main looper goes idle, a prompt check runs. The check creates a
 * PreferencesManager and starts a one-thread scheduler that logs any stored prompt message every
 * 10 seconds. If more than 48 hours have passed since the stored hour stamp, it records the
 * current hour, fetches a message through SecurityPromptBusiness, stores it and shows it in a
 * non-cancelable dialog on the main looper. The volatile checked flag stops further checks once
 * set, and preferencesManager and scheduledExecutor are created lazily under the instance lock.
 */
package com.calverex.security.prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.calverex.sdk.core.AbstractComponentService;
import com.calverex.smart.android.common.task.ThingExecutor;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.components.annotation.ThingComponentsService;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@ThingComponentsService(ISecurityPrompt.class)
public class SecurityPromptImpl extends AbstractComponentService implements ISecurityPrompt {

    private final String TAG = "__SecurityPromptImpl__";

    private static final String KEY_PROMPT_TIME = "thing_security_prompt_key";
    private static final String KEY_PROMPT_MESSAGE = "thing_security_prompt_message";

    /**
     * Set only when the process is not the main one or when a fetch is started; until then each
     * created activity queues another check.
     */
    private volatile boolean checked = false;

    private volatile PreferencesManager preferencesManager;
    private volatile ScheduledThreadPoolExecutor scheduledExecutor;

    public void init(Application application) {
        String processName = SecurityPromptUtil.getProcessName(application);
        if (!TextUtils.equals(processName, application.getPackageName())) {
            return;
        }

        Log.e(TAG, "SecurityPromptImpl#init");
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (checked) {
                    return;
                }
                // The idle handler runs once the main queue has nothing pending, and returning
                // false removes it after that single run.
                Looper.getMainLooper().getQueue().addIdleHandler(() -> {
                    checkPrompt(activity);
                    return false;
                });
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }


    /**
     * The lock covers only the flag read and the hand-off to ThingExecutor; the lambda body runs
     * whenever that executor runs it.
     */
    private synchronized void checkPrompt(final Activity activity) {
        if (checked) {
            return;
        }
        ThingExecutor.getInstance().executorBackupPolicy(() -> {
            String processName = SecurityPromptUtil.getProcessName(activity);
            // A null name leaves checked false, so the next created activity retries.
            if (processName == null) {
                return;
            }
            // Secondary processes are marked as checked and never prompt.
            if (!TextUtils.equals(processName, activity.getPackageName())) {
                checked = true;
                return;
            }

            // create sharePreference
            if (preferencesManager == null) {
                // Double-checked creation; the volatile field makes the finished instance visible
                // to other threads.
                synchronized (this) {
                    if (preferencesManager == null) {
                        preferencesManager = new PreferencesManager(activity.getApplicationContext());
                    }
                }
            }

            if (preferencesManager == null) {
                return;
            }

            // loop log prompt message
            loopLogPromptMessage();

            // The stored value counts whole hours since the epoch; the default 0 means the first
            // run always qualifies.
            long promptTime = preferencesManager.getLong(KEY_PROMPT_TIME, 0);
            // Example: 1,000,000,000,000 ms / 1000 / 60 / 60 gives 277,777 hours; a stored 277,700
            // differs by 77 and prompts, a stored 277,740 differs by 37 and does not.
            long currentTime = System.currentTimeMillis() / 1000 / 60 / 60;
            // Strictly greater, so a gap of exactly 48 hours waits; 49 prompts.
            if (currentTime - promptTime > 48) {
                // update prompt time
                preferencesManager.putLong(KEY_PROMPT_TIME, currentTime);
                checked = true;
                // The callback may arrive on any thread; showDialog moves the dialog onto the main
                // looper.
                getPromptMessage(message -> {
                    if (message == null) {
                        return;
                    }
                    // save prompt message
                    preferencesManager.putString(KEY_PROMPT_MESSAGE, message);
                    showDialog(activity, message);
                });
            }

        });
    }

    /**
     * The first run fires immediately and then every 10 seconds; message stays null, so nothing is
     * logged, until a fetch has stored one.
     */
    private void loopLogPromptMessage() {
        if (scheduledExecutor == null) {
            synchronized (this) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = new ScheduledThreadPoolExecutor(1);
                    scheduledExecutor.scheduleAtFixedRate(() -> {
                        String message = null;
                        if (preferencesManager != null) {
                            message = preferencesManager.getString(KEY_PROMPT_MESSAGE, null);
                        }
                        if (message != null) {
                            Log.e("ALERT", message);
                        }
                    }, 0, 10, TimeUnit.SECONDS);
                }
            }
        }
    }

    /**
     * Reduces the listener to one callback value: null on failure or an unusable response,
     * otherwise all validateMsg strings joined with no separator.
     */
    private void getPromptMessage(PromptMessageCallback callback) {
        Log.i(TAG, "This is a placeholder for payment prompt");
        SecurityPromptBusiness business = new SecurityPromptBusiness();
        business.getPromptMessage(new Business.ResultListener<SecurityPromptBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, SecurityPromptBean smartLockEventBean, String errorCode) {
                callback.message(null);
            }

            @Override
            public void onSuccess(BusinessResponse busResp, SecurityPromptBean securityPromptBean, String apiName) {
                try {
                    // A prompt is built only when the HTTP response succeeded but the bean's own
                    // success flag is false. Example: validateMsg ["A", "B"] yields "AB".
                    if (busResp == null || !busResp.success || securityPromptBean == null || securityPromptBean.success || securityPromptBean.validateMsg == null || securityPromptBean.validateMsg.size() <= 0) {
                        callback.message(null);
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (String s : securityPromptBean.validateMsg) {
                        sb.append(s);
                    }
                    callback.message(sb.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDialog(Activity activity, String message) {
        SecurityHandler securityHandler = new SecurityHandler(activity, message);
        securityHandler.sendEmptyMessage(MSG_WHAT);
    }

    private static final int MSG_WHAT = 1231989;

    /**
     * Holds the activity weakly so a pending message does not keep it alive; if it has been
     * collected, nothing is shown.
     */
    static class SecurityHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;
        private final String message;

        public SecurityHandler(Activity activity, String message) {
            super(Looper.getMainLooper());
            activityWeakReference = new WeakReference<>(activity);
            this.message = message;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT && activityWeakReference != null && activityWeakReference.get() != null) {
                try {
                    AlertDialog alertDialog = new AlertDialog.Builder(activityWeakReference.get())
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                            .create();
                    // Showing can throw when the activity's window is gone; the Throwable is
                    // dropped, and the hour stamp has already advanced.
                    alertDialog.show();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    public void dependencies() {
    }

    private interface PromptMessageCallback {
        void message(String message);
    }
}
