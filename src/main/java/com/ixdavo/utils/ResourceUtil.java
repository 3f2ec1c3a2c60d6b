package com.ixdavo.utils;

import android.content.Context;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import com.ixdavo.base.BaseApplication;

/**
 * Reads strings through one context, the application's until updateContext hands in one with
 * another locale, so text follows the language chosen in the app.
 */
public class ResourceUtil {

    private static Context sContext;

    public static void updateContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            return BaseApplication.getInstance().getContext();
        }
        return sContext;
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return getContext().getResources().getStringArray(resId);
    }
}
