/*
 * String keys used to read and write fields of request and response messages: gateway name, action
 * type, uuid, result, error number, data, device lists and message status. Each is a public
 * constant shared by other classes.
 */
package com.ixdavo.iot.response;

public class ResponseKey {
    /** 设备所属网关的名称 */
    public static final String GW_IOT_NAME = "gwIotName";
    /** 请求消息类型：ack,broadcast,cloud */
    public static final String ACTION = "action";
    /** 请求消息的uuid */
    public static final String UUID = "uuid";
    /** 请求结果 */
    public static final String RESULT = "result";
    /** json字符串 */
    public static final String DATA = "data";
    /** 错误信息 */
    public static final String ERRNO = "errno";
    /** 返回请求消息下的所有设备信息 */
    public static final String FIELDS = "fields";
    /** 接收消息的设备列表 */
    public static final String TO_DEV = "toDev";
    /** 发送消息的设备信息 */
    public static final String FROM_DEV = "fromDev";
    /** 表示具体的一条消息在其它设备中所处的状态 */
    public static final String STATUS = "status";
}
