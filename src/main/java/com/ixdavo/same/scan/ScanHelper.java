package com.ixdavo.same.scan;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 条码扫描相关协议定义
 *
 */
public class ScanHelper {

    //协议
    public static final String SCHEME = "dnk";
//    ixdavo://xxx
    public static final String DNK_PROTOCOL_IXDAVO = "ixdavo://";
    public static final String DNK_PROTOCOL = SCHEME + "://";

    //二维码扫描内容定义
    public static final String DNK_HOST_SHARE_HOME = "shareHome";//分享码
    public static final String DNK_HOST_FIND_PHONE = "findPhone";//找回手机号
    public static final String DNK_HOST_BUILDER_AUTHORIZE = "builder_authorize";//服务商授权码
    public static final String DNK_HOST_PAD_LOGIN = "pad_login_info";//PAD登录信息
    public static final String DNK_HOST_TEMP_KEY = "tempKey";//添加临时钥匙
    public static final String DNK_HOST_BIND_GW = "bindGateway";//绑定网关

    //扫码传入参数
    public static final String PARAM_KEY_UDID = "udid";
    public static final String PARAM_KEY_GW_UDID = "gatewayUdid";
    public static final String PARAM_KEY_SECRET = "secret";
    public static final String PARAM_KEY_ACCOUNT = "account";
    public static final String PARAM_KEY_PASSWORD = "password";
    public static final String PARAM_KEY_LOGIN_SN = "sn";
    public static final String PARAM_KEY_LOGIN_ALIVE = "alive";
    public static final String PARAM_KEY_LOGIN_IP = "ip";
    public static final String PARAM_KEY_LOGIN_NAME = "devName";

    /**获取扫码传入的参数
     * udid
     * dnk://scanHandler?udid=888888888888&username=user&password=client
     * dnk://scanHandler?checkCode=xxxxxxxx
     * @param param
     * @return Map
     *
     */
    public static Map<String, String> parseScanParam(String param) {
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(param)) {
            String[] keyValues = param.split("&");
            // A string made only of separators, such as "&", splits into no items, so the map
            // stays empty.
            if(keyValues.length <= 0) {
                return map;
            }
            for (int i = 0; i < keyValues.length; i++) {
                String keyValue = keyValues[i];
                // Items with no key are dropped: "a=1&b&=c" yields only {a=1}.
                if(!keyValue.contains("=") || keyValue.startsWith("=")) {
                    continue;
                }
                // Split at the first "=" only: "a=" maps to "", and "a=b==" keeps "b==" as the value.
                // With a repeated key, the later value wins.
                String[] keyAndValue = keyValue.split("\\=", 2);
                if(keyAndValue.length == 1) {
                    map.put(keyAndValue[0], "");
                } else if(keyAndValue.length == 2) {
                    map.put(keyAndValue[0], keyAndValue[1]);
                }
            }
        }
        return map;
    }

    public static String getUrlHost(String content) {
        String urlHost = "";
        if(content.contains("//") && content.contains("?")) {
          String[] parts = content.split("//");
          if(parts.length == 2) {
              String hostAndP = parts[1];
              urlHost = hostAndP.substring(0, hostAndP.indexOf("?"));
          }
        }
        return urlHost;
    }

    public static String getUrlParam(String content) {
        String urlParam = "";
        if(content.contains("?")) {
            urlParam = content.substring(content.indexOf("?") + 1);
        }
        return urlParam;
    }
}
