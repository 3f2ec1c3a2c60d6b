/*
 * Wraps Android's WifiManager and ConnectivityManager in a lazily created singleton that needs
 * init(Context) before most calls; hasInitWifi throws a RuntimeException otherwise.
 * setWifiListener registers a WifiReceiver, which turns scan, Wi-Fi on/off, network-state and
 * supplicant broadcasts into WifiListener callbacks. Below API 29, connecting builds a
 * WifiConfiguration, adds it, enables it by network id and arms a one-second fallback on the
 * main-thread Handler. From API 29, it files a NetworkRequest with a WifiNetworkSpecifier and
 * keeps the callback in mNetworkCallback. release clears pending Handler work and unregisters both
 * the receiver and the callback; the rest are signal-level, IP-format, saved-network and
 * reflective static/DHCP IP helpers.
 */
package com.ixdavo.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PatternMatcher;
import android.text.TextUtils;
import android.util.Log;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.iot.utils.logger.ILogger;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one process-wide state: the receiver, the listener, one pending network callback and the
 * connect fallback timer all live on the single instance.
 */
public class WiFiHelper {
    // 未联接上的SSID，网络管理限定的
    private static final String UNKNOWN_SSID = "<unknown ssid>";
    /**
     * Compared with equalsIgnoreCase in getConnectWifiInfo and onReceive, so both "0x" and "0X"
     * count as no connection.
     */
    private static final String UNCONEECT_SSID = "0x";
    // 无加密
    public static final int WIFI_CIPHER_NONE = 0;
    // WPA加密
    public static final int WIFI_CIPHER_WPA = 1;
    // WEP加密
    public static final int WIFI_CIPHER_WEP = 2;
    // 最大信号
    public static final int LEVEL_4 = 4;
    // 最小信号
    public static final int LEVEL_0 = 0;
    /**
     * Together with LEVEL_0 and LEVEL_4 these form the 0 to 4 scale that getWifiSignal labels;
     * getWifiLevel(ScanResult) only yields 0 to 3, while getWifiLevel(int) yields 0 to 4.
     */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public final static int LEVEL_3 = 3;

    /**
     * Bounds for the linear mapping in calculateSignalLevel: -100 dBm or weaker maps to 0, and -55
     * dBm or stronger maps to the top level, over a 45 dB span.
     */
    private static final int MAX_RSSI = -55;
    private static final int MIN_RSSI = -100;
    // WifiManager
    private WifiManager mWifiManager;

    // wifi监听接口
    public interface WifiListener {
        public void wifiOpen();

        public void wifiClose();

        public void wifiConnecting(String ssid);

        public void wifiConnected(String ssid);

        public void wifiAuthenticating();

        public void wifiObtainingIp();

        public void wifiConnectFail();

        public void wifiPasswordError();

        public void wifiScanResult(List<ScanResult> list);

        public void wifiDisConnected();
    }

