/*
 * Connects the phone to the gateway's own Wi-Fi hotspot (GatewayBindData.gatewayAp). It then
 * either continues to gateway binding or sends new Wi-Fi credentials to the gateway. If Wi-Fi is
 * off, connectWifi turns it on and polls checkWifiEnable once per second before trying again. If
 * the phone is already on the hotspot, it jumps straight to connectAPSuccess. Otherwise a
 * background thread scans for the hotspot, connects to it, and checkAp polls the connected SSID.
 * connectAPSuccess calls setWifi when isModifyWifi is set; otherwise it reinitializes IoT and
 * opens AddGatewayActivity. mHandler runs the delayed steps on the main thread, and onDestroy
 * removes them all.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.AddGatewayActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.WifiAdmin;

import java.util.List;

public class SetGatewayWifiViewModel extends MBaseViewModel {
    private static final String TAG = "SetGatewayWifiViewModel";
    /**
     * Bound to the main looper, so work posted from the scanning thread still runs on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCleared. The delayed success step in checkAp checks it and does nothing once the
     * model is cleared.
     */
    private volatile boolean mDestroyed;
    /**
     * Carries longer notices for the screen. It uses postValue, so background threads can write to
     * it too.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();
    public String udid;
    public WifiAdmin wifiAdmin;
    /**
     * Picks the delay passed to the IoT request in setWifi: 2 when set, 0 otherwise.
     */
    public boolean isConnectAp;
    /**
     * When set, reaching the hotspot leads to pushing new credentials instead of opening the
     * binding screen.
     */
    public boolean isModifyWifi;

    public SetGatewayWifiViewModel(Application application) {
        super(application);
        wifiAdmin = new WifiAdmin(application);
    }

    public void resetWifi() {
        // No callback is given, so the result of the reset is not observed here.
        IotHelper.getInstance().resetWifi(this, null);
    }


    public void connectWifi() {
        if (!wifiAdmin.isWifiEnabled()) {
            showToast(getString(R.string.tip_please_open_wifi));
            wifiAdmin.openWifi();
            // The counter is reset and any pending poll is removed before scheduling, so repeated
            // calls leave only one poller running.
            checkWifiEnableCount = 0;
            mHandler.removeCallbacks(checkWifiEnable);
            mHandler.postDelayed(checkWifiEnable, 1000);
            return;
        }
        GatewayBindData.isWifi = true;
        String currentSsid = wifiAdmin.getConnectWifiName();
        ILogger.i(TAG, "connectWifi: wifiName=" + GatewayBindData.wifiName);
        ILogger.i(TAG, "connectWifi: currentSsid=" + currentSsid);
        ILogger.i(TAG, "connectWifi: gatewayAp=" + GatewayBindData.gatewayAp);
        // Already on the gateway hotspot and connected, so scanning and reconnecting are skipped.
        if (currentSsid.equals(GatewayBindData.gatewayAp) && wifiAdmin.isConnect(getApplication())) {
            connectAPSuccess();
            return;
        }
        // Runs on a separate thread because scanWifi and checkAp block with Thread.sleep.
        new Thread(new Runnable() {
            @Override
            public void run() {
                showLoading(getString(R.string.searching_wifi_hotspot));
                ScanResult scanResult = scanWifi(0);
                if (scanResult == null) {
                    showToast(getString(R.string.check_wifi_hotspot_if_exit));
                    hideLoading();
                    return;
                }
                showLoading(getString(R.string.connecting_wifi_hotspot));
                String ssid = scanResult.SSID;
                // The SSID found by the scan is used as both the SSID and the name for the
                // connection.
                String wifiName = scanResult.SSID;
                wifiAdmin.connectWifi(getApplication(), ssid, wifiName, scanResult.capabilities, new WifiAdmin.CallBack() {
                    @Override
                    public void onResult(boolean isSuccess, String errorMsg) {
                        if (isSuccess) {
                            checkAp(GatewayBindData.gatewayAp);
                        } else {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    }
                });

            }
        }).start();
    }

    private int checkWifiEnableCount = 0;
    private final Runnable checkWifiEnable = new Runnable() {
        @Override
        public void run() {
            // Removes any queued copy of itself before deciding, so at most one check is pending.
            mHandler.removeCallbacks(checkWifiEnable);
            if (wifiAdmin.isWifiEnabled()) {
                connectWifi();
            } else {
                checkWifiEnableCount++;
                // The counter passes 10 on the 11th failed check, about 11 seconds after the first
                // post. Polling then stops and the prompt is shown again.
                if (checkWifiEnableCount > 10) {
                    showToast(getString(R.string.tip_please_open_wifi));
                    return;
                }
                mHandler.postDelayed(this, 1000);
            }
        }
    };


    //扫描wifi
    private ScanResult scanWifi(int scanCount) {
        ScanResult scanResult = null;
        boolean find = false;
        wifiAdmin.startScan();
        List<ScanResult> scanResults = wifiAdmin.getWifiList();
        // Looks for an exact SSID match with the gateway hotspot name.
        for (ScanResult item : scanResults) {
            if (item.SSID.equals(GatewayBindData.gatewayAp)) {
                scanResult = item;
                find = true;
                break;
            }
        }
        // Retries while scanCount is below 5. A call chain that starts at 0 therefore scans up to
        // 6 times, with one-second pauses, before returning null.
        if (!find && scanCount < 5) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return scanWifi(scanCount + 1);
        }
        return scanResult;
    }


    /**
     * Blocks the calling thread, checking the connected SSID once per second. requestCount starts
     * at 15 and the loop breaks once it drops below 0, so there are at most 16 checks, about 16
     * seconds.
     */
    private void checkAp(String gatewayDeviceSet) {
        int requestCount = 15;
        boolean isSucceed = false;
        while (!isSucceed) {
            ILogger.i(TAG, "checkAp: 等待连接" + gatewayDeviceSet);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String connectWifiName = wifiAdmin.getConnectWifiName();
            ILogger.i(TAG, "checkAp: connectWifiName=" + connectWifiName);
            isSucceed = gatewayDeviceSet.equals(connectWifiName);
            requestCount--;
            if (requestCount < 0) {
                break;
            }
        }
        if (isSucceed) {
            ILogger.i(TAG, "checkAp: 连接成功");
            // The next step is posted to the main thread 2 seconds later. It is skipped if the
            // model has been cleared by then.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDestroyed) {
                        return;
                    }
                    hideLoading();
                    connectAPSuccess();
                }
            }, 2000);
        } else {
            hideLoading();
            ILogger.i(TAG, "checkAp: 连接失败，无法连接该热点");
            // Failure only produces a note asking the user to connect to the hotspot by hand and
            // retry.
            noteLiveData.postValue("连接热点失败，可尝试手动连接该热点后重试");
        }
    }

    private void connectAPSuccess() {
        // 是否重置网络
        if (isModifyWifi) {
            setWifi(udid, GatewayBindData.wifiName, GatewayBindData.wifiPassword);
            return;
        }
        // 检查iot链接
        NetworkHelper.updateNetworkState();
        // Refreshes the network state and reinitializes the IoT connection for the hotspot network
        // before binding starts.
        IotManager.getInstance().reInitialize();
        openActivity(AddGatewayActivity.class);
    }


    public void setWifi(String devUid, String wifiName, String wifiPassword) {
        showLoading();
        // The command goes from the app's IoT name to the gateway's name, built from the gateway
        // prefix plus devUid.
        IotHelper.getInstance().setFromTo(IotConfig.devIotName, IotConstant.GW_IOT_NAME_PREF + devUid)
                .setDelay(isConnectAp ? 2 : 0)
                .setWifi(this, wifiName, wifiPassword, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        showToast(getString(R.string.set_success));
                        finish();
                    }

                    @Override
                    public void onError(JSONObject obj, String msg, int errorcode) {
                        hideLoading();
                        // If the network is up on Wi-Fi, a plain failure toast is shown. If it is
                        // up but not on Wi-Fi, the user is told to turn off mobile data. If there
                        // is no network at all, a network-error note is posted.
                        if (checkNetworkState()) {
                            if (IotManager.isWiFiNetwork) {
                                showToast(getString(R.string.set_failed));
                            } else {
                                noteLiveData.postValue("设置失败，请关闭移动数据后重试");
                            }
                        } else {
                            noteLiveData.postValue("网络异常");
                        }
                    }
                });
    }

    @Override
    protected void onCleared() {
        mDestroyed = true;
        super.onCleared();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wifiAdmin != null) {
            wifiAdmin.unregisterNetworkCallback();
        }
        mHandler.removeCallbacks(checkWifiEnable);
        // Clears every pending callback and message, including checkAp's delayed success step and
        // the Wi-Fi-enable poll.
        mHandler.removeCallbacksAndMessages(null);
    }


}
