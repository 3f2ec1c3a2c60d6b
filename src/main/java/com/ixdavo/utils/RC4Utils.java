/*
 * RC4 only XORs the data with a key-derived byte stream, so one routine serves both ways: encrypt
 * turns UTF-8 text into hex, and decrypt parses the hex and decodes UTF-8. A null data or key
 * gives null.
 */
package com.ixdavo.utils;

import java.nio.charset.StandardCharsets;

/**
 * RC4 with the key text's UTF-8 bytes. Cipher text travels as upper-case hex, so it fits in a URL
 * or QR code.
 */
public class RC4Utils {

    public static String encrypt(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        return ConvertUtils.bytes2HexString(rc4(data.getBytes(StandardCharsets.UTF_8), key));
    }

    /**
     * Returns null when data is not hex text.
     */
    public static String decrypt(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = ConvertUtils.hexString2Bytes(data);
        if (bytes == null) {
            return null;
        }
        return new String(rc4(bytes, key), StandardCharsets.UTF_8);
    }

    private static byte[] rc4(byte[] input, String key) {
        // The key needs at least one byte, since an empty key makes i % k.length divide by zero.
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        // Key scheduling makes 256 swaps driven by the key bytes, which are reused cyclically.
        for (int i = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xFF)) & 0xFF;
            int tmp = s[i];
            s[i] = s[j];
            s[j] = tmp;
        }
        byte[] output = new byte[input.length];
        int x = 0;
        int y = 0;
        // The state is rebuilt on each call, so every call starts the stream fresh, and the output
        // keeps the input's length.
        for (int n = 0; n < input.length; n++) {
            x = (x + 1) & 0xFF;
            y = (y + s[x]) & 0xFF;
            int tmp = s[x];
            s[x] = s[y];
            s[y] = tmp;
            output[n] = (byte) (input[n] ^ s[(s[x] + s[y]) & 0xFF]);
        }
        return output;
    }
}
