/*
 * Holds int and byte constants used as message types, result codes, push types and device setting
 * values, plus three static methods that pass their arguments unchanged to IVIEWSAVAPIs and return
 * its result. Most request and response codes come in consecutive pairs, with an even request and
 * a response one higher. Callers pass these constants as the type or msgType arguments of the
 * forwarding methods. The constants are grouped by number range rather than by one shared scheme.
 */
package com.renvovio.api;

/**
 * 功能描述：java层与c代码通信的方法
 */
public class JavaToC {

    /**
     * The start and stop requests 20 and 21 are answered by 22 and 23, so here the response is the
     * request plus two, unlike the pairs from 100 up.
     */
    public static final int APP_CTRL_AV_START_REQ = 20;
    public static final int APP_CTRL_AV_START_RESP = 22;
    /**
     * 0 also appears as AVAPIS_PUSH_TYPE_REC_HEART and RECORD_MODE_CLOSE, so a value's meaning
     * depends on which field carries it.
     */
    public static final int APP_CTRL_DATA_ANALYSIS_SUCCESSED = 0;
    public static final int APP_CTRL_DATA_ANALYSIS_FAILED = -101;
    public static final int APP_CTRL_AV_STOP_REQ = 21;
    public static final int APP_CTRL_AV_STOP_RESP = 23;
    /**
     * These low codes are single values with no request/response pairing.
     */
    public static final int APP_CTRL_GET_VIDEO_IFRAME_RESP = 2;
    public static final int APP_CTRL_GET_VIDEO_PFRAME_RESP = 3;
    public static final int APP_CTRL_GET_AUDIO_RESP = 4;
    public static final int APP_CTRL_SEND_TYPE_AUDIO = 5;
    public static final int APP_CTRL_SEND_TYPE_8K_AUDIO = 6;
    public static final int APP_CTRL_LAN_GET_AV_DATA_RESP = 8;
    public static final int APP_CTRL_P2P_RESP = 9;
    public static final int APP_CTRL_LAN_SET_AV_STOP_REQ = 10;
    public static final int APP_CTRL_LAN_SET_AV_START_REQ = 11;
    public static final int APP_CTRL_USER_ONLINE_RESP = 10002;
    public static final int APP_CTRL_DEVICE_OFFLINE = 27;
    public static final int APP_CTRL_AV_DISPLACED = 25;

    /**
     * The receive type is the only negative value, which separates it from the three non-negative
     * send types.
     */
    public static final int AVAPIS_PUSH_TYPE_REC = -1;
    public static final int AVAPIS_PUSH_TYPE_REC_HEART = 0;
    public static final int AVAPIS_PUSH_TYPE_SEND_REGISTER = 1;
    public static final int AVAPIS_PUSH_TYPE_REC_REGISTER = 2;


