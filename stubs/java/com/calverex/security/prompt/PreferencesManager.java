/*
 * Stand-in for com.calverex.security.prompt.PreferencesManager of the device-cloud SDK (not
 * served): the security prompt's own shared preferences.
 */
package com.calverex.security.prompt;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
    private static final String NAME = "thing_security_prompt";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
