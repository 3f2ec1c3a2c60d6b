package com.ixdavo.iot.constant;

import java.nio.charset.StandardCharsets;

/**
 * Iot 常量与连接配置。ALI_DOMAIN、ALI_PORT、APP_IOT_PRODUCT_KEY 和 GW_IOT_PRODUCT_KEY 由 IoT 配置
 * 和登录返回的用户信息赋值；UDP_BROADCAST_IP 和 UDP_PORT 是网关发现用的 UDP 地址和端口。
 */
public class IotConstant {

    /**
     * UDP、TCP 报文加解密的密钥（CipherTool 按 16 字节分组异或）
     */
    public static final byte[] KEY = "ixdavo@iot#link!".getBytes(StandardCharsets.UTF_8);

    /**
     * App 用户、网关、中控屏授权的 iot 账号前缀，后接用户名或网关 udid
     */
    public static final String DEV_IOT_NAME_PREF = "app_";
    public static final String GW_IOT_NAME_PREF = "gw_";
    public static final String GW_CENTRAL_PAD_PREF = "pad_";

    /**
     * App 用户和网关设备的 ProductKey
     */
    public static String APP_IOT_PRODUCT_KEY;
    public static String GW_IOT_PRODUCT_KEY;

    /**
     * 阿里 iot（料林 linkAli）MQTT 地址和端口
     */
    public static String ALI_DOMAIN;
    public static int ALI_PORT;

    /**
     * 局域网 UDP 广播地址和端口
     */
    public static String UDP_BROADCAST_IP = "255.255.255.255";
    public static int UDP_PORT = 5402;
}
