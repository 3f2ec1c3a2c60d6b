package com.ixdavo.iot.response;

/**
 * Literal values carried in the fields named in ResponseKey, such as action types, results and
 * change kinds, compared as exact strings.
 */
public class ResponseValue {
    /** 请求消息类型ack */
    public static final String ACK = "ack";
    /** 请求消息类型broadcast */
    public static final String BROADCAST = "broadcast";
    /** 请求消息类型cloud */
    public static final String CLOUD = "cloud";
    /** 是 */
    public static final String OK = "ok";
    /** 否 */
    public static final String NO = "no";
    /** 执行百分比 */
    public static final String PERCENT = "percent";
    /** 添加 */
    public static final String ADDED = "added";
    /** 删除 */
    public static final String REMOVED = "removed";
    /** 更新 */
    public static final String UPDATED = "updated";
    /** 设备固件升级 */
    public static final String UPGRADE_DEVICE = "devFirmware";
    /** cmt 安防报警 */
    public static final String CMT_ALARM = "cmtAlarm";
    /** cmt 获取网关信息 */
    public static final String CMT_GW_INFO = "cmtGwInfo";
    /** cmt 远程开关防区--撤防 */
    public static final String CMT_CTRL_DEF_OFF = "DefenceOff";
    /** cmt 远程开关防区--布防 */
    public static final String CMT_CTRL_DEF_ON = "DefenceOn";
    /** cmt 设备状态 */
    public static final String CMT_DEV_STAT = "cmtDevStat";
    /** cmt 关联场景序号 */
    public static final String CMT_SCENE_NO = "cmtSceneNo";
    /** cmt 门锁告警事件 */
    public static final String CMT_LOCK_ALARM = "cmtLockAlarm";
    /** cmt 门锁事件状态上报 */
    public static final String CMT_LOCK_EVT = "cmtLockEvt";
    /** cmt 查询设备信息 */
    public static final String CMT_DEV_INFO = "cmtDevInfo";
}
