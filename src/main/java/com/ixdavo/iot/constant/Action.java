/*
 * Names action strings as public static String fields, loosely grouped by area: device info and
 * control, rooms, floors and scenes, locks, accounts, network, upgrades, groups, linkage,
 * attributes and IoT service settings. The class has no methods, and each field is read on its
 * own. Most fields are final, but a few runs are plain static and could be reassigned at run time.
 * Several pairs of fields carry the same text, so a string comparison cannot tell them apart.
 */
package com.ixdavo.iot.constant;

public class Action {
    // action
    public static final String CMT_DEV_INFO = "cmtDevInfo";
    public static final String ADD_DEV = "addDev";
    public static final String DEL_DEV = "delDev";
    public static final String CFG_DEV = "cfgDev";
    public static final String READ_DEV = "readDev";
    public static final String CTRL_DEV = "ctrlDev";
    /**
     * The field name and the value are worded differently here; only the value "read_app_485"
     * takes part in string comparisons.
     */
    public static final String READ_DEV_485="read_app_485";
    public static final String DEL_REMOTE_ACCOUNT = "delRemoteDev";
    public static final String SET_SPE_DEV = "setSpeDev";
    public static final String SET_FLOOR="setFloor";
    public static final String RESET_FACTORY="resetFactory";
    /**
     * From SET_ORDER to SET_WIRED_MODE the fields lack final, so their values can change at run
     * time and they cannot serve as case labels in a switch on a String.
     */
    public static String SET_ORDER="setOrder";
    public static String GET_VERSION="getVersion";
    public static String RESTART_DEV = "restartDev";
    public static String SEARCH_BIND = "searchBind";

    public static String READ_GW_INFO = "readGwInfo";

    public static String SET_SYS_TIME = "setTime";

    public static String SET_WIRED_MODE = "setWireDeviceMode";

    public static final String READALLDEVSTATE = "readAllDevState";
    public static final String READALLDEVLIST = "readAllDevList";
    public static final String CMT_EXTRA_INFO="cmtExtraInfo";
    public static final String READ_EXTRA_INFO="readExtraInfo";
    public static final String CMT_SCENE_NO="cmtSceneNo";
    /**
     * Holds the same text as CMT_SCENE_NO, so either name matches the same incoming action, and
     * the two cannot both be case labels in one switch.
     */
    public static final String CMTSCENENO="cmtSceneNo";
    public static final String CFG_EXTRA_INFO="cfgExtraInfo";
    public static final String SET_ROOM="setRoom";
    /**
     * The lower-case names from here to setudid spell out their own values, apart from setudid,
     * whose value is "setUdid".
     */
    public static final String addRoom="addRoom";
    public static final String delRoom="delRoom";
    public static final String updataRoom="updataRoom";
    public static final String addFloor="addFloor";
    public static final String delFloor="delFloor";
    public static final String updataFloor="updataFloor";
    public static final String addSpeDev="addSpeDev";
    public static final String delSpeDev="delSpeDev";
    public static final String updataSpeDev="updataSpeDev";
    public static final String setudid="setUdid";
    public static final String GET_BIND = "getBind";



    public static final String READ_NET="read_Net";
    public static final String READ_SDK_INFO = "readSdkInfo";
    public static final String CLOUD = "cloud";
    public static final String DISCOVER = "discover";
    public static final String COFIGZC = "ctrlZC";
    public static final String START_SEND = "startsend";
    public static final String STOP_SEND = "stopsend";
    public static final String UPLOAD_FILE = "uploadFile";
    public static final String SET_YEAR_DAY = "setYearDay";


    /**
     * These five hold short type tokens rather than camelCase action names; "485" and "280" are
     * digit strings, so they compare equal only to the same text, never to the numbers.
     */
    public static final String UPDATAPASSTP="pass";
    public static final String UPDATA485TP="485";
    public static final String UPDATA280TP="280";
    public static final String UPDATAVSTP="vc";
    public static final String UPLOADDATATP="gw";


