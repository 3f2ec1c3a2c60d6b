/*
 * Collects the string keys under which values are stored and read back. A writer and a reader
 * match only when they use the same string, so changing a value here changes the entry both sides
 * find. All twenty-four values are distinct. Java names and values do not always agree:
 * KEY_DEVICE_BEAN holds "channel_bean", and some constants use their own name as the value while
 * others use camel or snake case.
 */
package com.ixdavo.same.constant;

/**
 * Description：传值
 */
public class KeyConstant {
    /**
     * 家庭成员
     */
    public static String KEY_HOUSE_USER_LIST = "houseUserList";

    /**
     * Key for a sun time value. Any reader must use this exact "sun_time" string.
     */
    public static String KEY_SUN_TIME = "sun_time";

    public static String KEY_HOUSE_USER_BEAN = "houseUserBean";

    /**
     * The value starts with a capital letter, "GwGatewayInfo". String keys are case-sensitive, so
     * a lowercase spelling elsewhere would not match this entry.
     */
    public static String KEY_GW_GATEWAY_INFO = "GwGatewayInfo";

    /**
     * 家庭ID
     */
    public static String KEY_HOUSE_ID = "house_id";
    /**
     * 预置场景
     */
    public static String KEY_SCENE_NO = "KEY_SCENE_NO";
    /**
     * 自定义场景
     */
    public static String KEY_SCENE_UID = "scene_uid";
    /**
     * 时间戳
     */
    public static String KEY_TIME_MILLS = "KEY_TIME_MILLS";
    /**
     * type
     */
    public static String KEY_TYPE = "KEY_TYPE";
    /**
     * 楼层实体
     */
    public static String KEY_FLOOR_BEAN = "floor_bean";
    /**
     * 通道实体
     */
    public static String KEY_DEVICE_BEAN = "channel_bean";
    /**
     * 加入家庭弹框是否显示
     */
    public static String KEY_IS_HOUSE_ADD = "is_house_add";
    /**
     * 月份
     */
    public static String KEY_SEASON_MONTH = "season_month";

    //网关uuid
    public static String KEY_GATEWAY_UDID = "gatewayUdid";

    //网关名称
    public static String KEY_GATEWAY_NAME = "gatewayName";
    /**
     * 接口相关信息
     */
    public static String KEY_GW_INTERFACE_INFO = "gwInterfaceInfo";


    //Map 关键字
    public static String KEY_MAP = "KEY_MAP";
    /**
     * 设备 关键字
     */
    public static String KEY_UDID = "KEY_UDID";

    /**
     * 地址关键字
     */
    public static String KEY_DEV_NO = "KEY_DEV_NO";

    /**
     * 通道关键字
     */
    public static String KEY_DEV_CH = "KEY_DEV_CH";

    /**
     * 位置 关键字
     */
    public static String KEY_LOCATION = "location";
    /**
     * 自定义图片 关键字
     */
    public static String KEY_CUSTOM_IMAGE = "customImage";
    public static String KEY_LOCK_USER = "KEY_LOCK_USER";

    /**
     * The value "roleType" is camel case, while KEY_LOCK_USER above uses its own constant name as
     * its value. When matching a key, check the value, not the name.
     */
    public static String KEY_ROLE_TYPE = "roleType";
}
