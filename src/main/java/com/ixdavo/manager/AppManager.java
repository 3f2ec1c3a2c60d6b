package com.ixdavo.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's open activities, oldest first, kept by the activity lifecycle callbacks.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    private static class InstanceHolder {
        private static final AppManager instance = new AppManager();
    }

    public static AppManager getAppManager() {
        return InstanceHolder.instance;
    }

    /**
     * The stack itself, not a copy.
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * The newest open activity of this class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every open activity and empties the stack.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
