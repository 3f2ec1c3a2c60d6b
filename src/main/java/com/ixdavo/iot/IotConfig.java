/*
 * Process-wide static connection settings that any caller can read or overwrite; strings start
 * null and port starts 0 until assigned.
 */
package com.ixdavo.iot;

public class IotConfig {
    /**
     * 阿里云公版地址
     */
    public static String domain; //公版域名
    public static String devIotName;
    public static String devIotKey;
    public static String devIotSecret;
    public static int port;

    /**
     * 阿里云网关地址
     */
    public static String gwIotName;
    public static String gwIotKey;
    public static String gwIotSecret;
}
