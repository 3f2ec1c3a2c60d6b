/*
 * Declares two static native methods, each mapping three strings to one; the static block loads
 * the IVIEWSPSD library.
 */
package com.renvovio.api;

/**
 * 功能描述：用于密码编解码
 */
public class IVIEWSPassword {

    public static native String encodeTemporaryPassword(String password1, String password2, String password3);

    public static native String decodeTemporaryPassword(String password1, String password2, String password3);

    static {
        System.loadLibrary("IVIEWSPSD");
    }
}
