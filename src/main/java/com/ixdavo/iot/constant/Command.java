/*
 * Names command strings, plus two integer states, as public static fields grouped by device kind:
 * switching and levels, curtains, alarms and warnings, infrared learning and sending, locks, and
 * air and music devices. Values come in two spellings, capitalized words such as "IrMatch" and
 * lower-case ones such as "irMatch", and these are different strings. Several IR fields share a
 * value under two names.
 */
package com.ixdavo.iot.constant;

public class Command {
    // cmd
    public static final String GOTO_LIFT_PERCENT = "GotoLiftPercent";
    public static final String GOTO_TILT_PERCENT = "GotoTiltPercent";
    public static final String CFG_ATTR="CfgAttr";
    public static final String SET_BIND="SetBind";
    public static final String DEFENCE_ON="DefenceOn";
    public static final String DEFENCE_OFF="DefenceOff";
    public static final String START_WARNING="StartWarning";
    public static final String STOP_WARNING="StopWarning";
    public static final String ADD ="Add";
    public static final String DELETE ="Delete";
    public static final String ADD_IR_KEY="AddIrKey";
    public static final String UPDATE_DEV = "UpdateDev";
    public static final String CMD_CANCEL = "Cancel";



    public static final String DISCOVER="Discover";
    public static final String CFG_WARNING="CfgWarning";

    /**
     * Same value as Configs.CODE_485.
     */
    public static final String CODE_485 = "code485";


    /**
     * Comparison is case-sensitive, so "on" would match neither "On" nor "Off".
     */
    public static final String OFF = "Off";
    public static final String ON = "On";
    public static final String TOGGLE = "Toggle";
    public static final String STOP = "Stop";
    /**
     * The capitalized "ReadAttr" never compares equal to Action.READ_ATTR's "readAttr".
     */
    public static final String READ_ATTR = "ReadAttr";
    public static final String GET_USER="GetUser";

    public static final String MOVE_TO_LEVEL = "MoveToLevel";
    public static final String MOVE_TO_COLOR_TEMPERATURE = "MoveToColorTemperature";
    public static final String MOVE_TO_COLOR = "MoveToColor";

    public static final String SYNC = "Sync";
    public static final String SET_DEVICE_TYPE = "SetDeviceType";
    public static final String GET_DEVICE_TYPE = "GetDeviceType";

    public final static String CMD_IRSAVE = "irSave";
    /**
     * The only int fields in the class: 0 for off and 1 for on. They are separate from the "Off"
     * and "On" strings above.
     */
    public final static int STATE_OFF = 0;
    public final static int STATE_ON = 1;
    public final static String CMD_IRSET = "irCfg";
    public final static String CMD_IRMATCH = "irMatch";
    public final static String CMD_IRSEND = "irSend";
    public static final String CMD_IRDOWNLOAD = "irDownLoad";
    public static final String CMD_KOO_DEL = "irDelDev";
    public static final String CMD_IRCANCEL = "irCancel";
    public static final String CMD_IRDEL = "irDel";
    public static final String CMD_IRDELALL = "irDelAll";

    /**
     * Repeats the irCfg, irMatch, irSend, irDel, irSave, irCancel and irDelAll values from above
     * under underscored names and adds irSetKeyList, irGetKeyList and irCheck; both names of a
     * pair match the same string.
     */
    public final static String CMD_IR_SET = "irCfg";
    public final static String CMD_IR_MATCH = "irMatch";
    public final static String CMD_IR_SEND = "irSend";
    public final static String CMD_IR_DEL = "irDel";
    public final static String CMD_IR_SET_KEY_LIST = "irSetKeyList";
    public final static String CMD_IR_SAVE = "irSave";
    public final static String CMD_IR_GET_KEY_LIST = "irGetKeyList";
    public final static String CMD_IR_CANCEL = "irCancel";
    public final static String CMD_IR_DEL_ALL = "irDelAll";
    public final static String CMD_IR_CHECK = "irCheck";

    /**
     * "IrMatch", "IrSend" and "IrCancel" differ from "irMatch", "irSend" and "irCancel" only by
     * case.
     */
    public static final String IR_STUDY = "IrStudy";
    public static final String IR_CTRL = "IrCtrl";
    public static final String IR_MATCH = "IrMatch";
    public static final String IR_SEND = "IrSend";
    public static final String IR_CANCEL = "IrCancel";
    public static final String DEL_IR_DEV = "DelIrDev";

    public static final String CMD_CIRT_BREAKER="CirtBreaker";
    public static final String CMD_ELEC_MOTOR="ElecMotor";

    /**
     * Declared without final, so these two can be reassigned at run time, unlike the IR fields
     * above.
     */
    public static String CMD_IR_READ = "irRead";
    public static String CMD_IR_READ_LIST = "irReadList";

    public static final String SET_WEEKDAY = "SetWeekday";
    public static final String CLEAR_WEEKDAY = "ClearWeekday";
    public static final String GET_WEEKDAY = "GetWeekday";

    public static final String SET_TEMP_PIN = "SetTempPin";
    public static final String SET_UNBIND = "SetUnBind";

    public static final String SET_USER_STATUS = "SetUserStatus";
    /**
     * "GetBind" differs by case from Action.GET_BIND's "getBind".
     */
    public static final String GET_BIND = "GetBind";

    public static final String CMD_GET_LOCK_UID_INFO = "GetLockUidInfo";
    public static final String CMD_SET_LOCK_WIFI_INFO = "SetLockWifiInfo";
    public static final String CMD_GET_STATUS = "GetStatus";
    public static final String CMD_SET_NO_DISTURB = "SetNodisturbing";

    public static final String AIR_CONDITION = "AirCondition";
    public static final String AIR_HEATER = "AirHeater";
    public static final String AIR_FRESH = "AirFresh";

    public static final String MUSIC_PLAY="MusicPlay";

    /**
     * These three start in lower case, unlike AIR_CONDITION and the other Air commands above.
     */
    public static final String AIR_FACTORY = "airFactory"; //  空调
    public static final String AIR_FILTER = "airFilter";   // 过滤
    public static final String AIR_VALVE = "airValve";   // 阀门

}
