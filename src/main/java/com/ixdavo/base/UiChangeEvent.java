/*
 * Carries UI commands from code that has no activity reference to a BaseActivity through
 * SingleLiveData fields. Callers use the public methods, which pack their arguments into a value
 * and post it; register attaches one observer per event that unpacks the value and calls the
 * activity or Router. Events reach an activity only after register, and unregister removes the
 * observers of the last registered activity. The String constants are the map keys that both the
 * posting methods and the observers use.
 */
package com.ixdavo.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.ixdavo.utils.Router;

import java.util.HashMap;
import java.util.Map;

public final class UiChangeEvent {
    public static final String CLASS = "CLASS";
    public static final String PATH = "PATH";
    public static final String PARAMS = "PARAMS";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String BUNDLE = "BUNDLE";

    /**
     * Kept only so unregister knows whose observers to remove; a later register overwrites it.
     */
    private BaseActivity activity;

    /**
     * Values are maps holding CLASS or PATH, plus PARAMS for the activity event.
     */
    public final SingleLiveData<Map<String, Object>> openActivityEvent = new SingleLiveData<>();
    public final SingleLiveData<Map<String, Object>> openServiceEvent = new SingleLiveData<>();
    public final SingleLiveData<Map<String, Object>> stopServiceEvent = new SingleLiveData<>();
    /**
     * Void events carry null; only the arrival of a value matters.
     */
    public final SingleLiveData<Void> finishEvent = new SingleLiveData<>();
    public final SingleLiveData<Map<String, Object>> finishForResultEvent = new SingleLiveData<>();
    public final SingleLiveData<String> showToastEvent = new SingleLiveData<>();
    // null, {message}, {cancelable}, {message, cancelable} or {message, cancelable, timeout}
    public final SingleLiveData<Object[]> showLoadingEvent = new SingleLiveData<>();
    public final SingleLiveData<Void> hideLoadingEvent = new SingleLiveData<>();

    /**
     * A null activity is ignored. Each call adds new observer objects, so registering the same
     * activity twice makes every event act twice.
     */
    public void register(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        this.activity = activity;
        finishEvent.observe(activity, new Observer<Void>() {
            @Override
            public void onChanged(Void ignore) {
                activity.finish();
            }
        });

        finishForResultEvent.observe(activity, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // finish(int, Bundle) always puts REQUEST_CODE; BUNDLE is absent when a null
                // bundle was passed, so bundle is null then.
                int requestCode = (int) params.get(REQUEST_CODE);
                Bundle bundle = (Bundle) params.get(BUNDLE);
                activity.finish(requestCode, bundle);
            }
        });

        showToastEvent.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                activity.showToast(text);
            }
        });

        showLoadingEvent.observe(activity, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] args) {
                // A null array comes from showLoading() with no arguments.
                if (args == null) {
                    activity.showLoading();
                    return;
                }
                // A single argument is a message if it is a String or null, otherwise it is read as
                // the cancelable flag. Lengths other than 1 to 3 fall back to the default
                // showLoading().
                if (args.length == 1) {
                    Object arg = args[0];
                    if (arg == null || arg instanceof String) {
                        activity.showLoading((String) arg);
                    } else {
                        // Example: showLoading(true) posts {Boolean.TRUE}, which is not a String,
                        // so it lands here.
                        activity.showLoading((boolean) arg);
                    }
                } else if (args.length == 2) {
                    activity.showLoading((String) args[0], (boolean) args[1]);
                } else if (args.length == 3) {
                    // The timeout is boxed as a Long by showLoading(String, boolean, long); the
                    // cast unboxes it.
                    activity.showLoading((String) args[0], (boolean) args[1], (long) args[2]);
                } else {
                    activity.showLoading();
                }
            }
        });

        hideLoadingEvent.observe(activity, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                activity.hideLoading();
            }
        });

        openActivityEvent.observe(activity, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // CLASS wins when set; maps from openActivity(String, ...) have no CLASS, so PATH
                // is used. A null class also falls through to the path branch, where PATH is
                // absent and a null path is passed.
                if (params.get(CLASS) != null) {
                    // PARAMS is the varargs array, empty rather than null when the caller gave no
                    // extras.
                    Router.openActivity(activity, (Class) params.get(CLASS), (Object[]) params.get(PARAMS));
                } else {
                    Router.openActivity(activity, (String) params.get(PATH), (Object[]) params.get(PARAMS));
                }
            }
        });

        openServiceEvent.observe(activity, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                if (params.get(CLASS) != null) {
                    Router.startService(activity, (Class) params.get(CLASS));
                } else {
                    Router.startService(activity, (String) params.get(PATH));
                }
            }
        });

        stopServiceEvent.observe(activity, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Only the class form exists for stopping, so CLASS is always read here.
                Router.stopService(activity, (Class) params.get(CLASS));
            }
        });
    }

    /**
     * Removes observers only from the activity of the last successful register.
     */
    public void unregister() {
        if (activity != null) {
            finishEvent.removeObservers(activity);
            finishForResultEvent.removeObservers(activity);
            showToastEvent.removeObservers(activity);
            showLoadingEvent.removeObservers(activity);
            hideLoadingEvent.removeObservers(activity);
            openActivityEvent.removeObservers(activity);
            openServiceEvent.removeObservers(activity);
            stopServiceEvent.removeObservers(activity);
        }
    }

    public void finish() {
        // postValue may be called from any thread; LiveData delivers the value on the main thread.
        finishEvent.postValue(null);
    }

    public void finish(int requestCode, Bundle bundle) {
        // Capacity 2 covers the request code and the optional bundle.
        Map<String, Object> params = new HashMap<>(2);
        params.put(REQUEST_CODE, requestCode);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        finishForResultEvent.postValue(params);
    }

    public void showToast(String message) {
        showToastEvent.postValue(message);
    }

    public void showLoading() {
        showLoadingEvent.postValue(null);
    }

    public void showLoading(boolean cancelable) {
        showLoadingEvent.postValue(new Object[]{cancelable});
    }

    public void showLoading(String message) {
        // A null message still posts a one-element array, which the observer treats as a message.
        showLoadingEvent.postValue(new Object[]{message});
    }

    public void showLoading(String message, boolean cancelable) {
        showLoadingEvent.postValue(new Object[]{message, cancelable});
    }

    public void showLoading(String message, boolean cancelable, long timeout) {
        showLoadingEvent.postValue(new Object[]{message, cancelable, timeout});
    }

    public void hideLoading() {
        hideLoadingEvent.postValue(null);
    }

    public void openActivity(Class<?> cls, Object... params) {
        Map<String, Object> map = new HashMap<>();
        // No PATH key is put, so the observer takes the class branch when cls is not null.
        map.put(CLASS, cls);
        map.put(PARAMS, params);
        openActivityEvent.postValue(map);
    }

    public void openActivity(String path, Object... params) {
        Map<String, Object> map = new HashMap<>();
        map.put(PATH, path);
        map.put(PARAMS, params);
        openActivityEvent.postValue(map);
    }

    public void startService(Class<?> cls) {
        Map<String, Object> map = new HashMap<>();
        // Same map shape as openActivity minus PARAMS, read by the openServiceEvent observer.
        map.put(CLASS, cls);
        openServiceEvent.postValue(map);
    }

    public void startService(String path) {
        Map<String, Object> map = new HashMap<>();
        map.put(PATH, path);
        openServiceEvent.postValue(map);
    }

    public void stopService(Class<?> cls) {
        Map<String, Object> map = new HashMap<>();
        map.put(CLASS, cls);
        stopServiceEvent.postValue(map);
    }
}
