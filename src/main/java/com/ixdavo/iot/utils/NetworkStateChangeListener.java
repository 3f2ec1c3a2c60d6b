/*
 * Registers a connectivity callback that keeps the IotManager network flags current and restarts
 * the IoT connection when a network appears. Call listener() to register and release() to
 * unregister. getCallback creates the callback once and both calls use that same object. On
 * Android O and later the default network is tracked; older releases register a request built with
 * default settings instead.
 */
package com.ixdavo.iot.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.ixdavo.iot.IotManager;

/**
 * @desc: 网络状态监听
 */
public class NetworkStateChangeListener {
    private static final String TAG = "NetworkState";
    private final Context context;
    /**
     * Created lazily by getCallback; release needs this same instance to unregister.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStateChangeListener(Context context) {
        this.context = context;
    }

    public void listener() {
        initMonitor();
    }

    /**
     * 网络状态监听初始化
     */
    private void initMonitor() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.registerDefaultNetworkCallback(getCallback());
        }
        else {
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, getCallback());
        }
    }

    public void release() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the callback was never created, nothing was registered, so there is nothing to
        // remove.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    private ConnectivityManager.NetworkCallback getCallback() {
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    Log.d(TAG, "onAvailable: ");
                    NetworkHelper.updateNetworkState();
                    IotManager.getInstance().reInitialize();
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    Log.d(TAG, "onLost: 网络断开");
                    // Both flags are cleared. Below O another network may still be up, so the state
                    // is queried again and the connection is rebuilt on it.
                    IotManager.isIotConnected = false;
                    IotManager.isNetworkAvailable = false;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        NetworkHelper.updateNetworkState();
                        if (IotManager.isNetworkAvailable) {
                            IotManager.getInstance().reInitialize();
                        }
                    }
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    Log.d(TAG, "onUnavailable: ");
                }
            };
        }
        return networkCallback;
    }
}
