/*
 * Stand-in for com.videogo.util.Base64 of the EZVIZ camera SDK (not served): decoding is handed on
 * to java.util.Base64 (MIME form, so line breaks are allowed).
 */
package com.videogo.util;

public class Base64 {

    public static byte[] decode(String data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
