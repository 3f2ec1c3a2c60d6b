/*
 * Classifies the device's current connection from Android connectivity and telephony services and
 * writes the result into static IotManager flags. init must be called with the Application first,
 * because updateNetworkState passes that stored reference to every check. getNetworkType reads the
 * active network's capabilities and, for cellular, asks the telephony service for the radio
 * technology. isMobileNetwork, isWiFiNetwork and isMobile3GNetwork are thin tests on that result,
 * and each runs a fresh query, so several tests in a row may see different states.
 */
package com.ixdavo.iot.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.logger.ILogger;

public class NetworkHelper {
    private static final String TAG = "NetworkHelper";
    /**
     * Raw telephony code that getMobileNetworkType matches to report 5G; it is kept here as a
     * plain number rather than read from TelephonyManager.
     */
    public static final int NETWORK_TYPE_NR = 20;

    /**
     * Each constant carries a numeric value, a name string and a readable description. The setters
     * change the shared enum constant for every caller. Because isMobileNetwork tests the name
     * string, renaming a constant through setName changes that test's result.
     */
    public enum NetworkType {
        /** 未知网络 */
        TYPE_UNKNOWN(-1, "TYPE_UNKNOWN", "未知网络"),
        /** 无网络 */
        TYPE_NONE(0, "TYPE_NONE", "无网络"),
        /** WiFi */
        TYPE_WIFI(1, "TYPE_WIFI", "WiFi"),
        /** 2G网络 */
        TYPE_MOBILE_2G(2, "TYPE_MOBILE_2G", "2G网络"),
        /** 3G网络 */
        TYPE_MOBILE_3G(3, "TYPE_MOBILE_3G", "3G网络"),
        /** 4G网络 */
        TYPE_MOBILE_4G(4, "TYPE_MOBILE_4G", "4G网络"),
        /** 5G网络 */
        TYPE_MOBILE_5G(5, "TYPE_MOBILE_5G", "5G网络"),
        /** 移动网络 */
        TYPE_MOBILE(10, "TYPE_MOBILE", "移动网络"),
        /** 以太网 */
        TYPE_ETHERNET(11, "TYPE_ETHERNET", "以太网");

        NetworkType(int value, String name, String describe) {
            this.value = value;
            this.name = name;
            this.describe = describe;
        }

        private int value; //标记等级
        private String name; //常量字符串
        private String describe; //网络类型的描述

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

    /**
     * Set by init and read by updateNetworkState, which passes it as the context to each check, so
     * init has to run first.
     */
    private static Application application;

    public static void init(Application application) {
        NetworkHelper.application = application;
    }

    /**
     * Sets the flags in IotManager from a fresh query. Ethernet counts as available; unknown networks
     * fall into the last branch and count as unavailable. Each check queries the system again, so the result can
     * differ between the two branches.
     */
    public static void updateNetworkState() {
        // Set to true before the checks and cleared only in the final branch, when no known
        // network type matched.
        IotManager.isNetworkAvailable = true;
        if (isMobileNetwork(application)) {
            ILogger.d(TAG, "onAvailable: 当前移动网络");
            IotManager.isWiFiNetwork = false;
            LocalMqttLink.getInstance().setCurrentServerURI(null);
        } else if (isWiFiNetwork(application)) {
            ILogger.d(TAG, "onAvailable: 当前WiFi网络");
            IotManager.isWiFiNetwork = true;
        } else if (getNetworkType(application) == NetworkType.TYPE_ETHERNET) {
            ILogger.d(TAG, "onAvailable: 当前以太网");
            IotManager.isWiFiNetwork = false;
        } else {
            IotManager.isNetworkAvailable = false;
        }
    }

    /**
     * 获取网络类型。
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connMgr) {
            return NetworkType.TYPE_NONE;
        }

        // Capabilities of the default active network; this is null when there is no active
        // network.
        NetworkCapabilities ac = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());

        // A network without the internet capability counts as none. Transports are tested in the
        // order WiFi, Ethernet, cellular, so a network reporting both WiFi and cellular is
        // classified as WiFi.
        if (ac == null || !isNetConnected(ac)) {
            return NetworkType.TYPE_NONE;
        }
        else if (ac.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.TYPE_WIFI;
        }
        else if (ac.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.TYPE_ETHERNET;
        }
        else if (ac.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Without the phone state permission the radio technology is not read, so a generic
            // mobile type is returned; it still counts as mobile.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return NetworkType.TYPE_MOBILE;
            }
            return getMobileType(context);
        }
        else {
            return NetworkType.TYPE_UNKNOWN;
        }
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimOperatorName();
    }

    /**
     * 是否连接到移动网络数据，包括2G，3G，4G和5G
     */
    public static boolean isMobileNetwork(Context context) {
        // Matches by substring of the name, so TYPE_MOBILE and each of TYPE_MOBILE_2G to
        // TYPE_MOBILE_5G count as mobile, while TYPE_NONE, TYPE_UNKNOWN, TYPE_WIFI and
        // TYPE_ETHERNET do not.
        return getNetworkType(context).name.contains("TYPE_MOBILE");
    }

    /**
     * 是否连接到移动3G网络
     */
    public static boolean isMobile3GNetwork(Context context) {
        return getNetworkType(context) == NetworkType.TYPE_MOBILE_3G;
    }

    /**
     * 是否连接到WiFi
     */
    public static boolean isWiFiNetwork(Context context) {
        return getNetworkType(context) == NetworkType.TYPE_WIFI;
    }

    /**
     * 获取已连接的移动网络的类型
     */
    private static NetworkType getMobileType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tm) {
            return NetworkType.TYPE_NONE;
        }
        int networkType;
        // API 24 and later read the technology of the data bearer; older releases fall back to the
        // general network type.
        if (Build.VERSION.SDK_INT >= 24) {
            networkType = tm.getDataNetworkType();
        }
        else {
            networkType = tm.getNetworkType();
        }

        return getMobileNetworkType(networkType);
    }

    /**
     * Maps a telephony code to a network generation. For example, LTE gives TYPE_MOBILE_4G and
     * UMTS gives TYPE_MOBILE_3G.
     */
    private static NetworkType getMobileNetworkType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN: {
                return NetworkType.TYPE_MOBILE_2G;
            }
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS: {
                return NetworkType.TYPE_MOBILE_3G;
            }
            case TelephonyManager.NETWORK_TYPE_LTE: {
                return NetworkType.TYPE_MOBILE_4G;
            }
            case NETWORK_TYPE_NR: {
                return NetworkType.TYPE_MOBILE_5G;
            }
            // Unknown and unlisted codes map to generic mobile, so isMobileNetwork stays true for
            // them.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default: {
                // 默认为移动网络
                return NetworkType.TYPE_MOBILE;
            }
        }
    }

    /**
     * 是否有效地访问互联网
     */
    private boolean isNetValidated(NetworkCapabilities ac) {
        return ac.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * 是否有网络能力
     */
    private static boolean isNetConnected(NetworkCapabilities ac) {
        // Checks only that the network claims internet capability, not that internet access has
        // been validated.
        boolean connected = ac.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Log.d(TAG, "是否已经连接到网络：" + connected);
        return connected;
    }
}
