/*
 * XORs a byte array with the first 16 bytes of a key, block by block, into an output whose length
 * is the input length rounded up to a multiple of 16. encrypt and decrypt share the same
 * full-block loop and differ only in the tail. encrypt zero-fills the tail to a whole block
 * through subLastByte and XORs all 16 bytes. decrypt copies the tail through subByte and XORs only
 * those bytes.
 */
package com.ixdavo.iot.cipher;

/**
 * XORs data with a key in 16-byte blocks; the output is padded with zeros to a multiple of 16 bytes.
 */
public class CipherTool {

    private static final int AES_SIZE = 16;

    /**
     * Example: a 20-byte source gives count 1 and sub 4, so result is 32 bytes. Bytes 16-19 go
     * into a zeroed 16-byte block and all 16 are XORed, so result bytes 20-31 hold key bytes 4-15.
     * A non-empty source needs a key of at least 16 bytes, and an empty source gives an empty
     * result.
     */
    public static byte[] encrypt(byte[] source, byte[] key) {
        int sl = source.length;
        int count = sl / AES_SIZE;
        int sub = sl % AES_SIZE;
        byte[] result;
        if (sub > 0){
            result = new byte[sl + AES_SIZE - sub];
        }else {
            result = new byte[sl];
        }
        int des = 0;
        for (int i = 0; i < count; i++){
            byte[] bytes = subByte(source, i * AES_SIZE, AES_SIZE);
            for (int j = 0; j < bytes.length; j++){
                bytes[j] = (byte) (bytes[j] ^ key[j]);
            }
            System.arraycopy(bytes, 0, result, des, bytes.length);
            des += bytes.length;
        }
        int remain = sl - count * AES_SIZE;
        if (remain > 0){
            byte[] bytes = subLastByte(source, count * AES_SIZE, remain);
            for (int j = 0; j < bytes.length; j++){
                bytes[j] = (byte) (bytes[j] ^ key[j]);
            }
            System.arraycopy(bytes, 0, result, des, bytes.length);
        }
        return result;
    }

    /**
     * Feeding that 32-byte output back gives two full blocks, so the padding XORs back to zero:
     * the original 20 bytes return, followed by 12 zeros.
     */
    public static byte[] decrypt(byte[] source, byte[] key) {
        int sl = source.length;
        int count = sl / AES_SIZE;
        int sub = sl % AES_SIZE;
        byte[] result;
        if (sub > 0){
            result = new byte[sl + AES_SIZE - sub];
        }else {
            result = new byte[sl];
        }
        int des = 0;
        for (int i = 0; i < count; i++){
            byte[] bytes = subByte(source, i * AES_SIZE, AES_SIZE);
            for (int j = 0; j < bytes.length; j++){
                bytes[j] = (byte) (bytes[j] ^ key[j]);
            }
            System.arraycopy(bytes, 0, result, des, bytes.length);
            des  += bytes.length;
        }
        int remain = sl - count * AES_SIZE;
        if (remain > 0){
            byte[] bytes = subByte(source, count * AES_SIZE, remain);
            for (int j = 0; j < bytes.length; j++){
                bytes[j] = (byte) (bytes[j] ^ key[j]);
            }
            System.arraycopy(bytes, 0, result, des, bytes.length);
        }
        return result;
    }

    public static byte[] subByte(byte[] source, int start, int length){
        byte[] s = new byte[length];
        System.arraycopy(source, start, s, 0, length);
        return s;
    }

    /**
     * Always returns a 16-byte array with the copied bytes at the front and zeros after them; a
     * length over 16 makes arraycopy throw.
     */
    public static byte[] subLastByte(byte[] s, int start, int length){
        byte[] result = new byte[AES_SIZE];
        System.arraycopy(s, start, result, 0, length);
        return result;
    }

}
