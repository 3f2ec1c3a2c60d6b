package com.ixdavo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.text.TextUtils;

import com.ixdavo.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Wi-Fi: its state, the network it is on, scans, and joining a device hotspot.
 */
public class WifiAdmin {

    private static final int CONNECT_TIMEOUT_MS = 30 * 1000;

    private final WifiManager mWifiManager;
    private final ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    public interface CallBack {
        /**
         * msg is empty on success and tells why otherwise.
         */
        void onResult(boolean isSuccess, String msg);
    }

    public WifiAdmin(Context context) {
        Context appContext = context.getApplicationContext();
        mWifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isWifiEnabled() {
        return mWifiManager != null && mWifiManager.isWifiEnabled();
    }

    /**
     * Asks the system to switch Wi-Fi on; callers poll isWifiEnabled for the outcome.
     */
    public void openWifi() {
        if (mWifiManager != null && !mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    /**
     * The SSID of the network the phone is on, without quotes, or "" when there is none or it
     * can't be read.
     */
    public String getConnectWifiName() {
        if (mWifiManager == null) {
            return "";
        }
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (info == null || TextUtils.isEmpty(info.getSSID()) || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * True when the phone's active network is Wi-Fi.
     */
    public boolean isConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void startScan() {
        if (mWifiManager != null) {
            mWifiManager.startScan();
        }
    }

    /**
     * The networks of the latest scan; never null.
     */
    public List<ScanResult> getWifiList() {
        List<ScanResult> results = mWifiManager == null ? null : mWifiManager.getScanResults();
        return results == null ? new ArrayList<>() : results;
    }

    /**
     * Joins the network named ssid through a network request, with the password when capabilities
     * (a scan result's) name WPA security. The app's traffic then goes over that network. The
     * callback gets the outcome once; a later connect or unregisterNetworkCallback drops the
     * request.
     */
    public void connectWifi(Context context, String ssid, String password, String capabilities, CallBack callBack) {
        unregisterNetworkCallback();
        if (mConnectivityManager == null) {
            callBack.onResult(false, context.getString(R.string.wifi_unconnected));
            return;
        }
        WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        String security = capabilities == null ? "" : capabilities.toUpperCase();
        if (!TextUtils.isEmpty(password)) {
            if (security.contains("SAE") || security.contains("WPA3")) {
                builder.setWpa3Passphrase(password);
            } else if (security.contains("WPA")) {
                builder.setWpa2Passphrase(password);
            }
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(builder.build())
                .build();
        final String failMsg = context.getString(R.string.wifi_unconnected);
        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mConnectivityManager.bindProcessToNetwork(network);
                callBack.onResult(true, "");
            }

            @Override
            public void onUnavailable() {
                callBack.onResult(false, failMsg);
            }
        };
        mConnectivityManager.requestNetwork(request, mNetworkCallback, CONNECT_TIMEOUT_MS);
    }

    /**
     * Drops the network requested by connectWifi, if any, and stops binding the app to it.
     */
    public void unregisterNetworkCallback() {
        if (mNetworkCallback != null && mConnectivityManager != null) {
            mConnectivityManager.bindProcessToNetwork(null);
            try {
                mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
            } catch (IllegalArgumentException ignored) {
            }
        }
        mNetworkCallback = null;
    }
}