    /**
     * From 100 to 155 every request is even and its response is the next odd number.
     */
    public static final int APP_CTRL_UNLOCK_REQ = 100;
    public static final int APP_CTRL_UNLOCK_RESP = 101;
    public static final int APP_CTRL_GET_ALARM_SETTING_REQ = 102;
    public static final int APP_CTRL_GET_ALARM_SETTING_RESP = 103;
    public static final int APP_CTRL_SET_ALARM_SETTING_REQ = 104;
    public static final int APP_CTRL_SET_ALARM_SETTING_RESP = 105;
    public static final int APP_CTRL_GET_RECORD_SETTING_REQ = 106;
    public static final int APP_CTRL_GET_RECORD_SETTING_RESP = 107;
    public static final int APP_CTRL_SET_RECORD_SETTING_REQ = 108;
    public static final int APP_CTRL_SET_RECORD_SETTING_RESP = 109;
    public static final int APP_CTRL_GET_FIRMWARE_VERSION_REQ = 110;
    public static final int APP_CTRL_GET_FIRMWARE_VERSION_RESP = 111;
    public static final int APP_CTRL_UPDATE_FIRMWARE_REQ = 112;
    public static final int APP_CTRL_UPDATE_FIRMWARE_RESP = 113;
    public static final int APP_CTRL_GET_BATTERY_LEVEL_REQ = 114;
    public static final int APP_CTRL_GET_BATTERY_LEVEL_RESP = 115;
    public static final int APP_CTRL_GET_VIDEO_RECORD_LIST_REQ = 116;
    public static final int APP_CTRL_GET_VIDEO_RECORD_LIST_RESP = 117;
    public static final int APP_CTRL_GET_VIDEO_RECORD_DATA_REQ = 118;
    public static final int APP_CTRL_GET_VIDEO_RECORD_DATA_RESP = 119;
    public static final int APP_CTRL_PAUSE_VIDEO_RECORD_DATA_REQ = 120;
    public static final int APP_CTRL_PAUSE_VIDEO_RECORD_DATA_RESP = 121;
    public static final int APP_CTRL_DELETE_VIDEO_RECORD_DATA_REQ = 122;
    public static final int APP_CTRL_DELETE_VIDEO_RECORD_DATA_RESP = 123;
    public static final int APP_CTRL_UART_REQ = 124;
    public static final int APP_CTRL_UART_RESP = 125;
    public static final int APP_CTRL_DOWNLOAD_VIDEO_FILE_REQ = 126;
    public static final int APP_CTRL_DOWNLOAD_VIDEO_FILE_RESP = 127;
    public static final int APP_CTRL_LEARN_IR_REQ = 128;
    public static final int APP_CTRL_LEARN_IR_RESP = 129;
    public static final int APP_CTRL_SEND_IR_REQ = 130;
    public static final int APP_CTRL_SEND_IR_RESP = 131;
    public static final int APP_CTRL_SET_TIMEZONE_REQ = 132;
    public static final int APP_CTRL_SET_TIMEZONE_RESP = 133;
    public static final int APP_CTRL_SET_RESOLUTION_REQ = 134;
    public static final int APP_CTRL_SET_RESOLUTION_RESP = 135;
    public static final int APP_CTRL_SET_RECODE_WITH_TIME_REQ = 136;
    public static final int APP_CTRL_SET_RECODE_WITH_TIME_RESP = 137;
    public static final int APP_CTRL_GET_RESOLUTION_REQ = 138;
    public static final int APP_CTRL_GET_RESOLUTION_RESP = 139;
    public static final int APP_CTRL_GET_SD_CARD_INFO_REQ = 140;
    public static final int APP_CTRL_GET_SD_CARD_INFO_RESP = 141;
    public static final int APP_CTRL_FORMAT_SD_CARD_REQ = 142;
    public static final int APP_CTRL_FORMAT_SD_CARD_RESP = 143;
    //精灵设备
    public static final int APP_CTRL_PLAY_AUDIO_REQ = 144;
    public static final int APP_CTRL_PLAY_AUDIO_RESP = 145;
    public static final int APP_CTRL_GET_FIREFLY_DEVICE_LIST_REQ = 146;
    public static final int APP_CTRL_GET_FIREFLY_DEVICE_LIST_RESP = 147;
    public static final int APP_CTRL_GET_FIREFLY_CHILD_VIDEO_REQ = 148;
    public static final int APP_CTRL_GET_FIREFLY_CHILD_VIDEO_RESP = 149;
    public static final int APP_CTRL_SET_FIREFLY_CHILD_NAME_REQ = 150;
    public static final int APP_CTRL_SET_FIREFLY_CHILD_NAME_RESP = 151;

    /**
     * The status and RSSI pairs continue the even/odd scheme; DeviceStatusType below lists the
     * status values.
     */
    public static final int APP_CTRL_GET_DEVICE_STATUS_REQ = 152;
    public static final int APP_CTRL_GET_DEVICE_STATUS_RESP = 153;
    public static final int APP_CTRL_GET_DEVICE_RSSI_REQ = 154;
    public static final int APP_CTRL_GET_DEVICE_RSSI_RESP = 155;

    /**
     * 终端设置
     */
    public static final int DEVICE_SETTING_COMB_CMD = 1000;

    /**
     * 终端设置返回
     */
    public static final int DEVICE_SETTING_COMB_CMD_BACK = 1001;

