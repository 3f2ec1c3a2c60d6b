/*
 * Declares static native entry points for searching and for sending distribution commands, backed
 * by a library loaded when the class is initialized. Results come back through the LANUDPCallback
 * passed to initCallBack, as a command name with raw bytes and a length. Two pure-Java helpers
 * parse a JSON reply into fields and check a UID's format.
 */
package com.renvovio.api;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class LANUDP {
    private static String TAG = "LANAPI >>";
    public static final String CODE = "DOORBELL2";
    public static final String SEARCH_TYPE_NORMAL = "searching";
    public static final String SEARCH_TYPE_CONFIG = "config";
    public static final String COMMAND_TYPE_CLIENT_SEARCH = "client_search";
    public static final String COMMAND_TYPE_WIFI_CONFIG = "wifi_config";

    public interface LANUDPCallback {
        void callback(String cmd, byte[] data, int len);
    }

    public native static int initCallBack(LANUDPCallback cb);

    public native static int release();

    public native static int startSearch(String cmd, String type);

    public native static int stopSearch();

    public native static int sendDistributionCmd(String ssid, String wifiPwd, String rand, String passwd);

    public native static int sendDistributionEncCmd(String key, String wifiPwd, String rand);

    public native static int sendDistributionEncCmd2(String key, String rand);

    static {
        try {
            System.loadLibrary("IVIEWSLANUDP");
        } catch (Exception e) {
            Log.e(TAG, "static initializer: ");
        }
    }

    /**
     * Returns six entries: command, code, index, status, other, uid. If any field other than
     * "other" is missing, or the text is not JSON, the result is null. A missing "other" becomes
     * "" while the rest is kept.
     */
    public static String[] getUidByJson(String json) {
        if (TextUtils.isEmpty(json)) return null;
        String[] result = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            String command = jsonObject.getString("command");
            String code = jsonObject.getString("code");
            String index = jsonObject.getString("index");
            String status = jsonObject.getString("status");
            String uid = jsonObject.getString("uid");
            result = new String[]{command, code, index, status, null, uid};
        } catch (Exception e) {
            System.out.println("LANAPI>> getUidByJson error");
            e.printStackTrace();
        }
        if (jsonObject != null) {
            try {
                String other = jsonObject.getString("other");
                if (result != null) {
                    result[4] = other;
                }
            } catch (Exception e) {
                if (result != null) {
                    result[4] = "";
                }
                e.printStackTrace();
            }
        }
        return result;
    }

    public static boolean isValidUid(String uid) {
        if (TextUtils.isEmpty(uid)) return false;
        String REG = "[0-9a-zA-Z]{20}";
        // matches() tests the whole string, so the UID must be exactly 20 ASCII letters or digits.
        return uid.matches(REG);
    }
}
