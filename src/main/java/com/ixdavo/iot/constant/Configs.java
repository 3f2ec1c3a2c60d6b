/*
 * Names configuration keys as public static final Strings: startup state, level and
 * colour-temperature limits, sensor thresholds, curtain settings, serial bus parameters, weekday
 * tags and lock credential types. The class has no methods or state, and the casing of the keys
 * varies from entry to entry.
 */
package com.ixdavo.iot.constant;

public class Configs {

    public static final String PASSWORD = "password";
    public static final String SECRET = "secret";

    /**
     * START_UP_ON_OFF and STARTUP_ON_OFF further down hold the same "startupOnOff" text, so the
     * two are interchangeable.
     */
    public static final String START_UP_ON_OFF = "startupOnOff";
    public static final String LEVEL_OPTIONS = "levelOptions";
    public static final String MIN_LEVEL = "minLevel";
    public static final String MAX_LEVEL = "maxLevel";
    public static final String COLOR_TEMP_PHY_MIN = "colorTempPhysicalMinMireds";
    public static final String COLOR_TEMP_PHY_MAX = "colorTempPhysicalMaxMireds";
    public static final String TRANSITION_TIME = "onOffTransitionTime";
    public static final String EXTERNAL_KEY_TYPE = "externalKeyType";
    public static final String CHILD_LOCK = "childLock";
    public static final String LED_FLASH_ENABLE = "ledflashEnable";
    public static final String RADIO_POWER = "radioPower";
    public static final String DETECTION_AREA = "detectionArea";
    public static final String BACKLIGHT_BRIGHT = "backlightBright";
    public static final String ILLUM_THRESHOLD = "illumThreshold";
    public static final String ULTRASONIC_UNOCCUPIED_DELAY = "ultrasonicUnoccupiedDelay";
    /**
     * Starts with a capital letter, unlike the camelCase keys around it, so a case-sensitive
     * lookup of "occupiedToUnoccupied" would miss it.
     */
    public static final String OCCUPIED_TO_UNOCCUPIED = "OccupiedToUnoccupied";
    public static final String TEMP_MAX = "tempMax";
    public static final String TEMP_MIN = "tempMin";
    public static final String DIFFERENCE_VALUE = "differenceValue";
    public static final String MAX_MEASURED_VALUE = "maxMeasuredvalue";
    public static final String MIN_MEASURED_VALUE = "minMeasuredvalue";
    public static final String RELATIVE_HUMID_MAX = "relativeHumidMax";
    public static final String RELATIVE_HUMID_MIN = "relativeHumidMin";

    public static final String IR_DISTANCE="irDistance";
    public static final String CURTAIN_TRIP="curtainTrip";
    public static final String CURTAIN_TILT_PERCENT="tiltPercent";
    public static final String CURTAIN_WINDOW_MODE="windowMode";

    public static final String STARTUP_ON_OFF = "startupOnOff";
    public static final String BRIGHTNESS_PERCENT = "brightnessPercent";
    public static final String ZONE_ALARM_SIGNAL = "zoneAlarmSignal";
    public static final String RELAY_STATE_HIT = "relayStateHit";

    // Week
    public static final String WEEK_SUNDAY = "Sun";
    /**
     * The abbreviations have uneven lengths ("Tues" and "Thur" have four letters, the rest three),
     * so they cannot be derived by cutting a day name to a fixed length.
     */
    public static final String  WEEK_MONDAY = "Mon";
    public static final String  WEEK_TUESDAY = "Tues";
    public static final String  WEEK_WEDNESDAY = "Wed";
    public static final String  WEEK_THURSDAY = "Thur";
    public static final String  WEEK_FRIDAY = "Fri";
    public static final String  WEEK_SATURDAY = "Sat";

    /**
     * Baud rate, stop bits, data bits and parity come with the addr485, busNo and busCh keys;
     * CODE_485 has the same value as Command.CODE_485.
     */
    public static final String BAUD_RATE = "baudrate";
    public static final String STOP_BITS = "stopbits";
    public static final String DATA_BITS = "databits";
    public static final String PARITY = "parity";
    public static final String ADDRESS_485 = "addr485";
    public static final String BUS_NO = "busNo";
    public static final String BUS_CH = "busCh";
    public static final String CODE_485 = "code485";

    public static final String CARD = "card";
    /**
     * Credential keys mix cases: "PalmVein" and "Finger" are capitalized, while "card", "face" and
     * the three finger variants are camelCase.
     */
    public static final String PALM_VEIN = "PalmVein";
    public static final String FACE = "face";
    public static final String FINGER = "Finger";
    public static final String COMMON_FINGER = "commonFinger";
    public static final String ALARM_FINGER = "alarmFinger";
    public static final String BACKUP_FINGER = "backupFinger";

}
