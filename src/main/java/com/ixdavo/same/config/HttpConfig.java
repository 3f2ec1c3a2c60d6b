package com.ixdavo.same.config;

import android.text.TextUtils;

import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server addresses and the fields every cloud request carries. The server URL is the one chosen in
 * the developer settings (pref serverUrl), or the default when none is stored.
 */
public class HttpConfig {

    private static final String DEFAULT_SERVER_URL = "https://cloud.example/";
    private static final String TEST_SERVER_URL = "https://test-cloud.example/";

    /**
     * OAuth clients of the user app and of the build module.
     */
    private static final String CLIENT_ID_APP = "YOUR_APP_CLIENT_ID";
    private static final String CLIENT_SECRET_APP = "YOUR_APP_CLIENT_SECRET";
    private static final String CLIENT_ID_BUILDER = "YOUR_BUILDER_CLIENT_ID";
    private static final String CLIENT_SECRET_BUILDER = "YOUR_BUILDER_CLIENT_SECRET";

    /**
     * Set from the developer settings. Null until then, so the stored setting is read.
     */
    private static String serverUrl;

    public static class WechatConfig {
        /**
         * WeChat's API address, a setting like the gateway's UDP address.
         */
        public static String BASE_URL = "https://api.weixin.qq.com/";
    }

    /**
     * 叮叮门锁云
     */
    public static class DDingCloudConfig {
        public static final String DOMAIN = "ddlock.example";
        /** A setting, as the gateway's UDP address is. */
        public static String BASE_URL = "https://" + DOMAIN + "/";
        /**
         * %s is the device uuid; relative to BASE_URL.
         */
        public static final String BASE_URL_CONNECT_IOT_TOKEN = "v1/api/device/%s/iot/token";
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * The URL set last, else the stored one, else the default. It always ends with "/", as
     * Retrofit needs for a base URL.
     */
    public static String getServerUrl() {
        String url = serverUrl;
        if (TextUtils.isEmpty(url)) {
            url = AppPref_.getInstance().getServerUrl();
        }
        if (TextUtils.isEmpty(url)) {
            url = getDefaultServerUrl();
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getDefaultServerUrl() {
        return DEFAULT_SERVER_URL;
    }

    /**
     * Servers offered in the developer settings.
     */
    public static List<String> getConfigUrlList() {
        List<String> list = new ArrayList<>();
        list.add(DEFAULT_SERVER_URL);
        list.add(TEST_SERVER_URL);
        return list;
    }

    /**
     * The weather service runs on the same server.
     */
    public static String getIShangHomeUrl() {
        return getServerUrl();
    }

    public static String getPrivacyAgreementUrl() {
        return getServerUrl() + "conceal.html";
    }

    public static String getUserAgreementUrl() {
        return getServerUrl() + "agreement.html";
    }

    /**
     * Authorization header from the stored token; empty when not logged in.
     */
    public static Map<String, Object> getHttpHeader() {
        Map<String, Object> header = new HashMap<>();
        AppPref_ pref = AppPref_.getInstance();
        String token = pref.getToken();
        if (!TextUtils.isEmpty(token)) {
            String tokenType = pref.getTokenType();
            if (TextUtils.isEmpty(tokenType)) {
                tokenType = "bearer";
            }
            header.put("Authorization", tokenType + " " + token);
        }
        return header;
    }

    public static Map<String, Object> getLoginParam() {
        return getLoginParam(false);
    }

    /**
     * Client fields of the token request. A new map each call, so callers add their grant fields.
     */
    public static Map<String, Object> getLoginParam(boolean isBuilder) {
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", isBuilder ? CLIENT_ID_BUILDER : CLIENT_ID_APP);
        params.put("client_secret", isBuilder ? CLIENT_SECRET_BUILDER : CLIENT_SECRET_APP);
        params.put("scope", "all");
        return params;
    }
}