    // Read Network
    public static final String READ_NETWORK = "readNetwork";
    public static final String CFG_NETWORK = "cfgNetwork";
    public static final String READ_WIFI = "readWifi";
    public static final String CFG_WIFI = "cfgWifi";
    public static final String GETACNTLST = "getAcntLst";
    public static final String ADD_ACCOUNT_LIST = "addAcntLst";
    public static final String READ_ACCOUNT_LIST = "readAcntLst";
    public static final String DEL_ACCOUNT_LIST = "delAcntLst";
    /**
     * Same value as DEL_ACCOUNT_LIST, so both names match "delAcntLst".
     */
    public static final String DELACNTLST = "delAcntLst";
    // common method
    public static final String UPGRADEFW = "upgradeFw";
    public static final String UPGRADE = "upgrade";
    public static final String UPGRADENOTIF = "upgradeNotif";
    /**
     * UPGRADECANCEL and UPGRADE_CANCEL both hold "upgradeCancel"; UPGRADEFW and UPGRADE differ, so
     * "upgrade" does not match "upgradeFw".
     */
    public static final String UPGRADECANCEL = "upgradeCancel";
    public static final String CANCELALARM = "cancelAlarm";
    public static final String CMT_ALARM = "cmtAlarm";
    public static final String READ_ALARM = "read_alarm";
    public static final String UPGRADE_GET = "upgradeGet";
    public static final String UPGRADE_CANCEL = "upgradeCancel";
    /**
     * These two values have no verb, unlike the action names around them; the text is matched
     * character for character, so its spelling has to stay as it is.
     */
    public static final String   SCENE_GROUP_ID = "senceGroudId";
    public static final String START_INDEX = "startIndex";

    public static final String CFGDEVICETYPE = "setDeviceType";
    public static final String GET_DEVICE_TYPE = "getDeviceType";
    public static final String DISCOVERACK = "discoverack";
    public static final String MATCH = "match";
    /**
     * "restartGw" and "reboot" are distinct strings, so each matches only its own action.
     */
    public static final String RESTART_GATEWAY = "restartGw";
    public static final String REBOOT_GATEWAY = "reboot";


    // group
    public static final String CFG_GROUP = "cfgGroup";
    public static final String READ_GROUP = "readGroup";
    public static final String DEL_GROUP = "delGroup";
    public static final String CTRL_GROUP = "ctrlGroup";

    //Del devLinkage
    public static final String DEL_DEV_LINKAGE = "delDevLinkage";
    public static final String EN_DEV_LINKAGE = "enDevLinkage";   // Enable linkage
    public static final String SET_DEV_LINKAGE = "setDevLinkage";

    // attr
    public static final String READ_ATTR = "readAttr";
    public static final String WRITE_ATTR = "writeAttr";

    // IOT
    public static final String READ_IOT_SERVICE = "readIotService";
    public static final String CFG_IOT_SERVICE = "cfgIotService";

    public static final String READ_NTP_SERVER = "readNtpServer";
    public static final String CFG_NTP_SERVER = "cfgNtpServer";

    public static final String READ_PROFILE = "readProfile";

    //==========================================================================================

    public static final String PERMIT_JOIN = "permitJoin";
    /**
     * The value "read_dev_count" differs from READ_DEV_COUNT's "readDevCnt" further down, so the
     * two names are not interchangeable.
     */
    public static final String READ_DEV_COUNT_IF = "read_dev_count";
    public static final String DEL_DEV_ALL_LINKAGE = "delAllDevLinkage";


    public static final String READ_SCENE = "readScene";
    public static final String CFG_SCENE = "cfgScene";
    public static final String addSc="addSc";
    public static final String SET_SC="setSc";
    public static final String delSc="delSc";
    public static final String updataSc="updataSc";
    public static final String DEL_SCENE="delScene";
    /**
     * Not final, unlike the scene fields beside it, so DEL_TIMER_SCENE and SET_TIMER_SCENE can be
     * reassigned and are not constant expressions.
     */
    public static String DEL_TIMER_SCENE="delTimerScene";
    public static final String DEL_ALL_SCENE="delAllScene";
    public static String SET_TIMER_SCENE="setTimerScene";
    public static final String CMT_LOCK_ALARM="cmtLockAlarm";
    public static final String CMT_LOCK_EVT="cmtLockEvt";
    public static final String SET_LOCK_USER="setLkUser";
    public static final String LOAD_LOCK_USER_INFO = "getLkUser";

    /**
     * Every field from here to the end of the class is declared without final.
     */
    public static String GET_WEEKDAY_SCHD = "getLKWeek";
    public static String SET_WEEK_DAY = "setWeekDay";
    public static String CLRLK_WEEK = "clrLkWeek";
    public static String READ_DEV_COUNT = "readDevCnt";
    public static String READ_DEV_LIST = "readDevList";
    public static String GET_LOCK_PIN_ST = "getLkPinSt";
    public static String SET_LK_USER_ST = "setLkUserSt";
    public static String CLRLK_PIN_CODE = "clrLkPinCode";
    public static String CLLK_USER = "clLKUser";
    public static String CTRL_SCENE = "ctrlScene";
    public static String SET_PANID = "setPanID";
    public static String SET_COOR_FACTORY = "setCoorFct";

    public static String DEL_ARM_LINKAGE = "delArmLinkage";
    public static String SET_ARM_LINKAGE = "setArmLinkage";

    public static String CMT_HEARTBEAT = "cmtHeartbeat";
}
