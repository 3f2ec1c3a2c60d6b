/*
 * Receives events per device, keyed by devId: data point updates as a string, removal, online and
 * network status, and info updates.
 */
package com.ixdavo.same.tuya.impl;

public interface ITuYaDeviceListener {
    void onDpUpdate(String devId, String dpStr);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean status);

    void onDevInfoUpdate(String devId);
}
