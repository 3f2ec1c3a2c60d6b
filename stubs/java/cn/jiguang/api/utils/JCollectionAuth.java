/*
 * Stand-in for cn.jiguang.api.utils.JCollectionAuth of the JCore SDK (not served): whether the
 * user allowed the SDK to collect device information. The stand-in collects nothing; the choice is
 * kept.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static final String PREFS = "cn.jiguang.preferences";

    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean("collection_auth", auth).apply();
    }
}
