/*
 * Turns the error code strings defined below into Chinese messages for the user. errorCodeMsg
 * compares its argument with those constants by string value.
 */
package com.ixdavo.same.constant;

/**
 * Description：http常量类
 */
public class HttpCode {
    /**
     * Any unlisted code falls past the switch and gets an empty message. A null argument throws
     * NullPointerException, because a String switch calls hashCode.
     */
    public static String errorCodeMsg(String errorCode) {
        switch (errorCode) {
            case CODE_ACCOUNT_ERROR:
                return "用户名或密码错误！";
            case CODE_USER_EXIST:
                return "用户已存在！";
            case CODE_TOKE_INVALID:
                return "token无效！";


        }
        return "";
    }

    /**
     * 用户名或者密码错误
     */
    public static final String CODE_ACCOUNT_ERROR = "21325";
    /**
     * 用户已存在
     */
    public static final String CODE_USER_EXIST = "002";
    /**
     * token无效
     */
    public static final String CODE_TOKE_INVALID = "21333";
}