    private static final String TAG = "MyWifiManager";
    /**
     * Created on the first getInstance call, with a second null check inside the class lock.
     */
    private static WiFiHelper instance;
    /**
     * Set by init and used for registerReceiver and ConnectivityManager lookups; hasInitWifi
     * requires it to be non-null.
     */
    private Context mContext;
    /**
     * Receives callbacks from WifiReceiver, getWifiResults and connectRunnable; every call site
     * checks it for null, so it may be unset.
     */
    private WifiListener mWifiListener;
    /**
     * Non-null only while a receiver is registered; registerWifiReceiver replaces it and
     * unregisterWifiReceiver sets it back to null.
     */
    private WifiReceiver mWifiReceiver;
    /**
     * The one outstanding API 29+ network request; each new request unregisters the previous
     * callback before storing its own.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * Bound to the main looper, so the delayed scan retry and connectRunnable run on the main
     * thread; release drops all of its pending messages.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private WiFiHelper() {
    }

    public static WiFiHelper getInstance() {
        if (instance == null) {
            synchronized (WiFiHelper.class) {
                if (instance == null) {
                    instance = new WiFiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any method guarded by hasInitWifi. WifiManager comes from the application
     * context, while mContext keeps the context passed in and is later used for receiver
     * registration.
     */
    public void init(Context context) {
        this.mContext = context;
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * removeCallbacksAndMessages(null) also drops any pending one-second scan retry. The
     * unregister step goes through hasInitWifi, so calling release before init throws.
     */
    public void release() {
        mHandler.removeCallbacks(connectRunnable);
        mHandler.removeCallbacksAndMessages(null);
        //释放资源
        unregisterWifiReceiver();
        unregisterNetworkCallback();
    }

    /**
     * Each call unregisters and re-registers the receiver. Passing null keeps the receiver
     * registered, but the null checks then skip every callback.
     */
    public void setWifiListener(WifiListener listener) {
        //只注册使用的注册器，不能管理的时候没必要注册
        registerWifiReceiver();
        mWifiListener = listener;
    }

    /**
     * 注册Wi-Fi广播接收器
     */
    private void registerWifiReceiver() {
        // hasInitWifi either returns true or throws, so a missing init surfaces here as a
        // RuntimeException.
        if (!hasInitWifi()) {
            return;
        }
        // Dropping the old receiver first keeps repeated calls from leaving two receivers that
        // would each deliver every callback.
        unregisterWifiReceiver();
        mWifiReceiver = new WifiReceiver();
        // 实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        // wifi连接状态发生改变：connect，disconnect
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // wifi开关改变
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // wifi已成功扫描到可用wifi。
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // wifi请求服务器状态改变
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // wifi请求服务器连接状态改变
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        mContext.registerReceiver(mWifiReceiver, intentFilter);
    }

    /**
     * 注销广播
     */
    private void unregisterWifiReceiver() {
        if (!hasInitWifi())
            return;
        // The system throws IllegalArgumentException for a receiver it no longer holds; the catch
        // prints it so the field is still cleared below.
        if (mWifiReceiver != null) {
            try {
                mContext.unregisterReceiver(mWifiReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWifiReceiver = null;
        }
    }

    /**
     * 获取WifiManager对象
     */
    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    /**
     * 检查是否已初始化WifiManager，未初始化时抛出异常
     */
    private boolean hasInitWifi() {
        // Callers that guard with this and then return false or null are, in effect, saying "throw
        // if init was not called".
        if (mWifiManager == null || mContext == null) {
            Log.e(TAG, "hasInitWifi: need init first");
            throw new RuntimeException("未初始化 WifiManager");
        }
        return true;
    }


    /**
     * 【功能】：wifi是否打开
     *
     * @return 是否打开
     */
    @SuppressLint("MissingPermission")
    public boolean isWifiOpen() {
        if (!hasInitWifi())
            return false;
        return mWifiManager.isWifiEnabled();
    }

    /**
     * 【功能】：打开wifi
     */
    @SuppressLint("MissingPermission")
    public boolean openWifi() throws Exception {
        if (!hasInitWifi())
            return false;
        // From API 29 the method throws a checked Exception instead of toggling the radio, so
        // callers must direct the user to turn Wi-Fi on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //在API29及以上需要手动打开wifi
            throw new Exception("请手动打开WiFi");
        }
        return mWifiManager.setWifiEnabled(true);
    }

    /**
     * 【功能】：关闭wifi
     */
    @SuppressLint("MissingPermission")
    public boolean closeWifi() {
        if (!hasInitWifi())
            return false;
        return mWifiManager.setWifiEnabled(false);
    }

    /**
     * 【功能】：开始扫描附近的wifi
     */
    @SuppressLint("MissingPermission")
    public void startScan() {
        // Results arrive later as SCAN_RESULTS_AVAILABLE_ACTION, which WifiReceiver routes to
        // getWifiResults, so nothing is reported unless setWifiListener registered the receiver.
        if (hasInitWifi() && isWifiOpen()) {
            mWifiManager.startScan();
        }
    }

    /**
     * 【功能】：收到广播后回去扫描结果
     */
    @SuppressLint("MissingPermission")
    private void getWifiResults() {
        // Reached only from WifiReceiver on a scan-results broadcast; with no listener, the
        // results are not read at all.
        if (!hasInitWifi() || mWifiListener == null)
            return;
        // 如果调用startScan()后立即调用，或许会扫描失败
        List<ScanResult> results = mWifiManager.getScanResults();
        // An empty or null first read is retried once after 1000 ms, and whatever that read
        // returns is delivered. A null list passes through filterWifi as null.
        if (results == null || results.size() == 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<ScanResult> results = mWifiManager.getScanResults();
                    results = filterWifi(results);
                    // The listener is checked again because it may have been replaced or cleared
                    // during the delay.
                    if (mWifiListener != null)
                        mWifiListener.wifiScanResult(results);
                }
            }, 1000);
        } else {
            results = filterWifi(results);
            if (mWifiListener != null) {
                mWifiListener.wifiScanResult(results);
            }
        }

    }

    /**
     * Builds a new list in the original order, keeping only entries whose SSID is non-empty. For
     * example, SSIDs "Home", "" and "Lab" give "Home" and "Lab". A null input returns null.
     */
    private List<ScanResult> filterWifi(List<ScanResult> results) {
        if (results != null) {//去除SSID为空的WiFi热点
            List<ScanResult> result = new ArrayList<>();
            for (ScanResult scanResult : results) {
                if (!TextUtils.isEmpty(scanResult.SSID)) {
                    result.add(scanResult);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * 【功能】：获得扫描到的wifi热点
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public List<ScanResult> getScanResults() {
        if (!hasInitWifi()) return null;
        return filterWifi(mWifiManager.getScanResults());
    }

    /**
     * 【功能】：根据加密信息判断是否有密码
     */
    public boolean hasPassword(String capabilities) {
        // True for WPA and WEP, because their codes 1 and 2 are above WIFI_CIPHER_NONE (0).
        return getWifiCapabilities(capabilities) > 0;
    }

    /**
     * 【功能】：获取扫描的指定wifi的加密方式
     *
     * @param scanResult
     */
    public int getWifiCapabilities(ScanResult scanResult) {
        return getWifiCapabilities(scanResult.capabilities);
    }

    /**
     * @param capabilities
     * @return
     */
    public int getWifiCapabilities(String capabilities) {
        // Matches substrings, checking WPA first. "[WPA2-PSK-CCMP][ESS]" contains "WPA" and gives
        // WIFI_CIPHER_WPA. "[WEP][ESS]" gives WIFI_CIPHER_WEP. "[ESS]", an empty string and null
        // give WIFI_CIPHER_NONE. Mixed case such as "Wpa" matches neither branch.
        if (!TextUtils.isEmpty(capabilities)) {
            if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                return WIFI_CIPHER_WPA;
            } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                return WIFI_CIPHER_WEP;
            }
        }
        return WIFI_CIPHER_NONE;
    }

    /**
     * 【功能】：获取指定扫到的wifi信号强度
     *
     * @param scanResult 指定wifi热点
     * @return 信号强度值
     */
    public int getScanLevel(ScanResult scanResult) {
        return scanResult.level;
    }

    /**
     * The thresholds are strict: -59 dBm gives LEVEL_3, -60 gives LEVEL_2, -85 gives LEVEL_1 and
     * -100 gives LEVEL_0. LEVEL_4 is never returned.
     */
    public int getWifiLevel(ScanResult scanResult) {
        int level = scanResult.level;
        if (level > -60) {
            return WiFiHelper.LEVEL_3;
        } else if (level > -85) {
            return WiFiHelper.LEVEL_2;
        } else if (level > -100) {
            return WiFiHelper.LEVEL_1;
        } else {
            return WiFiHelper.LEVEL_0;
        }
    }

    /**
     * Any value outside 0 to 4 falls through and returns an empty string.
     */
    public String getWifiSignal(int level) {
        switch (level) {
            case LEVEL_0:
                return "无";
            case LEVEL_1:
                return "差";
            case LEVEL_2:
                return "一般";
            case LEVEL_3:
                return "好";
            case LEVEL_4:
                return "极好";
        }
        return "";
    }

    /**
     * 获得当前连接wifi的信号强度
     *
     * @return
     */
    public int getConnectWifiRssi() {
        // The sentinel -101 is returned both before init and when getConnectWifiInfo finds no
        // connection; it is below MIN_RSSI, so calculateSignalLevel maps it to 0.
        if (!hasInitWifi()) return -101;
        WifiInfo info = getConnectWifiInfo();
        return info == null ? -101 : info.getRssi();
    }

    @SuppressLint("MissingPermission")
    public boolean isWifiConnected() {
        // Reads mContext directly without hasInitWifi, so init must already have been called.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    @SuppressLint("MissingPermission")
    public boolean isWifiConnectAndAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected() && wifiNetworkInfo.isAvailable();
    }


    /**
     * 获取当前连接wifi的WifiConfiguration
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public WifiConfiguration getConnectWifiConfig() {
        // Finds the saved entry whose networkId equals the current connection's id; returns null
        // when no saved entry matches.
        WifiConfiguration configuration = null;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        for (WifiConfiguration config : mWifiManager.getConfiguredNetworks()) {
            if (config.networkId == wifiInfo.getNetworkId()) {
                configuration = config;
                break;
            }
        }
        return configuration;
    }

    /**
     * 获取已连接的wifi信息
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public WifiInfo getConnectWifiInfo() {
        if (!hasInitWifi()) return null;
        WifiInfo info = mWifiManager.getConnectionInfo();
        // A WifiInfo whose SSID is the unknown marker or "0x" in either case is treated as no
        // connection. The null then becomes "" in getConnectWifiName and getConnectWifiIp and -101
        // in getConnectWifiRssi.
        if (info != null && !info.getSSID().equals(UNKNOWN_SSID) && !info.getSSID().equalsIgnoreCase(UNCONEECT_SSID)) {//wifi断开位置0x，版本问题0x变成了0X
            return info;
        } else {
            return null;
        }
    }

    /**
     * 获取 WiFi 名
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public String getConnectWifiName() {
        if (!hasInitWifi()) return "";
        String wifiName = "";
        WifiInfo info = getConnectWifiInfo();
        if (info != null) {
            wifiName = info.getSSID();
            if (!TextUtils.isEmpty(wifiName)) {
                // WifiInfo reports UTF-8 SSIDs wrapped in double quotes; one surrounding pair is
                // stripped, so "\"Home\"" becomes Home.
                if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                    wifiName = wifiName.substring(1, wifiName.length() - 1);
                }
            }
        }
        return wifiName;
    }


    /**
     * 获得当前连接的wifi的ip
     *
     * @return
     */
    public String getConnectWifiIp() {
        WifiInfo info = getConnectWifiInfo();
        return info == null ? "" : intIP2StringIP(info.getIpAddress());
    }

    /**
     * int型ip转换为字符串型ip
     *
     * @param ip
     * @return
     */
    public String intIP2StringIP(int ip) {
        // The int holds the first octet in its lowest byte. For example, 0x0101A8C0 gives
        // 192.168.1.1. Shifts bind tighter than &, so the last term masks after the shift, which
        // removes sign extension for octets of 128 or more.
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * 【功能】：生成WifiConfiguration，用于连接wifi的参数
     *
     * @return
     */
    public WifiConfiguration createWifiInfo(ScanResult wifiResult, String password) throws Exception {
        return createWifiInfo(wifiResult.SSID, password, wifiResult.capabilities);
    }

    /**
     * 【功能】：生成WifiConfiguration，用于连接wifi的参数
     *
     * @param name     热点名字，必须要在扫描到后才可以，密码必须符合加密要求，也能用来重连
     * @param password 热点密码
     * @param type     热点的加密信息（capabilities），据此判断无加密、wpa加密或wep加密
     * @return
     * @throws Exception 密码为空等非法时抛出异常
     */
    public WifiConfiguration createWifiInfo(String name, String password, String type) throws Exception {
        // The type comes from the capabilities string through getWifiCapabilities, so any string
        // without WPA or WEP produces an open-network configuration.
        @SuppressLint("MissingPermission")
        int capabilities = getWifiCapabilities(type);
        // Any secured type needs a password, and WPA needs at least 8 characters. This is checked
        // before the name, so an empty name with a short password reports the password error.
        if (capabilities > WIFI_CIPHER_NONE && (password == null || (capabilities == WIFI_CIPHER_WPA && password.length() < 8))) {
            throw new Exception("密码位数不得小于8位");
        }
        // The name is checked only after the password rule has passed.
        if (name == null || name.length() == 0) {
            throw new Exception("wifi用户名不能为空");
        }
        // The configuration API expects ASCII SSIDs and passphrases inside double quotes, so Home
        // is stored as "\"Home\"". getWifiConfig searches with the same quoting.
        String SSID = "\"" + name + "\"";//这里需要回复引号
        String Password = "\"" + password + "\"";//这里需要回复引号
        WifiConfiguration config = new WifiConfiguration();
        // The bit sets are cleared so that only the flags set in the switch below are in effect.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        //如果wifi名就是SSID，否则就要加引号
        config.SSID = SSID;
        /*HiddenSSID false,定义WificConfiguration 里的变量;//这个参数是指当前连接wifi的SSID是否隐藏，还是可以获取到的，隐藏了也无法连接，如果隐藏了置为true
        AllowedAuthAlgorithms,在WificConfiguration.AuthAlgorithn 里选中相应的变量;
        AllowedGroupCiphers,在WificConfiguration.GroupCipher 里选中1~4个变量;
        AllowedKeyManagement,在WificConfiguration.KeyMgmt 里选中相应的变量;
        AllowedPairwiseCiphers,在WificConfiguration.PairwiseCipher 里选中1~2个变量;
        AllowedProtocols,在WificConfiguration.Protocol 里选中一个变量;
        this.SSID,描标识符，wifi的名字;*/


        //创建前查看是否存在
        WifiConfiguration savedConfig = getWifiConfig(name);
        //如果之前已经添加过一个连接配置，就删除旧的那个
        if (savedConfig != null) {
            // A saved entry with the same quoted SSID is removed first, so the entry added below
            // carries the new password and settings.
            mWifiManager.removeNetwork(savedConfig.networkId);//记住密码，存在了，就删除原来的
        }
        switch (capabilities) {
            case WIFI_CIPHER_NONE:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);//WiFi访问点无管理，不需要密码
                break;
            case WIFI_CIPHER_WEP://WEP加密，
                // The quoted key goes into slot 0, and wepTxKeyIndex = 0 selects that slot.
                // hiddenSSID = true makes the supplicant probe for this SSID directly.
                config.hiddenSSID = true;
                //wep密码必须是这几位中的一个
                config.wepKeys[0] = Password;
                //Authentication Algorithms，允许使用的wep密码位数或者wep的加密方式
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);// 加入WEP点的授权管理
                //WEP的加密方式，wep有40位加密和104位的加密，
                // 前者有10位的字母数字组成，后者26位，选104位时必须是特定位数的密码，
                // 些处有多选，其实就是如果两个都选择中，如果用40位密码连接就用40位加密方式，同理104位；
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                // Setting several group ciphers lets the same configuration match access points
                // that use any of them.
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.wepTxKeyIndex = 0;
                break;
            case WIFI_CIPHER_WPA://wpa加密方式
                // Stored in the quoted passphrase form, for example secret123 becomes
                // "\"secret123\""; connect(WifiConfiguration) unquotes it again on API 29+.
                config.preSharedKey = "\"" + password + "\"";
                config.hiddenSSID = true;//指当前wifi名是否被隐藏；
                //认证算法
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);//OPEN// 符合WPA标准的授权机制,只能选择wpa或者wpa2时
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);//选择一个协议中的加密方式
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);//KeyManagement，加密方式，wpa，wpa2是加密协议
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                //此处有多选，需要和对方的wifi的协议相同，如果对方是wpa和wpa2两种协议，就多选，如果是其中一种，就选其一或者全选；
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                // Allowing both TKIP and CCMP for pairwise and group ciphers lets both WPA-TKIP
                // and WPA2-CCMP access points accept the configuration.
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

                config.status = WifiConfiguration.Status.ENABLED;//可用

                break;
            default:
                throw new Exception("wifi加密类型错误");
        }
        // addNetwork returns the new id, or -1 on failure. With -1, connect(int) gets false from
        // enableNetwork and schedules no fallback.
        config.networkId = mWifiManager.addNetwork(config);
        Log.i(TAG, "createWifiInfo: config.networkId=" + config.networkId);
        return config;
    }

    /**
     * 获取已有的wifi配置，之前连接过且未删除
     * 【功能】：查找是否有已经保存好的wifi
     *
     * @param name
     * @return
     */
    @SuppressLint("MissingPermission")
    public WifiConfiguration getWifiConfig(String name) {
        if (!hasInitWifi()) return null;
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs == null) return null;
        for (WifiConfiguration config : configs) {
            // Callers pass the bare SSID, which is quoted here: "Home" matches a saved "\"Home\"".
            // The first match wins, and null is returned when the saved list is null or has no
            // match.
            if (config.SSID != null && config.SSID.equals("\"" + name + "\"")) {
                return config;
            }
        }
        return null;
    }

    /**
     * 【功能】：联接指定wifi
     *
     * @param name 热点名称
     */
    public void connect(String name) {
        // Does nothing when no saved configuration matches the name.
        WifiConfiguration config = getWifiConfig(name);
        if (config != null) {
            connect(config);
        }
    }

    /**
     * 连接wifi
     *
     * @param scanResult 必须是扫描的时候才能用
     */
    public void connect(ScanResult scanResult, String name, String password) {
        // On API 29+ the scanResult is ignored and the connection goes by name and WPA2
        // passphrase; below that, the name is ignored and the SSID comes from the scanResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWithP2P(name, password);
            return;
        }
        connectLower10(scanResult, password);
    }

    /**
     * 安卓10以下连接wifi
     */
    public void connectLower10(ScanResult scanResult, String password) {
        WifiConfiguration config = null;//配置wifi参数
        try {
            config = createWifiInfo(scanResult, password);
        } catch (Exception e) {
            // createWifiInfo's checked exceptions (short password, empty SSID) escape from here as
            // unchecked RuntimeExceptions.
            throw new RuntimeException(e);
        }
        //TODO:这里要返回密码不正确返回
        connect(config);
    }

    /**
     * 连接wifi
     *
     * @param
     * @return
     */
    @SuppressLint("MissingPermission")
    public void connect(WifiConfiguration config) {
        if (!hasInitWifi())
            return;

        int targetSdkVersion = BaseApplication.getInstance().getApplicationInfo().targetSdkVersion;
        Log.i(TAG, "connect: config.SSID=" + config.SSID);

        // On API 29+ the quoted configuration is turned back into a specifier. Only preSharedKey
        // is read, so open and WEP configurations both become open-network requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder =
                    new WifiNetworkSpecifier.Builder()
                            .setSsid(unquote(config.SSID));
            if (config.preSharedKey != null) {
                specifierBuilder.setWpa2Passphrase(unquote(config.preSharedKey));
            }
            final WifiNetworkSpecifier specifier = specifierBuilder.build();
            // Removing NET_CAPABILITY_INTERNET lets a network without internet access satisfy the
            // request.
            final NetworkRequest request =
                    new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .setNetworkSpecifier(specifier)
                            .build();
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Dropping any earlier request first keeps at most one network request alive.
            unregisterNetworkCallback();
            mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // The whole process is bound to the granted network. The callback stays
                    // registered so the request keeps the network up until it is lost, the next
                    // connect is made, or release is called.
                    ConnectivityManager.setProcessDefaultNetwork(network);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    // This drops the request, but mNetworkCallback still refers to this object. A
                    // later unregisterNetworkCallback call then throws inside its try, and the
                    // exception is printed.
                    connectivityManager.unregisterNetworkCallback(this);
                }
            };
            connectivityManager.requestNetwork(request, mNetworkCallback);
            return;
        }
        connect(config.networkId);
    }

    /**
     * Strips one pair of surrounding quotes: "\"Home\"" becomes Home. Null, a lone quote character
     * and unquoted strings are returned unchanged.
     */
    private static String unquote(String s) {
        if (s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    private void unregisterNetworkCallback() {
        if (mNetworkCallback == null) return;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Unregistering a callback the system no longer holds throws; the exception is caught
            // so the field is still cleared.
            connectivityManager.unregisterNetworkCallback(mNetworkCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mNetworkCallback = null;
    }

    /**
     * 安卓10及以上连接wifi
     *
     * @param name
     * @param password
     */
    public void connectWithP2P(String name, String password) {
        // Matches the SSID literally and always sets a WPA2 passphrase, so only WPA2-personal
        // networks fit. Both callbacks only log, and unlike connect(WifiConfiguration), the
        // process is not bound to the network.
        WifiNetworkSpecifier specifier =
                new WifiNetworkSpecifier.Builder()
                        .setSsidPattern(new PatternMatcher(name, PatternMatcher.PATTERN_LITERAL))
                        .setWpa2Passphrase(password)
                        .build();
        NetworkRequest request =
                new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .setNetworkSpecifier(specifier)
                        .build();
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        unregisterNetworkCallback();
        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                ILogger.i(TAG, "onAvailable " + network.toString());
            }

            @Override
            public void onUnavailable() {
                ILogger.i(TAG, "onUnavailable fail");
            }
        };
        connectivityManager.requestNetwork(request, mNetworkCallback);
    }

    /**
     * The id from the latest connect(int); connectRunnable skips it when choosing a fallback
     * network.
     */
    private int currentNetId;

    /**
     * 连接wifi
     *
     * @param netId 指定wifi热点ID
     */
    @SuppressLint("MissingPermission")
    public void connect(int netId) {
        if (!hasInitWifi()) return;
        // Throws a RuntimeException with no message on API 29+, so callers there must use the
        // specifier-based paths; connect(WifiConfiguration) reaches this method only below API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//安卓10及以上不支持了
            throw new RuntimeException();
        }
        Log.i(TAG, "connect: netId=" + netId);
        disconnectWifi();
        // From here, any broadcast WifiReceiver handles sets the flag back to true, which turns
        // the pending connectRunnable into a no-op.
        isReceive = false;

        // With true as the second argument, enableNetwork disables the other saved networks so
        // this one is tried; reconnect then starts the attempt.
        boolean enable = mWifiManager.enableNetwork(netId, true);
        mWifiManager.reconnect();
        Log.i(TAG, "connect: enableNetwork=" + enable);
        if (enable) {
            connectButNot(netId);
        }
    }

    /**
     * Removing before posting keeps only one timer live, so each connect restarts the one-second
     * window.
     */
    private void connectButNot(int netId) {
        //1000毫秒内如果收到wifi广播，就不执行
        this.currentNetId = netId;
        mHandler.removeCallbacks(connectRunnable);
        mHandler.postDelayed(connectRunnable, 1000);
    }

    /**
     * If no broadcast arrived within the second and a listener exists, it reports a disconnect and
     * calls connect(int) on the first saved network other than currentNetId, which arms a new
     * timer. With saved networks A and B and current A, it tries B; if B is also silent, it tries
     * A again.
     */
    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isReceive && mWifiListener != null) {
                mWifiListener.wifiDisConnected();
                //然后连上别的已知wifi
                List<WifiConfiguration> list = getSaveWifiConfig();
                for (WifiConfiguration wifiConfiguration : list) {
                    if (wifiConfiguration.networkId == currentNetId) {
                        continue;
                    }
                    connect(wifiConfiguration.networkId);
                    return;
                }
            }
        }
    };


    /**
     * Set true by every broadcast with a non-null action and reset to false by connect(int);
     * connectRunnable reads it.
     */
    private boolean isReceive = false;

    /**
     * 断开当前连接的wifi
     */
    @SuppressLint("MissingPermission")
    public void disconnectWifi() {
        if (!hasInitWifi()) return;
        mWifiManager.disconnect();
    }

    /**
     * 获取已保存过的wifi列表
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public List<WifiConfiguration> getSaveWifiConfig() {
        if (!hasInitWifi()) return null;
        return mWifiManager.getConfiguredNetworks();
    }


    /**
     * 【功能】：移除保存好的wifi，想要重连必须重新输入密码
     *
     * @param name 指定wifi热点名
     */
    public void removeNetwork(String name) {
        if (!hasInitWifi()) return;
        // A name with no saved configuration gives null, which removeNetwork(WifiConfiguration)
        // ignores.
        removeNetwork(getWifiConfig(name));
    }

    /**
     * 【功能】：移除保存好的wifi，想要重连必须重新输入密码
     *
     * @param config 指定wifi参数
     */
    @SuppressLint("MissingPermission")
    public void removeNetwork(WifiConfiguration config) {
        if (config != null)
            removeNetwork(config.networkId);
    }

    /**
     * 【功能】：移除保存好的wifi，想要重连必须重新输入密码
     *
     * @param netId 指定wifi热点ID
     */
    @SuppressLint("MissingPermission")
    public void removeNetwork(int netId) {
        if (!hasInitWifi()) return;
        // Disables, then removes, then calls saveConfiguration so the removal is persisted.
        mWifiManager.disableNetwork(netId);
        mWifiManager.removeNetwork(netId);
        mWifiManager.saveConfiguration();//保存配置
    }

    /**
     * 忘记wifi
     */
    public void forget(int networkId) {
        if (!hasInitWifi()) return;
        try {
            //这里用的的反射
            Class wiFiMgrClass = mWifiManager.getClass();
            Class[] argsClass = new Class[2];
            argsClass[0] = int.class;
            Class public_abstract_interface = Class.forName("android.net.wifi.WifiManager$ActionListener");
            argsClass[1] = public_abstract_interface;

            // Looks up the hidden forget(int, ActionListener) method on WifiManager's runtime
            // class and calls it with a null listener. Any failure is printed and ignored, so the
            // caller gets no result.
            Method forget = wiFiMgrClass.getDeclaredMethod("forget", argsClass);
            forget.setAccessible(true);
            Object args[] = new Object[2];
            args[0] = networkId;
            args[1] = null;

            forget.invoke(mWifiManager, args);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /*=============================================接口管理(接口方法与属性)=============================================*/

    /**
     * 【功能】：获取ip信息
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public DhcpInfo getDhcpInfo() {
        if (!hasInitWifi())
            return null;
        return mWifiManager.getDhcpInfo();
    }

    /**
     * 【功能】：判断wifi是否是静态配置
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public boolean wifiIsStaticIP() {
        // A DHCP lease duration of 0 is taken to mean a static address; this reads the WifiManager
        // without an init check.
        return mWifiManager.getDhcpInfo().leaseDuration == 0;
    }

    /**
     * 保存wifi配置
     */
    @SuppressLint("MissingPermission")
    public void saveConfiguration() {
        mWifiManager.saveConfiguration();
    }

    /**
     * 设置配置为动态配置
     */
    @SuppressLint("MissingPermission")
    public boolean setWifiUseDHCP() {
        WifiConfiguration configuration = getConnectWifiConfig();
        if (configuration == null)
            return false;
        try {
            Class ipAssignment = Class.forName("android.net.IpConfiguration$IpAssignment");
            // Resolves the hidden IpAssignment enum by name and sets DHCP on the current
            // configuration by reflection.
            final Enum DHCP = Enum.valueOf(ipAssignment, "DHCP");
            callMethod(configuration, "setIpAssignment", new String[]{"android.net.IpConfiguration$IpAssignment"}, new Object[]{DHCP});
            mWifiManager.updateNetwork(configuration);
            mWifiManager.saveConfiguration();
            //重启wifi
            mWifiManager.setWifiEnabled(false);
            mWifiManager.setWifiEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // 设置反射方法
    private static void callMethod(Object receiver, String methodName, String[] parameterTypes, Object[] args) throws Exception {
        Class[] types = new Class[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            types[i] = Class.forName(parameterTypes[i]);
        }
        // getDeclaredMethod searches only the receiver's own runtime class, not its superclasses,
        // so the method must be declared there.
        Method method = receiver.getClass().getDeclaredMethod(methodName, types);
        method.invoke(receiver, args);
    }

    private static int maskToPrefixLength(String mask) throws Exception {
        int prefix = 0;
        for (byte b : InetAddress.getByName(mask).getAddress()) {
            prefix += Integer.bitCount(b & 0xFF);
        }
        return prefix;
    }

    /**
     * wifi 使用静态IP
     *
     * @param ip      IP地址
     * @param mask    掩码
     * @param gateway 网关
     * @param dns1
     * @return
     */
    @SuppressLint("MissingPermission")
    public boolean setWifiUseStaticIp(String ip, String mask, String gateway, String dns1) {
        boolean ok = false;
        try {
            WifiConfiguration config = getConnectWifiConfig();
            if (config == null) {
                return false;
            }
            // 获取ipAssignment
            Class<?> ipAssignmentClazz = config.getClass().getMethod("getIpAssignment").invoke(config).getClass();
            // 获取静态ip设置
            Object staticIpConfig = config.getClass().getMethod("getStaticIpConfiguration").invoke(config);
            // 设置静态IP
            config.getClass().getMethod("setIpAssignment", ipAssignmentClazz).invoke(config,
                    Enum.valueOf((Class<Enum>) ipAssignmentClazz, "STATIC"));

            // Without an existing static configuration, a new StaticIpConfiguration is created
            // reflectively.
            if (staticIpConfig == null) {
                Class<?> staticIpConfigurationClass = Class.forName("android.net.StaticIpConfiguration");
                staticIpConfig = staticIpConfigurationClass.newInstance();
            }
            // 设置 ip 地址
            LinkAddress linkAddr = LinkAddress.class.getConstructor(InetAddress.class, int.class)
                    .newInstance(InetAddress.getByName(ip), maskToPrefixLength(mask));
            staticIpConfig.getClass().getField("ipAddress").set(staticIpConfig, linkAddr);
            // 设置网关
            staticIpConfig.getClass().getField("gateway").set(staticIpConfig, InetAddress.getByName(gateway));
            // 修改DNS: wifi 就2个dns
            List<InetAddress> dnsServers = (List<InetAddress>) staticIpConfig.getClass().getField("dnsServers").get(staticIpConfig);
            // The DNS list is replaced with dns1 followed by the fixed second server 8.8.8.8.
            dnsServers.clear();
            dnsServers.add(InetAddress.getByName(dns1));
            dnsServers.add(InetAddress.getByName("8.8.8.8"));

            config.getClass().getMethod("setStaticIpConfiguration", staticIpConfig.getClass())
                    .invoke(config, staticIpConfig);

            // updateNetwork returns -1 on failure. ok becomes true only if the update and then
            // saveConfiguration both succeed; reassociate runs only after a successful save, and
            // its result is not used.
            int result = mWifiManager.updateNetwork(config);
            if (result != -1) {
                ok = true;
            }
            if (ok) {
                boolean saveOK = mWifiManager.saveConfiguration();
                ok = saveOK;
                if (saveOK) {// 要保存成功,才能连上
                    boolean r = mWifiManager.reassociate();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }


    /*=============================================逻辑处理进一步封装=============================================*/

    /**
     * 按信号强度计算信号等级
     *
     * @param level    信号强度
     * @param maxLevel 等级数
     * @return
     */
    public int calculateSignalLevel(int level, int maxLevel) {
        if (level <= MIN_RSSI) {
            return 0;
        } else if (level >= MAX_RSSI) {
            return maxLevel - 1;
        } else {
            // Linear between the bounds and truncated toward zero. For level -70 and maxLevel 5:
            // 30 * 4 / 45 = 2.67, which gives 2. A maxLevel of 1 always gives 0.
            return (int) ((float) (level - MIN_RSSI) * (maxLevel - 1) / (MAX_RSSI - MIN_RSSI));
        }
    }

    public int getWifiLevel(int level) {
        int signalLevel = level;
        // The thresholds are inclusive: -55 gives 4, -56 and -66 give 3, -67 gives 2, -88 gives 1
        // and -89 gives 0. These bands differ from getWifiLevel(ScanResult).
        if (signalLevel >= -55) {
            signalLevel = 4;//'信号极强';
        } else if (signalLevel >= -66) {
            signalLevel = 3;//'信号较强';
        } else if (signalLevel >= -77) {
            signalLevel = 2;//'信号强';
        } else if (signalLevel >= -88) {
            signalLevel = 1;//'信号一般';
        } else {
            signalLevel = 0;//'信号弱';
        }
        return signalLevel;
    }


    /**
     * 收到Wi-Fi扫描结果：
     * 收到wifi状态发生改变广播：
     * wifi无网络变有网络：请求网络成功
     * wifi有网络变无网络：请求网络失败
     * 本机wifi广播接收
     */
    private class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null)
                return;
            // Every action sets the flag, including scan results and Wi-Fi on/off changes, and any
            // of them cancels the connect fallback's effect.
            isReceive = true;
            switch (action) {
                // wifi已成功扫描到可用wifi
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    Log.i(TAG, "onReceive: 获取扫描的WiFi列表");
                    getWifiResults();
                    break;
                // Registered, but its only effect is setting isReceive above.
                case WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION:
                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                    Log.i(TAG, "onReceive: state=" + state);
                    // Only the ENABLED and DISABLED states reach the listener; ENABLING, DISABLING
                    // and UNKNOWN are only logged.
                    if (state == WifiManager.WIFI_STATE_ENABLED) {
                        Log.i(TAG, "onReceive: WiFi已打开");
                        if (mWifiListener != null) {
                            mWifiListener.wifiOpen();
                        }
                    } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                        Log.i(TAG, "onReceive: WiFi已关闭");
                        if (mWifiListener != null) {
                            mWifiListener.wifiClose();
                        }
                    }
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    // wifi连接状态改变
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (info != null) {
                        if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                            Log.i(TAG, "onReceive: wifi断开: ");
                            if (mWifiListener != null)
                                mWifiListener.wifiDisConnected();
                        } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                            // wifi已连接
                            String wifiName = getConnectWifiName();
                            Log.i(TAG, "wifi已连接 = " + wifiName);
                            // getConnectWifiName has already stripped the outer quotes and returns
                            // "" for the unknown and 0x markers, so an empty name produces no
                            // wifiConnected call. replaceAll removes any quote characters still
                            // inside the name.
                            if (!TextUtils.isEmpty(wifiName) && !wifiName.equals(UNKNOWN_SSID) && !wifiName.equalsIgnoreCase(UNCONEECT_SSID)) {
                                wifiName = wifiName.replaceAll("\"", "");//wifi断开位置0x，版本问题0x变成了0X
                                if (mWifiListener != null)
                                    mWifiListener.wifiConnected(wifiName);
                            }
                        } else {
                            NetworkInfo.DetailedState detailedState = info.getDetailedState();
                            Log.i(TAG, "onReceive: " + detailedState);//wifi添加密码错误往往不会执行，频繁输入wifi密码错误，就会提示"不允许获取"
                            // Only CONNECTING, AUTHENTICATING, OBTAINING_IPADDR and FAILED are
                            // forwarded; other detailed states are only logged. The CONNECTING
                            // name may be "" before WifiInfo reports an SSID.
                            if (detailedState == NetworkInfo.DetailedState.CONNECTING) {
                                // wifi正在连接
                                Log.i(TAG, "wifi正在连接");
                                String wifiName = getConnectWifiName();
                                if (mWifiListener != null)
                                    mWifiListener.wifiConnecting(wifiName);
                            } else if (detailedState == NetworkInfo.DetailedState.AUTHENTICATING) {
                                if (mWifiListener != null)
                                    mWifiListener.wifiAuthenticating();
                                Log.i(TAG, "正在验证身份信息");
                            } else if (detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                                // 获取IP地址
                                Log.i(TAG, "正在获取IP地址");
                                if (mWifiListener != null)
                                    mWifiListener.wifiObtainingIp();
                            } else if (detailedState == NetworkInfo.DetailedState.FAILED) {
                                //链接失败，wifi也会断开，可以不必刷新，等断开时提示即可
                                Log.i(TAG, "连接失败");
                                if (mWifiListener != null)
                                    mWifiListener.wifiConnectFail();
                            }
                        }
                    }
                    break;
                case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                    // 请求服务器状态改变
                    int supl_error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                    // A missing extra defaults to -1, so only broadcasts that carry
                    // ERROR_AUTHENTICATING reach wifiPasswordError.
                    if (supl_error == WifiManager.ERROR_AUTHENTICATING) {
                        Log.i(TAG, "onReceive: wifi密码错误");
                        if (mWifiListener != null)
                            mWifiListener.wifiPasswordError();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
