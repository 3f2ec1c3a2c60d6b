/*
 * Collects static helpers for an Android app: showing and hiding the soft keyboard, building
 * signed or encoded strings from fixed constants, describing the time, locale, app and device,
 * copying a stored device record into a sync bean, and small byte, hex, separator and bitmask
 * conversions. The methods share no mutable state, only the constant strings, and need no
 * particular call order.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.GatewaySyncDeviceInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class CommonUtils {

    private static final String TAG = "CommonUtils";

    public final static String RC4_KEY = "YOUR_RC4_KEY";
    public final static String AES_KEY = "YOUR_AES_KEY";
    /**
     * Prefixed onto the input by both getBase64Encode and getMd5Encode, so changing it changes
     * every string they produce.
     */
    public final static String USER_ID = "YOUR_USER_ID";

    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 request an unconditional hide for the window that owns this view.
            imm.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyBoard(View view) {
        if (view != null) {
            // Focus comes first because showSoftInput opens the keyboard for the view that is to
            // receive input.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static String getUuid() {
        // Removing the four hyphens leaves a 32-character hex string.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getBase64Encode(String s) {
        // Encodes "USER_ID:s" in the default charset; Base64.DEFAULT ends the output with a line
        // break, which trim removes, though inputs long enough to wrap keep their inner breaks.
        return Base64.encodeToString((USER_ID + ":" + s).getBytes(), Base64.DEFAULT).trim();
    }

    public static String getMd5Encode(String s) {
        // The digest covers USER_ID, then RC4_KEY, then the input, with no separators between
        // them.
        String s1 = USER_ID + RC4_KEY + s;
        String md5Str = Md5Utils.getMd5(s1);
        // A null digest becomes an empty string so callers never receive null; otherwise the hex
        // is uppercased.
        if (md5Str != null) {
            md5Str = md5Str.toUpperCase();
        } else {
            md5Str = "";
        }
        return md5Str;
    }

    public static String getNowTime() {
        // Yields 14 digits in local time with no separators; a new formatter is built on every
        // call.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    public static String isZh() {
        Locale locale = ResourceUtil.getContext().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String region = "en-us";
        // Any language code ending in "zh" maps to "zh-cn" and every other language to "en-us".
        if (language.endsWith("zh")) {
            region = "zh-cn";
        }
        return region;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAndroidVersion() {
        StringBuilder versionName = new StringBuilder();
        versionName.append("Android ").append(Build.VERSION.RELEASE);
        return versionName.toString();
    }

    public static String getPhoneModel() {
        StringBuilder phoneModel = new StringBuilder();
        String brand = Build.BRAND;
        // An empty or null brand is left out, giving just the model; otherwise the result is
        // "brand model".
        if (brand != null && brand.length() > 0) {
            phoneModel.append(brand).append(" ");
        }
        phoneModel.append(Build.MODEL);
        return phoneModel.toString();
    }

    public static DeviceSyncBean getDevSyncBean(DeviceBean bean) {
        DeviceSyncBean devSyncBean = new DeviceSyncBean();
        // A null bean yields an empty DeviceSyncBean; a non-null bean always gets a
        // GatewaySyncDeviceInfo, left empty when no gateway info is stored.
        if (bean != null) {
            devSyncBean.setDevUid(bean.getDevUid());
            devSyncBean.setZoneUid(bean.getZoneUid());
            devSyncBean.setDevName(bean.getDevName());
            // The stored device type passes through DeviceUtils.toDecDevType rather than being
            // copied directly.
            devSyncBean.setDevType(DeviceUtils.toDecDevType(bean.getDevType()));
            devSyncBean.setIeeeAddr(bean.getIeeeAddr());
            devSyncBean.setSecurity(bean.getIsSecurity());
            devSyncBean.setReports(bean.getReports());
            devSyncBean.setConfigs(bean.getConfigs());
            devSyncBean.setMarkType(bean.getMarkType());
            devSyncBean.setIrStateDev(bean.isIrStateDev());
            devSyncBean.setModelId(bean.getModelId());
            devSyncBean.setReportsProfiles(bean.getReportsProfiles());
            devSyncBean.setConfigsProfiles(bean.getConfigsProfiles());
            String extraJson = bean.getExtraJson();
            // A null extraJson is skipped so the sync bean keeps its own default.
            if (extraJson != null) {
                devSyncBean.setExtraJson(extraJson);
            }

            GatewaySyncDeviceInfo syncDeviceInfo = new GatewaySyncDeviceInfo();
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                syncDeviceInfo.setDevNo(gatewayDeviceInfo.getDevNo());
                syncDeviceInfo.setDevCh(gatewayDeviceInfo.getDevCh());
                syncDeviceInfo.setGroupNo(gatewayDeviceInfo.getGroupNo());
                syncDeviceInfo.setBusUid(gatewayDeviceInfo.getBusUid());
                syncDeviceInfo.setProductId(gatewayDeviceInfo.getProductId());
                syncDeviceInfo.setSwVer(gatewayDeviceInfo.getSwVer());
            }
            devSyncBean.setGatewayDeviceInfo(syncDeviceInfo);
        }

        return devSyncBean;
    }

    public static int bytesToIntLittle(byte[] b, int position) {
        int value;
        // The width is chosen by the whole array's length, not by the bytes left after position:
        // {0x34,0x12} at 0 gives 0x1234 = 4660, while longer arrays read four bytes and need
        // position+3 to be in range.
        if (b.length <= 2) {
            value = (b[position] & 0xFF) | ((b[position + 1] & 0xFF) << 8);
        } else {
            value = (b[position] & 0xFF)
                    | ((b[position + 1] & 0xFF) << 8)
                    | ((b[position + 2] & 0xFF) << 16)
                    | ((b[position + 3] & 0xFF) << 24);
        }
        return value;
    }

    public static String bytesToString(byte[] channelIdByte) {
        StringBuilder channelId = new StringBuilder();
        if (channelIdByte != null){
            for (byte v : channelIdByte) {
                int value = v;
                // Maps a signed byte to 0..255, so -1 becomes 255 and prints as "ff", while 5 is
                // padded to "05"; a null array gives "".
                if (value < 0) {
                    value += 256;
                }
                String hex = Integer.toHexString(value);
                if (hex.length() == 1) {
                    channelId.append("0");
                    channelId.append(hex);
                } else {
                    channelId.append(hex);
                }
            }
        }
        return channelId.toString();
    }

    public static String[] getSeparatorArr(String sepString) {
        if (TextUtils.isEmpty(sepString)) {
            return new String[0];
        } else {
            // 旧分隔符 "[*]"
            String oldSeparator = "\\[\\*\\]";
            // Stripping the backslashes gives the literal "[*]" for contains, while split still
            // needs the escaped regex.
            String oldStr = oldSeparator.replace("\\", "");
            if (sepString.contains(oldStr)) {
                // "a[*]b" splits into ["a","b"]; split drops trailing empty strings.
                return sepString.split(oldSeparator);
            } else {
                String separator = ";@;"; // 默认分隔符

                return sepString.split(separator);
            }

        }
    }


    public static boolean[] getAlarmBool( int num ,long alarms) {
        boolean[] isClicks = new boolean[num];
        for (int i = 0; i < num; i++){
            // Entry i is true when bit i of alarms is set: num 3 with alarms 5 (binary 101) gives
            // {true,false,true}.
            isClicks[i] = (0x01L << (i)) == (alarms & (0x01L << (i)));
        }
        return isClicks;
    }

    /**
     * 32位MD5加密
     * @param content -- 待加密内容
     */
    public static String getMD5Value(String content){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Bytes use the platform default charset, so the same text can hash differently on
            // devices with different defaults.
            byte[] bytes = messageDigest.digest(content.getBytes());
            StringBuilder md5Builder = new StringBuilder();
            for (byte b : bytes) {
                // Each byte becomes two lowercase hex digits, giving 32 characters, unlike the
                // uppercase output of getMd5Encode.
                md5Builder.append(String.format("%02x", b & 0xff));
            }
            return md5Builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