    /**
     * 获取红外模式  请求
     */
    public static final int DEVICE_SET_CMD_GET_IR_LED_REQ = 204;
    /**
     * 获取红外模式 回复
     */
    public static final int DEVICE_SET_CMD_GET_IR_LED_RESP = 205;
    /**
     * 设置红外模式 请求
     */
    public static final int DEVICE_SET_CMD_SET_IR_LED_REQ = 206;


    /**
     * 设置红外模式 回复
     */
    public static final int DEVICE_SET_CMD_SET_IR_LED_RESP = 207;
    /**
     * 透传到设备 请求
     */
    public static final int DEVICE_SET_CMD_TELL_DEVICE_TRANSFER_REQ = 210;

    /**
     * 透传到设备 回复
     */
    public static final int DEVICE_SET_CMD_TELL_DEVICE_TRANSFER_RESP = 211;

    /**
     * Motion and voice tiers share identical byte values, so a stored byte alone cannot tell which
     * setting it belongs to. All three are below 0x80, so signed byte comparison still orders low,
     * medium and high.
     */
    public static final byte MOTION_SENSITIVITY_LOW = 0x19;
    public static final byte MOTION_SENSITIVITY_MEDIUM = 0x32;
    public static final byte MOTION_SENSITIVITY_HIGH = 0x4B;

    public static final byte VOICE_SENSITIVITY_LOW = 0x19;
    public static final byte VOICE_SENSITIVITY_MEDIUM = 0x32;
    public static final byte VOICE_SENSITIVITY_HIGH = 0x4B;

    /**
     * Record modes are ints from 0 to 2, unlike the byte-typed sensitivity and IR constants.
     */
    public static final int RECORD_MODE_CLOSE = 0;
    public static final int RECORD_MODE_BUTTON = 1;
    public static final int RECORD_MODE_ALARM = 2;

    /**
     * Values start at 1, so a zeroed byte matches none of the three IR actions.
     */
    public static final byte LEARN_IR_START = 0x01;
    public static final byte LEARN_IR_STOP = 0x02;
    public static final byte LEARN_IR_QUERY = 0x03;

    /**
     * Interface fields are implicitly public static final and are reached as
     * JavaToC.DeviceStatusType.STATUS_LIVING and so on; values run from 0 to 3.
     */
    public interface DeviceStatusType {
        int STATUS_STANDBY = 0;
        int STATUS_LIVING = 1;
        int STATUS_RECORDING = 2;
        int STATUS_ACTIVE_DISCONNECT = 3;
    }

    /**
     * @param type   接收情况：AVAPIS_PUSH_TYPE_REC<br>
     *               发送情况：AVAPIS_PUSH_TYPE_SEND_REGISTER or AVAPIS_PUSH_TYPE_REC_HEART or
     *               AVAPIS_PUSH_TYPE_REC_REGISTER
     * @param did    设备did
     * @param didsum did效验和
     * @param token  token
     * @return int[]
     */
    public static int[] pushJava2c(int type, byte[] did, int didsum, byte[] token) {
        // Adds no null or length checks of its own; did and token reach IVIEWSAVAPIs exactly as
        // given.
        return IVIEWSAVAPIs.pushJava2c(type, did, didsum, token);
    }

    /**
     * @param msgType   请求的消息类型
     * @param user      user
     * @param sessionID sessionID
     * @param pwd       pwd
     * @param type      type
     * @return status
     */
    public static int ctrlJava2c(int msgType, byte[] user, long[] sessionID, byte[] pwd, int type) {
        // Pass-through with the same argument order as IVIEWSAVAPIs.ctrlJava2c; the returned
        // status comes from that call unchanged.
        return IVIEWSAVAPIs.ctrlJava2c(msgType, user, sessionID, pwd, type);
    }

    /**
     * 返回long
     *
     * @param value value
     * @return long
     */
    public static long bytes2Long(byte[] value) {
        // The byte array reaches IVIEWSAVAPIs as given, and the conversion happens there.
        return IVIEWSAVAPIs.bytes2Long(value);
    }

}
