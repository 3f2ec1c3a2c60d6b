/*
 * Maps numeric error codes to user-facing text loaded from Android string resources. init stores
 * an Application in a static field, and errorCodeMsg and getNetworkErrorMsg read resources through
 * it. init therefore has to run first; before it does, both throw NullPointerException. The named
 * codes are 0, most codes from 101 to 129, and negative codes for unknown, timeout, network,
 * offline and IoT states; getServerErrorMsg needs no Application.
 */
package com.ixdavo.iot.constant;

import android.app.Application;

import com.ixdavo.iot.R;

public class ErrorCode {
    /**
     * No case in errorCodeMsg handles 0, so it returns the default iot_timeout_err text.
     */
    public final static int ERR_CODE0 = 0;
    public final static int ERR_CODE101 = 101;
    public final static int ERR_CODE102 = 102;
    public final static int ERR_CODE103 = 103;
    public final static int ERR_CODE104 = 104;
    public final static int ERR_CODE105 = 105;
    public final static int ERR_CODE106 = 106;
    public final static int ERR_CODE107 = 107;
    public final static int ERR_CODE108 = 108;
    public final static int ERR_CODE109 = 109;
    public final static int ERR_CODE110 = 110;
    public final static int ERR_CODE111 = 111;
    public final static int ERR_CODE112 = 112;
    public final static int ERR_CODE113 = 113;
    public final static int ERR_CODE114 = 114;
    public final static int ERR_CODE115 = 115;
    public final static int ERR_CODE116 = 116;
    public final static int ERR_CODE117 = 117;
    public final static int ERR_CODE118 = 118;
    public final static int ERR_CODE119 = 119;
    public final static int ERR_CODE120 = 120;
    public final static int ERR_CODE121 = 121;
    public final static int ERR_CODE122 = 122;
    public final static int ERR_CODE123 = 123;
    public final static int ERR_CODE124 = 124;
    public final static int ERR_CODE125 = 125;
    public final static int ERR_CODE126 = 126;
    public final static int ERR_CODE127 = 127;
    /**
     * 129 also has no case and falls back to the iot_timeout_err text.
     */
    public final static int ERR_CODE129 = 129;

    /**
     * errorCodeMsg handles -1, -2, -3, -5 and -6, while -4 gets the default text.
     */
    public final static int ERR_CODE_UNKNOWN = -1;
    public final static int ERR_CODE_TIMEOUT = -2;
    public final static int ERR_CODE_NET_ERR = -3;
    public final static int ERR_CODE_DEV_OFFLINE = -4;

    public final static int ERR_IOT_CONNECT = -5;
    public final static int ERR_IOT_WAIT = -6;

    /**
     * Shared by every static method below; it is null until init runs, and each init call replaces
     * the previous value.
     */
    private static Application application = null;

    public static void init(Application application) {
        ErrorCode.application = application;
    }

    /**
     * msg first holds the iot_timeout_err string, and a matching case then replaces it. Example:
     * code 105 clears msg and appends the err105 text, while code 128 or 0 has no case, so the
     * timeout text is returned.
     */
    public static String errorCodeMsg(int code) {
        String msg = "";

        // This is the default for any code without a case below; it is fetched on every call, even
        // when a case overwrites it.
        msg += application.getString(R.string.iot_timeout_err);

        switch (code) {
            // ERR_CODE_UNKNOWN (-1) falls through to case 101, so both show the err101 text.
            case ERR_CODE_UNKNOWN:
            case ERR_CODE101:
                // Clearing msg before the append discards the default; without this step every
                // message would start with the timeout text.
                msg = "";
                msg += application.getString(R.string.err101);
                break;
            case ERR_CODE102:
                msg = "";
                msg += application.getString(R.string.err102);
                break;
            case ERR_CODE103:
                msg = "";
                msg += application.getString(R.string.err103);
                break;
            case ERR_CODE104:
                msg = "";
                msg += application.getString(R.string.err104);
                break;
            case ERR_CODE105:
                msg = "";
                msg += application.getString(R.string.err105);
                break;
            case ERR_CODE106:
                msg = "";
                msg += application.getString(R.string.err106);
                break;
            case ERR_CODE107:
                msg = "";
                msg += application.getString(R.string.err107);
                break;
            case ERR_CODE108:
                msg = "";
                msg += application.getString(R.string.err108);
                break;
            case ERR_CODE109:
                msg = "";
                msg += application.getString(R.string.err109);
                break;
            case ERR_CODE110:
                msg = "";
                msg += application.getString(R.string.err110);
                break;
            case ERR_CODE111:
                msg = "";
                msg += application.getString(R.string.err111);
                break;
            case ERR_CODE112:
                msg = "";
                msg += application.getString(R.string.err112);
                break;
            case ERR_CODE113:
                msg = "";
                msg += application.getString(R.string.err113);
                break;
            case ERR_CODE114:
                msg = "";
                msg += application.getString(R.string.err114);
                break;
            case ERR_CODE115:
                msg = "";
                msg += application.getString(R.string.err115);
                break;
            case ERR_CODE116:
                msg = "";
                msg += application.getString(R.string.err116);
                break;
            case ERR_CODE117:
                msg = "";
                msg += application.getString(R.string.err117);
                break;
            case ERR_CODE118:
                msg = "";
                msg += application.getString(R.string.err118);
                break;
            case ERR_CODE119:
                msg = "";
                msg += application.getString(R.string.err119);
                break;
            case ERR_CODE120:
                msg = "";
                msg += application.getString(R.string.err120);
                break;
            case ERR_CODE121:
                msg = "";
                msg += application.getString(R.string.err121);
                break;
            case ERR_CODE122:
                msg = "";
                msg += application.getString(R.string.err122);
                break;
            case ERR_CODE123:
                msg = "";
                msg += application.getString(R.string.err123);
                break;
            case ERR_CODE124:
                msg = "";
                msg += application.getString(R.string.err124);
                break;
            case ERR_CODE125:
                msg = "";
                msg += application.getString(R.string.err125);
                break;
            case ERR_CODE126:
                msg = "";
                msg += application.getString(R.string.err126);
                break;
            case ERR_CODE127:
                msg = "";
                // 127 uses the ir_error_no_data string instead of an err127 resource.
                msg +=application.getString(R.string.ir_error_no_data);
                break;

            case ERR_CODE_TIMEOUT:
                // The negative-code cases assign directly, which also drops the default text
                // without a clearing step.
                msg = application.getString(R.string.iot_gateway_timeout);
                break;

            case ERR_CODE_NET_ERR:
                msg = application.getString(R.string.err_network);
                break;

            case ERR_IOT_CONNECT:

                msg = application.getString(R.string.iot_error);
                break;
            case ERR_IOT_WAIT:
                msg = application.getString(R.string.iot_wait);
                break;
        }

        return msg;
    }

    /**
     * Returns the same err_network text as errorCodeMsg(-3) and also requires init.
     */
    public static String getNetworkErrorMsg(){
        return application.getString(R.string.err_network);
    }

    /**
     * A fixed English string rather than a resource, so it is not localized and works before init.
     */
    public static String getServerErrorMsg(){
        return "Failed to connect to server";
    }
}
